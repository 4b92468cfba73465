/*
 * Reads and writes the single required nodeId of a relayout-boundary DOM command result: apply
 * takes it from a JSON object, and reverse emits it as the object's only field.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
case class DOMGetRelayoutBoundaryResponse(
	nodeId: DOM.NodeId
) extends com.zoho.chs.core.CommandResponse

object DOMGetRelayoutBoundaryResponse {

	 def apply(json: JsValue): DOMGetRelayoutBoundaryResponse = {
		DOMGetRelayoutBoundaryResponse(
			DOM.NodeId((json.as[JsObject] \ "nodeId").as[JsValue])
		)
	}

	def reverse(_obj:Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMGetRelayoutBoundaryResponse]
		// entries whose value is JsNull are left out of the object
		JsObject(Seq[(String, JsValue)](
			"nodeId" -> DOM.NodeId.reverse(obj.nodeId)
		).filter(item => item._2 != JsNull))
	}

}
