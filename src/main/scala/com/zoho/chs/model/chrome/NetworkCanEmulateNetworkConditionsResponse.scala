/*
 * Carries the "result" flag as a CommandResponse; apply reads it from JSON, and reverse writes it
 * back under the same key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: result - True if emulation of network conditions is supported.
case class NetworkCanEmulateNetworkConditionsResponse(
					result: Boolean
				) extends CommandResponse

object NetworkCanEmulateNetworkConditionsResponse {
	/**
	 * A reply like {"result": true} yields result = true; a missing or non-boolean value throws.
	 */
	def apply(json: JsValue): NetworkCanEmulateNetworkConditionsResponse = {
		NetworkCanEmulateNetworkConditionsResponse(
			(json \ "result").as[Boolean]
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkCanEmulateNetworkConditionsResponse]
		JsObject(Seq(
			"result" -> JsBoolean(obj.result)
		).filter(item => item._2 != JsNull))
	}
}
