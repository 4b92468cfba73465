/*
 * Wraps the HeadlessExperimental protocol domain: the class sends beginFrame, enable and disable
 * through the implicit Commander and returns Futures, while companion objects convert the
 * response, parameter and event case classes to and from Play JSON. Each apply(JsValue) reads
 * fields by name, and each reverse casts an untyped value and builds a JsObject without the pairs
 * whose value is JsNull, so unset options are left out rather than written as null.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future
import play.api.libs.json._
import com.zoho.chs.core.{ Commander, EventEmitter, CommandResponse }

case class HeadlessExperimentalBeginFrameResponse(
  hasDamage: Boolean,
  screenshotData: Option[String] = None
) extends CommandResponse

object HeadlessExperimentalBeginFrameResponse {
  /**
   * A missing or non-boolean hasDamage makes as[Boolean] throw, while a missing screenshotData
   * just becomes None.
   */
  def apply(json: JsValue): HeadlessExperimentalBeginFrameResponse = HeadlessExperimentalBeginFrameResponse(
    hasDamage = (json \ "hasDamage").as[Boolean],
    screenshotData = (json \ "screenshotData").asOpt[String]
  )

  def reverse(_obj: Any): JsValue = {
    // Any argument of another type throws ClassCastException here.
    val obj = _obj.asInstanceOf[HeadlessExperimentalBeginFrameResponse]
    // Example: (hasDamage = true, screenshotData = None) gives {"hasDamage":true}, since the
    // JsNull screenshotData pair is filtered out.
    JsObject(Seq(
      "hasDamage" -> JsBoolean(obj.hasDamage),
      "screenshotData" -> (obj.screenshotData.map(item => JsString(item)).getOrElse(JsNull))
    ).filter(_._2 != JsNull))
  }
}

/**
 * Commands of the HeadlessExperimental domain.
 */
case class HeadlessExperimental()(implicit bc: Commander) extends EventEmitter {

  /**
   * Exposes the same Commander the constructor received.
   */
  val __commander: Commander = bc
  import HeadlessExperimental._

  /**
   * Sends a BeginFrame command to the target.
   */
  def beginFrame(
    frameTimeTicks: Option[Double] = None,
    interval: Option[Double] = None,
    noDisplayUpdates: Option[Boolean] = None,
    screenshot: Option[ScreenshotParams] = None
  ): Future[HeadlessExperimentalBeginFrameResponse] = {
    // Each argument goes into the map as its Option, so defaults left unset are passed as None
    // next to the set ones.
    bc.issueCommand[HeadlessExperimentalBeginFrameResponse]("HeadlessExperimental.beginFrame", Map(
      "frameTimeTicks" -> frameTimeTicks,
      "interval" -> interval,
      "noDisplayUpdates" -> noDisplayUpdates,
      "screenshot" -> screenshot
    ))
  }

  def disable(): Future[Nothing] = {
    bc.issueCommand("HeadlessExperimental.disable")
  }

  /**
   * Enables the HeadlessExperimental domain.
   */
  def enable(): Future[Nothing] = {
    bc.issueCommand("HeadlessExperimental.enable")
  }

}

object HeadlessExperimental {

  case class ScreenshotParams(
    format: Option[String] = None,
    quality: Option[Int] = None
  )

  object ScreenshotParams {

    def apply(json: JsValue): ScreenshotParams = ScreenshotParams(
      format = (json \ "format").asOpt[String],
      quality = (json \ "quality").asOpt[Int]
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScreenshotParams]
      // Example: ScreenshotParams(Some("png"), None) gives {"format":"png"}; quality is written as
      // a JsNumber only when present.
      JsObject(Seq(
        "format" -> (obj.format.map(item => JsString(item)).getOrElse(JsNull)),
        "quality" -> (obj.quality.map(item => JsNumber(item)).getOrElse(JsNull))
      ).filter(_._2 != JsNull))
    }
  }

  object TYPES extends Enumeration {
    type TYPES = Value
    val SCREENSHOT_PARAMS = Value
  }

  /**
   * Issued when the target starts or stops needing BeginFrame calls.
   */
  case class NeedsBeginFramesChanged(needsBeginFrames: Boolean)

  object NeedsBeginFramesChanged {

    /**
     * Throws when needsBeginFrames is missing or not a boolean.
     */
    def apply(json: JsValue): NeedsBeginFramesChanged = NeedsBeginFramesChanged(
      needsBeginFrames = (json \ "needsBeginFrames").as[Boolean]
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[NeedsBeginFramesChanged]
      // The filter never drops anything here, because the only field is always a JsBoolean.
      JsObject(Seq(
        "needsBeginFrames" -> JsBoolean(obj.needsBeginFrames)
      ).filter(_._2 != JsNull))
    }
  }

  object EVENTS extends Enumeration {
    type EVENTS = Value
    val NEEDS_BEGIN_FRAMES_CHANGED = Value
  }

}
