/*
 * Reads a JSON object's optional scriptId and exceptionDetails into the case class, and reverse
 * writes one back, leaving out keys for empty fields.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._

object RuntimeCompileScriptResponse {
  /**
   * Throws if the input is not an object; a missing key yields None, so {} gives both fields None.
   */
  def apply(json: JsValue): RuntimeCompileScriptResponse = RuntimeCompileScriptResponse(
    scriptId = (json.as[JsObject] \ "scriptId").asOpt[JsValue].map(Runtime.ScriptId(_)),
    exceptionDetails = (json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(Runtime.ExceptionDetails(_))
  )
  
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[RuntimeCompileScriptResponse]
    JsObject(Seq[(String,JsValue)](
      "scriptId" -> (if (obj.scriptId.isDefined) Runtime.ScriptId.reverse(obj.scriptId.get) else JsNull),
      "exceptionDetails" -> (if (obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
    ).filter {
      // Drops JsNull entries, so a value with both fields None reverses to {}.
      case (_,JsNull) => false
      case _ => true
    })
  }
}

case class RuntimeCompileScriptResponse(
  scriptId: Option[Runtime.ScriptId] = None,
  exceptionDetails: Option[Runtime.ExceptionDetails] = None
) extends com.zoho.chs.core.CommandResponse
