/*
 * Wraps the Memory-domain commands of the browser debugging protocol as typed Scala calls and
 * defines JSON models for their results. Memory sends each command by its dotted name through the
 * implicit Commander, passing a parameter Map when the command takes arguments, and returns a
 * Future typed to the expected response. Each response class and each nested model in object
 * Memory pairs an apply(JsValue), which reads play-json fields, with a reverse that writes the
 * same field names back. A profile converts by nesting: SamplingProfile hands its elements to
 * SamplingProfileNode and Module. Memory keeps no state beyond its Commander.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.{CommandResponse, Commander, EventEmitter}
import com.zoho.chs.model.chrome.Memory._
import play.api.libs.json._

import scala.concurrent.Future

/**
 * Case-class equality uses only the first parameter list, which is empty here, so any two Memory
 * instances compare equal whatever Commander they hold.
 */
case class Memory()(implicit bc: Commander) extends EventEmitter {

  /**
   * Exposes the implicit Commander so code holding a Memory can reach the Commander this instance
   * sends through.
   */
  val __commander: Commander = bc

  /**
   * Takes no parameters; the Future is typed to MemoryGetDOMCountersResponse, whose three Int
   * fields carry the reported counts.
   */
  def getDOMCounters(): Future[MemoryGetDOMCountersResponse] = bc.issueCommand[MemoryGetDOMCountersResponse]("Memory.getDOMCounters")

  def prepareForLeakDetection() : Future[scala.Nothing] = bc.issueCommand[scala.Nothing]("Memory.prepareForLeakDetection")

  def forciblyPurgeJavaScriptMemory() : Future[scala.Nothing] = bc.issueCommand[scala.Nothing]("Memory.forciblyPurgeJavaScriptMemory")

  def setPressureNotificationsSuppressed(suppressed: Boolean) : Future[scala.Nothing] = {
    bc.issueCommand[scala.Nothing]("Memory.setPressureNotificationsSuppressed", Map("suppressed" -> suppressed))

  }

  /**
   * PressureLevel is a plain String alias, so any string is accepted here without a check.
   */
  def simulatePressureNotification(level: PressureLevel) : Future[scala.Nothing] = {
    bc.issueCommand[scala.Nothing]("Memory.simulatePressureNotification", Map("level" -> level))

  }

  /**
   * Both options default to None and go into the Map as Option values rather than being dropped,
   * so the key set is the same whether or not a caller sets them; how None is encoded is left to
   * the Commander.
   */
  def startSampling(samplingInterval: Option[Int] = None, suppressRandomness: Option[Boolean] = None) : Future[scala.Nothing] = {
    bc.issueCommand[scala.Nothing]("Memory.startSampling", Map("samplingInterval" -> samplingInterval, "suppressRandomness" -> suppressRandomness))

  }

  def stopSampling() : Future[scala.Nothing] = bc.issueCommand[scala.Nothing]("Memory.stopSampling")

  def getAllTimeSamplingProfile(): Future[MemoryGetAllTimeSamplingProfileResponse] = bc.issueCommand[MemoryGetAllTimeSamplingProfileResponse]("Memory.getAllTimeSamplingProfile")

  def getBrowserSamplingProfile(): Future[MemoryGetBrowserSamplingProfileResponse] = bc.issueCommand[MemoryGetBrowserSamplingProfileResponse]("Memory.getBrowserSamplingProfile")

  def getSamplingProfile(): Future[MemoryGetSamplingProfileResponse] = bc.issueCommand[MemoryGetSamplingProfileResponse]("Memory.getSamplingProfile")
}

case class MemoryGetDOMCountersResponse(documents: Int, nodes: Int, jsEventListeners: Int) extends CommandResponse

object MemoryGetDOMCountersResponse {
  /**
   * Each field is read with as[Int], so a missing key or a non-integer such as 1.5 throws a
   * JsResultException instead of giving a default.
   */
  def apply(json: JsValue) = new MemoryGetDOMCountersResponse(
    (json \ "documents").as[Int],
    (json \ "nodes").as[Int],
    (json \ "jsEventListeners").as[Int]
  )
  /**
   * Casts its Any argument, so another type throws ClassCastException; counts 2, 40 and 7 become
   * {"documents":2,"nodes":40,"jsEventListeners":7}.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[MemoryGetDOMCountersResponse]
    JsObject(Seq(
      "documents" -> JsNumber(obj.documents),
      "nodes" -> JsNumber(obj.nodes),
      "jsEventListeners" -> JsNumber(obj.jsEventListeners)
    ).filter(item => item._2 != JsNull))
  }
}

case class MemoryGetAllTimeSamplingProfileResponse(profile: SamplingProfile) extends CommandResponse

object MemoryGetAllTimeSamplingProfileResponse {
  /**
   * json must be an object, since as[JsObject] throws otherwise; the "profile" value is parsed by
   * SamplingProfile, so any missing nested field fails the whole response.
   */
  def apply(json: JsValue) = new MemoryGetAllTimeSamplingProfileResponse(
    SamplingProfile((json.as[JsObject] \ "profile").as[JsValue])
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[MemoryGetAllTimeSamplingProfileResponse]
    JsObject(Seq(
      "profile" -> SamplingProfile.reverse(obj.profile)
    ).filter(item => item._2 != JsNull))
  }
}

