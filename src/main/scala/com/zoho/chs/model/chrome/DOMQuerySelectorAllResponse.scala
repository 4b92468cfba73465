package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.DOM._
import com.zoho.chs.core.CommandResponse
import play.api.libs.json.{JsNull, JsObject, JsValue}

object DOMQuerySelectorAllResponse {
  /**
   * Each element must be a number, so any other value in "nodeIds" or a missing key makes as
   * throw instead of yielding an empty list.
   */
  def apply(json: JsValue): DOMQuerySelectorAllResponse = DOMQuerySelectorAllResponse(nodeIds = ((json \ "nodeIds").as[Seq[JsValue]].map(item => NodeId(item))))
  def reverse(_obj:Any): JsValue = {
    // Any other type throws ClassCastException.
    val obj = _obj.asInstanceOf[DOMQuerySelectorAllResponse]
    JsObject(Seq(
      "nodeIds" -> play.api.libs.json.JsArray(obj.nodeIds.map(item => NodeId.reverse(item)))
    ).filter({
      case (key, value) => value != JsNull
    }))
  }
}
case class DOMQuerySelectorAllResponse(nodeIds : Seq[NodeId]) extends CommandResponse
