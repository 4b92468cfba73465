package com.zoho.chs.model.chrome
/**
Commands of the DOMDebugger domain.
*/
import com.zoho.chs.core._
import play.api.libs.json._
case class DOMDebugger(implicit bc: Commander) extends EventEmitter()(bc) {
  val __commander = bc
/**
  Returns event listeners of the given object.

 @Param : objectId Identifier of the object to return listeners for.
 @Param : depth The maximum depth at which Node children should be retrieved. Use -1 for the
entire subtree or provide an integer larger than 0.
 @Param : pierce Whether or not iframes and shadow roots should be traversed when returning the subtree.
Reports listeners for all contexts if pierce is enabled.
*/
    def getEventListeners(objectId: Runtime.RemoteObjectId,depth: Option[Int] = None,pierce: Option[Boolean] = None) = {
      bc.issueCommand[DOMDebuggerGetEventListenersResponse]("DOMDebugger.getEventListeners",Map("objectId"->objectId,"depth"->depth,"pierce"->pierce))
    }

/**
  Removes DOM breakpoint that was set using `setDOMBreakpoint`.

 @Param : nodeId Identifier of the node to remove breakpoint from.
 @Param : cType Type of the breakpoint to remove.
*/
    def removeDOMBreakpoint(nodeId: DOM.NodeId,cType: DOMDebugger.DOMBreakpointType) = {
      // The parameter is named `cType` because `type` is a Scala keyword, but the protocol key
      // must stay "type".
      bc.issueCommand[Nothing]("DOMDebugger.removeDOMBreakpoint",Map("nodeId"->nodeId,"type"->cType))
    }

/**
  Removes breakpoint on particular DOM event.

 @Param : eventName Event name.
 @Param : targetName EventTarget interface name.
*/
    def removeEventListenerBreakpoint(eventName: String,targetName: Option[String] = None) = {
      bc.issueCommand[Nothing]("DOMDebugger.removeEventListenerBreakpoint",Map("eventName"->eventName,"targetName"->targetName))
    }

/**
  Removes breakpoint on particular native event.

 @Param : eventName Instrumentation name to stop on.
*/
    def removeInstrumentationBreakpoint(eventName: String) = {
      bc.issueCommand[Nothing]("DOMDebugger.removeInstrumentationBreakpoint",Map("eventName"->eventName))
    }

/**
  Removes breakpoint from XMLHttpRequest.

 @Param : url Resource URL substring.
*/
    def removeXHRBreakpoint(url: String) = {
      bc.issueCommand[Nothing]("DOMDebugger.removeXHRBreakpoint",Map("url"->url))
    }

/**
  Sets breakpoint on particular operation with DOM.

 @Param : nodeId Identifier of the node to set breakpoint on.
 @Param : cType Type of the operation to stop upon.
*/
    def setDOMBreakpoint(nodeId: DOM.NodeId,cType: DOMDebugger.DOMBreakpointType) = {
      bc.issueCommand[Nothing]("DOMDebugger.setDOMBreakpoint",Map("nodeId"->nodeId,"type"->cType))
    }

/**
  Sets breakpoint on particular DOM event.

 @Param : eventName DOM Event name to stop on (any DOM event will do).
 @Param : targetName EventTarget interface name to stop on. If equal to `"*"` or not provided, will stop on any
EventTarget.
*/
    def setEventListenerBreakpoint(eventName: String,targetName: Option[String] = None) = {
      // Per the doc above, passing None or "*" stops on any EventTarget.
      bc.issueCommand[Nothing]("DOMDebugger.setEventListenerBreakpoint",Map("eventName"->eventName,"targetName"->targetName))
    }

/**
  Sets breakpoint on particular native event.

 @Param : eventName Instrumentation name to stop on.
*/
    def setInstrumentationBreakpoint(eventName: String) = {
      bc.issueCommand[Nothing]("DOMDebugger.setInstrumentationBreakpoint",Map("eventName"->eventName))
    }

/**
  Sets breakpoint on XMLHttpRequest.

 @Param : url Resource URL substring. All XHRs having this substring in the URL will get stopped upon.
*/
    def setXHRBreakpoint(url: String) = {
      bc.issueCommand[Nothing]("DOMDebugger.setXHRBreakpoint",Map("url"->url))
    }

}

case class DOMDebuggerGetEventListenersResponse(listeners:Seq[DOMDebugger.EventListener]) extends CommandResponse

