/*
 * Holds the reply to getObjectByHeapObjectId, a single Runtime.RemoteObject under the key result.
 * apply and reverse hand that value to the decoder and encoder of Runtime.RemoteObject.
 */
package com.zoho.chs
package model.chrome
import core._

import play.api.libs.json.{JsNull, JsObject, JsValue}

case class HeapProfilerGetObjectByHeapObjectIdResponse(result: Runtime.RemoteObject) extends CommandResponse

object HeapProfilerGetObjectByHeapObjectIdResponse {
    /**
     * Throws when the input is not a JSON object.
     */
    def apply(json: JsValue): HeapProfilerGetObjectByHeapObjectIdResponse = HeapProfilerGetObjectByHeapObjectIdResponse (
        Runtime.RemoteObject((json.as[JsObject] \ "result").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
        val obj = _obj.asInstanceOf[HeapProfilerGetObjectByHeapObjectIdResponse]
        JsObject(Seq(
            "result" -> Runtime.RemoteObject.reverse(obj.result)
        ).filter(item => item._2 != JsNull))
    }
}
