/*
 * Wraps the heap profiler command set of a remote debugging protocol. The HeapProfiler class turns
 * each Scala call into a named command issued through the implicit Commander, and its companion
 * object holds the data and event types that come back. Each companion of those types pairs apply
 * with reverse. apply decodes a Play JSON value and throws when a required field is missing or
 * mistyped. reverse encodes back to JSON and drops fields whose value is JsNull. Nested types
 * decode and encode through the companions of their parts, down to Runtime.CallFrame for each
 * profile node.
 */
package com.zoho.chs
package model.chrome
import core._

import play.api.libs.json.{JsNull, JsObject, JsValue, JsArray, JsBoolean, JsNumber, JsString}

/**
 * Keeps no state beyond the Commander. Each method passes a dotted command name to
 * bc.issueCommand, plus a Map of its arguments where it has any. The type argument names the
 * response class to expect, and commands typed Nothing carry no response class.
 */
case class HeapProfiler()(implicit bc: Commander) extends EventEmitter {

    /**
     * Publicly exposes the same Commander that every command below is issued through.
     */
    val __commander: Commander = bc

    def addInspectedHeapObject(
        heapObjectId: HeapProfiler.HeapSnapshotObjectId
    ) = bc.issueCommand[Nothing]("HeapProfiler.addInspectedHeapObject", Map("heapObjectId" -> heapObjectId))
    def collectGarbage() = bc.issueCommand[Nothing]("HeapProfiler.collectGarbage")
    def disable() = bc.issueCommand[Nothing]("HeapProfiler.disable")
    def enable() = bc.issueCommand[Nothing]("HeapProfiler.enable")
    /**
     * The id inside the returned HeapProfilerGetHeapObjectIdResponse has the HeapSnapshotObjectId
     * type that getObjectByHeapObjectId takes.
     */
    def getHeapObjectId(
        objectId: Runtime.RemoteObjectId
    ) = bc.issueCommand[HeapProfilerGetHeapObjectIdResponse]("HeapProfiler.getHeapObjectId", Map("objectId" -> objectId))
    /**
     * Optional arguments go into the Map as Option values, and None entries are kept in the Map.
     * What is sent for them is up to issueCommand.
     */
    def getObjectByHeapObjectId(
        objectId: HeapProfiler.HeapSnapshotObjectId,
        objectGroup: Option[String] = None
    ) = bc.issueCommand[HeapProfilerGetObjectByHeapObjectIdResponse]("HeapProfiler.getObjectByHeapObjectId", Map("objectId" -> objectId, "objectGroup" -> objectGroup))
    def getSamplingProfile() = bc.issueCommand[HeapProfilerGetSamplingProfileResponse]("HeapProfiler.getSamplingProfile")
    def startSampling(
        samplingInterval: Option[Double] = None
    ) = bc.issueCommand[Nothing]("HeapProfiler.startSampling", Map("samplingInterval" -> samplingInterval))
    def startTrackingHeapObjects(
        trackAllocations: Option[Boolean] = None
    ) = bc.issueCommand[Nothing]("HeapProfiler.startTrackingHeapObjects", Map("trackAllocations" -> trackAllocations))
    /**
     * Decodes the same SamplingHeapProfile shape as getSamplingProfile, wrapped in its own
     * response class.
     */
    def stopSampling() = bc.issueCommand[HeapProfilerStopSamplingResponse]("HeapProfiler.stopSampling")
    /**
     * Takes the same two optional flags as takeHeapSnapshot and puts them in the Map under the
     * same keys.
     */
    def stopTrackingHeapObjects(
        reportProgress: Option[Boolean] = None,
        treatGlobalObjectsAsRoots: Option[Boolean] = None
    ) = bc.issueCommand[Nothing]("HeapProfiler.stopTrackingHeapObjects", Map("reportProgress" -> reportProgress, "treatGlobalObjectsAsRoots" -> treatGlobalObjectsAsRoots))
    def takeHeapSnapshot(
        reportProgress: Option[Boolean] = None,
        treatGlobalObjectsAsRoots: Option[Boolean] = None
    ) = bc.issueCommand[Nothing]("HeapProfiler.takeHeapSnapshot", Map("reportProgress" -> reportProgress, "treatGlobalObjectsAsRoots" -> treatGlobalObjectsAsRoots))

}

