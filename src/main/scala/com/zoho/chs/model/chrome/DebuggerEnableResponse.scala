/*
 * Converts the debugger-enable command result, which holds one required debuggerId, between Play
 * JSON and a case class.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.Runtime.UniqueDebuggerId
import play.api.libs.json.{JsNull, JsObject, JsValue}

case class DebuggerEnableResponse (
  debuggerId: UniqueDebuggerId
) extends CommandResponse

object DebuggerEnableResponse {
  /**
   * Throws if debuggerId is absent, because `as[JsValue]` fails on an undefined lookup.
   */
  def apply(json: JsValue) = new DebuggerEnableResponse(
    UniqueDebuggerId((json.as[JsObject] \ "debuggerId").as[JsValue])
  )
  def reverse(_obj: Any): JsValue = {
    // The cast throws ClassCastException for any argument that is not a DebuggerEnableResponse.
    val element = _obj.asInstanceOf[DebuggerEnableResponse]
    JsObject(Seq(
      "debuggerId" -> UniqueDebuggerId.reverse(element.debuggerId)
    ).filter(_._2 != JsNull))
  }
}
