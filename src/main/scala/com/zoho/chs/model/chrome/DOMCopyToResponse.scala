/*
 * Wraps the nodeId of a JSON command result in a typed response, and reverse serializes it back
 * through DOM.NodeId.reverse.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

import com.zoho.chs.core.CommandResponse
case class DOMCopyToResponse(nodeId: DOM.NodeId) extends CommandResponse
object DOMCopyToResponse{
	def apply(json: JsValue) = new DOMCopyToResponse(DOM.NodeId((json.as[JsObject] \ "nodeId").as[JsValue]))
	def reverse(_obj : Any):JsValue = {
				// An argument of any other type throws a ClassCastException here.
				val obj = _obj.asInstanceOf[DOMCopyToResponse]
				JsObject(Seq("nodeId" -> DOM.NodeId.reverse(obj.nodeId)).filter(_._2 != (JsNull: JsValue)))
			}
}
