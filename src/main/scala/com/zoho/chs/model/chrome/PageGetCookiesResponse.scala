/*
 * Reads and writes the cookie list result, turning each JSON element into a Network.Cookie and
 * each cookie back into JSON in the same order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @cookies Array of cookie objects.
 */
case class PageGetCookiesResponse(cookies: Seq[Network.Cookie]) extends CommandResponse

object PageGetCookiesResponse {
  /**
   * cookies must be present and an array of objects; an empty array gives an empty Seq.
   */
  def apply(json: JsValue):PageGetCookiesResponse = PageGetCookiesResponse (
    cookies = (json \ "cookies").as[Seq[JsObject]].map(item => Network.Cookie(item))
  )
  /**
   * JsArray is never JsNull, so cookies is always written, even when empty.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetCookiesResponse]
    JsObject(Seq[(String,JsValue)](
        "cookies" -> JsArray(obj.cookies.map(items => Network.Cookie.reverse(items)))
      ).filter(item => item._2 != JsNull))
  }
}
