/*
 * Converts a set-breakpoint-on-function-call result between JSON and a case class, passing its
 * single id through the Debugger.BreakpointId converter in both directions.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import play.api.libs.json.{JsNull, JsObject, JsValue}

case class DebuggerSetBreakpointOnFunctionCallResponse(breakpointId: Debugger.BreakpointId) extends CommandResponse

object DebuggerSetBreakpointOnFunctionCallResponse {
  def apply(json: JsValue): DebuggerSetBreakpointOnFunctionCallResponse =
    DebuggerSetBreakpointOnFunctionCallResponse(
      breakpointId = Debugger.BreakpointId((json.as[JsObject] \ "breakpointId").as[JsValue]))
  def reverse(_obj: Any): JsValue = {
    // The cast throws ClassCastException for any other type; a JsNull id is dropped from the
    // output object.
    val obj = _obj.asInstanceOf[DebuggerSetBreakpointOnFunctionCallResponse]
    JsObject(
      Seq(
        "breakpointId" -> Debugger.BreakpointId.reverse(obj.breakpointId)
      ) filter (_._2 != JsNull))
  }
}
