/*
 * Converts a response holding a list of node ids between JSON and the case class, passing each
 * array element through NodeId in both directions and keeping the order.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import com.zoho.chs.model.chrome.DOM.{NodeId}
import play.api.libs.json.{JsArray, JsNull, JsObject, JsValue}

case class DOMPushNodesByBackendIdsToFrontendResponse(
nodeIds : Seq[NodeId]
) extends CommandResponse

object DOMPushNodesByBackendIdsToFrontendResponse{

def apply(json : JsValue) = new DOMPushNodesByBackendIdsToFrontendResponse (
    nodeIds = (json \ "nodeIds").as[Seq[JsValue]].map(item => NodeId(item))
)

def reverse(_obj : Any) : JsValue = {
val obj = _obj.asInstanceOf[DOMPushNodesByBackendIdsToFrontendResponse]
// fields holding JSON null are left out
JsObject(Seq(
"nodeIds" -> JsArray(obj.nodeIds.map(item => NodeId.reverse(item)))
).filter(item => item._2 != JsNull))

}
}
