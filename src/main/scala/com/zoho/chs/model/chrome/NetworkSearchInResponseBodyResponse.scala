/*
 * Holds a list of Debugger.SearchMatch values as a CommandResponse. apply builds one from each
 * object in the reply's "result" array, and reverse turns them back into a JSON array in the same
 * order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

// Parameters: result - List of search matches.
case class NetworkSearchInResponseBodyResponse(
					result: Seq[Debugger.SearchMatch]
				) extends CommandResponse

object NetworkSearchInResponseBodyResponse {
	/**
	 * An empty array yields an empty Seq; a non-object element throws.
	 */
	def apply(json: JsValue): NetworkSearchInResponseBodyResponse = {
		NetworkSearchInResponseBodyResponse(
			(json \ "result").as[Seq[JsObject]].map(item => Debugger.SearchMatch(item))
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkSearchInResponseBodyResponse]
		JsObject(Seq(
			"result" -> JsArray(obj.result.map(item => Debugger.SearchMatch.reverse(item)))
		).filter(item => item._2 != JsNull))
	}
}
