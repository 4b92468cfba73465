/*
 * Converts between JSON and DOMGetNodeStackTracesResponse, whose only field, an optional creation
 * stack trace, is read and written through Runtime.StackTrace's apply and reverse.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

import com.zoho.chs.core.CommandResponse

case class DOMGetNodeStackTracesResponse(creation: Option[Runtime.StackTrace] = None) extends CommandResponse
	
object DOMGetNodeStackTracesResponse {
	/**
	 * Throws unless the input is a JSON object, but a missing creation key gives None rather than
	 * an error.
	 */
	def apply(json: JsValue) = new DOMGetNodeStackTracesResponse(creation = (json.as[JsObject] \ "creation").asOpt[JsValue].map { item => Runtime.StackTrace(item) })

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMGetNodeStackTracesResponse]
		// A None creation becomes JsNull, which the filter removes, so the key is left out instead
		// of written as null.
		JsObject(Seq[(String, JsValue)](
				"creation" -> (if(obj.creation.isDefined) Runtime.StackTrace.reverse(obj.creation.get) else JsNull)
		).filter(_._2 != JsNull))
	}
}
