/*
 * Pairs a body string with a base64Encoded flag as a CommandResponse. apply reads both keys from a
 * JSON reply, and reverse writes both back, leaving the body text as given rather than decoding
 * it.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: body - Response body.base64Encoded - True, if content was sent as base64.
case class NetworkGetResponseBodyForInterceptionResponse(
					body: String,
					base64Encoded: Boolean
				) extends CommandResponse

object NetworkGetResponseBodyForInterceptionResponse {
	/**
	 * Both keys are required: {"body": "aGk=", "base64Encoded": true} parses, while a reply
	 * lacking either key throws.
	 */
	def apply(json: JsValue): NetworkGetResponseBodyForInterceptionResponse = {
		NetworkGetResponseBodyForInterceptionResponse(
			(json \ "body").as[String],
			(json \ "base64Encoded").as[Boolean]
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetResponseBodyForInterceptionResponse]
		JsObject(Seq(
			"body" -> JsString(obj.body),
			"base64Encoded" -> JsBoolean(obj.base64Encoded)
		).filter(item => item._2 != JsNull))
	}
}
