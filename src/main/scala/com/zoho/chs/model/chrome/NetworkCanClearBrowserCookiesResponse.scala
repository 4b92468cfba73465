/*
 * Carries a single "result" boolean as a CommandResponse, parsed by apply and rebuilt by reverse
 * into a one-key object; for example, {"result": false} gives result = false and back.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: result - Object containing the result.
case class NetworkCanClearBrowserCookiesResponse(
					result: Boolean
				) extends CommandResponse

object NetworkCanClearBrowserCookiesResponse {
	def apply(json: JsValue): NetworkCanClearBrowserCookiesResponse = {
		NetworkCanClearBrowserCookiesResponse(
			(json \ "result").as[Boolean]
		)
	}
	/**
	 * Takes Any, so a value of another type fails with a ClassCastException at the cast.
	 */
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkCanClearBrowserCookiesResponse]
		JsObject(Seq(
			"result" -> JsBoolean(obj.result)
		).filter(item => item._2 != JsNull))
	}
}