object DOMDebuggerGetEventListenersResponse{
  /**
   * A missing `listeners` key throws, while an empty array yields an empty Seq.
   */
  def apply(json: JsValue):DOMDebuggerGetEventListenersResponse = DOMDebuggerGetEventListenersResponse((json \ "listeners").as[Seq[JsObject]].map(item => DOMDebugger.EventListener(item)))
  def reverse(_obj: Any): JsValue = {
    // This accepts Any, and any value that is not this response type throws ClassCastException.
    val obj = _obj.asInstanceOf[DOMDebuggerGetEventListenersResponse]
    // The filter removes JsNull entries, but a JsArray is never JsNull, so `listeners` is always
    // written, even when empty.
    JsObject(Seq(
      "listeners" -> JsArray(obj.listeners.map(DOMDebugger.EventListener.reverse))
	  ).filter(_._2 != JsNull))
  }
}

/**Companion object for the DOMDebugger Domain*/
object DOMDebugger{
	/**
	 * This is only an alias for String, so the compiler accepts any string here and never checks
	 * it against breakpoint types.
	 */
	type DOMBreakpointType = String
	object DOMBreakpointType { 
		/**
		 * This throws if the JSON value is not a string.
		 */
		def apply(json: JsValue) = json.as[String]
		def reverse(_arg: Any): JsValue = {
			val arg = _arg.asInstanceOf[DOMBreakpointType]
			JsString(arg)
		}
	}
/**
Object event listener.
*/
case class EventListener(
/*`EventListener`'s type.*/
cType:String,
/*`EventListener`'s useCapture.*/
useCapture:Boolean,
/*`EventListener`'s passive flag.*/
passive:Boolean,
/*`EventListener`'s once flag.*/
once:Boolean,
/*Script id of the handler code.*/
scriptId:Runtime.ScriptId,
/*Line number in the script (0-based).*/
lineNumber:Int,
/*Column number in the script (0-based).*/
columnNumber:Int,
/*Event handler function value.*/
handler:Option[Runtime.RemoteObject] = None,
/*Event original handler function value.*/
originalHandler:Option[Runtime.RemoteObject] = None,
/*Node the listener is added to (if any).*/
backendNodeId:Option[DOM.BackendNodeId] = None
)
		object EventListener{
			/**
			 * Required fields are read with `as`, which throws JsResultException when a key is
			 * missing or has the wrong type. Optional fields use `asOpt`, giving None when the key
			 * is absent. A non-object `json` also throws at `as[JsObject]`.
			 */
			def apply(json: JsValue):EventListener = EventListener((json \ "type").as[String],(json \ "useCapture").as[Boolean],(json \ "passive").as[Boolean],(json \ "once").as[Boolean],Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),(json \ "lineNumber").as[Int],(json \ "columnNumber").as[Int],(json.as[JsObject] \ "handler").asOpt[JsValue].map(Runtime.RemoteObject(_)),(json.as[JsObject] \ "originalHandler").asOpt[JsValue].map(Runtime.RemoteObject(_)),(json.as[JsObject] \ "backendNodeId").asOpt[JsValue].map(DOM.BackendNodeId(_)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[EventListener]
				// Optional fields that are None become JsNull and the filter below drops them, so
				// those keys are omitted rather than written as null. Required fields never
				// produce JsNull, so they are always present.
				JsObject(Seq(
				"type" -> JsString(obj.cType),
				"useCapture" -> JsBoolean(obj.useCapture),
				"passive" -> JsBoolean(obj.passive),
				"once" -> JsBoolean(obj.once),
				"scriptId" -> Runtime.ScriptId.reverse(obj.scriptId),
				"lineNumber" -> JsNumber(obj.lineNumber),
				"columnNumber" -> JsNumber(obj.columnNumber),
				"handler" -> obj.handler.map(Runtime.RemoteObject.reverse).getOrElse(JsNull),
				"originalHandler" -> obj.originalHandler.map(Runtime.RemoteObject.reverse).getOrElse(JsNull),
				"backendNodeId" -> obj.backendNodeId.map(DOM.BackendNodeId.reverse).getOrElse(JsNull)
				).filter(_._2 != JsNull))
			}
		}
		object TYPES extends Enumeration{
			type TYPES = Value 
			val D_O_M_BREAKPOINT_TYPE,EVENT_LISTENER = Value
		}

}
