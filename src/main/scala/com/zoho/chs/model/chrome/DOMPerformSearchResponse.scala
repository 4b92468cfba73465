// scalastyle:off file.size.limit

package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import play.api.libs.json.Reads._
import play.api.libs.json._

import com.zoho.chs.core.CommandResponse

object DOMPerformSearchResponse {
  def apply(json: JsValue): DOMPerformSearchResponse = DOMPerformSearchResponse(
    searchId = (json \ "searchId").as[String],
    resultCount = (json \ "resultCount").as[Int]

  //  Unique search session identifier.

  //  Number of search results.
  )

  // scalastyle:off method.length
def reverse(_obj: Any): JsValue = {
    // Any other type passed in throws ClassCastException.
    val obj = _obj.asInstanceOf[DOMPerformSearchResponse]
    // JsString and JsNumber are never JsNull, so the filter keeps both keys every time.
    val jsonData: Seq[(String, JsValue)] = Seq (

      // Unique search session identifier.

      "searchId" -> JsString(obj.searchId),
          // Number of search results.

      "resultCount" -> JsNumber(obj.resultCount)).filter(item => item._2 != JsNull)

    JsObject(jsonData)
  }
  // scalastyle:on method.length
}

case class DOMPerformSearchResponse(

  // Unique search session identifier.
  searchId: String,

  // Number of search results.
  resultCount: Int

) extends CommandResponse
