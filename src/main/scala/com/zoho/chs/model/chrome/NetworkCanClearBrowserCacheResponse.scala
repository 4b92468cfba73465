/*
 * Holds one boolean result as a CommandResponse. apply reads it from the "result" key of a JSON
 * reply, and reverse writes the same key back, so the two round-trip.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

case class NetworkCanClearBrowserCacheResponse(
					result: Boolean
				) extends CommandResponse

object NetworkCanClearBrowserCacheResponse {
	/**
	 * Throws if "result" is missing or is not a JSON boolean.
	 */
	def apply(json: JsValue): NetworkCanClearBrowserCacheResponse = {
		NetworkCanClearBrowserCacheResponse(
			(json \ "result").as[Boolean]
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkCanClearBrowserCacheResponse]
		JsObject(Seq(
			"result" -> JsBoolean(obj.result)
		).filter(item => item._2 != JsNull))
	}
}
