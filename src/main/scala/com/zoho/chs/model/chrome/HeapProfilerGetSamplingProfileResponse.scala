/*
 * Holds the reply to getSamplingProfile. apply reads the profile field and hands it to
 * SamplingHeapProfile, which decodes the whole node tree and sample list. reverse follows the same
 * path back to JSON.
 */
package com.zoho.chs
package model.chrome
import core._

import play.api.libs.json.{JsNull, JsObject, JsValue}

case class HeapProfilerGetSamplingProfileResponse(profile: HeapProfiler.SamplingHeapProfile) extends CommandResponse

object HeapProfilerGetSamplingProfileResponse {
    def apply(json: JsValue): HeapProfilerGetSamplingProfileResponse = HeapProfilerGetSamplingProfileResponse (
        HeapProfiler.SamplingHeapProfile((json.as[JsObject] \ "profile").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
        val obj = _obj.asInstanceOf[HeapProfilerGetSamplingProfileResponse]
        JsObject(Seq(
            "profile" -> HeapProfiler.SamplingHeapProfile.reverse(obj.profile)
        ).filter(item => item._2 != JsNull))
    }
}
