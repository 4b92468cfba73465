/*
 * Maps between the JSON of a Runtime evaluate reply and a typed response: apply decodes it,
 * delegating nested values to Runtime.RemoteObject and Runtime.ExceptionDetails, and reverse
 * encodes it back.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._

case class RuntimeEvaluateResponse(result: Runtime.RemoteObject, exceptionDetails: Option[Runtime.ExceptionDetails] = None) extends CommandResponse
object RuntimeEvaluateResponse{  
    /**
     * Throws if json is not an object or has no result key, while a missing exceptionDetails key
     * gives None.
     */
    def apply(json : JsValue) : RuntimeEvaluateResponse = RuntimeEvaluateResponse(
        result  =  Runtime.RemoteObject(((json.as[JsObject] \ "result").as[JsValue])), 
        exceptionDetails  =  (json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(item => Runtime.ExceptionDetails(item))
    )
    def reverse(_obj : Any) : JsValue = {
        // The cast throws ClassCastException for any other type.
        val obj = _obj.asInstanceOf[RuntimeEvaluateResponse]
        // The filter drops JsNull entries, so None omits exceptionDetails instead of writing null.
        JsObject(Seq(
                "result" -> Runtime.RemoteObject.reverse(obj.result) ,
        "exceptionDetails" -> (if(obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull) 
    ).filter(_._2 != JsNull))
    }
}
