/*
 * Holds the location list from a possible-breakpoints debugger reply and converts it to and from
 * Play JSON. apply reads a required "locations" array and builds each entry with the
 * break-location parser. reverse writes the list back through that type's own reverse.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json.JsValue

case class DebuggerGetPossibleBreakpointsResponse(
                                               locations: Seq[Debugger.BreakLocation]
                                                 ) extends CommandResponse


object DebuggerGetPossibleBreakpointsResponse {

  def apply(json: JsValue): DebuggerGetPossibleBreakpointsResponse = {
    import play.api.libs.json.JsObject
    import Debugger.BreakLocation.{apply => DebuggerBreakLocation}
    // as[Seq[JsObject]] throws if "locations" is missing or any element is not an object.
    DebuggerGetPossibleBreakpointsResponse(
        locations = (json \ "locations").as[Seq[JsObject]].map(item => DebuggerBreakLocation(item))
    )
  }


  def reverse(_obj: Any): JsValue = {
    import play.api.libs.json._
    // The cast throws ClassCastException when given any other type.
    val obj = _obj.asInstanceOf[DebuggerGetPossibleBreakpointsResponse]
    JsObject(
      Seq(
              "locations" -> JsArray(obj.locations.map(item => Debugger.BreakLocation.reverse(item)))
      ).filter(item => item._2 != JsNull)
    )
  }

}
