/*
 * Converts a response carrying one CSS.SelectorList between JSON and a case class: apply parses
 * the selectorList field, and reverse casts any value back to this type and writes that field out.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

case class CSSSetRuleSelectorResponse(selectorList:CSS.SelectorList)  extends CommandResponse
 
object CSSSetRuleSelectorResponse {
     /**
      * Throws if the input is not a JSON object or lacks selectorList, since the field has no
      * default.
      */
     def apply(json: JsValue):CSSSetRuleSelectorResponse = CSSSetRuleSelectorResponse(selectorList = CSS.SelectorList((json.as[JsObject] \ "selectorList").as[JsValue]))

     def reverse(_obj: Any):JsValue = {
		val response = _obj.asInstanceOf[CSSSetRuleSelectorResponse]
		JsObject(
			Seq(
			"selectorList" ->  CSS.SelectorList.reverse(response.selectorList)
		).filter((item:(String,JsValue)) => item._2 != JsNull ))
	}
}
