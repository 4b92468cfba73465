// scalastyle:off file.size.limit

package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.Reads._
import play.api.libs.json._

import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.DOM.NodeId

object DOMGetSearchResultsResponse {
  /**
   * Each "nodeIds" element must be a number; a missing key or any other element type makes as
   * throw JsResultException.
   */
  def apply(json: JsValue): DOMGetSearchResultsResponse = DOMGetSearchResultsResponse(
    nodeIds = (json \ "nodeIds").as[Seq[JsValue]].map(json => NodeId.apply(json))

  //  All node ids for the search result.
  )

  // scalastyle:off method.length
def reverse(_obj: Any): JsValue = {
    // Any other type passed in throws ClassCastException.
    val obj = _obj.asInstanceOf[DOMGetSearchResultsResponse]
    // A JsArray is never JsNull, so "nodeIds" is always written, even when empty.
    val jsonData: Seq[(String, JsValue)] = Seq (

      // All node ids for the search result.
      "nodeIds" -> JsArray(obj.nodeIds.map(item => NodeId.reverse(item)))).filter(item => item._2 != JsNull)

    JsObject(jsonData)
  }
  // scalastyle:on method.length
}

case class DOMGetSearchResultsResponse(

  // All node ids for the search result.
  nodeIds: Seq[NodeId]

) extends CommandResponse
