/*
 * Wraps the browser's Page command domain and models its types and events with Play JSON codecs,
 * in the same shape as the Network file. The Page class turns each call into one issueCommand with
 * a "Page."-prefixed name and a map of every parameter, optional ones kept as Option values. The
 * companion object defines string aliases such as FrameId, case classes for frames, viewports,
 * dialogs, downloads and screencast frames, and companions whose apply reads a JsValue and whose
 * reverse writes one. Several codecs lean on Network's companions for loader ids, timestamps and
 * resource types, and Network reads its frame ids through Page.FrameId.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.JsNull
import play.api.libs.json.JsString
import com.zoho.chs.core.{ Commander, EventEmitter }
import scala.math.BigDecimal.double2bigDecimal
import play.api.libs.json.JsArray
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNumber
import play.api.libs.json.Reads._
import play.api.libs.json._

/**
 * Holds only the Commander; every method returns the Future from one issueCommand call and does no
 * work of its own on the reply.
 */
case class Page()(implicit bc: Commander) extends EventEmitter {
  /**
   * Unlike the Network class, this member is not implicit, so importing it does not put a
   * Commander into implicit scope.
   */
  val __commander: Commander = bc

  /**
   * The reply type is written with its full package name and the parameter map as an immutable Map
   * keyed by parameter name.
   */
  def addScriptToEvaluateOnLoad(scriptSource: String): Future[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnLoadResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnLoadResponse]("Page.addScriptToEvaluateOnLoad", scala.collection.immutable.Map("scriptSource" -> scriptSource))
  }

  /**
   * worldName is optional and is sent as an Option even when None.
   */
  def addScriptToEvaluateOnNewDocument(source: String, worldName: Option[String] = None): Future[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnNewDocumentResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnNewDocumentResponse]("Page.addScriptToEvaluateOnNewDocument", scala.collection.immutable.Map("source" -> source, "worldName" -> worldName))
  }

  /**
   * Parameterless commands pass only the name; Nothing as the result type means the caller learns
   * only success or failure.
   */
  def bringToFront(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.bringToFront")
  }

  /**
   * clip is a Page.Viewport case class placed in the map as is; Viewport.reverse is the codec that
   * writes its five numbers. format, quality and fromSurface are plain Option values.
   */
  def captureScreenshot(format: Option[String] = None, quality: Option[Int] = None, clip: Option[com.zoho.chs.model.chrome.Page.Viewport] = None, fromSurface: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageCaptureScreenshotResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageCaptureScreenshotResponse]("Page.captureScreenshot", scala.collection.immutable.Map("format" -> format, "quality" -> quality, "clip" -> clip, "fromSurface" -> fromSurface))
  }

  /**
   * format is optional; the reply is decoded into PageCaptureSnapshotResponse.
   */
  def captureSnapshot(format: Option[String] = None): Future[com.zoho.chs.model.chrome.PageCaptureSnapshotResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageCaptureSnapshotResponse]("Page.captureSnapshot", scala.collection.immutable.Map("format" -> format))
  }

  def clearDeviceMetricsOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.clearDeviceMetricsOverride")
  }

  def clearDeviceOrientationOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.clearDeviceOrientationOverride")
  }

  def clearGeolocationOverride(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.clearGeolocationOverride")
  }

  /**
   * frameId is required; the other two parameters are optional and sent as Options.
   */
  def createIsolatedWorld(frameId: String, worldName: Option[String] = None, grantUniveralAccess: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageCreateIsolatedWorldResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageCreateIsolatedWorldResponse]("Page.createIsolatedWorld", scala.collection.immutable.Map("frameId" -> frameId, "worldName" -> worldName, "grantUniveralAccess" -> grantUniveralAccess))
  }

  /**
   * Both cookieName and url are required Strings.
   */
  def deleteCookie(cookieName: String, url: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.deleteCookie", scala.collection.immutable.Map("cookieName" -> cookieName, "url" -> url))
  }

  def disable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.disable")
  }

  def enable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.enable")
  }

  /**
   * Like the other getters here, only the command name is sent and the reply type selects the
   * decoding.
   */
  def getAppManifest(): Future[com.zoho.chs.model.chrome.PageGetAppManifestResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetAppManifestResponse]("Page.getAppManifest")
  }

  def getInstallabilityErrors(): Future[com.zoho.chs.model.chrome.PageGetInstallabilityErrorsResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetInstallabilityErrorsResponse]("Page.getInstallabilityErrors")
  }

  def getManifestIcons(): Future[com.zoho.chs.model.chrome.PageGetManifestIconsResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetManifestIconsResponse]("Page.getManifestIcons")
  }

  def getCookies(): Future[com.zoho.chs.model.chrome.PageGetCookiesResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetCookiesResponse]("Page.getCookies")
  }

  def getFrameTree(): Future[com.zoho.chs.model.chrome.PageGetFrameTreeResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetFrameTreeResponse]("Page.getFrameTree")
  }

  def getLayoutMetrics(): Future[com.zoho.chs.model.chrome.PageGetLayoutMetricsResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetLayoutMetricsResponse]("Page.getLayoutMetrics")
  }

  def getNavigationHistory(): Future[com.zoho.chs.model.chrome.PageGetNavigationHistoryResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetNavigationHistoryResponse]("Page.getNavigationHistory")
  }

  def resetNavigationHistory(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.resetNavigationHistory")
  }

  /**
   * frameId and url are both required Strings.
   */
  def getResourceContent(frameId: String, url: String): Future[com.zoho.chs.model.chrome.PageGetResourceContentResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetResourceContentResponse]("Page.getResourceContent", scala.collection.immutable.Map("frameId" -> frameId, "url" -> url))
  }

  def getResourceTree(): Future[com.zoho.chs.model.chrome.PageGetResourceTreeResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetResourceTreeResponse]("Page.getResourceTree")
  }

  /**
   * accept is required and promptText optional; JavascriptDialogOpening.defaultPrompt has the same
   * Option[String] type.
   */
  def handleJavaScriptDialog(accept: Boolean, promptText: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.handleJavaScriptDialog", scala.collection.immutable.Map("accept" -> accept, "promptText" -> promptText))
  }

  /**
   * Only url is required. transitionType, frameId and referrerPolicy are plain Strings, matching
   * the string forms read by TransitionType, FrameId and ReferrerPolicy in the companion.
   */
  def navigate(url: String, referrer: Option[String] = None, transitionType: Option[String] = None, frameId: Option[String] = None, referrerPolicy: Option[String] = None): Future[com.zoho.chs.model.chrome.PageNavigateResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageNavigateResponse]("Page.navigate", scala.collection.immutable.Map("url" -> url, "referrer" -> referrer, "transitionType" -> transitionType, "frameId" -> frameId, "referrerPolicy" -> referrerPolicy))
  }

  /**
   * entryId is an Int, the same type as NavigationEntry.id, so an id read from history can be
   * passed directly.
   */
  def navigateToHistoryEntry(entryId: Int): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.navigateToHistoryEntry", scala.collection.immutable.Map("entryId" -> entryId))
  }

  /**
   * Sixteen optional parameters, all placed in the map even when None; the scale, paper sizes and
   * margins are Doubles and pageRanges is a single String.
   */
  def printToPDF(landscape: Option[Boolean] = None, displayHeaderFooter: Option[Boolean] = None, printBackground: Option[Boolean] = None, scale: Option[Double] = None, paperWidth: Option[Double] = None, paperHeight: Option[Double] = None, marginTop: Option[Double] = None, marginBottom: Option[Double] = None, marginLeft: Option[Double] = None, marginRight: Option[Double] = None, pageRanges: Option[String] = None, ignoreInvalidPageRanges: Option[Boolean] = None, headerTemplate: Option[String] = None, footerTemplate: Option[String] = None, preferCSSPageSize: Option[Boolean] = None, transferMode: Option[String] = None): Future[com.zoho.chs.model.chrome.PagePrintToPDFResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PagePrintToPDFResponse]("Page.printToPDF", scala.collection.immutable.Map("landscape" -> landscape, "displayHeaderFooter" -> displayHeaderFooter, "printBackground" -> printBackground, "scale" -> scale, "paperWidth" -> paperWidth, "paperHeight" -> paperHeight, "marginTop" -> marginTop, "marginBottom" -> marginBottom, "marginLeft" -> marginLeft, "marginRight" -> marginRight, "pageRanges" -> pageRanges, "ignoreInvalidPageRanges" -> ignoreInvalidPageRanges, "headerTemplate" -> headerTemplate, "footerTemplate" -> footerTemplate, "preferCSSPageSize" -> preferCSSPageSize, "transferMode" -> transferMode))
  }

  /**
   * Both parameters are optional; reload() sends two keys holding None.
   */
  def reload(ignoreCache: Option[Boolean] = None, scriptToEvaluateOnLoad: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.reload", scala.collection.immutable.Map("ignoreCache" -> ignoreCache, "scriptToEvaluateOnLoad" -> scriptToEvaluateOnLoad))
  }

  /**
   * identifier is a plain String, the same type ScriptIdentifier aliases.
   */
  def removeScriptToEvaluateOnLoad(identifier: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.removeScriptToEvaluateOnLoad", scala.collection.immutable.Map("identifier" -> identifier))
  }

  def removeScriptToEvaluateOnNewDocument(identifier: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.removeScriptToEvaluateOnNewDocument", scala.collection.immutable.Map("identifier" -> identifier))
  }

  /**
   * sessionId is an Int, the type of ScreencastFrame.sessionId, so each received frame's id can be
   * passed straight back.
   */
  def screencastFrameAck(sessionId: Int): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.screencastFrameAck", scala.collection.immutable.Map("sessionId" -> sessionId))
  }

  /**
   * frameId, url and query are required; caseSensitive and isRegex are optional.
   */
  def searchInResource(frameId: String, url: String, query: String, caseSensitive: Option[Boolean] = None, isRegex: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageSearchInResourceResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageSearchInResourceResponse]("Page.searchInResource", scala.collection.immutable.Map("frameId" -> frameId, "url" -> url, "query" -> query, "caseSensitive" -> caseSensitive, "isRegex" -> isRegex))
  }

  def setAdBlockingEnabled(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setAdBlockingEnabled", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def setBypassCSP(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setBypassCSP", scala.collection.immutable.Map("enabled" -> enabled))
  }

  /**
   * width, height, deviceScaleFactor and mobile are required; eight optional overrides follow.
   * screenOrientation comes from the Emulation object and viewport is a Page.Viewport, both passed
   * unconverted.
   */
  def setDeviceMetricsOverride(width: Int, height: Int, deviceScaleFactor: Double, mobile: Boolean, scale: Option[Double] = None, screenWidth: Option[Int] = None, screenHeight: Option[Int] = None, positionX: Option[Int] = None, positionY: Option[Int] = None, dontSetVisibleSize: Option[Boolean] = None, screenOrientation: Option[com.zoho.chs.model.chrome.Emulation.ScreenOrientation] = None, viewport: Option[com.zoho.chs.model.chrome.Page.Viewport] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDeviceMetricsOverride", scala.collection.immutable.Map("width" -> width, "height" -> height, "deviceScaleFactor" -> deviceScaleFactor, "mobile" -> mobile, "scale" -> scale, "screenWidth" -> screenWidth, "screenHeight" -> screenHeight, "positionX" -> positionX, "positionY" -> positionY, "dontSetVisibleSize" -> dontSetVisibleSize, "screenOrientation" -> screenOrientation, "viewport" -> viewport))
  }

  /**
   * All three angles are required Doubles.
   */
  def setDeviceOrientationOverride(alpha: Double, beta: Double, gamma: Double): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDeviceOrientationOverride", scala.collection.immutable.Map("alpha" -> alpha, "beta" -> beta, "gamma" -> gamma))
  }

  /**
   * fontFamilies is a FontFamilies case class passed as is; FontFamilies.reverse is its JSON
   * writer.
   */
  def setFontFamilies(fontFamilies: com.zoho.chs.model.chrome.Page.FontFamilies): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setFontFamilies", scala.collection.immutable.Map("fontFamilies" -> fontFamilies))
  }

  /**
   * fontSizes is a FontSizes case class passed as is; FontSizes.reverse is its JSON writer.
   */
  def setFontSizes(fontSizes: com.zoho.chs.model.chrome.Page.FontSizes): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setFontSizes", scala.collection.immutable.Map("fontSizes" -> fontSizes))
  }

  /**
   * frameId and html are both required.
   */
  def setDocumentContent(frameId: String, html: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDocumentContent", scala.collection.immutable.Map("frameId" -> frameId, "html" -> html))
  }

  /**
   * behavior is a free-form String; downloadPath is optional.
   */
  def setDownloadBehavior(behavior: String, downloadPath: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDownloadBehavior", scala.collection.immutable.Map("behavior" -> behavior, "downloadPath" -> downloadPath))
  }

  /**
   * All three coordinates are optional, so setGeolocationOverride() sends three keys holding None.
   */
  def setGeolocationOverride(latitude: Option[Double] = None, longitude: Option[Double] = None, accuracy: Option[Double] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setGeolocationOverride", scala.collection.immutable.Map("latitude" -> latitude, "longitude" -> longitude, "accuracy" -> accuracy))
  }

  def setLifecycleEventsEnabled(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setLifecycleEventsEnabled", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def setTouchEmulationEnabled(enabled: Boolean, configuration: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setTouchEmulationEnabled", scala.collection.immutable.Map("enabled" -> enabled, "configuration" -> configuration))
  }

  /**
   * Every option is optional; quality, maxWidth, maxHeight and everyNthFrame are Ints.
   */
  def startScreencast(format: Option[String] = None, quality: Option[Int] = None, maxWidth: Option[Int] = None, maxHeight: Option[Int] = None, everyNthFrame: Option[Int] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.startScreencast", scala.collection.immutable.Map("format" -> format, "quality" -> quality, "maxWidth" -> maxWidth, "maxHeight" -> maxHeight, "everyNthFrame" -> everyNthFrame))
  }

  def stopLoading(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.stopLoading")
  }

  def crash(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.crash")
  }

  def close(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.close")
  }

  /**
   * state is a free-form String; nothing is checked before sending.
   */
  def setWebLifecycleState(state: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setWebLifecycleState", scala.collection.immutable.Map("state" -> state))
  }

  def stopScreencast(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.stopScreencast")
  }

  def setProduceCompilationCache(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setProduceCompilationCache", scala.collection.immutable.Map("enabled" -> enabled))
  }

  /**
   * url and data are both required Strings, the same pair CompilationCacheProduced carries.
   */
  def addCompilationCache(url: String, data: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.addCompilationCache", scala.collection.immutable.Map("url" -> url, "data" -> data))
  }

  def clearCompilationCache(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.clearCompilationCache")
  }

  /**
   * message is required and group optional.
   */
  def generateTestReport(message: String, group: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.generateTestReport", scala.collection.immutable.Map("message" -> message, "group" -> group))
  }

  def waitForDebugger(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.waitForDebugger")
  }

  def setInterceptFileChooserDialog(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setInterceptFileChooserDialog", scala.collection.immutable.Map("enabled" -> enabled))
  }

}

