/*
 * Maps a JSON result's classNames string array to a typed response, and reverse maps it back.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

import com.zoho.chs.core.CommandResponse
case class DOMCollectClassNamesFromSubtreeResponse(classNames: Seq[String]) extends CommandResponse
object DOMCollectClassNamesFromSubtreeResponse{
	/**
	 * Throws if classNames is absent, is not an array, or holds a non-string element.
	 */
	def apply(json: JsValue) = new DOMCollectClassNamesFromSubtreeResponse((json \ "classNames").as[Seq[JsValue]].map(json => json.as[String]))
	def reverse(_obj : Any):JsValue = {
				val obj = _obj.asInstanceOf[DOMCollectClassNamesFromSubtreeResponse]
				JsObject(Seq("classNames" -> JsArray(obj.classNames.map(e => JsString(e)))).filter(_._2 != (JsNull: JsValue)))
			}
}
