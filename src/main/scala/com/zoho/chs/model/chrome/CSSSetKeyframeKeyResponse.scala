/*
 * Wraps a JSON object's keyText field as a CSS.Value in a command response, and reverse turns that
 * response back into a one-field JSON object.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json.{ JsObject, JsValue, JsNull }
import com.zoho.chs.core.CommandResponse

object CSSSetKeyframeKeyResponse {
  /**
   * Throws if json is not an object or keyText is absent, since as fails on either.
   */
  def apply(json: JsValue): CSSSetKeyframeKeyResponse = CSSSetKeyframeKeyResponse(
    CSS.Value((json.as[JsObject] \ ("keyText")).as[JsValue]))

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[CSSSetKeyframeKeyResponse]
    // Entries whose value is JSON null are left out
    JsObject(Seq(
      "keyText" -> CSS.Value.reverse(obj.keyText))
      .filter(item => item._2 != JsNull))
  }
}
case class CSSSetKeyframeKeyResponse(keyText: CSS.Value) extends CommandResponse
