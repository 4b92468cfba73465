/*
 * Converts a JSON object with a string path field into DOMGetFileInfoResponse through apply, and
 * back through reverse.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.JsString

import com.zoho.chs.core.CommandResponse

case class DOMGetFileInfoResponse(path: String) extends CommandResponse
	
object DOMGetFileInfoResponse {
	/**
	 * Throws if path is absent or not a string, since as[String] does not fall back to a default.
	 */
	def apply(json: JsValue) = new DOMGetFileInfoResponse(path = (json \ "path").as[String])

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMGetFileInfoResponse]
		JsObject(Seq(
				"path" -> JsString(obj.path)
		).filter(_._2 != JsNull))
	}
}
