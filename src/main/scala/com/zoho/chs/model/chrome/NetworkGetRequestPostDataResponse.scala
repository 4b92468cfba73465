/*
 * Carries a request body string under "postData" as a CommandResponse; apply reads it from JSON,
 * and reverse writes it back unchanged.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: postData - Request body string
case class NetworkGetRequestPostDataResponse(
					postData: String
				) extends CommandResponse

object NetworkGetRequestPostDataResponse {
	/**
	 * Only a JSON string is accepted; a number or null here throws.
	 */
	def apply(json: JsValue): NetworkGetRequestPostDataResponse = {
		NetworkGetRequestPostDataResponse(
			(json \ "postData").as[String]
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetRequestPostDataResponse]
		JsObject(Seq(
			"postData" -> JsString(obj.postData)
		).filter(item => item._2 != JsNull))
	}
}
