/*
 * Converts between a JSON object with a "stackTrace" field and a command response holding that
 * single Runtime.StackTrace.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.{JsNull, JsObject, JsValue}

case class DebuggerGetStackTraceResponse(stackTrace: Runtime.StackTrace) extends com.zoho.chs.core.CommandResponse

object DebuggerGetStackTraceResponse {
  def apply(json: JsValue) = {
    // Non-object input or a missing "stackTrace" key makes the as calls throw instead of returning
    // a value.
    new DebuggerGetStackTraceResponse(stackTrace = Runtime.StackTrace((json.as[JsObject] \ "stackTrace").as[JsValue]))
  }

  def reverse(_obj: Any): JsValue = {
    val obj: DebuggerGetStackTraceResponse = _obj.asInstanceOf[DebuggerGetStackTraceResponse]
    JsObject(Seq(
      "stackTrace" -> Runtime.StackTrace.reverse(obj.stackTrace)
    ).filter(_._2 != JsNull))
  }
}
