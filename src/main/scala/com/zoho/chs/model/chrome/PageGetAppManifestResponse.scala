/*
 * Converts the app manifest result between JSON and a typed response: url and errors are required,
 * while data and parsed are optional and default to None. On output, optional fields that are None
 * are left out rather than written as null.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class PageGetAppManifestResponse(url: String, errors: Seq[Page.AppManifestError], data: Option[String] = None, parsed: Option[Page.AppManifestParsedProperties] = None) extends CommandResponse

object PageGetAppManifestResponse {
  /**
   * url must be a string and errors an array in which every element is an object, else this
   * throws; an absent data or parsed key yields None, and data is also None when it is not a
   * string.
   */
  def apply(json: JsValue):PageGetAppManifestResponse = PageGetAppManifestResponse (
    url = (json \ "url").as[String],
    errors = (json \ "errors").as[Seq[JsObject]].map(item => Page.AppManifestError(item)),
    data = (json \ "data").asOpt[String],
    parsed = (json.as[JsObject] \ "parsed").asOpt[JsValue].map(item => Page.AppManifestParsedProperties(item))
  )
  /**
   * Each None becomes JsNull and the final filter removes it, so an object with only url and an
   * empty errors list writes as {"url":...,"errors":[]}.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetAppManifestResponse]
    JsObject(Seq[(String,JsValue)](
        "url" -> JsString(obj.url),
        "errors" -> JsArray(obj.errors.map(items => Page.AppManifestError.reverse(items))),
        "data" -> obj.data.map(items => JsString(items)).getOrElse(JsNull),
        "parsed" -> (if (obj.parsed.isDefined) Page.AppManifestParsedProperties.reverse(obj.parsed.get) else JsNull)
      ).filter(item => item._2 != JsNull))
  }
}
