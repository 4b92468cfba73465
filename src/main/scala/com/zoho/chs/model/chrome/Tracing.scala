/*
 * Wraps the browser's Tracing protocol domain. The Tracing class sends each command through the
 * implicit Commander as a dotted method name plus a parameter map, and types the reply either as
 * Nothing or as one of the response case classes. Each response class and each nested type in the
 * companion pairs an apply, which reads a JsValue, with a reverse, which writes one back and drops
 * fields that came out as JsNull. The two enumerations at the end name the nested types and the
 * three events.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsValue
import play.api.libs.json.JsObject
import com.zoho.chs.core.Commander
import play.api.libs.json.JsString
import com.zoho.chs.core.EventEmitter
import com.zoho.chs.core.CommandResponse
import play.api.libs.json.JsArray
import play.api.libs.json.JsNumber
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull

case class Tracing()(implicit bc: Commander) extends EventEmitter {
	/**
	 * Keeps the implicit Commander reachable as a member; the commands below still call bc
	 * directly.
	 */
	val __commander = bc
	/**Stop trace events collection.*/
	def end() = { bc.issueCommand[Nothing]("Tracing.end") }
	/**Gets supported tracing categories.*/
	def getCategories() = { bc.issueCommand[TracingGetCategoriesResponse]("Tracing.getCategories") }
	/**Record a clock sync marker in the trace.*/
	def recordClockSyncMarker(syncId: String) = { bc.issueCommand[Nothing]("Tracing.recordClockSyncMarker", Map("syncId" -> syncId)) }
	/**Request a global memory dump.*/
	def requestMemoryDump(deterministic: Option[Boolean] = None) = { bc.issueCommand[TracingRequestMemoryDumpResponse]("Tracing.requestMemoryDump", Map("deterministic" -> deterministic)) }
	/**Start trace events collection.*/
	def start(categories: Option[String] = None, options: Option[String] = None, bufferUsageReportingInterval: Option[Double] = None, transferMode: Option[String] = None, streamFormat: Option[Tracing.StreamFormat] = None, streamCompression: Option[Tracing.StreamCompression] = None, traceConfig: Option[Tracing.TraceConfig] = None) = { bc.issueCommand[Nothing]("Tracing.start", Map("categories" -> categories, "options" -> options, "bufferUsageReportingInterval" -> bufferUsageReportingInterval, "transferMode" -> transferMode, "streamFormat" -> streamFormat, "streamCompression" -> streamCompression, "traceConfig" -> traceConfig)) }
}

case class TracingGetCategoriesResponse(
		/**A list of supported tracing categories.*/ categories: Seq[String]) extends CommandResponse
object TracingGetCategoriesResponse {
	/**
	 * Throws a play-json JsResultException if "categories" is missing, is not an array, or holds
	 * any non-string element.
	 */
	def apply(json: JsValue) = new TracingGetCategoriesResponse((json \ "categories").as[Seq[JsValue]].map { x => x.as[String] })
	/**
	 * The argument is cast, so passing any other type throws ClassCastException; "categories" is
	 * always written, as an empty array when the Seq is empty.
	 */
	def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[TracingGetCategoriesResponse] ; JsObject(Seq(
        "categories" -> JsArray((obj.categories).map(x => JsString(x)))
    ).filter(_._2 != JsNull)) }
}

case class TracingRequestMemoryDumpResponse(
		/**GUID of the resulting global memory dump.*/ dumpGuid: String, 
		/**True iff the global memory dump succeeded.*/ success: Boolean) extends CommandResponse
object TracingRequestMemoryDumpResponse {
	/**
	 * Both fields are required, so a reply lacking "dumpGuid" or "success" makes this throw.
	 */
	def apply(json: JsValue) = new TracingRequestMemoryDumpResponse((json \ "dumpGuid").as[String], (json \ "success").as[Boolean])
	def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[TracingRequestMemoryDumpResponse] ; JsObject(Seq(
        "dumpGuid" -> JsString(obj.dumpGuid),
        "success" -> JsBoolean(obj.success)
    ).filter(_._2 != JsNull)) }
}

