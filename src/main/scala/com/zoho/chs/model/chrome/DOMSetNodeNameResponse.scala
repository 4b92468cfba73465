/*
 * Converts between JSON and DOMSetNodeNameResponse, passing the single required nodeId field to
 * DOM.NodeId's apply and reverse.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

import com.zoho.chs.core.CommandResponse

case class DOMSetNodeNameResponse(nodeId: DOM.NodeId) extends CommandResponse
	
object DOMSetNodeNameResponse {
	/**
	 * Throws if the input is not an object or has no nodeId key, since as[JsValue] on an absent
	 * key fails.
	 */
	def apply(json: JsValue) = new DOMSetNodeNameResponse(nodeId = DOM.NodeId((json.as[JsObject] \ "nodeId").as[JsValue]))

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMSetNodeNameResponse]
		JsObject(Seq[(String, JsValue)](
				"nodeId" -> DOM.NodeId.reverse(obj.nodeId)
		).filter(_._2 != JsNull))
	}
}
