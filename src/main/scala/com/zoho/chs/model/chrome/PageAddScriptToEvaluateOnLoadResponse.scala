/*
 * Converts the JSON result of a script-on-load registration to a typed response and back: apply
 * reads the one identifier field, and reverse writes it back under the same key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @identifier Identifier of the added script.
 */
case class PageAddScriptToEvaluateOnLoadResponse(identifier: Page.ScriptIdentifier) extends CommandResponse

object PageAddScriptToEvaluateOnLoadResponse {
  /**
   * Throws if the input is not a JSON object or has no identifier key; the raw value goes
   * unchanged to Page.ScriptIdentifier.
   */
  def apply(json: JsValue):PageAddScriptToEvaluateOnLoadResponse = PageAddScriptToEvaluateOnLoadResponse (
    identifier = Page.ScriptIdentifier((json.as[JsObject] \ "identifier").as[JsValue])
  )
  /**
   * The argument is cast, so anything other than this response type throws ClassCastException.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageAddScriptToEvaluateOnLoadResponse]
    JsObject(Seq[(String,JsValue)](
        "identifier" -> Page.ScriptIdentifier.reverse(obj.identifier)
      ).filter(item => item._2 != JsNull))
  }
}
