/*
 * Converts a JSON reply's "medias" array to and from a Seq of CSS.CSSMedia, with each element
 * handled by CSS.CSSMedia's own apply and reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class CSSGetMediaQueriesResponse(medias: Seq[CSS.CSSMedia]) extends CommandResponse
object CSSGetMediaQueriesResponse {
  /**
   * as throws JsResultException when "medias" is missing or is not an array of objects.
   */
  def apply(json: JsValue): CSSGetMediaQueriesResponse = CSSGetMediaQueriesResponse((json \ "medias").as[Seq[JsObject]].map { item => CSS.CSSMedia(item) })
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[CSSGetMediaQueriesResponse]
    JsObject(Seq("medias" -> JsArray(obj.medias.map { item => CSS.CSSMedia.reverse(item) }))filter(item => item._2 != JsNull))
  }
}
