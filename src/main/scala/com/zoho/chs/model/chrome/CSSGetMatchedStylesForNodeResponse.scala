/*
 * Converts the CSS matched-styles result between Play JSON and a case class of optional style
 * fields, with apply reading and reverse writing, each handing nested values to the companion
 * converters of the CSS types. The two are not exact inverses: apply wraps every array field in
 * Some, so an absent array comes back from reverse as an empty array.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

import com.zoho.chs.core._

import CSS._

case class CSSGetMatchedStylesForNodeResponse(inlineStyle: Option[CSSStyle] = None, attributesStyle: Option[CSSStyle] = None, matchedCSSRules: Option[Seq[RuleMatch]] = None, pseudoElements: Option[Seq[PseudoElementMatches]] = None, inherited: Option[Seq[InheritedStyleEntry]] = None, cssKeyframesRules: Option[Seq[CSSKeyframesRule]] = None) extends CommandResponse
object CSSGetMatchedStylesForNodeResponse {
		
	/**
	 * A non-object input makes as[JsObject] throw for the two style fields. The array fields use
	 * asOpt, so a missing key or an array holding a non-object, such as {"inherited": [1]}, gives
	 * Some of an empty Seq.
	 */
	def apply(json: JsValue): CSSGetMatchedStylesForNodeResponse = CSSGetMatchedStylesForNodeResponse(
		/*inlineStyle*/(json.as[JsObject] \ "inlineStyle").asOpt[JsValue].map(item => CSSStyle(item)),
		/*attributesStyle*/(json.as[JsObject] \ "attributesStyle").asOpt[JsValue].map(item => CSSStyle(item)),
		/*matchedCSSRules*/Some((json \ "matchedCSSRules").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(item => RuleMatch(item))),
		/*pseudoElements*/Some((json \ "pseudoElements").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(item => PseudoElementMatches(item))),
		/*inherited*/Some((json \ "inherited").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(item => InheritedStyleEntry(item))),
		/*cssKeyframesRules*/Some((json \ "cssKeyframesRules").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(item => CSSKeyframesRule(item)))
	)
	
	def reverse(_obj: Any): JsValue = {
		// Any other argument type throws ClassCastException here.
		val obj = _obj.asInstanceOf[CSSGetMatchedStylesForNodeResponse]
		// Undefined fields become JsNull and the final filter drops them, so an empty inlineStyle
		// yields no "inlineStyle" key rather than a null.
		JsObject(Seq(/*inlineStyle*/"inlineStyle" -> (if (obj.inlineStyle.isDefined) CSSStyle.reverse(obj.inlineStyle.get) else JsNull),
			/*attributesStyle*/"attributesStyle" -> (if (obj.attributesStyle.isDefined) CSSStyle.reverse(obj.attributesStyle.get) else JsNull),
			/*matchedCSSRules*/"matchedCSSRules" -> (if (obj.matchedCSSRules.isDefined) JsArray(obj.matchedCSSRules.get.map(item => RuleMatch.reverse(item))) else JsNull),
			/*pseudoElements*/"pseudoElements" -> (if (obj.pseudoElements.isDefined) JsArray(obj.pseudoElements.get.map(item => PseudoElementMatches.reverse(item))) else JsNull),
			/*inherited*/"inherited" -> (if (obj.inherited.isDefined) JsArray(obj.inherited.get.map(item => InheritedStyleEntry.reverse(item))) else JsNull),
			/*cssKeyframesRules*/"cssKeyframesRules" -> (if (obj.cssKeyframesRules.isDefined) JsArray(obj.cssKeyframesRules.get.map(item => CSSKeyframesRule.reverse(item))) else JsNull)
		).filter(item => item._2 != JsNull))
	}
}
