/*
 * Holds the id of a created instrumentation breakpoint, read from a JSON object by apply and
 * written back by reverse through the BreakpointId converters.
 */
package com.zoho.chs.model.chrome
import com.zoho.chs.core.CommandResponse
import play.api.libs.json._
case class DebuggerSetInstrumentationBreakpointResponse (
    breakpointId: Debugger.BreakpointId  // Id of the created breakpoint for further references.
) extends CommandResponse {
  
}

object DebuggerSetInstrumentationBreakpointResponse {
    
  /**
   * Throws a JsResultException if the input is not an object or breakpointId is absent.
   */
  def apply(json: JsValue): DebuggerSetInstrumentationBreakpointResponse = {
    new DebuggerSetInstrumentationBreakpointResponse(
        breakpointId = Debugger.BreakpointId((json.as[JsObject]\ "breakpointId").as[JsValue]) 
    )
  }
  
  def reverse(_obj: Any) : JsValue = {
     val obj = _obj.asInstanceOf[DebuggerSetInstrumentationBreakpointResponse]
     // If the id converter yields JsNull, the filter removes that pair and the result is an empty
     // object.
     JsObject(Seq[(String, JsValue)](
             "breakpointId" -> Debugger.BreakpointId.reverse(obj.breakpointId)
             ).filter(_._2 != JsNull))
  }
}
