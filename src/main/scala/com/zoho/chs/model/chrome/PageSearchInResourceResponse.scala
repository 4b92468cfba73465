/*
 * Converts a resource search result, a list of matches, between JSON and a typed response, with
 * each match handled by Debugger.SearchMatch.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @result List of search matches.
 */
case class PageSearchInResourceResponse(result: Seq[Debugger.SearchMatch]) extends CommandResponse

object PageSearchInResourceResponse {
  /**
   * result must be an array of objects; any other shape makes as throw.
   */
  def apply(json: JsValue):PageSearchInResourceResponse = PageSearchInResourceResponse (
    result = (json \ "result").as[Seq[JsObject]].map(item => Debugger.SearchMatch(item))
  )
  /**
   * Match order is kept, and an empty list is written as an empty array.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageSearchInResourceResponse]
    JsObject(Seq[(String,JsValue)](
        "result" -> JsArray(obj.result.map(items => Debugger.SearchMatch.reverse(items)))
      ).filter(item => item._2 != JsNull))
  }
}
