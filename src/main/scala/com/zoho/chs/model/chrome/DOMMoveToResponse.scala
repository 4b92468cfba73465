// scalastyle:off file.size.limit

package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.Reads._
import play.api.libs.json._

import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.DOM.NodeId

object DOMMoveToResponse {
  def apply(json: JsValue): DOMMoveToResponse = DOMMoveToResponse(
    nodeId = NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue])

  //  New id of the moved node.
  )

  // scalastyle:off method.length
def reverse(_obj: Any): JsValue = {
    // Any other type passed in throws ClassCastException.
    val obj = _obj.asInstanceOf[DOMMoveToResponse]
    // If NodeId.reverse yields JsNull, the filter drops the key and the result is {}.
    val jsonData: Seq[(String, JsValue)] = Seq (

      // New id of the moved node.
      "nodeId" -> NodeId.reverse(obj.nodeId)).filter(item => item._2 != JsNull)

    JsObject(jsonData)
  }
  // scalastyle:on method.length
}

case class DOMMoveToResponse(

  // New id of the moved node.
  nodeId: NodeId

) extends CommandResponse
