/*
 * Wraps a Network.SecurityIsolationStatus as a CommandResponse. apply hands the "status" value of
 * a JSON reply to Network.SecurityIsolationStatus, and reverse nests that type's JSON form back
 * under "status".
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

case class NetworkGetSecurityIsolationStatusResponse(
					status: Network.SecurityIsolationStatus
				) extends CommandResponse

object NetworkGetSecurityIsolationStatusResponse {
	def apply(json: JsValue): NetworkGetSecurityIsolationStatusResponse = {
		// The reply itself must be a JSON object that contains "status", or the read throws.
		NetworkGetSecurityIsolationStatusResponse(
			Network.SecurityIsolationStatus((json.as[JsObject] \ "status").as[JsValue])
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkGetSecurityIsolationStatusResponse]
		JsObject(Seq(
			"status" -> Network.SecurityIsolationStatus.reverse(obj.status)
		).filter(item => item._2 != JsNull))
	}
}