case class MemoryGetBrowserSamplingProfileResponse(profile: SamplingProfile) extends CommandResponse

object MemoryGetBrowserSamplingProfileResponse {
  /**
   * Reads the same "profile" key with the same SamplingProfile parser as the all-time response.
   */
  def apply(json: JsValue) = new MemoryGetBrowserSamplingProfileResponse(
    SamplingProfile((json.as[JsObject] \ "profile").as[JsValue])
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[MemoryGetBrowserSamplingProfileResponse]
    JsObject(Seq(
      "profile" -> SamplingProfile.reverse(obj.profile)
    ).filter(item => item._2 != JsNull))
  }
}

case class MemoryGetSamplingProfileResponse(profile: SamplingProfile) extends CommandResponse

object MemoryGetSamplingProfileResponse {
  def apply(json: JsValue) = new MemoryGetSamplingProfileResponse(
    SamplingProfile((json.as[JsObject] \ "profile").as[JsValue])
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[MemoryGetSamplingProfileResponse]
    JsObject(Seq(
      "profile" -> SamplingProfile.reverse(obj.profile)
    ).filter(item => item._2 != JsNull))
  }
}

object Memory {

  type PressureLevel = String
  object PressureLevel {
    /**
     * as[String] fails on a non-string JSON value such as a number.
     */
    def apply(json: JsValue): PressureLevel = json.as[PressureLevel]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[PressureLevel]
      JsString(arg)
    }
  }

  case class SamplingProfileNode(size: Double, total: Double, stack: Seq[String])
  

  object SamplingProfileNode {
    /**
     * {"size":1.5,"total":3,"stack":["a","b"]} gives SamplingProfileNode(1.5, 3.0, Seq("a","b"));
     * every stack entry must be a string.
     */
    def apply(json: JsValue) = new SamplingProfileNode(
      (json \ "size").as[Double],
      (json \ "total").as[Double],
      (json \ "stack").as[Seq[JsValue]].map { item => item.as[String] }
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SamplingProfileNode]
      JsObject(Seq(
        "size" -> JsNumber(obj.size),
        "total" -> JsNumber(obj.total),
        "stack" -> JsArray(obj.stack.map { item => JsString(item) })
      ).filter(item => item._2 != JsNull))
    }
  }

  case class SamplingProfile(samples: Seq[SamplingProfileNode], modules: Seq[Module])
  

  object SamplingProfile {
    def apply(json: JsValue) = new SamplingProfile(
      (json \ "samples").as[Seq[JsObject]].map { item => SamplingProfileNode(item) },
      (json \ "modules").as[Seq[JsObject]].map { item => Module(item) }
    )
    /**
     * Converts element by element into arrays in the same order, so apply followed by reverse
     * keeps the order of samples and modules.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SamplingProfile]
      JsObject(Seq(
        "samples" -> JsArray(obj.samples.map { item => SamplingProfileNode.reverse(item) }),
        "modules" -> JsArray(obj.modules.map { item => Module.reverse(item) })
      ).filter(item => item._2 != JsNull))
    }
  }

  case class Module(name: String, uuid: String, baseAddress: String, size: Double)
  

  object Module {
    /**
     * baseAddress is kept as a String and is not parsed into a number.
     */
    def apply(json: JsValue) = new Module(
      (json \ "name").as[String],
      (json \ "uuid").as[String],
      (json \ "baseAddress").as[String],
      (json \ "size").as[Double]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Module]
      JsObject(Seq(
        "name" -> JsString(obj.name),
        "uuid" -> JsString(obj.uuid),
        "baseAddress" -> JsString(obj.baseAddress),
        "size" -> JsNumber(obj.size)
      ).filter(item => item._2 != JsNull))
    }
  }

  /**
   * Enumeration values get ids 0 to 3 in declaration order, so inserting a value earlier shifts
   * the ids of the ones after it.
   */
  object TYPES extends Enumeration {
    type TYPES = Value

    val PRESSURE_LEVEL : Value = Value
    val SAMPLING_PROFILE_NODE : Value = Value
    val SAMPLING_PROFILE : Value = Value
    val MODULE : Value = Value

  }
  
}