object Tracing {

	/**
	 * A raw JsObject with no fields of its own; apply throws on a non-object, and reverse hands
	 * the object back unchanged.
	 */
	type MemoryDumpConfig = JsObject
	object MemoryDumpConfig {
		def apply(json: JsValue): MemoryDumpConfig = json.as[JsObject]
		def reverse(_arg: Any): JsValue = _arg.asInstanceOf[MemoryDumpConfig]
	}
	
	/**
	 * Every field is optional so that a caller can set only the options it needs.
	 */
	case class TraceConfig(
			/**Controls how the trace buffer stores data.*/ recordMode: Option[String] = None, 
			/**Turns on JavaScript stack sampling.*/ enableSampling: Option[Boolean] = None, 
			/**Turns on system tracing.*/ enableSystrace: Option[Boolean] = None, 
			/**Turns on argument filter.*/ enableArgumentFilter: Option[Boolean] = None, 
			/**Included category filters.*/ includedCategories: Option[Seq[String]] = None, 
			/**Excluded category filters.*/ excludedCategories: Option[Seq[String]] = None, 
			/**Configuration to synthesize the delays in tracing.*/ syntheticDelays: Option[Seq[String]] = None, 
			/**Configuration for memory dump triggers.*/ memoryDumpConfig: Option[MemoryDumpConfig] = None) 
	object TraceConfig {
		/**
		 * Scalar fields read with asOpt, so a missing or wrongly typed value becomes None. The
		 * three list fields always come back as Some, so decoding {} gives includedCategories =
		 * Some(Seq()), not None. A list element that is not a string still throws.
		 */
		def apply(json: JsValue) = new TraceConfig((json \ "recordMode").asOpt[String], (json \ "enableSampling").asOpt[Boolean], (json \ "enableSystrace").asOpt[Boolean], (json \ "enableArgumentFilter").asOpt[Boolean], Some((json \ "includedCategories").asOpt[Seq[JsValue]].getOrElse(Seq()).map { x => x.as[String] }), Some((json \ "excludedCategories").asOpt[Seq[JsValue]].getOrElse(Seq()).map { x => x.as[String] }), Some((json \ "syntheticDelays").asOpt[Seq[JsValue]].getOrElse(Seq()).map { x => x.as[String] }), (json.as[JsObject] \ "memoryDumpConfig").asOpt[JsValue].map { x => MemoryDumpConfig(x) })
		/**
		 * Scalar Nones turn into JsNull and are filtered out, but the three list fields always
		 * appear; TraceConfig() reverses to
		 * {"includedCategories":[],"excludedCategories":[],"syntheticDelays":[]}.
		 */
		def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[TraceConfig] ; JsObject(Seq(
        "recordMode" -> obj.recordMode.map{x => JsString(x)}.getOrElse(JsNull),
        "enableSampling" -> obj.enableSampling.map{x => JsBoolean(x)}.getOrElse(JsNull),
        "enableSystrace" -> obj.enableSystrace.map{x => JsBoolean(x)}.getOrElse(JsNull),
        "enableArgumentFilter" -> obj.enableArgumentFilter.map{x => JsBoolean(x)}.getOrElse(JsNull),
        "includedCategories" -> JsArray(obj.includedCategories.map { x => x.map { x => JsString(x) } }.getOrElse(Seq())),
        "excludedCategories" -> JsArray(obj.excludedCategories.map { x => x.map { x => JsString(x) } }.getOrElse(Seq())),
        "syntheticDelays" -> JsArray(obj.syntheticDelays.map { x => x.map { x => JsString(x) } }.getOrElse(Seq())),
        "memoryDumpConfig" -> obj.memoryDumpConfig.map{x => MemoryDumpConfig.reverse(x)}.getOrElse(JsNull)
    ).filter(_._2 != JsNull)) }
	}
	
	/**
	 * A plain String alias, so any string is accepted, with no check against a set of allowed
	 * values.
	 */
	type StreamFormat = String
	object StreamFormat {
		def apply(json: JsValue): StreamFormat = json.as[String]
		def reverse(_arg: Any): JsValue = { JsString(_arg.asInstanceOf[StreamFormat]) }
	}
	
	type StreamCompression = String
	object StreamCompression {
		def apply(json: JsValue): StreamCompression = json.as[String]
		def reverse(_arg: Any): JsValue = { JsString(_arg.asInstanceOf[StreamCompression]) }
	}
	
	/**
	 * Enumeration gives these four names the ids 0 to 3 in the order they are listed.
	 */
	object TYPES extends Enumeration {
		type TYPES = Value
		val MEMORY_DUMP_CONFIG, TRACE_CONFIG, STREAM_FORMAT, STREAM_COMPRESSION = Value
	}

	/**
	 * The three values are Doubles, so an integer event count such as 5 reads as 5.0.
	 */
	case class BufferUsage(percentFull: Option[Double] = None, eventCount: Option[Double] = None, value: Option[Double] = None)
	object BufferUsage {
		/**
		 * asOpt turns a missing or non-numeric field into None instead of throwing.
		 */
		def apply(json: JsValue) = new BufferUsage((json \ "percentFull").asOpt[Double], (json \ "eventCount").asOpt[Double], (json \ "value").asOpt[Double])
		def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[BufferUsage] ; JsObject(Seq(
        "percentFull" -> obj.percentFull.map{x => JsNumber(x)}.getOrElse(JsNull),
        "eventCount" -> obj.eventCount.map{x => JsNumber(x)}.getOrElse(JsNull),
        "value" -> obj.value.map{x => JsNumber(x)}.getOrElse(JsNull)
    ).filter(_._2 != JsNull)) }
	}
	case class DataCollected( value: Seq[Map[String, JsValue]])
	object DataCollected {
		/**
		 * Throws unless "value" is an array of objects. On the way back, each Map becomes a
		 * JsObject whose key order follows the Map's iteration order, not the input order.
		 */
		def apply(json: JsValue) = new DataCollected((json \ "value").as[Seq[JsObject]].map { x => x.as[Map[String, JsValue]] })
		def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[DataCollected] ; JsObject(Seq(
        "value" -> JsArray((obj.value).map(x => JsObject(x.toSeq)))
    ).filter(_._2 != JsNull)) }
	}
	case class TracingComplete(dataLossOccurred: Boolean, stream: Option[IO.StreamHandle] = None, traceFormat: Option[StreamFormat] = None, streamCompression: Option[StreamCompression] = None)
	object TracingComplete {
		/**
		 * Only dataLossOccurred is required. The optional fields are first taken as any JsValue
		 * and then converted, so {"dataLossOccurred":false,"traceFormat":1} throws in StreamFormat
		 * rather than giving None.
		 */
		def apply(json: JsValue) = new TracingComplete((json \ "dataLossOccurred").as[Boolean], (json.as[JsObject] \ "stream").asOpt[JsValue].map { x => IO.StreamHandle(x) }, (json.as[JsObject] \ "traceFormat").asOpt[JsValue].map { x => StreamFormat(x) }, (json.as[JsObject] \ "streamCompression").asOpt[JsValue].map { x => StreamCompression(x) })
		def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[TracingComplete] ; JsObject(Seq(
        "dataLossOccurred" -> JsBoolean(obj.dataLossOccurred),
        "stream" -> obj.stream.map{x => IO.StreamHandle.reverse(x)}.getOrElse(JsNull),
        "traceFormat" -> obj.traceFormat.map{x => StreamFormat.reverse(x)}.getOrElse(JsNull),
        "streamCompression" -> obj.streamCompression.map{x => StreamCompression.reverse(x)}.getOrElse(JsNull)
    ).filter(_._2 != JsNull)) }
	} 
	
	/**
	 * One name for each event payload class above, in the same order, with ids 0 to 2.
	 */
	object EVENTS extends Enumeration {
		type EVENTS = Value
		val BUFFER_USAGE, DATA_COLLECTED, TRACING_COMPLETE = Value
	}
}
