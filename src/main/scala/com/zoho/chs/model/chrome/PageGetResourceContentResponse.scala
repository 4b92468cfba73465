/*
 * Reads and writes a resource content result: the content string plus a flag saying whether it is
 * base64-encoded.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @content Resource content.
 * @base64Encoded True, if content was served as base64.
 */
case class PageGetResourceContentResponse(content: String, base64Encoded: Boolean) extends CommandResponse

object PageGetResourceContentResponse {
  /**
   * Both fields are required; a missing key or a wrong JSON type makes as throw.
   */
  def apply(json: JsValue):PageGetResourceContentResponse = PageGetResourceContentResponse (
    content = (json \ "content").as[String],
    base64Encoded = (json \ "base64Encoded").as[Boolean]
  )
  /**
   * Content is written as given, with no decoding, whatever base64Encoded says.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetResourceContentResponse]
    JsObject(Seq[(String,JsValue)](
        "content" -> JsString(obj.content),
        "base64Encoded" -> JsBoolean(obj.base64Encoded)
      ).filter(item => item._2 != JsNull))
  }
}
