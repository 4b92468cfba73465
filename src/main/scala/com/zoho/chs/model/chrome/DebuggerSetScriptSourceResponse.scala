/*
 * Converts the JSON result of the debugger's set-script-source command to and from a case class of
 * optional fields; apply reads each field by name, and reverse writes it back, handing nested
 * values to the CallFrame, StackTrace, StackTraceId and ExceptionDetails converters.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

object DebuggerSetScriptSourceResponse {
  /**
   * callFrames is always Some, so a missing or non-array field yields Some(Seq()); the last three
   * fields call json.as[JsObject], which throws if the input is not a JSON object.
   */
  def apply(json: JsValue): DebuggerSetScriptSourceResponse = {
    DebuggerSetScriptSourceResponse(
      callFrames =  Some((json \ "callFrames").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => Debugger.CallFrame(item))),
      stackChanged = (json \ "stackChanged").asOpt[Boolean],
      asyncStackTrace = (json.as[JsObject] \ "asyncStackTrace").asOpt[JsValue].map(item => Runtime.StackTrace(item)),
      asyncStackTraceId = (json.as[JsObject] \ "asyncStackTraceId").asOpt[JsValue].map(item => Runtime.StackTraceId(item)),
      exceptionDetails = (json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(item => Runtime.ExceptionDetails(item))
    )
  }

  def reverse(_obj: Any): JsValue = {
    // Throws ClassCastException when given anything other than this response type.
    val obj = _obj.asInstanceOf[DebuggerSetScriptSourceResponse]
    // fields without a value are left out of the resulting object
    JsObject(Seq(
      "callFrames" -> (if (obj.callFrames.isDefined) JsArray(obj.callFrames.get.map(item => Debugger.CallFrame.reverse(item))) else JsNull),
      "stackChanged" -> (obj.stackChanged.map(item => JsBoolean(item)).getOrElse(JsNull)),
      "asyncStackTrace" -> (if (obj.asyncStackTrace.isDefined) Runtime.StackTrace.reverse(obj.asyncStackTrace.get) else JsNull),
      "asyncStackTraceId" -> (if (obj.asyncStackTraceId.isDefined) Runtime.StackTraceId.reverse(obj.asyncStackTraceId.get) else JsNull),
      "exceptionDetails" -> (if (obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
    ).filter(item => item._2 != JsNull))
  }
}

case class DebuggerSetScriptSourceResponse(callFrames: Option[Seq[Debugger.CallFrame]] = None,stackChanged: Option[Boolean] = None,asyncStackTrace: Option[Runtime.StackTrace] = None,asyncStackTraceId: Option[Runtime.StackTraceId] = None,exceptionDetails: Option[Runtime.ExceptionDetails] = None) extends CommandResponse
