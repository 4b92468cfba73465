package com.zoho.chs.model.chrome
import play.api.libs.json.{ JsObject, JsValue, JsNull }
import com.zoho.chs.core.CommandResponse

/**
 * Turns a JSON object's media field into a CSS.CSSMedia-carrying command response, and reverse
 * writes it back under the same key.
 */
object CSSSetMediaTextResponse {
  def apply(json: JsValue): CSSSetMediaTextResponse = CSSSetMediaTextResponse(
    CSS.CSSMedia((json.as[JsObject] \ ("media")).as[JsValue]))

  def reverse(_obj: Any): JsValue = {
    // The cast throws ClassCastException unless a CSSSetMediaTextResponse is passed.
    val obj = _obj.asInstanceOf[CSSSetMediaTextResponse]
    // Entries whose value is JSON null are left out
    JsObject(Seq(
      "media" -> CSS.CSSMedia.reverse(obj.media))
      .filter(item => item._2 != JsNull))
  }
}
case class CSSSetMediaTextResponse(media: CSS.CSSMedia) extends CommandResponse
