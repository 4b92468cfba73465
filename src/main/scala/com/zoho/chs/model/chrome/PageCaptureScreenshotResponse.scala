/*
 * Reads and writes the screenshot result, whose only field is the image data string under the data
 * key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @data Image data.
 */
case class PageCaptureScreenshotResponse(data: String) extends CommandResponse

object PageCaptureScreenshotResponse {
  /**
   * as[String] throws when data is missing or not a string.
   */
  def apply(json: JsValue):PageCaptureScreenshotResponse =PageCaptureScreenshotResponse (
    data = (json \ "data").as[String]
  )
  /**
   * JsString is never JsNull, so the filter always keeps data.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageCaptureScreenshotResponse]
    JsObject(Seq[(String,JsValue)](
        "data" -> JsString(obj.data)
      ).filter(item => item._2 != JsNull))
  }
}
