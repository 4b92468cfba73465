/*
 * Builds a typed response from the node field of a JSON result via DOM.Node, and reverse writes it
 * back.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

import com.zoho.chs.core.CommandResponse
case class DOMDescribeNodeResponse(node: DOM.Node) extends CommandResponse
object DOMDescribeNodeResponse{
	/**
	 * Throws unless json is an object that has a node field.
	 */
	def apply(json: JsValue) = new DOMDescribeNodeResponse(DOM.Node((json.as[JsObject] \ "node").as[JsValue]))
	def reverse(_obj : Any):JsValue = {
				val obj = _obj.asInstanceOf[DOMDescribeNodeResponse]
				JsObject(Seq("node" -> DOM.Node.reverse(obj.node)).filter(_._2 != (JsNull: JsValue)))
			}
}