object HeapProfiler {
    /**
     * Snapshot object ids are plain Strings, so any String type-checks as one. The object of the
     * same name further down gives the alias its JSON decode and encode.
     */
    type HeapSnapshotObjectId = String

    /**
     * Recursive: each node holds its subtrees in children, so one head node carries the whole
     * tree.
     */
    case class SamplingHeapProfileNode(callFrame: Runtime.CallFrame, selfSize: Double, id: Int, children: Seq[HeapProfiler.SamplingHeapProfileNode])
    case class SamplingHeapProfileSample(size: Double, nodeId: Int, ordinal: Double)
    case class SamplingHeapProfile(head: HeapProfiler.SamplingHeapProfileNode, samples: Seq[HeapProfiler.SamplingHeapProfileSample])

    /**
     * Enumeration ids follow declaration order, from HEAP_SNAPSHOT_OBJECT_ID as 0 to
     * SAMPLING_HEAP_PROFILE as 3, so inserting or reordering values shifts the ids.
     */
    object TYPES extends Enumeration {
        type TYPES = Value
        val HEAP_SNAPSHOT_OBJECT_ID = Value
        val SAMPLING_HEAP_PROFILE_NODE = Value
        val SAMPLING_HEAP_PROFILE_SAMPLE = Value
        val SAMPLING_HEAP_PROFILE = Value
    }

    /**
     * Event payloads. ResetProfiles has no fields, and ReportHeapSnapshotProgress alone has an
     * optional one.
     */
    case class AddHeapSnapshotChunk(chunk: String)
    case class HeapStatsUpdate(statsUpdate: Seq[Int])
    case class LastSeenObjectId(lastSeenObjectId: Int, timestamp: Double)
    case class ReportHeapSnapshotProgress(done: Int, total: Int, finished: Option[Boolean] = None)
    case class ResetProfiles()

    /**
     * Ids run from ADD_HEAP_SNAPSHOT_CHUNK as 0 to RESET_PROFILES as 4, in declaration order.
     */
    object EVENTS extends Enumeration {
        type EVENTS = Value
        val ADD_HEAP_SNAPSHOT_CHUNK = Value
        val HEAP_STATS_UPDATE = Value
        val LAST_SEEN_OBJECT_ID = Value
        val REPORT_HEAP_SNAPSHOT_PROGRESS = Value
        val RESET_PROFILES = Value
    }

    object SamplingHeapProfileNode {
        /**
         * Decodes depth-first by calling itself on each element of children, and an empty children
         * array ends the recursion. The input must be a JSON object with every field present and
         * of the right type, or as throws.
         */
        def apply(json: JsValue): SamplingHeapProfileNode = SamplingHeapProfileNode(
            Runtime.CallFrame((json.as[JsObject] \ "callFrame").as[JsValue]),
            (json \ "selfSize").as[Double],
            (json \ "id").as[Int],
            (json \ "children").as[Seq[JsObject]].map(item => HeapProfiler.SamplingHeapProfileNode(item))
        )
    
