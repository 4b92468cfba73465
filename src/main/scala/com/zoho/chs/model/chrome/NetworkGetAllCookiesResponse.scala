/*
 * Turns the "cookies" array of a JSON reply into Network.Cookie values and back. apply maps each
 * element through Network.Cookie, and reverse maps each cookie through Network.Cookie.reverse,
 * keeping the order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: cookies - Array of cookie objects.
case class NetworkGetAllCookiesResponse(
					cookies: Seq[Network.Cookie]
				) extends CommandResponse

object NetworkGetAllCookiesResponse {
	/**
	 * Every element must be a JSON object or the read throws; an empty array gives an empty Seq.
	 */
	def apply(json: JsValue): NetworkGetAllCookiesResponse = {
		NetworkGetAllCookiesResponse(
			(json \ "cookies").as[Seq[JsObject]].map(item => Network.Cookie(item))
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetAllCookiesResponse]
		JsObject(Seq(
			"cookies" -> JsArray(obj.cookies.map(item => Network.Cookie.reverse(item)))
		).filter(item => item._2 != JsNull))
	}
}
