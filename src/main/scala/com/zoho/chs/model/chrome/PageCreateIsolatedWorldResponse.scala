/*
 * Converts an isolated-world creation result to a typed response holding its execution context id,
 * and writes it back to JSON under the same key.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @executionContextId Execution context of the isolated world.
 */
case class PageCreateIsolatedWorldResponse(executionContextId: Runtime.ExecutionContextId) extends CommandResponse

object PageCreateIsolatedWorldResponse {
  /**
   * The input must be a JSON object containing executionContextId, otherwise as throws; the value
   * is passed raw to Runtime.ExecutionContextId.
   */
  def apply(json: JsValue):PageCreateIsolatedWorldResponse = PageCreateIsolatedWorldResponse (
    executionContextId = Runtime.ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue])
  )
  /**
   * Only a PageCreateIsolatedWorldResponse may be passed, since the Any argument is cast.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageCreateIsolatedWorldResponse]
    JsObject(Seq[(String,JsValue)](
        "executionContextId" -> Runtime.ExecutionContextId.reverse(obj.executionContextId)
      ).filter(item => item._2 != JsNull))
  }
}
