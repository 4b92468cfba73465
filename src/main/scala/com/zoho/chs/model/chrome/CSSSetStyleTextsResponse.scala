/*
 * Reads and writes a response holding a list of CSS.CSSStyle values, converting each element
 * through CSS.CSSStyle's apply and reverse.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

case class CSSSetStyleTextsResponse(styles:Seq[CSS.CSSStyle])  extends CommandResponse
 
object CSSSetStyleTextsResponse {
     /**
      * A missing styles key or any non-object element throws here.
      */
     def apply(json: JsValue):CSSSetStyleTextsResponse = CSSSetStyleTextsResponse(styles = (json \ "styles").as[Seq[JsObject]].map(item => CSS.CSSStyle(item)))

     def reverse(_obj: Any):JsValue = {
		val response = _obj.asInstanceOf[CSSSetStyleTextsResponse]
		// A JsArray is never JsNull, so the filter keeps styles; an empty list writes [].
		JsObject(
			Seq(
			"styles" ->  JsArray(response.styles.map( item => CSS.CSSStyle.reverse(item) ))
		).filter((item:(String,JsValue)) => item._2 != JsNull ))
	}
}
