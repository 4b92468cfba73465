/*
 * Models the reply to running a Wasm evaluator as a result object plus optional exception details,
 * with the companion converting between this case class and Play JSON.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.Runtime._

case class DebuggerExecuteWasmEvaluatorResponse(
		result: RemoteObject,
		exceptionDetails: Option[ExceptionDetails] = None
	) extends CommandResponse

object DebuggerExecuteWasmEvaluatorResponse {
	def apply(json: JsValue): DebuggerExecuteWasmEvaluatorResponse = new DebuggerExecuteWasmEvaluatorResponse(
		RemoteObject((json.as[JsObject] \ "result").as[JsValue]),
		(json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(ExceptionDetails(_))
	)
	/**
	 * Casts its untyped argument, so anything other than this response class throws
	 * ClassCastException.
	 */
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[DebuggerExecuteWasmEvaluatorResponse]
		// JsNull entries are dropped, so None omits the exceptionDetails key.
		JsObject(Seq(
			"result" -> RemoteObject.reverse(obj.result),
			"exceptionDetails" -> (if(obj.exceptionDetails.isDefined) ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
		).filter(_._2 != JsNull))
	}
}
