/*
 * Reads the "object" field of a JSON reply into a RemoteObject wrapped as DOMResolveNodeResponse,
 * and writes it back under the same key, with RemoteObject converting the value both ways.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.Runtime._
import com.zoho.chs.core.CommandResponse
import play.api.libs.json.{JsNull, JsObject, JsValue}

object DOMResolveNodeResponse {
  def apply(json: JsValue): DOMResolveNodeResponse = DOMResolveNodeResponse(cObject = RemoteObject((json.as[JsObject] \ "object").as[JsValue]))
  def reverse(_obj:Any): JsValue = {
    val obj = _obj.asInstanceOf[DOMResolveNodeResponse]
    JsObject(Seq(
      "object" -> RemoteObject.reverse(obj.cObject)
    ).filter({
      case (key, value) => value != JsNull
    }))
  }
}
/**
 * The JSON key "object" is held in the field cObject, so apply and reverse must keep that mapping.
 */
case class DOMResolveNodeResponse(cObject : RemoteObject) extends CommandResponse
