/*
 * Maps the Emulation command group onto typed Scala calls and parses and writes its JSON payloads.
 * Each model type has a companion with two methods: `apply(JsValue)` reads a JSON object with Play
 * JSON, and `reverse(Any)` casts its argument back to the type and rebuilds the same JSON keys.
 * The `Emulation` class turns each method call into a command name and a map of named parameters.
 * It passes both to the implicit `Commander`'s `issueCommand` and returns that call's `Future`,
 * typed by the expected response. The two response classes at the end parse the only commands here
 * that return data.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._
import scala.concurrent.Future

object Emulation {

  /**
   * Declares one value for each of the six model types defined in this object, in the order they
   * appear.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val SCREEN_ORIENTATION, DISPLAY_FEATURE, MEDIA_FEATURE, VIRTUAL_TIME_POLICY, USER_AGENT_BRAND_VERSION, USER_AGENT_METADATA = Value
  }

  /**
   * Declares one value for the single event type, matching the empty `VirtualTimeBudgetExpired`
   * payload below.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val VIRTUAL_TIME_BUDGET_EXPIRED = Value
  }

  /**
   * `cType` stands in for the JSON key "type", which cannot be a plain Scala identifier.
   */
  case class ScreenOrientation(cType : String, angle : Int)
  object ScreenOrientation {
    /**
     * Both keys are required, and `as` throws if either is missing or mistyped. For example,
     * {"type":"portraitPrimary","angle":90} gives ScreenOrientation("portraitPrimary", 90).
     */
    def apply(json: JsValue): ScreenOrientation = ScreenOrientation((json \ "type").as[String], (json \ "angle").as[Int])

    /**
     * Takes `Any`, so passing anything other than a `ScreenOrientation` throws a
     * `ClassCastException`. The `JsNull` filter keeps both fields, because neither value is ever
     * built as `JsNull`.
     */
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[ScreenOrientation]
      JsObject(Seq(
        "type" -> JsString(obj.cType),
        "angle" -> JsNumber(obj.angle)
      ).filter(item => item._2 != JsNull))
    }
  }

  case class DisplayFeature(orientation : String, offset : Int, maskLength : Int)
  object DisplayFeature {
    /**
     * All three keys must be present, and `offset` and `maskLength` must be integers, or `as`
     * throws.
     */
    def apply(json: JsValue): DisplayFeature = DisplayFeature((json \ "orientation").as[String], (json \ "offset").as[Int], (json \ "maskLength").as[Int])

    /**
     * Writes the same three keys that `apply` reads, so reading this output with `apply` rebuilds
     * an equal value.
     */
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DisplayFeature]
      JsObject(Seq(
        "orientation" -> JsString(obj.orientation),
        "offset" -> JsNumber(obj.offset),
        "maskLength" -> JsNumber(obj.maskLength)
      ).filter(item => item._2 != JsNull))
    }
  }

  case class MediaFeature(name : String, value : String)
  object MediaFeature {
    /**
     * Both `name` and `value` are read as strings and both are required.
     */
    def apply(json: JsValue): MediaFeature = MediaFeature((json \ "name").as[String], (json \ "value").as[String])

    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[MediaFeature]
      JsObject(Seq(
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value)
      ).filter(item => item._2 != JsNull))
    }
  }

  /**
   * An alias for `String`, so any string is accepted as a policy and no set of values is checked
   * here.
   */
  type VirtualTimePolicy = String
  object VirtualTimePolicy {
    /**
     * Reads the JSON value itself as a string rather than a field of an object, so {"policy":"x"}
     * would fail while "x" succeeds.
     */
    def apply(json: JsValue): VirtualTimePolicy = json.as[VirtualTimePolicy]
    def reverse(_arg: Any): JsValue = {
      // The cast to the alias is a cast to `String`, so a non-string argument throws here.
      val arg = _arg.asInstanceOf[VirtualTimePolicy]
      JsString(arg)
    }
  }

  case class UserAgentBrandVersion(brand : String, version : String)
  object UserAgentBrandVersion {
    /**
     * `brand` and `version` are both required strings, and the version is kept as text, not parsed
     * as a number.
     */
    def apply(json: JsValue): UserAgentBrandVersion = UserAgentBrandVersion((json \ "brand").as[String], (json \ "version").as[String])

    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[UserAgentBrandVersion]
      JsObject(Seq(
        "brand" -> JsString(obj.brand),
        "version" -> JsString(obj.version)
      ).filter(item => item._2 != JsNull))
    }
  }

  case class UserAgentMetadata(brands : Seq[Emulation.UserAgentBrandVersion], fullVersion : String, platform : String, platformVersion : String, architecture : String, model : String, mobile : Boolean)
  object UserAgentMetadata {
    /**
     * `brands` must be an array of objects, each parsed by `UserAgentBrandVersion.apply`. An empty
     * array gives an empty `Seq`. The other six keys are all required, so a missing one makes `as`
     * throw.
     */
    def apply(json: JsValue): UserAgentMetadata = UserAgentMetadata((json \ "brands").as[Seq[JsObject]].map(item => {
      Emulation.UserAgentBrandVersion.apply(item)
    }), (json \ "fullVersion").as[String], (json \ "platform").as[String], (json \ "platformVersion").as[String], (json \ "architecture").as[String], (json \ "model").as[String], (json \ "mobile").as[Boolean])

    /**
     * Writes `brands` back as an array by calling `UserAgentBrandVersion.reverse` on each entry,
     * keeping their order.
     */
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[UserAgentMetadata]
      JsObject(Seq(
        "brands" -> JsArray(obj.brands.map(item => Emulation.UserAgentBrandVersion.reverse(item))),
        "fullVersion" -> JsString(obj.fullVersion),
        "platform" -> JsString(obj.platform),
        "platformVersion" -> JsString(obj.platformVersion),
        "architecture" -> JsString(obj.architecture),
        "model" -> JsString(obj.model),
        "mobile" -> JsBoolean(obj.mobile)
      ).filter(item => item._2 != JsNull))
    }
  }

  /**
   * The event payload carries no fields, so every instance is equal to every other.
   */
  case class VirtualTimeBudgetExpired()

  object VirtualTimeBudgetExpired

}

