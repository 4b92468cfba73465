/*
 * Converts a heap usage reply between JSON and a case class holding used and total sizes as
 * doubles.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._

case class RuntimeGetHeapUsageResponse(usedSize: Double,totalSize: Double) extends CommandResponse
object RuntimeGetHeapUsageResponse{  
    /**
     * Reading with as[Double] throws a JsResultException if either field is missing or not
     * numeric.
     */
    def apply(json : JsValue) : RuntimeGetHeapUsageResponse = RuntimeGetHeapUsageResponse(
        usedSize  =  ((json \ "usedSize").as[Double])  ,
                totalSize  =  ((json \ "totalSize").as[Double]) 
    )
    def reverse(_obj : Any) : JsValue = {
        // The cast throws a ClassCastException for any other type.
        val obj = _obj.asInstanceOf[RuntimeGetHeapUsageResponse]
        JsObject(Seq(
                "usedSize" -> JsNumber(obj.usedSize) ,
                "totalSize" -> JsNumber(obj.totalSize) 
    ).filter(_._2 != JsNull))
    }
}
