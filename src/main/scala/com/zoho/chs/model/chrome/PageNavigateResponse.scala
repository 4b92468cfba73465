/*
 * Converts a navigation result between JSON and a typed response: frameId is required, while
 * loaderId and errorText are optional and, when None, are left out of the written JSON.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class PageNavigateResponse(frameId: Page.FrameId, loaderId: Option[Network.LoaderId] = None, errorText: Option[String] = None) extends CommandResponse

object PageNavigateResponse {
  /**
   * frameId must be present or this throws; an absent loaderId or errorText, or an errorText that
   * is not a string, gives None.
   */
  def apply(json: JsValue):PageNavigateResponse = PageNavigateResponse (
    frameId = Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
    loaderId = (json.as[JsObject] \ "loaderId").asOpt[JsValue].map(item => Network.LoaderId(item)),
    errorText = (json \ "errorText").asOpt[String]
  )
  /**
   * With only frameId set the output holds just frameId, because both None fields map to JsNull
   * and are filtered out.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageNavigateResponse]
    JsObject(Seq[(String,JsValue)](
        "frameId" -> Page.FrameId.reverse(obj.frameId),
        "loaderId" -> (if (obj.loaderId.isDefined) Network.LoaderId.reverse(obj.loaderId.get) else JsNull),
        "errorText" -> obj.errorText.map(items => JsString(items)).getOrElse(JsNull)
      ).filter(item => item._2 != JsNull))
  }
}
