/*
 * Holds the reply to stopSampling, shaped just like the getSamplingProfile reply, with one profile
 * field decoded and encoded through SamplingHeapProfile. A change to that type affects both
 * response classes.
 */
package com.zoho.chs
package model.chrome
import core._

import play.api.libs.json.{JsNull, JsObject, JsValue}

case class HeapProfilerStopSamplingResponse(profile: HeapProfiler.SamplingHeapProfile) extends CommandResponse

object HeapProfilerStopSamplingResponse {
    def apply(json: JsValue): HeapProfilerStopSamplingResponse = HeapProfilerStopSamplingResponse (
        HeapProfiler.SamplingHeapProfile((json.as[JsObject] \ "profile").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
        val obj = _obj.asInstanceOf[HeapProfilerStopSamplingResponse]
        JsObject(Seq(
            "profile" -> HeapProfiler.SamplingHeapProfile.reverse(obj.profile)
        ).filter(item => item._2 != JsNull))
    }
}
