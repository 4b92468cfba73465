/*
 * Converts a node-at-location DOM command's JSON result into a typed response and back. apply
 * reads the required backendNodeId and frameId and an optional nodeId, and reverse writes them,
 * leaving nodeId out when it is None.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
case class DOMGetNodeForLocationResponse(
	backendNodeId: DOM.BackendNodeId,
	frameId: Page.FrameId,
	nodeId: Option[DOM.NodeId] = None
) extends com.zoho.chs.core.CommandResponse

object DOMGetNodeForLocationResponse {

	 /**
	  * A missing backendNodeId or frameId, or non-object input, makes as throw; a missing nodeId
	  * gives None.
	  */
	 def apply(json: JsValue): DOMGetNodeForLocationResponse = {
		DOMGetNodeForLocationResponse(
			DOM.BackendNodeId((json.as[JsObject] \ "backendNodeId").as[JsValue]),
			Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
			(json.as[JsObject] \ "nodeId").asOpt[JsValue].map(item => DOM.NodeId(item))
		)
	}

	def reverse(_obj:Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMGetNodeForLocationResponse]
		// entries whose value is JsNull are left out of the object
		JsObject(Seq[(String, JsValue)](
			"backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId),
			"frameId" -> Page.FrameId.reverse(obj.frameId),
			"nodeId" -> (if(obj.nodeId.isDefined) DOM.NodeId.reverse(obj.nodeId.get) else JsNull)
		).filter(item => item._2 != JsNull))
	}

}