        /**
         * Casting a value of any other class throws ClassCastException. All four fields are
         * non-null here, so the JsNull filter removes nothing.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SamplingHeapProfileNode]
            JsObject(Seq(
                "callFrame" -> Runtime.CallFrame.reverse(obj.callFrame),
                "selfSize" -> JsNumber(obj.selfSize),
                "id" -> JsNumber(obj.id),
                "children" -> JsArray(obj.children.map(item => HeapProfiler.SamplingHeapProfileNode.reverse(item)))
            ).filter(item => item._2 != JsNull))
        }
    }

    object SamplingHeapProfileSample {
        /**
         * The sizes and ordinal are read as Double and nodeId as Int, so a fractional nodeId
         * throws.
         */
        def apply(json: JsValue): SamplingHeapProfileSample = SamplingHeapProfileSample(
            (json \ "size").as[Double],
            (json \ "nodeId").as[Int],
            (json \ "ordinal").as[Double]
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SamplingHeapProfileSample]
            JsObject(Seq(
                "size" -> JsNumber(obj.size),
                "nodeId" -> JsNumber(obj.nodeId),
                "ordinal" -> JsNumber(obj.ordinal)
            ).filter(item => item._2 != JsNull))
        }
    }

    object SamplingHeapProfile {
        /**
         * Delegates to the node and sample decoders. An empty samples array gives an empty Seq.
         */
        def apply(json: JsValue): SamplingHeapProfile = SamplingHeapProfile(
            HeapProfiler.SamplingHeapProfileNode((json.as[JsObject] \ "head").as[JsValue]),
            (json \ "samples").as[Seq[JsObject]].map(item => HeapProfiler.SamplingHeapProfileSample(item))
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SamplingHeapProfile]
            JsObject(Seq(
                "head" -> HeapProfiler.SamplingHeapProfileNode.reverse(obj.head),
                "samples" -> JsArray(obj.samples.map(item => HeapProfiler.SamplingHeapProfileSample.reverse(item)))
            ).filter(item => item._2 != JsNull))
        }
    }

    object HeapSnapshotObjectId {
        /**
         * Throws when the value is not a JSON string, since no number-to-string conversion is
         * done.
         */
        def apply(json: JsValue): HeapSnapshotObjectId = json.as[String]
    
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[HeapSnapshotObjectId]
            JsString(arg)
        }
    }

    object AddHeapSnapshotChunk {
        def apply(json: JsValue): AddHeapSnapshotChunk = AddHeapSnapshotChunk(
            (json \ "chunk").as[String]
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[AddHeapSnapshotChunk]
            JsObject(Seq(
                "chunk" -> JsString(obj.chunk)
            ).filter(item => item._2 != JsNull))
        }
    }

    object HeapStatsUpdate {
        def apply(json: JsValue): HeapStatsUpdate = HeapStatsUpdate(
            (json \ "statsUpdate").as[Seq[JsValue]].map(item => item.as[Int])
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[HeapStatsUpdate]
            JsObject(Seq(
                "statsUpdate" -> JsArray(obj.statsUpdate.map(item => JsNumber(item)))
            ).filter(item => item._2 != JsNull))
        }
    }

    object LastSeenObjectId {
        def apply(json: JsValue): LastSeenObjectId = LastSeenObjectId(
            (json \ "lastSeenObjectId").as[Int],
            (json \ "timestamp").as[Double]
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[LastSeenObjectId]
            JsObject(Seq(
                "lastSeenObjectId" -> JsNumber(obj.lastSeenObjectId),
                "timestamp" -> JsNumber(obj.timestamp)
            ).filter(item => item._2 != JsNull))
        }
    }

    object ReportHeapSnapshotProgress {
        /**
         * asOpt yields None when finished is absent, and also when it is present but not a
         * boolean.
         */
        def apply(json: JsValue): ReportHeapSnapshotProgress = ReportHeapSnapshotProgress(
            (json \ "done").as[Int],
            (json \ "total").as[Int],
            (json \ "finished").asOpt[Boolean]
        )
    
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[ReportHeapSnapshotProgress]
            JsObject(Seq(
                "done" -> JsNumber(obj.done),
                "total" -> JsNumber(obj.total),
                "finished" -> obj.finished.map(item => JsBoolean(item)).getOrElse(JsNull)
            ).filter(item => item._2 != JsNull))
        }
    }

    object ResetProfiles

}
