/*
 * Converts the computed-style command result between Play JSON and a case class holding a sequence
 * of style properties, with CSSComputedStyleProperty converting each element in both directions.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.CSS._
import play.api.libs.json._
import com.zoho.chs.core._

case class CSSGetComputedStyleForNodeResponse(computedStyle: Seq[CSSComputedStyleProperty]) extends CommandResponse

object CSSGetComputedStyleForNodeResponse {
    /**
     * Throws a JsResultException if computedStyle is missing or is not an array of objects.
     */
    def apply(json: JsValue): CSSGetComputedStyleForNodeResponse = {
        CSSGetComputedStyleForNodeResponse(
            computedStyle = (json \ "computedStyle").as[Seq[JsObject]].map(item => CSSComputedStyleProperty(item))
        )
    }
    
    def reverse(_obj: Any): JsValue = {
        val obj = _obj.asInstanceOf[CSSGetComputedStyleForNodeResponse]
        JsObject(
            Seq[(String, JsArray)](
                "computedStyle" -> JsArray(obj.computedStyle.map(item => CSSComputedStyleProperty.reverse(item)))
            ).filter((m: (String, JsArray)) => m._2 != JsNull)
        )
    }
}