/**
 * Companion with the Page domain's data model. Each codec object pairs apply(json), which throws
 * JsResultException on a missing or mistyped required field, with reverse, which builds a
 * JsObject; most reverse methods drop JsNull entries, so absent options vanish from the output.
 */
object Page extends Serializable {
  type FrameId = String
  /**
   * Frame ids are opaque strings; Network reads its frameId fields through this companion.
   */
  object FrameId {
    def apply(json: JsValue): FrameId = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[FrameId]
      JsString(arg)
    }
  }
  type AdFrameType = String
  /**
   * Ad frame types are plain strings; apply throws only for non-string JSON.
   */
  object AdFrameType {
    def apply(json: JsValue): AdFrameType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AdFrameType]
      JsString(arg)
    }
  }
  type SecureContextType = String
  object SecureContextType {
    /**
     * scala.Predef.String is the same type as String; the value is not checked against a list.
     */
    def apply(json: JsValue): SecureContextType = json.as[scala.Predef.String]
    def reverse(_arg: Any) : JsValue = {
      val arg = _arg.asInstanceOf[SecureContextType]
      JsString(arg)
    }
  }
    type CrossOriginIsolatedContextType = String
  /**
   * Same string pattern; the context type is neither parsed nor validated.
   */
  object CrossOriginIsolatedContextType {
    def apply(json: JsValue): CrossOriginIsolatedContextType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CrossOriginIsolatedContextType]
      JsString(arg)
    }
  }
  /**
   * id, loaderId, url, domainAndRegistry, securityOrigin, mimeType, secureContextType and
   * crossOriginIsolatedContextType are required; the rest are optional.
   */
  case class Frame(id: FrameId, parentId: Option[String] = None, loaderId: Network.LoaderId, name: Option[String] = None, url: String, urlFragment: Option[String] = None, domainAndRegistry: String, securityOrigin: String, mimeType: String, unreachableUrl: Option[String] = None, adFrameType: Option[AdFrameType] = None, secureContextType: SecureContextType, crossOriginIsolatedContextType: CrossOriginIsolatedContextType)
  object Frame {
    /**
     * Positional, so arguments must follow the case class order; url, domainAndRegistry,
     * securityOrigin and mimeType are all Strings, so a swap would compile. The alias-typed fields
     * go through their companions on json viewed as an object, which throws if json is not one,
     * while String options become None when mistyped.
     */
    def apply(json: JsValue): Frame = Frame(FrameId((json.as[JsObject] \ "id").as[JsValue]), (json \ "parentId").asOpt[String], Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]), (json \ "name").asOpt[String], (json \ "url").as[String], (json \ "urlFragment").asOpt[String], (json \ "domainAndRegistry").as[String], (json \ "securityOrigin").as[String], (json \ "mimeType").as[String], (json \ "unreachableUrl").asOpt[String], (json.as[JsObject] \ "adFrameType").asOpt[JsValue].map(AdFrameType(_)), SecureContextType((json.as[JsObject] \ "secureContextType").as[JsValue]), CrossOriginIsolatedContextType((json.as[JsObject] \ "crossOriginIsolatedContextType").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Frame]
      // absent optional fields are dropped from the resulting object
      JsObject(Seq[(String, JsValue)]("id" -> FrameId.reverse(obj.id), "parentId" -> obj.parentId.map(JsString(_)).getOrElse(JsNull), "loaderId" -> Network.LoaderId.reverse(obj.loaderId), "name" -> obj.name.map(JsString(_)).getOrElse(JsNull), "url" -> JsString(obj.url), "urlFragment" -> obj.urlFragment.map(JsString(_)).getOrElse(JsNull), "domainAndRegistry" -> JsString(obj.domainAndRegistry), "securityOrigin" -> JsString(obj.securityOrigin), "mimeType" -> JsString(obj.mimeType), "unreachableUrl" -> obj.unreachableUrl.map(JsString(_)).getOrElse(JsNull), "adFrameType" -> (if (obj.adFrameType.isDefined) AdFrameType.reverse(obj.adFrameType.get) else JsNull), "secureContextType" -> SecureContextType.reverse(obj.secureContextType), "crossOriginIsolatedContextType" -> CrossOriginIsolatedContextType.reverse(obj.crossOriginIsolatedContextType)).filter(_._2 != JsNull))
    }
  }
  /**
   * All five numbers are required.
   */
  case class Viewport(x: Double,y: Double,width: Double,height: Double,scale: Double)
 	object Viewport {
    /**
     * Reads x, y, width, height and scale positionally as Doubles; a missing or non-numeric one
     * throws.
     */
    def apply(json: JsValue): Viewport = Viewport((json \ "x").as[Double],(json \ "y").as[Double],(json \ "width").as[Double],(json \ "height").as[Double],(json \ "scale").as[Double])
    
    /**
     * Output always has exactly five keys.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Viewport]
      JsObject(Seq("x" -> JsNumber(obj.x),"y" -> JsNumber(obj.y),"width" -> JsNumber(obj.width),"height" -> JsNumber(obj.height),"scale" -> JsNumber(obj.scale)).filter({t:(String,JsValue) => true}))
    }
  }
  /**
   * Both sizes are optional Ints.
   */
  case class FontSizes(standard: Option[Int]=None,fixed: Option[Int]=None)
 	object FontSizes {
    /**
     * A missing, fractional or non-numeric size becomes None rather than an error.
     */
    def apply(json: JsValue): FontSizes = FontSizes((json \ "standard").asOpt[Int],(json \ "fixed").asOpt[Int])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FontSizes]
      JsObject(Seq("standard" -> obj.standard.map({t:Int => JsNumber(t)}).getOrElse(JsNull),"fixed" -> obj.fixed.map({t:Int => JsNumber(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "standard") true else true}))
    }
  }
    type DialogType = String
  /**
   * Dialog types are plain strings; JavascriptDialogOpening reads its type through here.
   */
  object DialogType {
    def apply(json: JsValue): DialogType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[DialogType]
      JsString(arg)
    }
  }
  /**
   * Names the domain's types on one line; each name gets its own Value in the order written, so
   * FRAME_ID is 0 and REFERRER_POLICY, the last, is 24.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val FRAME_ID,AD_FRAME_TYPE,SECURE_CONTEXT_TYPE,CROSS_ORIGIN_ISOLATED_CONTEXT_TYPE,FRAME,FRAME_RESOURCE,FRAME_RESOURCE_TREE,FRAME_TREE,SCRIPT_IDENTIFIER,TRANSITION_TYPE,NAVIGATION_ENTRY,SCREENCAST_FRAME_METADATA,DIALOG_TYPE,APP_MANIFEST_ERROR,APP_MANIFEST_PARSED_PROPERTIES,LAYOUT_VIEWPORT,VISUAL_VIEWPORT,VIEWPORT,FONT_FAMILIES,FONT_SIZES,CLIENT_NAVIGATION_REASON,CLIENT_NAVIGATION_DISPOSITION,INSTALLABILITY_ERROR_ARGUMENT,INSTALLABILITY_ERROR,REFERRER_POLICY = Value
  }
  /**
   * Event names, ids again in written order: DOM_CONTENT_EVENT_FIRED is 0 and
   * COMPILATION_CACHE_PRODUCED is 23; reordering the list renumbers them.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val DOM_CONTENT_EVENT_FIRED,FILE_CHOOSER_OPENED,FRAME_ATTACHED,FRAME_CLEARED_SCHEDULED_NAVIGATION,FRAME_DETACHED,FRAME_NAVIGATED,FRAME_RESIZED,FRAME_REQUESTED_NAVIGATION,FRAME_SCHEDULED_NAVIGATION,FRAME_STARTED_LOADING,FRAME_STOPPED_LOADING,DOWNLOAD_WILL_BEGIN,DOWNLOAD_PROGRESS,INTERSTITIAL_HIDDEN,INTERSTITIAL_SHOWN,JAVASCRIPT_DIALOG_CLOSED,JAVASCRIPT_DIALOG_OPENING,LIFECYCLE_EVENT,LOAD_EVENT_FIRED,NAVIGATED_WITHIN_DOCUMENT,SCREENCAST_FRAME,SCREENCAST_VISIBILITY_CHANGED,WINDOW_OPEN,COMPILATION_CACHE_PRODUCED = Value
  }
  /**
   * Seven optional font family names.
   */
  case class FontFamilies(standard: Option[String]=None,fixed: Option[String]=None,serif: Option[String]=None,sansSerif: Option[String]=None,cursive: Option[String]=None,fantasy: Option[String]=None,pictograph: Option[String]=None)
 	object FontFamilies {
    /**
     * Each family is read with asOpt, so any missing or non-string entry becomes None and the read
     * never fails on field content.
     */
    def apply(json: JsValue): FontFamilies = FontFamilies((json \ "standard").asOpt[String],(json \ "fixed").asOpt[String],(json \ "serif").asOpt[String],(json \ "sansSerif").asOpt[String],(json \ "cursive").asOpt[String],(json \ "fantasy").asOpt[String],(json \ "pictograph").asOpt[String])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FontFamilies]
      JsObject(Seq("standard" -> obj.standard.map({t:String => JsString(t)}).getOrElse(JsNull),"fixed" -> obj.fixed.map({t:String => JsString(t)}).getOrElse(JsNull),"serif" -> obj.serif.map({t:String => JsString(t)}).getOrElse(JsNull),"sansSerif" -> obj.sansSerif.map({t:String => JsString(t)}).getOrElse(JsNull),"cursive" -> obj.cursive.map({t:String => JsString(t)}).getOrElse(JsNull),"fantasy" -> obj.fantasy.map({t:String => JsString(t)}).getOrElse(JsNull),"pictograph" -> obj.pictograph.map({t:String => JsString(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "standard") true else if(t._1 == "fixed") true else if(t._1 == "serif") true else if(t._1 == "sansSerif") true else if(t._1 == "cursive") true else if(t._1 == "fantasy") true else true}))
    }
  }
  /**
   * Recursive: childFrames holds further FrameTree values.
   */
  case class FrameTree(frame: Frame,childFrames: Option[Seq[FrameTree]]=None)
 	object FrameTree {
    /**
     * Parses children by calling FrameTree.apply on each element, so recursion goes as deep as the
     * frame nesting. If childFrames is missing or is not an array of objects, asOpt yields None
     * and the field becomes Some(Nil).
     */
    def apply(json: JsValue): FrameTree = FrameTree(Frame((json.as[JsObject] \ "frame").as[JsValue]),Some((json \ "childFrames").asOpt[Seq[JsObject]].getOrElse(Nil).map({t:JsObject => FrameTree(t)})))
    
    /**
     * Writes children recursively through FrameTree.reverse.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameTree]
      JsObject(Seq("frame" -> Frame.reverse(obj.frame),"childFrames" -> (if(obj.childFrames.isDefined) JsArray(obj.childFrames.get.map({t:FrameTree => FrameTree.reverse(t)})) else JsNull)).filter({t:(String,JsValue) => if(t._1 == "frame") true else if(t._1 == "childFrames") true else true}))
    }
  }
  /**
   * Carries no fields and has no JSON codec.
   */
  case class FrameResized()
  /**
   * cType carries the JSON "type" key; lastModified is a TimeSinceEpoch Double.
   */
  case class FrameResource(url: String,cType: Network.ResourceType,mimeType: String,lastModified: Option[Network.TimeSinceEpoch]=None,contentSize: Option[Double]=None,failed: Option[Boolean]=None,canceled: Option[Boolean]=None)
 	object FrameResource {
    /**
     * url, type and mimeType are required. lastModified goes through Network.TimeSinceEpoch and
     * throws if present but not a number, while contentSize, failed and canceled quietly become
     * None in that case.
     */
    def apply(json: JsValue): FrameResource = FrameResource((json \ "url").as[String],Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),(json \ "mimeType").as[String],(json.as[JsObject] \ "lastModified").asOpt[JsValue].map({t:JsValue => Network.TimeSinceEpoch(t)}),(json \ "contentSize").asOpt[Double],(json \ "failed").asOpt[Boolean],(json \ "canceled").asOpt[Boolean])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameResource]
      JsObject(Seq("url" -> JsString(obj.url),"type" -> Network.ResourceType.reverse(obj.cType),"mimeType" -> JsString(obj.mimeType),"lastModified" -> (if(obj.lastModified.isDefined) Network.TimeSinceEpoch.reverse(obj.lastModified.get) else JsNull),"contentSize" -> obj.contentSize.map({t:Double => JsNumber(t)}).getOrElse(JsNull),"failed" -> obj.failed.map({t:Boolean => JsBoolean(t)}).getOrElse(JsNull),"canceled" -> obj.canceled.map({t:Boolean => JsBoolean(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "url") true else if(t._1 == "type") true else if(t._1 == "mimeType") true else if(t._1 == "lastModified") true else if(t._1 == "contentSize") true else if(t._1 == "failed") true else if(t._1 == "canceled") true else true}))
    }
  }
  case class WindowOpen(url: String,windowName: String,windowFeatures: Seq[String],userGesture: Boolean)
 	object WindowOpen {
    /**
     * windowFeatures must be an array whose items are all strings; a single number in it fails the
     * whole read.
     */
    def apply(json: JsValue): WindowOpen = WindowOpen((json \ "url").as[String],(json \ "windowName").as[String],(json \ "windowFeatures").as[Seq[JsValue]].map({json:JsValue => json.as[String]}),(json \ "userGesture").as[Boolean])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WindowOpen]
      JsObject(Seq("url" -> JsString(obj.url),"windowName" -> JsString(obj.windowName),"windowFeatures" -> JsArray(obj.windowFeatures.map({t:String => JsString(t)})),"userGesture" -> JsBoolean(obj.userGesture)).filter({t:(String,JsValue) => if(t._1 == "url") true else if(t._1 == "windowName") true else if(t._1 == "windowFeatures") true else if(t._1 == "userGesture") true else true}))
    }
  }
  /* Fired when frame has been attached to its parent. */
  case class FrameAttached(
    frameId: String,
    parentFrameId: String,
    stack: Option[Runtime.StackTrace] = None)
  object FrameAttached {
    /**
     * Both ids are required and read through FrameId; stack is decoded by Runtime.StackTrace only
     * when present.
     */
    def apply(json: JsValue): FrameAttached = new FrameAttached(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
      FrameId((json.as[JsObject] \ "parentFrameId").as[JsValue]),
      (json.as[JsObject] \ "stack").asOpt[JsValue].map(stack => Runtime.StackTrace(stack)))

    /**
     * stack is dropped when None; both ids are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameAttached]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId),
        "parentFrameId" -> FrameId.reverse(obj.parentFrameId),
        "stack" -> (if (obj.stack.isDefined) Runtime.StackTrace.reverse(obj.stack.get) else JsNull)).filter(_._2 != JsNull))
    }
  }
  /* Fired when frame has been detached from its parent. */
  case class FrameDetached(
    frameId: String)
  object FrameDetached {
    /**
     * frameId is required and must be a string.
     */
    def apply(json: JsValue): FrameDetached = new FrameDetached(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameDetached]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }
  /* Transition type. */
  object TransitionType {
    /**
     * Returns a plain String; NavigationEntry reads its transitionType through here.
     */
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }
  /* Layout viewport position and dimensions. */
  case class LayoutViewport(
    pageX: Int,
    pageY: Int,
    clientWidth: Int,
    clientHeight: Int)
  object LayoutViewport {
    /**
     * All four are read as Int, so a fractional or out-of-range value fails, unlike VisualViewport
     * below, which reads Doubles.
     */
    def apply(json: JsValue): LayoutViewport = new LayoutViewport(
      (json \ "pageX").as[Int],
      (json \ "pageY").as[Int],
      (json \ "clientWidth").as[Int],
      (json \ "clientHeight").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayoutViewport]
      // All four fields are always written.
      JsObject(Seq(
        "pageX" -> JsNumber(obj.pageX),
        "pageY" -> JsNumber(obj.pageY),
        "clientWidth" -> JsNumber(obj.clientWidth),
        "clientHeight" -> JsNumber(obj.clientHeight)).filter(_._2 != JsNull))
    }
  }
  /* Visual viewport position, dimensions, and scale. */
  case class VisualViewport(
    offsetX: Double,
    offsetY: Double,
    pageX: Double,
    pageY: Double,
    clientWidth: Double,
    clientHeight: Double,
    scale: Double,
    zoom: Option[Double] = None)
  object VisualViewport {
    /**
     * zoom is the only optional field and becomes None when missing or not a number.
     */
    def apply(json: JsValue): VisualViewport = new VisualViewport(
      (json \ "offsetX").as[Double],
      (json \ "offsetY").as[Double],
      (json \ "pageX").as[Double],
      (json \ "pageY").as[Double],
      (json \ "clientWidth").as[Double],
      (json \ "clientHeight").as[Double],
      (json \ "scale").as[Double],
      (json \ "zoom").asOpt[Double])

    /**
     * zoom is dropped when None; the seven other numbers are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[VisualViewport]
      JsObject(Seq(
        "offsetX" -> JsNumber(obj.offsetX),
        "offsetY" -> JsNumber(obj.offsetY),
        "pageX" -> JsNumber(obj.pageX),
        "pageY" -> JsNumber(obj.pageY),
        "clientWidth" -> JsNumber(obj.clientWidth),
        "clientHeight" -> JsNumber(obj.clientHeight),
        "scale" -> JsNumber(obj.scale),
        "zoom" -> obj.zoom.map(zoom => JsNumber(zoom)).getOrElse(JsNull)).filter(_._2 != JsNull))
    }
  }
  /* Referrer policy. */
  object ReferrerPolicy {
    /**
     * Returns a plain String; no list of policies is checked.
     */
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }
  /* Fired once navigation of the frame has completed. */
  case class FrameNavigated(
    frame: Frame)
  object FrameNavigated {
    /**
     * frame must be a full Frame with all of its required fields.
     */
    def apply(json: JsValue): FrameNavigated = new FrameNavigated(
      Frame((json.as[JsObject] \ "frame").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameNavigated]
      JsObject(Seq(
        "frame" -> Frame.reverse(obj.frame)).filter(_._2 != JsNull))
    }
  }
  /* Fired for top level page lifecycle events. */
  case class LifecycleEvent(
    frameId: String, /* Id of the frame. */
    loaderId: String, /* Loader identifier. */
    name: String,
    timestamp: Double)
  object LifecycleEvent {
    /**
     * frameId, loaderId and timestamp are read through FrameId, Network.LoaderId and
     * Network.MonotonicTime but stored as plain String and Double; name must be a string.
     */
    def apply(json: JsValue): LifecycleEvent = new LifecycleEvent(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
      Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]),
      (json \ "name").as[String],
      Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LifecycleEvent]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId),
        "loaderId" -> Network.LoaderId.reverse(obj.loaderId),
        "name" -> JsString(obj.name),
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }
  /* Fired when the page load event has fired. */
  case class LoadEventFired(
    timestamp: Double)
  object LoadEventFired {
    /**
     * timestamp is read through Network.MonotonicTime and stored as a Double.
     */
    def apply(json: JsValue): LoadEventFired = new LoadEventFired(
      Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadEventFired]
      JsObject(Seq(
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }
  /* Navigation history entry. */
  case class NavigationEntry(
    id: Int, // Id of the navigation history entry.
    url: String, // URL of the navigation history entry.
    userTypedURL: String, // URL that the user typed.
    title: String, // Title of the navigation history entry.
    transitionType: String) // Transition type.
  object NavigationEntry {
    /**
     * id is an Int; transitionType goes through TransitionType.apply and must be a string.
     */
    def apply(json: JsValue): NavigationEntry = new NavigationEntry(
      (json \ "id").as[Int],
      (json \ "url").as[String],
      (json \ "userTypedURL").as[String],
      (json \ "title").as[String],
      TransitionType((json.as[JsObject] \ "transitionType").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[NavigationEntry]
      JsObject(Seq(
        "id" -> JsNumber(obj.id),
        "url" -> JsString(obj.url),
        "userTypedURL" -> JsString(obj.userTypedURL),
        "title" -> JsString(obj.title),
        "transitionType" -> TransitionType.reverse(obj.transitionType)).filter(_._2 != JsNull))
    }
  }
  /* Compressed image data of a screencast frame. */
  case class ScreencastFrame(
    data: String,
    metadata: ScreencastFrameMetadata,
    sessionId: Int)
  object ScreencastFrame {
    /**
     * metadata is a nested ScreencastFrameMetadata; sessionId is an Int, matching
     * screencastFrameAck's parameter.
     */
    def apply(json: JsValue): ScreencastFrame = new ScreencastFrame(
      (json \ "data").as[String],
      ScreencastFrameMetadata((json.as[JsObject] \ "metadata").as[JsValue]),
      (json \ "sessionId").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScreencastFrame]
      // All three fields are always written; metadata goes through
      // ScreencastFrameMetadata.reverse.
      JsObject(Seq(
        "data" -> JsString(obj.data),
        "metadata" -> ScreencastFrameMetadata.reverse(obj.metadata),
        "sessionId" -> JsNumber(obj.sessionId)).filter(_._2 != JsNull))
    }
  }
  /* Script identifier. */
  type ScriptIdentifier = String
  object ScriptIdentifier {
    /**
     * Returns a plain String for the ScriptIdentifier alias.
     */
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }
  /* Error while parsing the app manifest. */
  case class AppManifestError(
    message: String,
    critical: Int,
    line: Int,
    column: Int)
  object AppManifestError {
    /**
     * critical, line and column are Ints, so a fractional value fails the read.
     */
    def apply(json: JsValue): AppManifestError = new AppManifestError(
      (json \ "message").as[String],
      (json \ "critical").as[Int],
      (json \ "line").as[Int],
      (json \ "column").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AppManifestError]
      JsObject(Seq(
        "message" -> JsString(obj.message),
        "critical" -> JsNumber(obj.critical),
        "line" -> JsNumber(obj.line),
        "column" -> JsNumber(obj.column)).filter(_._2 != JsNull))
    }
  }
  /**
   * totalBytes and receivedBytes are Doubles, so sizes past the Int range still read.
   */
  case class DownloadProgress(guid : scala.Predef.String,totalBytes : scala.Double,receivedBytes : scala.Double,state : scala.Predef.String)
  object DownloadProgress {
    /**
     * All four fields are required.
     */
    def apply(json: JsValue): DownloadProgress = new DownloadProgress((json \ "guid").as[scala.Predef.String],(json \ "totalBytes").as[scala.Double],(json \ "receivedBytes").as[scala.Double],(json \ "state").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DownloadProgress]
      JsObject(Seq("guid" -> JsString(obj.guid),"totalBytes" -> JsNumber(obj.totalBytes),"receivedBytes" -> JsNumber(obj.receivedBytes),"state" -> JsString(obj.state)).filter(_._2 != JsNull))
    }
  }
  /**
   * resources is a required array of FrameResource objects; childFrames recurses into further
   * trees.
   */
  case class FrameResourceTree(frame : Page.Frame,childFrames : scala.Option[scala.Seq[FrameResourceTree]] = None,resources : scala.Seq[Page.FrameResource])
  object FrameResourceTree {
    // A missing "childFrames" still yields Some of an empty sequence.
    def apply(json: JsValue): FrameResourceTree = new FrameResourceTree(Page.Frame((json.as[JsObject] \ "frame").as[JsValue]),Some((json \ "childFrames").asOpt[scala.Seq[JsObject]].getOrElse(Seq()).map(FrameResourceTree(_))),(json \ "resources").as[scala.Seq[JsObject]].map(Page.FrameResource(_)))
    /**
     * resources is always written, as [] when empty; childFrames is written recursively through
     * FrameResourceTree.reverse.
     */
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameResourceTree]
      JsObject(Seq("frame" -> Page.Frame.reverse(obj.frame),"childFrames" -> (if(obj.childFrames.isDefined) JsArray(obj.childFrames.get.map(FrameResourceTree.reverse(_))) else JsNull),"resources" -> JsArray(obj.resources.map(Page.FrameResource.reverse(_)))).filter(_._2 != JsNull))
    }
  }
  case class FileChooserOpened(frameId : Page.FrameId,backendNodeId : DOM.BackendNodeId,mode : scala.Predef.String)
  object FileChooserOpened {
    /**
     * All three fields are required; backendNodeId is decoded through DOM.BackendNodeId.
     */
    def apply(json: JsValue): FileChooserOpened = new FileChooserOpened(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),DOM.BackendNodeId((json.as[JsObject] \ "backendNodeId").as[JsValue]),(json \ "mode").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FileChooserOpened]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId),"mode" -> JsString(obj.mode)).filter(_._2 != JsNull))
    }
  }
  case class DownloadWillBegin(frameId : Page.FrameId,guid : scala.Predef.String,url : scala.Predef.String,suggestedFilename : scala.Predef.String)
  object DownloadWillBegin {
    /**
     * All four fields are required Strings, frameId read through Page.FrameId.
     */
    def apply(json: JsValue): DownloadWillBegin = new DownloadWillBegin(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),(json \ "guid").as[scala.Predef.String],(json \ "url").as[scala.Predef.String],(json \ "suggestedFilename").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DownloadWillBegin]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"guid" -> JsString(obj.guid),"url" -> JsString(obj.url),"suggestedFilename" -> JsString(obj.suggestedFilename)).filter(_._2 != JsNull))
    }
  }
  /**
   * Carries no fields and has no JSON codec, like InterstitialHidden below.
   */
  case class InterstitialShown()
  case class InterstitialHidden()
  case class InstallabilityError(errorId : scala.Predef.String,errorArguments : scala.Seq[Page.InstallabilityErrorArgument])
  object InstallabilityError {
    /**
     * errorArguments must be an array of objects, each needing name and value.
     */
    def apply(json: JsValue): InstallabilityError = new InstallabilityError((json \ "errorId").as[scala.Predef.String],(json \ "errorArguments").as[scala.Seq[JsObject]].map(Page.InstallabilityErrorArgument(_)))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[InstallabilityError]
      JsObject(Seq("errorId" -> JsString(obj.errorId),"errorArguments" -> JsArray(obj.errorArguments.map(Page.InstallabilityErrorArgument.reverse(_)))).filter(_._2 != JsNull))
    }
  }
  case class FrameStartedLoading(frameId : Page.FrameId)
  object FrameStartedLoading {
    /**
     * frameId is the only field and is required.
     */
    def apply(json: JsValue): FrameStartedLoading = new FrameStartedLoading(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameStartedLoading]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }
  case class FrameStoppedLoading(frameId : Page.FrameId)
  object FrameStoppedLoading {
    /**
     * Same shape as FrameStartedLoading: one required frameId.
     */
    def apply(json: JsValue): FrameStoppedLoading = new FrameStoppedLoading(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameStoppedLoading]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }
  case class DomContentEventFired(timestamp : scala.Double)
  object DomContentEventFired {
    /**
     * timestamp is read through Network.MonotonicTime and stored as a Double.
     */
    def apply(json: JsValue): DomContentEventFired = new DomContentEventFired(Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DomContentEventFired]
      JsObject(Seq("timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }
    type ClientNavigationReason = String
  object ClientNavigationReason {
    /**
     * Navigation reasons are plain strings; apply throws only for non-string JSON.
     */
    def apply(json: JsValue): ClientNavigationReason = json.as[scala.Predef.String]
    def reverse(_arg: Any) : JsValue = {
      val arg = _arg.asInstanceOf[ClientNavigationReason]
      JsString(arg)
    }
  }
  case class JavascriptDialogClosed(result : scala.Boolean,userInput : scala.Predef.String)
  object JavascriptDialogClosed {
    /**
     * Both fields are required; a payload without userInput fails to read.
     */
    def apply(json: JsValue): JavascriptDialogClosed = new JavascriptDialogClosed((json \ "result").as[scala.Boolean],(json \ "userInput").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[JavascriptDialogClosed]
      JsObject(Seq("result" -> JsBoolean(obj.result),"userInput" -> JsString(obj.userInput)).filter(_._2 != JsNull))
    }
  }
    case class ScreencastFrameMetadata (
        offsetTop: Double,
        pageScaleFactor: Double,
        deviceWidth: Double,
        deviceHeight: Double,
        scrollOffsetX: Double,
        scrollOffsetY: Double,
        timestamp: Option[Network.TimeSinceEpoch] = None // Frame capture timestamp.
    )
    object ScreencastFrameMetadata {
        /**
         * Six required Doubles read positionally; timestamp goes through Network.TimeSinceEpoch
         * when present.
         */
        def apply(json: JsValue): ScreencastFrameMetadata = ScreencastFrameMetadata((json \ "offsetTop").as[Double], (json \ "pageScaleFactor").as[Double], (json \ "deviceWidth").as[Double], (json \ "deviceHeight").as[Double], (json \ "scrollOffsetX").as[Double], (json \ "scrollOffsetY").as[Double], (json.as[JsObject] \ "timestamp").asOpt[JsValue].map { x => Network.TimeSinceEpoch(x) })
        /**
         * Takes the typed value, not Any; timestamp is dropped when None.
         */
        def reverse(obj: ScreencastFrameMetadata): JsValue = JsObject(Seq("offsetTop" -> JsNumber(obj.offsetTop),"pageScaleFactor" -> JsNumber(obj.pageScaleFactor),"deviceWidth" -> JsNumber(obj.deviceWidth),"deviceHeight" -> JsNumber(obj.deviceHeight),"scrollOffsetX" -> JsNumber(obj.scrollOffsetX),"scrollOffsetY" -> JsNumber(obj.scrollOffsetY),"timestamp" -> (if(obj.timestamp.isDefined) Network.TimeSinceEpoch.reverse(obj.timestamp.get) else JsNull)).filter(_._2 != JsNull))
    }
    case class JavascriptDialogOpening (
        url: String, // Frame url.
        message: String, // Message that will be displayed by the dialog.
        cType: Page.DialogType, // Dialog type.
        hasBrowserHandler: Boolean, // True iff browser is capable showing or acting on the given dialog.
        defaultPrompt: Option[String] = None // Default dialog prompt.
    )
    object JavascriptDialogOpening {
        /**
         * type is stored in cType through DialogType; defaultPrompt becomes None when missing or
         * not a string.
         */
        def apply(json: JsValue): JavascriptDialogOpening = JavascriptDialogOpening((json \ "url").as[String], (json \ "message").as[String], Page.DialogType((json.as[JsObject] \ "type").as[JsValue]), (json \ "hasBrowserHandler").as[Boolean], (json \ "defaultPrompt").asOpt[String])
        /**
         * cType is written back under "type"; defaultPrompt is dropped when None.
         */
        def reverse(obj: JavascriptDialogOpening): JsValue = JsObject(Seq("url" -> JsString(obj.url),"message" -> JsString(obj.message),"type" -> Page.DialogType.reverse(obj.cType),"hasBrowserHandler" -> JsBoolean(obj.hasBrowserHandler),"defaultPrompt" -> obj.defaultPrompt.map { x => JsString(x) }.getOrElse(JsNull)).filter(_._2 != JsNull))
    }
    case class NavigatedWithinDocument (
        frameId: Page.FrameId, // Id of the frame.
        url: String // Frame's new url.
    )
    object NavigatedWithinDocument {
        /**
         * Both fields are required; frameId must be a string.
         */
        def apply(json: JsValue): NavigatedWithinDocument = NavigatedWithinDocument(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "url").as[String])
        def reverse(obj: NavigatedWithinDocument): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"url" -> JsString(obj.url)).filter(_._2 != JsNull))
    }
    case class FrameRequestedNavigation (
        frameId: Page.FrameId, // Id of the frame that is being navigated.
        reason: Page.ClientNavigationReason, // The reason for the navigation.
        url: String, // The destination URL for the requested navigation.
        disposition: Page.ClientNavigationDisposition // The disposition for the navigation.
    )
    object FrameRequestedNavigation {
        /**
         * reason and disposition go through ClientNavigationReason and ClientNavigationDisposition
         * and must be strings.
         */
        def apply(json: JsValue): FrameRequestedNavigation = FrameRequestedNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), Page.ClientNavigationReason((json.as[JsObject] \ "reason").as[JsValue]), (json \ "url").as[String], Page.ClientNavigationDisposition((json.as[JsObject] \ "disposition").as[JsValue]))
        def reverse(obj: FrameRequestedNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"reason" -> Page.ClientNavigationReason.reverse(obj.reason),"url" -> JsString(obj.url),"disposition" -> Page.ClientNavigationDisposition.reverse(obj.disposition)).filter(_._2 != JsNull))
    }
    case class FrameScheduledNavigation (
        frameId: Page.FrameId, // Id of the frame that has scheduled a navigation.
        delay: Double, // Delay until the navigation is scheduled to begin.
        reason: Page.ClientNavigationReason, // The reason for the navigation.
        url: String // The destination URL for the scheduled navigation.
    )
    object FrameScheduledNavigation {
        /**
         * delay is a Double; all four fields are required.
         */
        def apply(json: JsValue): FrameScheduledNavigation = FrameScheduledNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "delay").as[Double], Page.ClientNavigationReason((json.as[JsObject] \ "reason").as[JsValue]), (json \ "url").as[String])
        def reverse(obj: FrameScheduledNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"delay" -> JsNumber(obj.delay),"reason" -> Page.ClientNavigationReason.reverse(obj.reason),"url" -> JsString(obj.url)).filter(_._2 != JsNull))
    }
    case class CompilationCacheProduced (
        url: String,
        data: String
    )
    object CompilationCacheProduced {
        /**
         * url and data are both required strings.
         */
        def apply(json: JsValue): CompilationCacheProduced = CompilationCacheProduced((json \ "url").as[String], (json \ "data").as[String])
        def reverse(obj: CompilationCacheProduced): JsValue = JsObject(Seq("url" -> JsString(obj.url),"data" -> JsString(obj.data)).filter(_._2 != JsNull))
    }
    case class AppManifestParsedProperties (
        scope: String // Computed scope value
    )
    object AppManifestParsedProperties {
        /**
         * scope is the only field and is required.
         */
        def apply(json: JsValue): AppManifestParsedProperties = AppManifestParsedProperties((json \ "scope").as[String])
        def reverse(obj: AppManifestParsedProperties): JsValue = JsObject(Seq("scope" -> JsString(obj.scope)).filter(_._2 != JsNull))
    }
    type ClientNavigationDisposition = String
    /**
     * Unlike most alias companions here, reverse takes the alias type itself instead of Any, so no
     * cast is involved.
     */
    object ClientNavigationDisposition { def apply(json: JsValue): ClientNavigationDisposition = json.as[ClientNavigationDisposition]; def reverse(arg: ClientNavigationDisposition): JsValue = JsString(arg) }
    case class InstallabilityErrorArgument (
        name: String, // Argument name (e.g. name:'minimum-icon-size-in-pixels').
        value: String // Argument value (e.g. value:'64').
    )
    object InstallabilityErrorArgument {
        /**
         * name and value are both required strings.
         */
        def apply(json: JsValue): InstallabilityErrorArgument = InstallabilityErrorArgument((json \ "name").as[String], (json \ "value").as[String])
        def reverse(obj: InstallabilityErrorArgument): JsValue = JsObject(Seq("name" -> JsString(obj.name),"value" -> JsString(obj.value)).filter(_._2 != JsNull))
    }
    case class ScreencastVisibilityChanged (
        visible: Boolean // True if the page is visible.
    )
    object ScreencastVisibilityChanged {
        /**
         * visible is required and must be a boolean.
         */
        def apply(json: JsValue): ScreencastVisibilityChanged = ScreencastVisibilityChanged((json \ "visible").as[Boolean])
        def reverse(obj: ScreencastVisibilityChanged): JsValue = JsObject(Seq("visible" -> JsBoolean(obj.visible)).filter(_._2 != JsNull))
    }
    case class FrameClearedScheduledNavigation (
        frameId: Page.FrameId // Id of the frame that has cleared its scheduled navigation.
    )
    object FrameClearedScheduledNavigation {
        /**
         * frameId is the only field and is required.
         */
        def apply(json: JsValue): FrameClearedScheduledNavigation = FrameClearedScheduledNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
        def reverse(obj: FrameClearedScheduledNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
}
