/*
 * Binds the Browser command group of the protocol to Scala. The Browser case class turns each call
 * into a method name and a parameter map, passes both to the implicit Commander, and returns the
 * resulting Future unchanged. The companion object holds the value types, as string or integer
 * aliases and as case classes, each with an apply that reads it from play-json and a reverse that
 * writes it back. The response classes at the end are the typed results of the query commands,
 * built from reply JSON by nesting the Bounds and Histogram readers. Optional fields are read with
 * asOpt and omitted on write, while required ones are read with as and fail the parse when missing
 * or mistyped.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future
import play.api.libs.json.JsArray
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.Commander
import com.zoho.chs.core.EventEmitter
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.model.chrome.Target.TargetID

/**
 * Keeps no state of its own, and the one implicit Commander is shared with the EventEmitter
 * parent, so commands and events go through the same instance.
 */
case class Browser()(implicit bc: Commander) extends EventEmitter()(bc){
  /**
   * Exposes the implicit commander publicly; it is the same instance every method below sends
   * through.
   */
  val __commander = bc
  import Browser._
  /**
   * Optional arguments go into the map as Option values, None included, so how an absent origin or
   * context is encoded is left to issueCommand; the descriptor is passed as the case class, not as
   * JSON.
   */
  def setPermission(permission: PermissionDescriptor, setting: PermissionSetting, origin: Option[String] = None, browserContextId: Option[BrowserContextID] = None): Future[Nothing] = {
    bc.issueCommand("Browser.setPermission", Map("permission" -> permission, "setting" -> setting, "origin" -> origin, "browserContextId" -> browserContextId))
  }
  /**
   * An empty permissions Seq is still placed in the map as-is, with no check here.
   */
  def grantPermissions(permissions: Seq[PermissionType], origin: Option[String] = None, browserContextId: Option[BrowserContextID] = None): Future[Nothing] = {
    bc.issueCommand("Browser.grantPermissions", Map("permissions" -> permissions, "origin" -> origin, "browserContextId" -> browserContextId))
  }
  def resetPermissions(browserContextId: Option[BrowserContextID] = None): Future[Nothing] = {
    bc.issueCommand("Browser.resetPermissions", Map("browserContextId" -> browserContextId))
  }

  /**
   * The behavior string is forwarded unchecked.
   */
  def setDownloadBehavior(behavior : String, browserContextId: Option[BrowserContextID] = None, downloadPath: Option[String] = None): Future[Nothing] = {
    bc.issueCommand("Browser.setDownloadBehavior", Map("behavior" -> behavior, "browserContextId" -> browserContextId, "downloadPath" -> downloadPath))
  }
  /**
   * These commands send no parameter map and yield Future[Nothing], so a caller can only await
   * completion or failure, never read a value.
   */
  def close(): Future[Nothing] = {
    bc.issueCommand("Browser.close")
  }
  def crash(): Future[Nothing] = {
    bc.issueCommand("Browser.crash")
  }
  def crashGpuProcess(): Future[Nothing] = {
    bc.issueCommand("Browser.crashGpuProcess")
  }
  /**
   * Unlike the commands above, this call names its response type, and that type is the Future's
   * element type.
   */
  def getVersion(): Future[BrowserGetVersionResponse] = {
    bc.issueCommand[BrowserGetVersionResponse]("Browser.getVersion")
  }
  def getBrowserCommandLine(): Future[BrowserGetBrowserCommandLineResponse] = {
    bc.issueCommand[BrowserGetBrowserCommandLineResponse]("Browser.getBrowserCommandLine")
  }
  /**
   * Both filters are optional; with neither set the map still holds two None entries.
   */
  def getHistograms(query: Option[String] = None, delta: Option[Boolean] = None): Future[BrowserGetHistogramsResponse] = {
    bc.issueCommand[BrowserGetHistogramsResponse]("Browser.getHistograms", Map("query" -> query, "delta" -> delta))
  }
  def getHistogram(name: String, delta: Option[Boolean] = None): Future[BrowserGetHistogramResponse] = {
    bc.issueCommand[BrowserGetHistogramResponse]("Browser.getHistogram", Map("name" -> name, "delta" -> delta))
  }
  def getWindowBounds(windowId: WindowID): Future[BrowserGetWindowBoundsResponse] = {
    bc.issueCommand[BrowserGetWindowBoundsResponse]("Browser.getWindowBounds", Map("windowId" -> windowId))
  }
  /**
   * A None targetId still appears under the key targetId in the map.
   */
  def getWindowForTarget(targetId: Option[TargetID] = None): Future[BrowserGetWindowForTargetResponse] = {
    bc.issueCommand[BrowserGetWindowForTargetResponse]("Browser.getWindowForTarget", Map("targetId" -> targetId))
  }
  /**
   * Every field of Bounds is optional, so a Bounds that sets only windowState is a valid argument.
   */
  def setWindowBounds(windowId: WindowID, bounds: Bounds): Future[Nothing] = {
    bc.issueCommand("Browser.setWindowBounds", Map("windowId" -> windowId, "bounds" -> bounds))
  }
  def setDockTile(badgeLabel: Option[String] = None, image: Option[String] = None): Future[Nothing] = {
    bc.issueCommand("Browser.setDockTile", Map("badgeLabel" -> badgeLabel, "image" -> image))
  }
}

