/*
 * Converts between Play JSON and a response pairing RuleUsage coverage records with a timestamp;
 * apply parses each field, and reverse writes both back.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.model.chrome.CSS._
import com.zoho.chs.core.CommandResponse

case class CSSTakeCoverageDeltaResponse (
  coverage: Seq[RuleUsage],
  timestamp: Double
) extends CommandResponse
object CSSTakeCoverageDeltaResponse {
  /**
   * as throws a JsResultException if either field is missing or of the wrong type.
   */
  def apply (json: JsValue) = new CSSTakeCoverageDeltaResponse(
    coverage = (json \ "coverage").as[Seq[JsObject]] map { item => RuleUsage(item) },
    timestamp = (json \ "timestamp").as[Double]
  )
  def reverse (_obj: Any): JsValue = {
    val response =  _obj.asInstanceOf[CSSTakeCoverageDeltaResponse]
    JsObject (Seq (
      "coverage" -> JsArray(response.coverage map { item => RuleUsage.reverse(item) }),
      "timestamp" -> JsNumber(response.timestamp)
    ) filter (item => item._2 != JsNull))
  }
}
