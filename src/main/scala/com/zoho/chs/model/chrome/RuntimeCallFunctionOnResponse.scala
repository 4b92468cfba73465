/*
 * Reads a JSON object's required result and optional exceptionDetails into the case class, and
 * reverse writes one back as a JSON object.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._

object RuntimeCallFunctionOnResponse {
  /**
   * Throws if the input is not an object or lacks result; a missing exceptionDetails becomes None.
   */
  def apply(json: JsValue): RuntimeCallFunctionOnResponse = RuntimeCallFunctionOnResponse(
    result = Runtime.RemoteObject((json.as[JsObject] \ "result").as[JsValue]),
    exceptionDetails = (json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(Runtime.ExceptionDetails(_))
  )
  
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[RuntimeCallFunctionOnResponse]
    JsObject(Seq[(String,JsValue)](
      "result" -> Runtime.RemoteObject.reverse(obj.result),
      "exceptionDetails" -> (if (obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
    ).filter {
      // Empty options were written as JsNull, so this step drops their keys.
      case (_,JsNull) => false
      case _ => true
    })
  }
}

case class RuntimeCallFunctionOnResponse(
  result: Runtime.RemoteObject,
  exceptionDetails: Option[Runtime.ExceptionDetails] = None
) extends com.zoho.chs.core.CommandResponse
