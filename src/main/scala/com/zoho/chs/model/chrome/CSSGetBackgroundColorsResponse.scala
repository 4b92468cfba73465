package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

// CSSGetBackgroundColorsResponse
// Returns the effective background colors for the given node.
// returns: backgroundColors, computedFontSize, computedFontWeight
case class CSSGetBackgroundColorsResponse (
    backgroundColors: Option[Seq[String]] = None  /* <p>The range of background colors behind this element, if it contains any visible text. If no visible text is present, this will be undefined. In the case of a flat background color, this will consist of simply that color. In the case of a gradient, this will consist of each of the color stops. For anything more complicated, this will be an empty array. Images will be ignored (as if the image had failed to load).</p> */,
    computedFontSize: Option[String] = None  /* <p>The computed font size for this node, as a CSS computed value string (e.g. '12px').</p> */,
    computedFontWeight: Option[String] = None  /* <p>The computed font weight for this node, as a CSS computed value string (e.g. 'normal' or '100').</p> */
) extends CommandResponse

object CSSGetBackgroundColorsResponse {
	/**
	 * A missing backgroundColors parses as None, kept apart from an empty array.
	 */
	def apply(json: JsValue): CSSGetBackgroundColorsResponse = 
		CSSGetBackgroundColorsResponse(
			backgroundColors = (json \ "backgroundColors").asOpt[Seq[String]],
			computedFontSize = (json \ "computedFontSize").asOpt[String],
			computedFontWeight = (json \ "computedFontWeight").asOpt[String]
		)

	def reverse(_obj: Any): JsValue = {
		// Any other type throws ClassCastException.
		val obj = _obj.asInstanceOf[CSSGetBackgroundColorsResponse];
		// Absent fields are filtered out as null.
		JsObject(Seq[(String, JsValue)](
			"backgroundColors" -> obj.backgroundColors.map { item => JsArray(item.map { innerItem => JsString(innerItem) }) }.getOrElse(JsNull),
			"computedFontSize" -> obj.computedFontSize.map { item => JsString(item) }.getOrElse(JsNull),
			"computedFontWeight" -> obj.computedFontWeight.map { item => JsString(item) }.getOrElse(JsNull)
		).filter(item => item._2 != JsNull))
	}

}