object Browser {
  type BrowserContextID = String
  object BrowserContextID {
    /**
     * as throws a JsResultException when the value is not a JSON string.
     */
    def apply(json: JsValue): BrowserContextID = json.as[String]
    /**
     * Takes Any so callers can handle every type generically; a non-String argument fails the cast
     * with a ClassCastException.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[BrowserContextID]
      JsString(arg)
    }
  }
  
  type WindowID = Int
  object WindowID {
    def apply(json: JsValue): WindowID = json.as[Int]
    def reverse(_arg: Any): JsValue = {
      // Unboxing through asInstanceOf[Int] throws a ClassCastException for a non-Int and yields 0
      // for null.
      val arg = _arg.asInstanceOf[WindowID]
      JsNumber(arg)
    }
  }
  
  type WindowState = String
  object WindowState {
    def apply(json: JsValue): WindowState = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[WindowState]
      JsString(arg)
    }
  }
  
  /**
   * Every field is optional, and windowState is a plain string with no check against a fixed set
   * of values.
   */
  case class Bounds( left: Option[Int] = None, top: Option[Int] = None, width: Option[Int] = None, height: Option[Int] = None, windowState: Option[WindowState] = None)
  object Bounds {
    /**
     * Example: {"left":10,"windowState":"normal"} reads as
     * Bounds(Some(10),None,None,None,Some("normal")); a mistyped number becomes None, but a
     * non-object input makes json.as[JsObject] throw.
     */
    def apply(json: JsValue): Bounds = Bounds( (json \ "left").asOpt[Int], (json \ "top").asOpt[Int], (json \ "width").asOpt[Int], (json \ "height").asOpt[Int], (json.as[JsObject] \ "windowState").asOpt[JsValue].map(e => WindowState(e)))
    // absent optional fields are written as JsNull and then dropped
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Bounds]
      JsObject(Seq("left" -> obj.left.map(e => JsNumber(e)).getOrElse(JsNull),
        "top" -> obj.top.map(e => JsNumber(e)).getOrElse(JsNull),
        "width" -> obj.width.map(e => JsNumber(e)).getOrElse(JsNull),
        "height" -> obj.height.map(e => JsNumber(e)).getOrElse(JsNull),
        "windowState" -> (if (obj.windowState.isDefined) WindowState.reverse(obj.windowState.get) else JsNull)).filter(_._2 != JsNull))
    }
  }
  
  type PermissionType = String
  object PermissionType {
    def apply(json: JsValue): PermissionType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[PermissionType]
      JsString(arg)
    }
  }
  
  type PermissionSetting = String
  object PermissionSetting {
    def apply(json: JsValue): PermissionSetting = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[PermissionSetting]
      JsString(arg)
    }
  }
  
  /**
   * Only name is required; the three flags are optional.
   */
  case class PermissionDescriptor( name: String, sysex: Option[Boolean] = None, userVisibleOnly: Option[Boolean] = None, allowWithoutSanitization: Option[Boolean] = None)
  object PermissionDescriptor {
    /**
     * A missing name throws, while a flag that is absent or not a boolean reads as None.
     */
    def apply(json: JsValue): PermissionDescriptor = PermissionDescriptor( (json \ "name").as[String], (json \ "sysex").asOpt[Boolean], (json \ "userVisibleOnly").asOpt[Boolean], (json \ "allowWithoutSanitization").asOpt[Boolean])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PermissionDescriptor]
      JsObject(Seq("name" -> JsString(obj.name),
        "sysex" -> obj.sysex.map(e => JsBoolean(e)).getOrElse(JsNull),
        "userVisibleOnly" -> obj.userVisibleOnly.map(e => JsBoolean(e)).getOrElse(JsNull),
        "allowWithoutSanitization" -> obj.allowWithoutSanitization.map(e => JsBoolean(e)).getOrElse(JsNull)).filter(_._2 != JsNull))
    }
  }
  
  /**
   * All three counts are required Ints, and a number outside Int range fails as[Int].
   */
  case class Bucket( low: Int, high: Int, count: Int)
  object Bucket {
    def apply(json: JsValue): Bucket = Bucket( (json \ "low").as[Int], (json \ "high").as[Int], (json \ "count").as[Int])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Bucket]
      // None of these values can be JsNull, so the filter removes nothing here.
      JsObject(Seq("low" -> JsNumber(obj.low),
        "high" -> JsNumber(obj.high),
        "count" -> JsNumber(obj.count)).filter(_._2 != JsNull))
    }
  }
  
  case class Histogram( name: String, sum: Int, count: Int, buckets: Seq[Bucket])
  object Histogram {
    /**
     * buckets must be an array of objects, or the read throws; an empty array gives an empty Seq.
     */
    def apply(json: JsValue): Histogram = Histogram( (json \ "name").as[String], (json \ "sum").as[Int], (json \ "count").as[Int], (json \ "buckets").as[Seq[JsObject]].map(e => Bucket(e)))
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Histogram]
      JsObject(Seq("name" -> JsString(obj.name),
        "sum" -> JsNumber(obj.sum),
        "count" -> JsNumber(obj.count),
        "buckets" -> JsArray(obj.buckets.map(e => Bucket.reverse(e)))).filter(_._2 != JsNull))
    }
  }
  
  
  /**
   * Lists one value per type defined in this object, in declaration order, so ids run from 0 for
   * BROWSER_CONTEXT_I_D to 8 for HISTOGRAM.
   */
  object TYPES extends Enumeration{
    type TYPES = Value
    val BROWSER_CONTEXT_I_D,WINDOW_I_D,WINDOW_STATE,BOUNDS,PERMISSION_TYPE,PERMISSION_SETTING,PERMISSION_DESCRIPTOR,BUCKET,HISTOGRAM = Value
  }
  
}

