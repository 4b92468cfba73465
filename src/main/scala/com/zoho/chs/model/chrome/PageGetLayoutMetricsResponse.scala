/*
 * Converts the layout metrics result, made of a layout viewport, a visual viewport and a content
 * rectangle, between JSON and a typed response. Each of the three parts is parsed and written by
 * its own type, so this object only routes keys.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @contentSize Contents size.
 */
case class PageGetLayoutMetricsResponse(layoutViewport: Page.LayoutViewport, visualViewport: Page.VisualViewport, contentSize: DOM.Rect) extends CommandResponse

object PageGetLayoutMetricsResponse {
  /**
   * The input must be an object, and each of the three keys must be present or as throws; values
   * are passed raw to the nested constructors.
   */
  def apply(json: JsValue):PageGetLayoutMetricsResponse = PageGetLayoutMetricsResponse (
    layoutViewport = Page.LayoutViewport((json.as[JsObject] \ "layoutViewport").as[JsValue]),
    visualViewport = Page.VisualViewport((json.as[JsObject] \ "visualViewport").as[JsValue]),
    contentSize = DOM.Rect((json.as[JsObject] \ "contentSize").as[JsValue])
  )
  /**
   * Keys come out in the order layoutViewport, visualViewport, contentSize; any part whose reverse
   * gives JsNull is dropped by the filter.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetLayoutMetricsResponse]
    JsObject(Seq[(String,JsValue)](
        "layoutViewport" -> Page.LayoutViewport.reverse(obj.layoutViewport),
        "visualViewport" -> Page.VisualViewport.reverse(obj.visualViewport),
        "contentSize" -> DOM.Rect.reverse(obj.contentSize)
      ).filter(item => item._2 != JsNull))
  }
}
