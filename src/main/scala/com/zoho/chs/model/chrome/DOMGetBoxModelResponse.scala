/*
 * Holds a box model read from a JSON reply's "model" field, with the nested conversion handed to
 * BoxModel's own apply and reverse in both directions.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.DOM._

case class DOMGetBoxModelResponse(
                                   model: BoxModel
                                   ) extends CommandResponse

object DOMGetBoxModelResponse {
  /**
   * The reply must be an object with a "model" key, or as throws JsResultException before BoxModel
   * sees it.
   */
  def apply(json: JsValue): DOMGetBoxModelResponse = DOMGetBoxModelResponse(
    BoxModel(json.as[JsObject].\("model").as[JsValue]))

  def reverse(_obj: Any): JsValue = {
    // reverse accepts Any, so a non-matching argument fails here with ClassCastException.
    val r = _obj.asInstanceOf[DOMGetBoxModelResponse]

    // fields whose value is JsNull are left out
    JsObject(Seq(
      "model" -> (BoxModel.reverse(r.model)))
      .filter(item => {
        item._2 != JsNull
      }))
  }
}
