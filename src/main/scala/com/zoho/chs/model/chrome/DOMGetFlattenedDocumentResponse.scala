/*
 * Maps a JSON "nodes" array to a sequence of typed DOM nodes and back, keeping array order.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._

case class DOMGetFlattenedDocumentResponse(nodes: Seq[DOM.Node]) extends CommandResponse

object DOMGetFlattenedDocumentResponse {
  def apply(json : JsValue) : DOMGetFlattenedDocumentResponse = {
    // Each element must be a JSON object; an empty array yields an empty Seq.
    DOMGetFlattenedDocumentResponse(nodes = (json \ "nodes").as[Seq[JsObject]].map { item => DOM.Node(item) })
  }

  def reverse(_obj: Any) : JsValue = {
    val response = _obj.asInstanceOf[DOMGetFlattenedDocumentResponse]
    JsObject(Seq (
      "nodes" -> JsArray(response.nodes.map { item => DOM.Node.reverse(item) })
    ).filter(_._2 != JsNull))
  }
}
