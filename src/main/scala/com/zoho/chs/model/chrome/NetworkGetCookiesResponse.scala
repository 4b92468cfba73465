/*
 * Reads the "cookies" array of a JSON reply into Network.Cookie values through apply, and writes
 * them back as a JSON array through Network.Cookie.reverse, one element per cookie in order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: cookies - Array of cookie objects.
case class NetworkGetCookiesResponse(
					cookies: Seq[Network.Cookie]
				) extends CommandResponse

object NetworkGetCookiesResponse {
	/**
	 * Throws if "cookies" is absent or holds a non-object element.
	 */
	def apply(json: JsValue): NetworkGetCookiesResponse = {
		NetworkGetCookiesResponse(
			(json \ "cookies").as[Seq[JsObject]].map(item => Network.Cookie(item))
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetCookiesResponse]
		JsObject(Seq(
			"cookies" -> JsArray(obj.cookies.map(item => Network.Cookie.reverse(item)))
		).filter(item => item._2 != JsNull))
	}
}
