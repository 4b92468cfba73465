/*
 * Maps the JSON result of a get-document command to a typed root node and back again.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._

case class DOMGetDocumentResponse(root: DOM.Node) extends CommandResponse

object DOMGetDocumentResponse {
  def apply(json : JsValue) : DOMGetDocumentResponse = {
    DOMGetDocumentResponse(root = DOM.Node((json.as[JsObject] \ "root").as[JsValue]))
  }

  def reverse(_obj: Any) : JsValue = {
    // Input must be this class; the cast throws ClassCastException otherwise.
    val response = _obj.asInstanceOf[DOMGetDocumentResponse]
    JsObject(Seq (
      "root" -> DOM.Node.reverse(response.root)
    ).filter(_._2 != JsNull))
  }
}
