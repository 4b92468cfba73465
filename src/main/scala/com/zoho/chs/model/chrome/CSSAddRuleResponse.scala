/*
 * Maps a JSON response's "rule" field to a CSS.CSSRule wrapper and, through reverse, back to JSON.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

case class CSSAddRuleResponse(
		val rule: CSS.CSSRule
		)extends com.zoho.chs.core.CommandResponse {
			
}
object CSSAddRuleResponse{
      def apply(json:JsValue) = new CSSAddRuleResponse(
          CSS.CSSRule((json.as[JsObject] \ "rule").as[JsValue])
          )
            def reverse(_obj:Any): JsValue ={
       		// The cast throws ClassCastException for anything but a CSSAddRuleResponse.
       		val obj = _obj.asInstanceOf[CSSAddRuleResponse]
       		JsObject(Seq(
       		"rule" ->  CSS.CSSRule.reverse(obj.rule)
      		).filter(_._2 != JsNull))
      }
}
