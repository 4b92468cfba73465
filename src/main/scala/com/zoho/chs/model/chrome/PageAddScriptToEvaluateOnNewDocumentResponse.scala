/*
 * Maps the JSON result of registering a script for new documents to a typed response and back,
 * with apply and reverse both using the single identifier key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @identifier Identifier of the added script.
 */
case class PageAddScriptToEvaluateOnNewDocumentResponse(identifier: Page.ScriptIdentifier) extends CommandResponse

object PageAddScriptToEvaluateOnNewDocumentResponse {
  /**
   * Fails with an exception when the input is not an object or identifier is absent.
   */
  def apply(json: JsValue):PageAddScriptToEvaluateOnNewDocumentResponse = PageAddScriptToEvaluateOnNewDocumentResponse (
    identifier = Page.ScriptIdentifier((json.as[JsObject] \ "identifier").as[JsValue])
  )
  /**
   * Takes Any and casts it, so a different response type throws; the null filter only drops
   * identifier if the nested reverse yields JsNull.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageAddScriptToEvaluateOnNewDocumentResponse]
    JsObject(Seq[(String,JsValue)](
        "identifier" -> Page.ScriptIdentifier.reverse(obj.identifier)
      ).filter(item => item._2 != JsNull))
  }
}
