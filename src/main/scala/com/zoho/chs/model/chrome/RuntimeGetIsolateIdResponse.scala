/*
 * Converts the JSON reply of a Runtime isolate-id request into a response holding one id string,
 * and back again.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._

case class RuntimeGetIsolateIdResponse(id: String) extends CommandResponse
object RuntimeGetIsolateIdResponse{  
    /**
     * Throws if id is missing or is not a string.
     */
    def apply(json : JsValue) : RuntimeGetIsolateIdResponse = RuntimeGetIsolateIdResponse(
        id  =  ((json \ "id").as[String]) 
    )
    def reverse(_obj : Any) : JsValue = {
        val obj = _obj.asInstanceOf[RuntimeGetIsolateIdResponse]
        // The filter never removes id, since JsString is never JsNull.
        JsObject(Seq(
                "id" -> JsString(obj.id) 
    ).filter(_._2 != JsNull))
    }
}
