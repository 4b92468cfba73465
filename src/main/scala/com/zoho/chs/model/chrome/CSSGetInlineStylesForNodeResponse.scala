/*
 * Maps the inline-styles command result, two optional CSSStyle values, to and from Play JSON, with
 * CSSStyle converting each style.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.CSS._
import play.api.libs.json._
import com.zoho.chs.core._

case class CSSGetInlineStylesForNodeResponse(inlineStyle: Option[CSSStyle] = None, attributesStyle: Option[CSSStyle] = None) extends CommandResponse

object CSSGetInlineStylesForNodeResponse {
    /**
     * The input must be a JSON object or as throws; a missing key yields None.
     */
    def apply(json: JsValue): CSSGetInlineStylesForNodeResponse = {
        CSSGetInlineStylesForNodeResponse(
            inlineStyle = (json.as[JsObject] \ "inlineStyle").asOpt[JsValue].map(item => CSSStyle(item)),
            attributesStyle = (json.as[JsObject] \ "attributesStyle").asOpt[JsValue].map(item => CSSStyle(item))
        )
    }
    
    def reverse(_obj: Any): JsValue = {
        val obj = _obj.asInstanceOf[CSSGetInlineStylesForNodeResponse]
        // None fields become JsNull and are then filtered out, so their keys are omitted rather
        // than written as null, which apply reads back as None.
        JsObject(
            Seq[(String, JsValue)](
                "inlineStyle" -> (if (obj.inlineStyle.isDefined) CSSStyle.reverse(obj.inlineStyle.get) else JsNull),
                "attributesStyle" -> (if (obj.attributesStyle.isDefined) CSSStyle.reverse(obj.attributesStyle.get) else JsNull)
            ).filter((m: (String, JsValue)) => m._2 != JsNull)
        )
    }
}
