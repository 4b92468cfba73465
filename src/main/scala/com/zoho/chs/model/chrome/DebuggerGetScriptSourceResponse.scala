/*
 * Models a script-source debugger reply with a required source string and optional bytecode, and
 * converts it to and from Play JSON.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json.JsValue

case class DebuggerGetScriptSourceResponse(
                                            scriptSource: String,
                                            bytecode: Option[String] = None
                                          ) extends CommandResponse


object DebuggerGetScriptSourceResponse {

  def apply(json: JsValue): DebuggerGetScriptSourceResponse = {
    // as throws if scriptSource is missing or not a string; asOpt gives None for a missing or
    // mistyped bytecode.
    DebuggerGetScriptSourceResponse(
        scriptSource = (json \ "scriptSource").as[String],
        bytecode = (json \ "bytecode").asOpt[String]
    )
  }


  def reverse(_obj: Any): JsValue = {
    import play.api.libs.json._
    val obj = _obj.asInstanceOf[DebuggerGetScriptSourceResponse]
    // An empty bytecode becomes JsNull and the filter then drops it, so the key is left out rather
    // than written as null.
    JsObject(
      Seq(
              "scriptSource" -> JsString(obj.scriptSource),
              "bytecode" -> obj.bytecode.map(item => JsString(item)).getOrElse(JsNull)
      ).filter(item => item._2 != JsNull)
    )
  }

}
