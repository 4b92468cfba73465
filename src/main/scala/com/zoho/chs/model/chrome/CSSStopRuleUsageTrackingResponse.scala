/*
 * Converts between Play JSON and a response carrying a list of RuleUsage records: apply parses a
 * JsValue, and reverse rebuilds the JSON object.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.model.chrome.CSS._
import com.zoho.chs.core.CommandResponse

case class CSSStopRuleUsageTrackingResponse (
  ruleUsage: Seq[RuleUsage]
) extends CommandResponse
object CSSStopRuleUsageTrackingResponse {
  def apply (json: JsValue) = new CSSStopRuleUsageTrackingResponse(
    ruleUsage = (json \ "ruleUsage").as[Seq[JsObject]] map { item => RuleUsage(item) }
  )
  def reverse (_obj: Any): JsValue = {
    val response =  _obj.asInstanceOf[CSSStopRuleUsageTrackingResponse]
    // Each entry is a JsArray, so the JsNull filter removes nothing here.
    JsObject (Seq (
      "ruleUsage" -> JsArray(response.ruleUsage map { item => RuleUsage.reverse(item) })
    ) filter (item => item._2 != JsNull))
  }
}
