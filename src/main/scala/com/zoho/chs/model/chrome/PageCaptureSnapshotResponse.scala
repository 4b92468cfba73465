/*
 * Reads and writes the snapshot result, a single string kept under the data key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @data Serialized page data.
 */
case class PageCaptureSnapshotResponse(data: String) extends CommandResponse

object PageCaptureSnapshotResponse {
  /**
   * Throws when data is absent or not a JSON string.
   */
  def apply(json: JsValue):PageCaptureSnapshotResponse =PageCaptureSnapshotResponse (
    data = (json \ "data").as[String]
  )
  /**
   * The cast fails for any other type; the output always holds exactly one key.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageCaptureSnapshotResponse]
    JsObject(Seq[(String,JsValue)](
        "data" -> JsString(obj.data)
      ).filter(item => item._2 != JsNull))
  }
}
