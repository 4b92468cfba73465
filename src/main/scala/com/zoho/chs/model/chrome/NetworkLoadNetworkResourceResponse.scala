/*
 * Wraps a Network.LoadNetworkResourcePageResult as a CommandResponse. apply passes the "resource"
 * value of the JSON reply to it, and reverse puts that type's JSON form back under "resource".
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

case class NetworkLoadNetworkResourceResponse(
					resource: Network.LoadNetworkResourcePageResult
				) extends CommandResponse

object NetworkLoadNetworkResourceResponse {
	def apply(json: JsValue): NetworkLoadNetworkResourceResponse = {
		// json.as[JsObject] throws unless the whole reply is a JSON object, and a missing
		// "resource" key also throws.
		NetworkLoadNetworkResourceResponse(
			Network.LoadNetworkResourcePageResult((json.as[JsObject] \ "resource").as[JsValue])
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkLoadNetworkResourceResponse]
		JsObject(Seq(
			"resource" -> Network.LoadNetworkResourcePageResult.reverse(obj.resource)
		).filter(item => item._2 != JsNull))
	}
}
