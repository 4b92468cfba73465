/*
 * Converts a JSON reply holding a "quads" array into a sequence of DOM.Quad values and back, where
 * DOM.Quad's apply and reverse handle each element.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class DOMGetContentQuadsResponse(
                                       quads: Seq[DOM.Quad]
                                       ) extends CommandResponse

object DOMGetContentQuadsResponse {
  /**
   * A missing or non-array "quads" throws JsResultException, while an empty array yields an empty
   * Seq.
   */
  def apply(json: JsValue): DOMGetContentQuadsResponse = DOMGetContentQuadsResponse(
    (json \ "quads").as[Seq[JsValue]].map(item => DOM.Quad(item)))

  def reverse(_obj: Any): JsValue = {
    // reverse accepts Any, so a non-matching argument fails here with ClassCastException.
    val r = _obj.asInstanceOf[DOMGetContentQuadsResponse]

    // fields whose value is JsNull are left out
    JsObject(Seq(
      "quads" -> JsArray(r.quads.map(item => DOM.Quad.reverse(item)))
    ).filter(item => {
      item._2 != JsNull
    }))
  }
}
