/*
 * Converts the DOM frame-owner command result between Play JSON and a case class: apply requires
 * backendNodeId and reads nodeId only when present, and reverse rebuilds the JSON object.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.DOM.{BackendNodeId, NodeId}
import play.api.libs.json.{JsNull, JsObject, JsValue}

case class DOMGetFrameOwnerResponse (
  backendNodeId: BackendNodeId,
  nodeId: Option[NodeId] = None
) extends CommandResponse

object DOMGetFrameOwnerResponse {
  /**
   * A missing backendNodeId makes `as[JsValue]` throw, while a missing nodeId becomes None.
   */
  def apply(json: JsValue) = new DOMGetFrameOwnerResponse(
    BackendNodeId((json.as[JsObject] \ "backendNodeId").as[JsValue]),
    (json.as[JsObject] \ "nodeId").asOpt[JsValue].map(item => NodeId(item))
  )
  def reverse(_obj: Any): JsValue = {
    val element = _obj.asInstanceOf[DOMGetFrameOwnerResponse]
    // JsNull entries are filtered out, so an absent nodeId gives an object with only backendNodeId
    // rather than a null field.
    JsObject(Seq(
      "backendNodeId" -> BackendNodeId.reverse(element.backendNodeId),
      "nodeId" -> (if (element.nodeId.isDefined) NodeId.reverse(element.nodeId.get) else JsNull)
    ).filter(_._2 != JsNull))
  }
}
