/*
 * Maps a JSON reply whose "fonts" array holds objects to a Seq of CSS.PlatformFontUsage and back,
 * with each element converted by CSS.PlatformFontUsage.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class CSSGetPlatformFontsForNodeResponse(fonts: Seq[CSS.PlatformFontUsage]) extends CommandResponse
object CSSGetPlatformFontsForNodeResponse {
  def apply(json: JsValue): CSSGetPlatformFontsForNodeResponse = CSSGetPlatformFontsForNodeResponse((json \ "fonts").as[Seq[JsObject]].map { item => CSS.PlatformFontUsage(item) })
  def reverse(_obj: Any): JsValue = {
    // reverse takes Any, so passing any object that is not this response type fails here with a
    // ClassCastException.
    val obj = _obj.asInstanceOf[CSSGetPlatformFontsForNodeResponse]
    JsObject(Seq("fonts" -> JsArray(obj.fonts.map { item => CSS.PlatformFontUsage.reverse(item) }))filter(item => item._2 != JsNull))
  }
}