case class BrowserGetVersionResponse(protocolVersion: String, product: String, revision: String, userAgent: String, jsVersion: String) extends CommandResponse
object BrowserGetVersionResponse{
  /**
   * All five fields are required strings, and a missing one makes the whole parse throw.
   */
  def apply(json: JsValue): BrowserGetVersionResponse = BrowserGetVersionResponse((json \ "protocolVersion").as[String],(json \ "product").as[String],(json \ "revision").as[String],(json \ "userAgent").as[String],(json \ "jsVersion").as[String])
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetVersionResponse]
    JsObject(Seq("protocolVersion" -> JsString(obj.protocolVersion),
      "product" -> JsString(obj.product),
      "revision" -> JsString(obj.revision),
      "userAgent" -> JsString(obj.userAgent),
      "jsVersion" -> JsString(obj.jsVersion)).filter(_._2 != JsNull))
  }
}
case class BrowserGetBrowserCommandLineResponse(arguments: Seq[String]) extends CommandResponse
object BrowserGetBrowserCommandLineResponse{
  /**
   * Each array element must be a string, or e.as[String] throws.
   */
  def apply(json: JsValue): BrowserGetBrowserCommandLineResponse = BrowserGetBrowserCommandLineResponse((json \ "arguments").as[Seq[JsValue]].map(e => e.as[String]))
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetBrowserCommandLineResponse]
    JsObject(Seq("arguments" -> JsArray(obj.arguments.map(e => JsString(e)))).filter(_._2 != JsNull))
  }
}
case class BrowserGetHistogramsResponse(histograms: Seq[Browser.Histogram]) extends CommandResponse
object BrowserGetHistogramsResponse{
  import Browser._
  /**
   * Reads histograms as an array of objects and parses each through Histogram.apply, keeping the
   * reply's order.
   */
  def apply(json: JsValue): BrowserGetHistogramsResponse = BrowserGetHistogramsResponse((json \ "histograms").as[Seq[JsObject]].map(e => Histogram(e)))
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetHistogramsResponse]
    JsObject(Seq("histograms" -> JsArray(obj.histograms.map(e => Histogram.reverse(e)))).filter(_._2 != JsNull))
  }
}
case class BrowserGetHistogramResponse(histogram: Browser.Histogram) extends CommandResponse
object BrowserGetHistogramResponse{
  import Browser._
  /**
   * The reply must be a JSON object with a histogram field; either failure throws before
   * Histogram.apply runs.
   */
  def apply(json: JsValue): BrowserGetHistogramResponse = BrowserGetHistogramResponse(Histogram((json.as[JsObject] \ "histogram").as[JsValue]))
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetHistogramResponse]
    JsObject(Seq("histogram" -> Histogram.reverse(obj.histogram)).filter(_._2 != JsNull))
  }
}
case class BrowserGetWindowBoundsResponse(bounds: Browser.Bounds) extends CommandResponse
object BrowserGetWindowBoundsResponse{
  import Browser._
  /**
   * Bounds.apply here is strict only about the outer reply and the bounds object, and its inner
   * fields can still be absent.
   */
  def apply(json: JsValue): BrowserGetWindowBoundsResponse = BrowserGetWindowBoundsResponse(Bounds((json.as[JsObject] \ "bounds").as[JsValue]))
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetWindowBoundsResponse]
    JsObject(Seq("bounds" -> Bounds.reverse(obj.bounds)).filter(_._2 != JsNull))
  }
}
case class BrowserGetWindowForTargetResponse(windowId: Browser.WindowID, bounds: Browser.Bounds) extends CommandResponse
object BrowserGetWindowForTargetResponse{
  import Browser._
  /**
   * windowId must be an integer and bounds must be present, so a reply lacking either throws.
   */
  def apply(json: JsValue): BrowserGetWindowForTargetResponse = BrowserGetWindowForTargetResponse(WindowID((json.as[JsObject] \ "windowId").as[JsValue]),Bounds((json.as[JsObject] \ "bounds").as[JsValue]))
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[BrowserGetWindowForTargetResponse]
    // An all-None bounds writes as an empty object, which is not JsNull and so survives the
    // filter.
    JsObject(Seq("windowId" -> WindowID.reverse(obj.windowId),
      "bounds" -> Bounds.reverse(obj.bounds)).filter(_._2 != JsNull))
  }
}
