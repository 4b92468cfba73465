/*
 * Reads and writes the manifest icons result, whose one optional field is the primary icon string.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class PageGetManifestIconsResponse(primaryIcon: Option[String] = None) extends CommandResponse

object PageGetManifestIconsResponse {
  /**
   * An absent or non-string primaryIcon becomes None rather than an error.
   */
  def apply(json: JsValue):PageGetManifestIconsResponse =PageGetManifestIconsResponse (
    primaryIcon = (json \ "primaryIcon").asOpt[String]
  )
  /**
   * A None icon turns into JsNull and is filtered out, giving an empty JSON object.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetManifestIconsResponse]
    JsObject(Seq[(String,JsValue)](
        "primaryIcon" -> obj.primaryIcon.map(items => JsString(items)).getOrElse(JsNull)
      ).filter(item => item._2 != JsNull))
  }
}
