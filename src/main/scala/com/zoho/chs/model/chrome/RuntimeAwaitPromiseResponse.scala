/*
 * Holds a command reply made of a remote result object and optional exception details, read from
 * JSON by apply and written back by reverse.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import com.zoho.chs.model.chrome.Runtime._
import play.api.libs.json.Reads._
import play.api.libs.json._

case class RuntimeAwaitPromiseResponse (
	result: RemoteObject,
	exceptionDetails : Option[ExceptionDetails] = None
) extends CommandResponse

object RuntimeAwaitPromiseResponse {
	def apply(json: JsValue): RuntimeAwaitPromiseResponse = RuntimeAwaitPromiseResponse(
		RemoteObject((json.as[JsObject] \ "result").as[JsValue]),
		(json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(ExceptionDetails(_))
	)

	// Drops fields whose value is JsNull
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[RuntimeAwaitPromiseResponse]
		JsObject(Seq[(String, JsValue)](
			"result" -> RemoteObject.reverse(obj.result),
			"exceptionDetails" -> (if(obj.exceptionDetails.isDefined) ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
		).filter(item => item._2 != JsNull))
	}
}
