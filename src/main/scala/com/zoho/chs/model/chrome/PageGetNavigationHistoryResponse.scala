/*
 * Converts the navigation history result between JSON and a typed response, pairing the current
 * entry index with the list of entries parsed by Page.NavigationEntry.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @currentIndex Index of the current navigation history entry.
 * @entries Array of navigation history entries.
 */
case class PageGetNavigationHistoryResponse(currentIndex: Int, entries: Seq[Page.NavigationEntry]) extends CommandResponse

object PageGetNavigationHistoryResponse {
  /**
   * currentIndex must be a whole number that fits in an Int, else as[Int] throws; entries must be
   * an array of objects.
   */
  def apply(json: JsValue):PageGetNavigationHistoryResponse = PageGetNavigationHistoryResponse (
    currentIndex = (json \ "currentIndex").as[Int],
    entries = (json \ "entries").as[Seq[JsObject]].map(item => Page.NavigationEntry(item))
  )
  /**
   * The Int is widened to a JSON number; both keys are always written, since neither value can be
   * JsNull.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetNavigationHistoryResponse]
    JsObject(Seq[(String,JsValue)](
        "currentIndex" -> JsNumber(obj.currentIndex),
        "entries" -> JsArray(obj.entries.map(items => Page.NavigationEntry.reverse(items)))
      ).filter(item => item._2 != JsNull))
  }
}
