/*
 * Decodes and encodes the reply to getHeapObjectId. apply needs a JSON object whose
 * heapSnapshotObjectId is a string, and throws otherwise. reverse rebuilds that one-field object
 * through HeapSnapshotObjectId.
 */
package com.zoho.chs
package model.chrome
import core._

import play.api.libs.json.{JsNull, JsObject, JsValue}

case class HeapProfilerGetHeapObjectIdResponse(heapSnapshotObjectId: HeapProfiler.HeapSnapshotObjectId) extends CommandResponse

object HeapProfilerGetHeapObjectIdResponse {
    def apply(json: JsValue): HeapProfilerGetHeapObjectIdResponse = HeapProfilerGetHeapObjectIdResponse (
        HeapProfiler.HeapSnapshotObjectId((json.as[JsObject] \ "heapSnapshotObjectId").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
        // Casting a value of any other class throws ClassCastException.
        val obj = _obj.asInstanceOf[HeapProfilerGetHeapObjectIdResponse]
        JsObject(Seq(
            "heapSnapshotObjectId" -> HeapProfiler.HeapSnapshotObjectId.reverse(obj.heapSnapshotObjectId)
        ).filter(item => item._2 != JsNull))
    }
}
