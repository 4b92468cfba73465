/*
 * Converts between JSON and a command response holding Debugger call frames plus an optional async
 * stack trace and trace id; apply reads each field and reverse writes them back, leaving absent
 * optional fields out.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.{JsArray, JsNull, JsObject, JsValue}

case class DebuggerRestartFrameResponse(callFrames: Seq[Debugger.CallFrame], asyncStackTrace: Option[Runtime.StackTrace] = None, asyncStackTraceId: Option[Runtime.StackTraceId] = None
                                       ) extends com.zoho.chs.core.CommandResponse

object DebuggerRestartFrameResponse {
  def apply(json: JsValue) = {
    // callFrames is required and must be an array of objects, while each async field becomes None
    // when its key is absent.
    new DebuggerRestartFrameResponse(callFrames = (json \ "callFrames").as[Seq[JsObject]].map(item => Debugger.CallFrame(item)), asyncStackTrace = (json.as[JsObject] \ "asyncStackTrace").asOpt[JsValue].map(Runtime.StackTrace(_)), asyncStackTraceId = (json.as[JsObject] \ "asyncStackTraceId").asOpt[JsValue].map(Runtime.StackTraceId(_)))
  }

  def reverse(_obj: Any): JsValue = {
    val obj: DebuggerRestartFrameResponse = _obj.asInstanceOf[DebuggerRestartFrameResponse]
    // An absent optional maps to JsNull and the filter drops that key, so None round-trips as a
    // missing key, not null.
    JsObject(Seq(
      "callFrames" -> JsArray(obj.callFrames.map(item => Debugger.CallFrame.reverse(item))),
      "asyncStackTrace" -> (if (obj.asyncStackTrace.isDefined) Runtime.StackTrace.reverse(obj.asyncStackTrace.get) else JsNull),
      "asyncStackTraceId" -> (if (obj.asyncStackTraceId.isDefined) Runtime.StackTraceId.reverse(obj.asyncStackTraceId.get) else JsNull)
    ).filter(_._2 != JsNull))
  }
}
