/*
 * Holds a list of strings under the key "tableNames" as a CommandResponse. apply reads each array
 * element as a string, and reverse wraps each one back in JsString in the same order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

case class NetworkGetCertificateResponse(
					tableNames: Seq[String]
				) extends CommandResponse

object NetworkGetCertificateResponse {
	def apply(json: JsValue): NetworkGetCertificateResponse = {
		NetworkGetCertificateResponse(
			(json \ "tableNames").as[Seq[JsValue]].map(item => item.as[String])
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetCertificateResponse]
		JsObject(Seq(
			"tableNames" -> JsArray(obj.tableNames.map(item => JsString(item)))
		).filter(item => item._2 != JsNull))
	}
}
