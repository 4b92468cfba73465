/*
 * Reads "nodeId" from a JSON object into NodeId in apply, and writes it back in reverse, where the
 * key is dropped only if NodeId.reverse returns JsNull.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import com.zoho.chs.model.chrome.DOM.{NodeId}
import play.api.libs.json.{JsNull, JsObject, JsValue}

case class DOMQuerySelectorResponse(
nodeId : NodeId
) extends CommandResponse

object DOMQuerySelectorResponse{

def apply(json : JsValue) = new DOMQuerySelectorResponse (
    nodeId = NodeId((json.as[JsObject] \ "nodeId").as[JsValue])
)

def reverse(_obj : Any) : JsValue = {
/**
 * Passing any other type throws ClassCastException here.
 */
val obj = _obj.asInstanceOf[DOMQuerySelectorResponse]
// fields holding JSON null are left out
JsObject(Seq(
"nodeId" -> NodeId.reverse(obj.nodeId)
).filter(item => item._2 != JsNull))

}
}
