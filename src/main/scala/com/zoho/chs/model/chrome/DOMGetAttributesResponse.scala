/*
 * Turns a JSON reply with an "attributes" array of strings into a case class and back, where apply
 * parses it and reverse rebuilds the same one-field object.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class DOMGetAttributesResponse(
                                     attributes: Seq[String]
                                     ) extends CommandResponse

object DOMGetAttributesResponse {
  /**
   * Throws JsResultException if "attributes" is absent or any element is not a string, and element
   * order is kept.
   */
  def apply(json: JsValue): DOMGetAttributesResponse = DOMGetAttributesResponse(
    (json \ "attributes").as[Seq[JsValue]].map(item => (item.as[String])))

  def reverse(_obj: Any): JsValue = {
    val r = _obj.asInstanceOf[DOMGetAttributesResponse]

    // fields whose value is JsNull are left out
    JsObject(Seq(
      "attributes" -> JsArray(r.attributes.map(item => (JsString(item)))))
      .filter(item => {
        item._2 != JsNull
      }))
  }
}
