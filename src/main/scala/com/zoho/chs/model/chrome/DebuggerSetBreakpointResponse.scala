/*
 * Holds a created breakpoint's id and its resolved location, read from a JSON object by apply and
 * written back by reverse, with each field handed to its own Debugger converter.
 */
package com.zoho.chs.model.chrome
import com.zoho.chs.core.CommandResponse
import play.api.libs.json._
case class DebuggerSetBreakpointResponse (
    breakpointId: Debugger.BreakpointId, 
   // Id of the created breakpoint for further references.
    actualLocation: Debugger.Location // Location this breakpoint resolved into.
) extends CommandResponse {
  
}

object DebuggerSetBreakpointResponse {
    
  /**
   * Both as[JsObject] and each lookup's as[JsValue] throw a JsResultException when the input is
   * not an object or a field is absent.
   */
  def apply(json: JsValue): DebuggerSetBreakpointResponse = {
    new DebuggerSetBreakpointResponse(
        breakpointId = Debugger.BreakpointId((json.as[JsObject]\ "breakpointId").as[JsValue]), 
        actualLocation = Debugger.Location((json.as[JsObject]\ "actualLocation").as[JsValue]) 
    )
  }
  
  def reverse(_obj: Any) : JsValue = {
     val obj = _obj.asInstanceOf[DebuggerSetBreakpointResponse]
     // The cast throws ClassCastException for any other type; a field whose converter returns
     // JsNull is dropped from the output.
     JsObject(Seq[(String, JsValue)](
             "breakpointId" -> Debugger.BreakpointId.reverse(obj.breakpointId)
             ,"actualLocation" -> Debugger.Location.reverse(obj.actualLocation)
             ).filter(_._2 != JsNull))
  }
}
