/*
 * Models the reply to evaluating an expression on a call frame as a result object plus optional
 * exception details, read from JSON by apply and written back by reverse.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.Runtime._

case class DebuggerEvaluateOnCallFrameResponse(
		result: RemoteObject,
		exceptionDetails: Option[ExceptionDetails] = None
	) extends CommandResponse

object DebuggerEvaluateOnCallFrameResponse {
	/**
	 * A missing result key throws, while a missing exceptionDetails key yields None.
	 */
	def apply(json: JsValue): DebuggerEvaluateOnCallFrameResponse = new DebuggerEvaluateOnCallFrameResponse(
		RemoteObject((json.as[JsObject] \ "result").as[JsValue]),
		(json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(ExceptionDetails(_))
	)
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[DebuggerEvaluateOnCallFrameResponse]
		// Pairs whose value is JsNull are filtered out, so None leaves no exceptionDetails key.
		JsObject(Seq(
			"result" -> RemoteObject.reverse(obj.result),
			"exceptionDetails" -> (if(obj.exceptionDetails.isDefined) ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
		).filter(_._2 != JsNull))
	}
}
