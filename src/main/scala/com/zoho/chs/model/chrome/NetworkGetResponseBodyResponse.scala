/*
 * Reads a "body" string and a "base64Encoded" boolean from a JSON reply into a CommandResponse,
 * and writes them back as a two-key object; the body stays exactly as received, with no decoding
 * here.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: body - Response body.base64Encoded - True, if content was sent as base64.
case class NetworkGetResponseBodyResponse(
					body: String,
					base64Encoded: Boolean
				) extends CommandResponse

object NetworkGetResponseBodyResponse {
	def apply(json: JsValue): NetworkGetResponseBodyResponse = {
		NetworkGetResponseBodyResponse(
			(json \ "body").as[String],
			(json \ "base64Encoded").as[Boolean]
		)
	}
	/**
	 * Key order in the output follows the Seq: body first, then base64Encoded.
	 */
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetResponseBodyResponse]
		JsObject(Seq(
			"body" -> JsString(obj.body),
			"base64Encoded" -> JsBoolean(obj.base64Encoded)
		).filter(item => item._2 != JsNull))
	}
}
