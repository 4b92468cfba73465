/*
 * Maps a response with only an optional sourceMapURL to and from JSON.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue

case class CSSSetStyleSheetTextResponse(sourceMapURL:Option[String] = None)  extends CommandResponse
 
object CSSSetStyleSheetTextResponse {
     /**
      * asOpt gives None when the key is missing or not a string, so bad input is dropped instead
      * of failing.
      */
     def apply(json: JsValue):CSSSetStyleSheetTextResponse = CSSSetStyleSheetTextResponse(sourceMapURL = (json \ "sourceMapURL").asOpt[String])

     def reverse(_obj: Any):JsValue = {
		val response = _obj.asInstanceOf[CSSSetStyleSheetTextResponse]
		// None becomes JsNull, which the filter removes, so None writes {}.
		JsObject(
			Seq(
			"sourceMapURL" ->  response.sourceMapURL.map(JsString(_)).getOrElse(JsNull)
		).filter((item:(String,JsValue)) => item._2 != JsNull ))
	}
}
