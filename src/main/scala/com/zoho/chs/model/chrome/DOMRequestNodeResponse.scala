/*
 * Turns a JSON reply with a "nodeId" field into a DOMRequestNodeResponse and back, with NodeId
 * handling the field's own encoding in both directions.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.DOM._
import com.zoho.chs.core.CommandResponse
import play.api.libs.json.{JsNull, JsObject, JsValue}

object DOMRequestNodeResponse {
  /**
   * json.as[JsObject] throws when the reply is not a JSON object.
   */
  def apply(json: JsValue): DOMRequestNodeResponse = DOMRequestNodeResponse(nodeId = NodeId((json.as[JsObject] \ "nodeId").as[JsValue]))
  def reverse(_obj:Any): JsValue = {
    val obj = _obj.asInstanceOf[DOMRequestNodeResponse]
    JsObject(Seq(
      "nodeId" -> NodeId.reverse(obj.nodeId)
    ).filter({
      case (key, value) => value != JsNull
    }))
  }
}
case class DOMRequestNodeResponse(nodeId : NodeId) extends CommandResponse
