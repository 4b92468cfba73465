/*
 * Holds a stylesheet's text as a command response; the companion reads it from JSON "text" and
 * reverse writes it back.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class CSSGetStyleSheetTextResponse(text: String) extends CommandResponse
object CSSGetStyleSheetTextResponse {
  /**
   * A missing or non-string "text" throws JsResultException rather than defaulting.
   */
  def apply(json: JsValue): CSSGetStyleSheetTextResponse = CSSGetStyleSheetTextResponse((json \ "text").as[String])
  def reverse(_obj: Any): JsValue = {
    // Any argument of another type throws ClassCastException here.
    val obj = _obj.asInstanceOf[CSSGetStyleSheetTextResponse]
    JsObject(Seq("text" -> JsString(obj.text))filter(item => item._2 != JsNull))
  }
}
