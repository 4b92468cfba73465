/*
 * Models a Wasm-bytecode debugger reply holding one required string, and converts it to and from
 * Play JSON.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json.JsValue

case class DebuggerGetWasmBytecodeResponse(
                                            bytecode: String
                                          ) extends CommandResponse


object DebuggerGetWasmBytecodeResponse {

  def apply(json: JsValue): DebuggerGetWasmBytecodeResponse = {
    // as[String] throws JsResultException when bytecode is absent or is not a string.
    DebuggerGetWasmBytecodeResponse(
        bytecode = (json \ "bytecode").as[String]
    )
  }


  def reverse(_obj: Any): JsValue = {
    import play.api.libs.json._
    val obj = _obj.asInstanceOf[DebuggerGetWasmBytecodeResponse]
    JsObject(
      Seq(
              "bytecode" -> JsString(obj.bytecode)
      ).filter(item => item._2 != JsNull)
    )
  }

}