/**
 * Every command goes through the implicit `bc`. The class keeps no state of its own beyond that
 * reference, so the order of calls matters only to whatever receives the commands.
 */
case class Emulation()(implicit bc: Commander) extends EventEmitter {
  /**
   * Exposes the implicit commander under a public name.
   */
  val __commander = bc

  /**
   * The only parameterless command that asks for a typed result. The `Future` is meant to carry an
   * `EmulationCanEmulateResponse` holding a boolean.
   */
  def canEmulate(): Future[EmulationCanEmulateResponse] = {
    bc.issueCommand[EmulationCanEmulateResponse]("Emulation.canEmulate")
  }

  def clearDeviceMetricsOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.clearDeviceMetricsOverride")
  }

  def clearGeolocationOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.clearGeolocationOverride")
  }

  def resetPageScaleFactor(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.resetPageScaleFactor")
  }

  def setFocusEmulationEnabled(enabled : Boolean) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setFocusEmulationEnabled", Map(
      "enabled" -> enabled
    ))
  }

  def setCPUThrottlingRate(rate : Double) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setCPUThrottlingRate", Map(
      "rate" -> rate
    ))
  }

  def setDefaultBackgroundColorOverride(color : Option[DOM.RGBA] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setDefaultBackgroundColorOverride", Map(
      "color" -> color
    ))
  }

  /**
   * The first four parameters are always placed in the map. The nine `Option` parameters default
   * to `None` and are placed in the map as `Option` values, leaving their encoding to
   * `issueCommand`. For example, setDeviceMetricsOverride(390, 844, 3.0, true) sends width 390,
   * height 844, deviceScaleFactor 3.0 and mobile true, with every other entry `None`.
   */
  def setDeviceMetricsOverride(width : Int, height : Int, deviceScaleFactor : Double, mobile : Boolean, scale : Option[Double] = None, screenWidth : Option[Int] = None, screenHeight : Option[Int] = None, positionX : Option[Int] = None, positionY : Option[Int] = None, dontSetVisibleSize : Option[Boolean] = None, screenOrientation : Option[Emulation.ScreenOrientation] = None, viewport : Option[Page.Viewport] = None, displayFeature : Option[Emulation.DisplayFeature] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setDeviceMetricsOverride", Map(
      "width" -> width,
      "height" -> height,
      "deviceScaleFactor" -> deviceScaleFactor,
      "mobile" -> mobile,
      "scale" -> scale,
      "screenWidth" -> screenWidth,
      "screenHeight" -> screenHeight,
      "positionX" -> positionX,
      "positionY" -> positionY,
      "dontSetVisibleSize" -> dontSetVisibleSize,
      "screenOrientation" -> screenOrientation,
      "viewport" -> viewport,
      "displayFeature" -> displayFeature
    ))
  }

  def setScrollbarsHidden(hidden : Boolean) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setScrollbarsHidden", Map(
      "hidden" -> hidden
    ))
  }

  def setDocumentCookieDisabled(disabled : Boolean) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setDocumentCookieDisabled", Map(
      "disabled" -> disabled
    ))
  }

  def setEmitTouchEventsForMouse(enabled : Boolean, configuration : Option[String] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setEmitTouchEventsForMouse", Map(
      "enabled" -> enabled,
      "configuration" -> configuration
    ))
  }

  /**
   * Both parameters are optional. Calling it with no arguments sends `None` for both `media` and
   * `features`.
   */
  def setEmulatedMedia(media : Option[String] = None, features : Option[Seq[Emulation.MediaFeature]] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setEmulatedMedia", Map(
      "media" -> media,
      "features" -> features
    ))
  }

  /**
   * The Scala name `cType` is sent under the key "type", matching the key that `ScreenOrientation`
   * uses.
   */
  def setEmulatedVisionDeficiency(cType : String) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setEmulatedVisionDeficiency", Map(
      "type" -> cType
    ))
  }

  /**
   * Each coordinate is optional on its own, so a call may send latitude without longitude. Any
   * pairing of the three values is left to the receiver.
   */
  def setGeolocationOverride(latitude : Option[Double] = None, longitude : Option[Double] = None, accuracy : Option[Double] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setGeolocationOverride", Map(
      "latitude" -> latitude,
      "longitude" -> longitude,
      "accuracy" -> accuracy
    ))
  }

  def setIdleOverride(isUserActive : Boolean, isScreenUnlocked : Boolean) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setIdleOverride", Map(
      "isUserActive" -> isUserActive,
      "isScreenUnlocked" -> isScreenUnlocked
    ))
  }

  /**
   * The counterpart of `setIdleOverride`. It sends no parameters.
   */
  def clearIdleOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.clearIdleOverride")
  }

  def setNavigatorOverrides(platform : String) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setNavigatorOverrides", Map(
      "platform" -> platform
    ))
  }

  def setPageScaleFactor(pageScaleFactor : Double) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setPageScaleFactor", Map(
      "pageScaleFactor" -> pageScaleFactor
    ))
  }

  def setScriptExecutionDisabled(value : Boolean) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setScriptExecutionDisabled", Map(
      "value" -> value
    ))
  }

  def setTouchEmulationEnabled(enabled : Boolean, maxTouchPoints : Option[Int] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setTouchEmulationEnabled", Map(
      "enabled" -> enabled,
      "maxTouchPoints" -> maxTouchPoints
    ))
  }

  /**
   * Only `policy` is required. The reply is parsed as `EmulationSetVirtualTimePolicyResponse`,
   * which carries the base tick value. The `budget` and starvation-count limits are passed through
   * unchanged.
   */
  def setVirtualTimePolicy(policy : Emulation.VirtualTimePolicy, budget : Option[Double] = None, maxVirtualTimeTaskStarvationCount : Option[Int] = None, waitForNavigation : Option[Boolean] = None, initialVirtualTime : Option[Network.TimeSinceEpoch] = None) : Future[EmulationSetVirtualTimePolicyResponse] = {
    bc.issueCommand[EmulationSetVirtualTimePolicyResponse]("Emulation.setVirtualTimePolicy", Map(
      "policy" -> policy,
      "budget" -> budget,
      "maxVirtualTimeTaskStarvationCount" -> maxVirtualTimeTaskStarvationCount,
      "waitForNavigation" -> waitForNavigation,
      "initialVirtualTime" -> initialVirtualTime
    ))
  }

  def setLocaleOverride(locale : Option[String] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setLocaleOverride", Map(
      "locale" -> locale
    ))
  }

  def setTimezoneOverride(timezoneId : String) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setTimezoneOverride", Map(
      "timezoneId" -> timezoneId
    ))
  }

  def setVisibleSize(width : Int, height : Int) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setVisibleSize", Map(
      "width" -> width,
      "height" -> height
    ))
  }

  /**
   * `userAgent` is always sent. `userAgentMetadata` is placed in the map as an `Option` of the
   * case class, and its conversion is left to `issueCommand`.
   */
  def setUserAgentOverride(userAgent : String, acceptLanguage : Option[String] = None, platform : Option[String] = None, userAgentMetadata : Option[Emulation.UserAgentMetadata] = None) : Future[Nothing] = {
    bc.issueCommand[Nothing]("Emulation.setUserAgentOverride", Map(
      "userAgent" -> userAgent,
      "acceptLanguage" -> acceptLanguage,
      "platform" -> platform,
      "userAgentMetadata" -> userAgentMetadata
    ))
  }

}

