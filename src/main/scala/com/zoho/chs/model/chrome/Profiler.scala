/*
 * Wraps the Profiler command set of a remote debugging connection: each method of the Profiler
 * class sends one command name, with any parameters as a Map, through the implicit Commander and
 * returns a Future typed by the expected reply. Replies that carry data are decoded by the
 * companion apply(json) of a response case class, which hands nested objects to the apply methods
 * of the data types inside the Profiler object, such as Profile, ProfileNode and ScriptCoverage.
 * Each reverse method walks the same tree the other way, rebuilding a JsObject and dropping
 * optional fields that are absent. The three event classes near the end are read and written the
 * same way, and the TYPES and EVENTS enumerations name the data and event kinds.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._

import play.api.libs.json._
import scala.concurrent.Future
import Profiler._

/**
 * Takes no ordinary arguments; the Commander is an implicit parameter, so one must be in scope
 * wherever a Profiler is constructed. Every method forwards to bc with a fixed command string, so
 * editing a string changes the command sent.
 */
case class Profiler()(implicit bc: Commander) extends EventEmitter {
  /**
   * Exposes the implicit Commander as a public field, so code holding a Profiler can reach the
   * same connection its commands go through.
   */
  val __commander = bc

  /**
   * Commands with no reply data are typed Future[Nothing], and no response case class is defined
   * for them here.
   */
  def disable(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.disable")
  def enable(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.enable")
  def getBestEffortCoverage(): Future[ProfilerGetBestEffortCoverageResponse] = bc.issueCommand[ProfilerGetBestEffortCoverageResponse]("Profiler.getBestEffortCoverage")
  /**
   * The interval goes into the Map unchanged under the key interval; no range check happens in
   * this method.
   */
  def setSamplingInterval(interval: Int): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.setSamplingInterval", Map("interval" -> interval))
  def start(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.start")
  /**
   * All three keys are put in the Map even when left at None, so the Option values themselves
   * reach issueCommand rather than being omitted; how None is encoded is left to the Commander.
   */
  def startPreciseCoverage(callCount: Option[Boolean] = None, detailed: Option[Boolean] = None, allowTriggeredUpdates: Option[Boolean] = None): Future[ProfilerStartPreciseCoverageResponse] = bc.issueCommand[ProfilerStartPreciseCoverageResponse]("Profiler.startPreciseCoverage", Map("callCount" -> callCount, "detailed" -> detailed, "allowTriggeredUpdates" -> allowTriggeredUpdates))
  def startTypeProfile(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.startTypeProfile")
  /**
   * The reply is decoded into ProfilerStopResponse, whose apply needs a profile object in the
   * JSON.
   */
  def stop(): Future[ProfilerStopResponse] = bc.issueCommand[ProfilerStopResponse]("Profiler.stop")
  def stopPreciseCoverage(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.stopPreciseCoverage")
  def stopTypeProfile(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.stopTypeProfile")
  /**
   * Takes no parameters; its reply carries both the coverage list and a timestamp, decoded by
   * ProfilerTakePreciseCoverageResponse.
   */
  def takePreciseCoverage(): Future[ProfilerTakePreciseCoverageResponse] = bc.issueCommand[ProfilerTakePreciseCoverageResponse]("Profiler.takePreciseCoverage")
  def takeTypeProfile(): Future[ProfilerTakeTypeProfileResponse] = bc.issueCommand[ProfilerTakeTypeProfileResponse]("Profiler.takeTypeProfile")
  def enableCounters(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.enableCounters")
  def disableCounters(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.disableCounters")
  def getCounters(): Future[ProfilerGetCountersResponse] = bc.issueCommand[ProfilerGetCountersResponse]("Profiler.getCounters")
  def enableRuntimeCallStats(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.enableRuntimeCallStats")
  def disableRuntimeCallStats(): Future[Nothing] = bc.issueCommand[Nothing]("Profiler.disableRuntimeCallStats")
  def getRuntimeCallStats(): Future[ProfilerGetRuntimeCallStatsResponse] = bc.issueCommand[ProfilerGetRuntimeCallStatsResponse]("Profiler.getRuntimeCallStats")
}
case class ProfilerGetBestEffortCoverageResponse(result: Seq[ScriptCoverage]) extends CommandResponse
object ProfilerGetBestEffortCoverageResponse {
  /**
   * as[Seq[JsObject]] throws a JsResultException when result is missing or holds a non-object
   * element, so a malformed reply fails the whole decode instead of giving a partial list.
   */
  def apply(json: JsValue): ProfilerGetBestEffortCoverageResponse = ProfilerGetBestEffortCoverageResponse((json \ "result").as[Seq[JsObject]].map{x => ScriptCoverage(x)})
  /**
   * Takes Any and casts, so passing another type throws ClassCastException; every reverse in this
   * file follows this pattern.
   */
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerGetBestEffortCoverageResponse]
     // The JsNull filter is shared by all writers here; with only required fields, as in this one,
     // it removes nothing, since none of them produce JsNull.
     JsObject(Seq[(String, JsValue)](
      "result" -> JsArray(resp.result.map{x => ScriptCoverage.reverse(x)})
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerStartPreciseCoverageResponse(timestamp: Double) extends CommandResponse
object ProfilerStartPreciseCoverageResponse {
  /**
   * The timestamp is read as a Double; a missing or non-numeric field throws.
   */
  def apply(json: JsValue): ProfilerStartPreciseCoverageResponse = ProfilerStartPreciseCoverageResponse((json \ "timestamp").as[Double])
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerStartPreciseCoverageResponse]
     JsObject(Seq[(String, JsValue)](
      "timestamp" -> JsNumber(resp.timestamp)
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerStopResponse(profile: Profile) extends CommandResponse
object ProfilerStopResponse {
  /**
   * json.as[JsObject] throws unless the whole reply is an object, and the lookup then throws if
   * profile is absent, before Profile.apply is reached.
   */
  def apply(json: JsValue): ProfilerStopResponse = ProfilerStopResponse(Profile((json.as[JsObject] \ "profile").as[JsValue]))
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerStopResponse]
     JsObject(Seq[(String, JsValue)](
      "profile" -> Profile.reverse(resp.profile)
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerTakePreciseCoverageResponse(result: Seq[ScriptCoverage], timestamp: Double) extends CommandResponse
object ProfilerTakePreciseCoverageResponse {
  /**
   * Both result and timestamp are required, so a reply lacking either one throws.
   */
  def apply(json: JsValue): ProfilerTakePreciseCoverageResponse = ProfilerTakePreciseCoverageResponse(result = (json \ "result").as[Seq[JsObject]].map{x => ScriptCoverage(x)}, timestamp = (json \ "timestamp").as[Double])
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerTakePreciseCoverageResponse]
     JsObject(Seq[(String, JsValue)](
      "result" -> JsArray(resp.result.map{x => ScriptCoverage.reverse(x)}),"timestamp" -> JsNumber(resp.timestamp)
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerTakeTypeProfileResponse(result: Seq[ScriptTypeProfile]) extends CommandResponse
object ProfilerTakeTypeProfileResponse {
  /**
   * Each element of result must be an object and is decoded by ScriptTypeProfile.apply.
   */
  def apply(json: JsValue): ProfilerTakeTypeProfileResponse = ProfilerTakeTypeProfileResponse((json \ "result").as[Seq[JsObject]].map{x => ScriptTypeProfile(x)})
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerTakeTypeProfileResponse]
     JsObject(Seq[(String, JsValue)](
      "result" -> JsArray(resp.result.map{x => ScriptTypeProfile.reverse(x)})
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerGetCountersResponse(result: Seq[CounterInfo]) extends CommandResponse
object ProfilerGetCountersResponse {
  /**
   * Each element of result is decoded by CounterInfo.apply, whose value must fit an Int.
   */
  def apply(json: JsValue): ProfilerGetCountersResponse = ProfilerGetCountersResponse((json \ "result").as[Seq[JsObject]].map{x => CounterInfo(x)})
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerGetCountersResponse]
     JsObject(Seq[(String, JsValue)](
      "result" -> JsArray(resp.result.map{x => CounterInfo.reverse(x)})
    ).filter(_._2 != JsNull))
  }
}
case class ProfilerGetRuntimeCallStatsResponse(result: Seq[RuntimeCallCounterInfo]) extends CommandResponse
object ProfilerGetRuntimeCallStatsResponse {
  /**
   * Each element of result is decoded by RuntimeCallCounterInfo.apply, which reads value and time
   * as Doubles.
   */
  def apply(json: JsValue): ProfilerGetRuntimeCallStatsResponse = ProfilerGetRuntimeCallStatsResponse((json \ "result").as[Seq[JsObject]].map{x => RuntimeCallCounterInfo(x)})
  def reverse(_obj: Any): JsValue = {
    val resp = _obj.asInstanceOf[ProfilerGetRuntimeCallStatsResponse]
     JsObject(Seq[(String, JsValue)](
      "result" -> JsArray(resp.result.map{x => RuntimeCallCounterInfo.reverse(x)})
    ).filter(_._2 != JsNull))
  }
}
/**
 * Holds the data types these commands and events carry, each a case class paired with a companion
 * whose apply decodes JSON and whose reverse encodes it.
 */
object Profiler {

  /**
   * Only id and callFrame are required; the Option fields map to keys that may be absent from the
   * JSON.
   */
  case class ProfileNode(id: Int, callFrame: Runtime.CallFrame, hitCount: Option[Int] = None, children: Option[Seq[Int]] = None, deoptReason: Option[String] = None, positionTicks: Option[Seq[PositionTickInfo]] = None)

  case class PositionTickInfo(line: Int, ticks: Int)

  /**
   * samples and timeDeltas are integer lists; once decoded by apply they are always Some, possibly
   * empty.
   */
  case class Profile(nodes: Seq[ProfileNode], startTime: Double, endTime: Double, samples: Option[Seq[Int]] = None, timeDeltas: Option[Seq[Int]] = None)

  case class CoverageRange(startOffset: Int, endOffset: Int, count: Int)

  case class FunctionCoverage(functionName: String, ranges: Seq[CoverageRange], isBlockCoverage: Boolean)

  case class ScriptCoverage(scriptId: Runtime.ScriptId, url: String, functions: Seq[FunctionCoverage])

  case class TypeObject(name: String)

  case class TypeProfileEntry(offset: Int, types: Seq[TypeObject])

  case class ScriptTypeProfile(scriptId: Runtime.ScriptId, url: String, entries: Seq[TypeProfileEntry])

  case class CounterInfo(name: String, value: Int)

  case class RuntimeCallCounterInfo(name: String, value: Double, time: Double)

  object ProfileNode {
    /**
     * hitCount and deoptReason stay None when absent, but children and positionTicks are wrapped
     * in Some of getOrElse(Seq()), so a node without children decodes to children = Some(Seq()),
     * never None. Each child id must be a JSON number that fits an Int, or x.as[Int] throws.
     */
    def apply(json: JsValue): ProfileNode = ProfileNode(id = (json \ "id").as[Int],callFrame = Runtime.CallFrame((json.as[JsObject] \ "callFrame").as[JsValue]),hitCount = (json \ "hitCount").asOpt[Int],children = Some((json \ "children").asOpt[Seq[JsValue]].getOrElse(Seq()).map{x => x.as[Int]}),deoptReason = (json \ "deoptReason").asOpt[String],positionTicks = Some((json \ "positionTicks").asOpt[Seq[JsObject]].getOrElse(Seq()).map{x => PositionTickInfo(x)}))
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[ProfileNode]
       // Optional fields are written unevenly: hitCount, deoptReason and positionTicks become
       // JsNull and are filtered out when None, while children is always written, as [] when None.
       // So a decoded node that lacked positionTicks is re-encoded with "positionTicks": [],
       // because apply turned it into Some(Seq()).
       JsObject(Seq[(String, JsValue)](
        "id" -> JsNumber(resp.id),"callFrame" -> Runtime.CallFrame.reverse(resp.callFrame),"hitCount" -> resp.hitCount.map{x => JsNumber(BigDecimal(x))}.getOrElse(JsNull),"children" -> JsArray(resp.children.map{_.map{y => JsNumber(BigDecimal(y))}}.getOrElse(Seq())),"deoptReason" -> resp.deoptReason.map{x => JsString(x)}.getOrElse(JsNull),"positionTicks" -> resp.positionTicks.map{x => JsArray(x.map{y => PositionTickInfo.reverse(y)})}.getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object PositionTickInfo {
    /**
     * Both line and ticks are required Ints.
     */
    def apply(json: JsValue): PositionTickInfo = PositionTickInfo(line = (json \ "line").as[Int],ticks = (json \ "ticks").as[Int])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[PositionTickInfo]
       JsObject(Seq[(String, JsValue)](
        "line" -> JsNumber(resp.line),"ticks" -> JsNumber(resp.ticks)
      ).filter(_._2 != JsNull))
    }
  }
  object Profile {
    /**
     * nodes, startTime and endTime are required; samples and timeDeltas become Some(Seq()) when
     * missing, as children does in ProfileNode, and each element must decode as an Int.
     */
    def apply(json: JsValue): Profile = Profile(nodes = (json \ "nodes").as[Seq[JsObject]].map{x => ProfileNode(x)},startTime = (json \ "startTime").as[Double],endTime = (json \ "endTime").as[Double],samples = Some((json \ "samples").asOpt[Seq[JsValue]].getOrElse(Seq()).map{x => x.as[Int]}),timeDeltas = Some((json \ "timeDeltas").asOpt[Seq[JsValue]].getOrElse(Seq()).map{x => x.as[Int]}))
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[Profile]
       // samples and timeDeltas are always written as arrays, [] when None, so the JsNull filter
       // never drops a key from a Profile.
       JsObject(Seq[(String, JsValue)](
        "nodes" -> JsArray(resp.nodes.map{x => ProfileNode.reverse(x)}),"startTime" -> JsNumber(resp.startTime),"endTime" -> JsNumber(resp.endTime),"samples" -> JsArray(resp.samples.map{_.map{y => JsNumber(BigDecimal(y))}}.getOrElse(Seq())),"timeDeltas" -> JsArray(resp.timeDeltas.map{_.map{y => JsNumber(BigDecimal(y))}}.getOrElse(Seq()))
      ).filter(_._2 != JsNull))
    }
  }
  object CoverageRange {
    /**
     * All three Ints are required; a fractional or missing value throws.
     */
    def apply(json: JsValue): CoverageRange = CoverageRange(startOffset = (json \ "startOffset").as[Int],endOffset = (json \ "endOffset").as[Int],count = (json \ "count").as[Int])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[CoverageRange]
       JsObject(Seq[(String, JsValue)](
        "startOffset" -> JsNumber(resp.startOffset),"endOffset" -> JsNumber(resp.endOffset),"count" -> JsNumber(resp.count)
      ).filter(_._2 != JsNull))
    }
  }
  object FunctionCoverage {
    /**
     * ranges must be an array of objects, each decoded by CoverageRange.apply; isBlockCoverage
     * must be a JSON boolean.
     */
    def apply(json: JsValue): FunctionCoverage = FunctionCoverage(functionName = (json \ "functionName").as[String],ranges = (json \ "ranges").as[Seq[JsObject]].map{x => CoverageRange(x)},isBlockCoverage = (json \ "isBlockCoverage").as[Boolean])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[FunctionCoverage]
       JsObject(Seq[(String, JsValue)](
        "functionName" -> JsString(resp.functionName),"ranges" -> JsArray(resp.ranges.map{x => CoverageRange.reverse(x)}),"isBlockCoverage" -> JsBoolean(resp.isBlockCoverage)
      ).filter(_._2 != JsNull))
    }
  }
  object ScriptCoverage {
    /**
     * as[JsObject] first requires the input to be an object; the raw value under scriptId is then
     * handed to Runtime.ScriptId for decoding.
     */
    def apply(json: JsValue): ScriptCoverage = ScriptCoverage(scriptId = Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),url = (json \ "url").as[String],functions = (json \ "functions").as[Seq[JsObject]].map{x => FunctionCoverage(x)})
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[ScriptCoverage]
       // scriptId is encoded by Runtime.ScriptId.reverse, mirroring how apply decodes it.
       JsObject(Seq[(String, JsValue)](
        "scriptId" -> Runtime.ScriptId.reverse(resp.scriptId),"url" -> JsString(resp.url),"functions" -> JsArray(resp.functions.map{x => FunctionCoverage.reverse(x)})
      ).filter(_._2 != JsNull))
    }
  }
  object TypeObject {
    def apply(json: JsValue): TypeObject = TypeObject(name = (json \ "name").as[String])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[TypeObject]
       JsObject(Seq[(String, JsValue)](
        "name" -> JsString(resp.name)
      ).filter(_._2 != JsNull))
    }
  }
  object TypeProfileEntry {
    /**
     * offset is required, and types must be an array of objects, each decoded by TypeObject.apply.
     */
    def apply(json: JsValue): TypeProfileEntry = TypeProfileEntry(offset = (json \ "offset").as[Int],types = (json \ "types").as[Seq[JsObject]].map{x => TypeObject(x)})
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[TypeProfileEntry]
       JsObject(Seq[(String, JsValue)](
        "offset" -> JsNumber(resp.offset),"types" -> JsArray(resp.types.map{x => TypeObject.reverse(x)})
      ).filter(_._2 != JsNull))
    }
  }
  object ScriptTypeProfile {
    /**
     * Decoded like ScriptCoverage, with entries in place of functions.
     */
    def apply(json: JsValue): ScriptTypeProfile = ScriptTypeProfile(scriptId = Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),url = (json \ "url").as[String],entries = (json \ "entries").as[Seq[JsObject]].map{x => TypeProfileEntry(x)})
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[ScriptTypeProfile]
       JsObject(Seq[(String, JsValue)](
        "scriptId" -> Runtime.ScriptId.reverse(resp.scriptId),"url" -> JsString(resp.url),"entries" -> JsArray(resp.entries.map{x => TypeProfileEntry.reverse(x)})
      ).filter(_._2 != JsNull))
    }
  }
  object CounterInfo {
    /**
     * value must fit an Int here, whereas RuntimeCallCounterInfo reads its value as a Double, so a
     * fractional value like 1.5 throws in this decoder.
     */
    def apply(json: JsValue): CounterInfo = CounterInfo(name = (json \ "name").as[String],value = (json \ "value").as[Int])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[CounterInfo]
       JsObject(Seq[(String, JsValue)](
        "name" -> JsString(resp.name),"value" -> JsNumber(resp.value)
      ).filter(_._2 != JsNull))
    }
  }
  object RuntimeCallCounterInfo {
    /**
     * All three fields are required; value and time accept any JSON number.
     */
    def apply(json: JsValue): RuntimeCallCounterInfo = RuntimeCallCounterInfo(name = (json \ "name").as[String],value = (json \ "value").as[Double],time = (json \ "time").as[Double])
    def reverse(_obj: Any): JsValue = {
      val resp = _obj.asInstanceOf[RuntimeCallCounterInfo]
       JsObject(Seq[(String, JsValue)](
        "name" -> JsString(resp.name),"value" -> JsNumber(resp.value),"time" -> JsNumber(resp.time)
      ).filter(_._2 != JsNull))
    }
  }
  /**
   * Ids follow declaration order from 0, so PROFILE_NODE is 0, PROFILE is 1 and
   * RUNTIME_CALL_COUNTER_INFO is 10; inserting or reordering names shifts every later id.
   */
  object TYPES extends Enumeration {
    type TYPES =  Value
    val PROFILE_NODE, PROFILE, POSITION_TICK_INFO, COVERAGE_RANGE, FUNCTION_COVERAGE, SCRIPT_COVERAGE, TYPE_OBJECT, TYPE_PROFILE_ENTRY, SCRIPT_TYPE_PROFILE, COUNTER_INFO, RUNTIME_CALL_COUNTER_INFO = Value
  }

  //Events
  case class ConsoleProfileFinished(id: String, location: Debugger.Location, profile: Profile, title: Option[String] = None)
  /**
   * Same shape as ConsoleProfileFinished minus the profile; title is the only optional field.
   */
  case class ConsoleProfileStarted(id: String, location: Debugger.Location, title: Option[String] = None)
  /**
   * The field and the JSON key are both spelled occassion; the key strings in apply and reverse,
   * not the field name, decide what is read and written.
   */
  case class PreciseCoverageDeltaUpdate(timestamp: Double, occassion: String, result: Seq[ScriptCoverage])

  object ConsoleProfileFinished {
    /**
     * location and profile are taken as raw values under their keys after requiring an object;
     * title is the only field allowed to be missing.
     */
    def apply(json: JsValue): ConsoleProfileFinished = ConsoleProfileFinished(id = (json \ "id").as[String],location = Debugger.Location((json.as[JsObject] \ "location").as[JsValue]),profile = Profile((json.as[JsObject] \ "profile").as[JsValue]),title = (json \ "title").asOpt[String])
    def reverse(_obj: Any): JsValue = {
      val evt = _obj.asInstanceOf[ConsoleProfileFinished]
       // title is dropped from the output when None, through the JsNull filter; the other three
       // keys are always written.
       JsObject(Seq[(String, JsValue)](
        "id" -> JsString(evt.id),"location" -> Debugger.Location.reverse(evt.location),"profile" -> Profile.reverse(evt.profile),"title" -> evt.title.map{x => JsString(x)}.getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object ConsoleProfileStarted {
    /**
     * Decoded like ConsoleProfileFinished without the profile step.
     */
    def apply(json: JsValue): ConsoleProfileStarted = ConsoleProfileStarted(id = (json \ "id").as[String],location = Debugger.Location((json.as[JsObject] \ "location").as[JsValue]),title = (json \ "title").asOpt[String])
    def reverse(_obj: Any): JsValue = {
      val evt = _obj.asInstanceOf[ConsoleProfileStarted]
       JsObject(Seq[(String, JsValue)](
        "id" -> JsString(evt.id),"location" -> Debugger.Location.reverse(evt.location),"title" -> evt.title.map{x => JsString(x)}.getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object PreciseCoverageDeltaUpdate {
    /**
     * All three fields are required; an empty result array decodes to an empty Seq rather than
     * failing.
     */
    def apply(json: JsValue): PreciseCoverageDeltaUpdate = PreciseCoverageDeltaUpdate(timestamp = (json \ "timestamp").as[Double],occassion = (json \ "occassion").as[String],result = (json \ "result").as[Seq[JsObject]].map{x => ScriptCoverage(x)})
    def reverse(_obj: Any): JsValue = {
      val evt = _obj.asInstanceOf[PreciseCoverageDeltaUpdate]
       // result is rebuilt through ScriptCoverage.reverse, the same writer used by the coverage
       // responses.
       JsObject(Seq[(String, JsValue)](
        "timestamp" -> JsNumber(evt.timestamp),"occassion" -> JsString(evt.occassion),"result" -> JsArray(evt.result.map{x => ScriptCoverage.reverse(x)})
      ).filter(_._2 != JsNull))
    }
  }
  /**
   * Ids run in declaration order: CONSOLE_PROFILE_FINISHED is 0, CONSOLE_PROFILE_STARTED is 1 and
   * PRECISE_COVERAGE_DELTA_UPDATE is 2.
   */
  object EVENTS extends Enumeration {
    type EVENTS =  Value
    val CONSOLE_PROFILE_FINISHED, CONSOLE_PROFILE_STARTED, PRECISE_COVERAGE_DELTA_UPDATE = Value
  }
}
