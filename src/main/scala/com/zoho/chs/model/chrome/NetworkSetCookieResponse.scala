/*
 * Carries a "success" boolean as a CommandResponse; apply reads it from a JSON reply, and reverse
 * writes it back under the same key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: success - Whether the cookie was set.
case class NetworkSetCookieResponse(
					success: Boolean
				) extends CommandResponse

object NetworkSetCookieResponse {
	/**
	 * Throws if "success" is missing or is not a boolean, so a reply without it never yields a
	 * default of false.
	 */
	def apply(json: JsValue): NetworkSetCookieResponse = {
		NetworkSetCookieResponse(
			(json \ "success").as[Boolean]
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkSetCookieResponse]
		JsObject(Seq(
			"success" -> JsBoolean(obj.success)
		).filter(item => item._2 != JsNull))
	}
}