case class EmulationCanEmulateResponse(result : Boolean) extends CommandResponse
object EmulationCanEmulateResponse {
  /**
   * Expects a boolean under "result". For example, {"result":true} gives
   * EmulationCanEmulateResponse(true).
   */
  def apply(json: JsValue): EmulationCanEmulateResponse = EmulationCanEmulateResponse((json \ "result").as[Boolean])

  def reverse(_obj : Any) : JsValue = {
    val obj = _obj.asInstanceOf[EmulationCanEmulateResponse]
    JsObject(Seq(
      "result" -> JsBoolean(obj.result)
    ).filter(item => item._2 != JsNull))
  }
}

/**
 * Reads "virtualTimeTicksBase" as a `Double`. The key must be present and numeric, or `as` throws.
 */
case class EmulationSetVirtualTimePolicyResponse(virtualTimeTicksBase : Double) extends CommandResponse
object EmulationSetVirtualTimePolicyResponse {
  def apply(json: JsValue): EmulationSetVirtualTimePolicyResponse = EmulationSetVirtualTimePolicyResponse((json \ "virtualTimeTicksBase").as[Double])

  /**
   * Writes the number back under the same key, so `apply` and `reverse` round-trip.
   */
  def reverse(_obj : Any) : JsValue = {
    val obj = _obj.asInstanceOf[EmulationSetVirtualTimePolicyResponse]
    JsObject(Seq(
      "virtualTimeTicksBase" -> JsNumber(obj.virtualTimeTicksBase)
    ).filter(item => item._2 != JsNull))
  }
}
