package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._

case class DOMGetNodesForSubtreeByStyleResponse(nodeIds: Seq[DOM.NodeId]) extends CommandResponse

object DOMGetNodesForSubtreeByStyleResponse {
  def apply(json : JsValue) : DOMGetNodesForSubtreeByStyleResponse = {
    // node ids are plain numbers, so each array element is read as a generic JsValue
    DOMGetNodesForSubtreeByStyleResponse(nodeIds = (json \ "nodeIds").as[Seq[JsValue]].map { item => DOM.NodeId(item) })
  }

  /**
   * Any argument that is not this response type fails the cast with ClassCastException.
   */
  def reverse(_obj: Any) : JsValue = {
    val response = _obj.asInstanceOf[DOMGetNodesForSubtreeByStyleResponse]
    // The filter never drops "nodeIds": a JsArray is not JsNull, so an empty list is still written
    // as [].
    JsObject(Seq (
      "nodeIds" -> JsArray(response.nodeIds.map { item => DOM.NodeId.reverse(item) })
    ).filter(_._2 != JsNull))
  }
}
