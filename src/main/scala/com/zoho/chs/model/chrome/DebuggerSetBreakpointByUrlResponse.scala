/*
 * Converts a set-breakpoint-by-URL result between JSON and a case class; apply and reverse use the
 * same keys and delegate each field to the Debugger converters.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import play.api.libs.json.{JsArray, JsNull, JsObject, JsValue}

case class DebuggerSetBreakpointByUrlResponse(breakpointId: Debugger.BreakpointId, locations: Seq[Debugger.Location])
    extends CommandResponse

object DebuggerSetBreakpointByUrlResponse {
  /**
   * Throws if the input is not an object, "breakpointId" is absent, or "locations" is not an array
   * of objects; an empty array gives empty locations.
   */
  def apply(json: JsValue): DebuggerSetBreakpointByUrlResponse = DebuggerSetBreakpointByUrlResponse(
    breakpointId = Debugger.BreakpointId((json.as[JsObject] \ "breakpointId").as[JsValue]),
    locations = (json \ "locations").as[Seq[JsObject]] map { item => Debugger.Location(item) }
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[DebuggerSetBreakpointByUrlResponse]
    JsObject(Seq(
      "breakpointId" -> Debugger.BreakpointId.reverse(obj.breakpointId),
      "locations" -> JsArray(obj.locations map { item => Debugger.Location.reverse(item) })
    ) filter (_._2 != JsNull))
  }
}
