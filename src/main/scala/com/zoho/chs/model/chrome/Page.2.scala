package com.zoho.chs.model.chrome
import scala.concurrent.Future
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.JsNull
import play.api.libs.json.JsString
import com.zoho.chs.core.{ Commander, EventEmitter }

/**
 * Commands go out through the implicit Commander. Events come from EventEmitter. The first
 * parameter list of this case class is empty and the Commander sits in the implicit second list.
 * The generated equals and hashCode only look at the first list, so two Page values bound to
 * different commanders compare equal and hash alike.
 */
case class Page()(implicit bc: Commander) extends EventEmitter {
  /**
   * The implicit Commander is exposed as a plain member so code holding a Page can issue further
   * commands on the same connection.
   */
  val __commander: Commander = bc

  /**
   * Each method sends the command name "Page.<method>" and a map keyed by literal strings. The
   * receiver sees those strings, not the Scala parameter names, so renaming a parameter is
   * harmless but editing a key changes the request.
   */
  def addScriptToEvaluateOnLoad(scriptSource: String): Future[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnLoadResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnLoadResponse]("Page.addScriptToEvaluateOnLoad", scala.collection.immutable.Map("scriptSource" -> scriptSource))
  }

  /**
   * Option arguments go into the map unchanged, None included. This method does not drop absent
   * ones itself, so worldName is always present as a key.
   */
  def addScriptToEvaluateOnNewDocument(source: String, worldName: Option[String] = None): Future[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnNewDocumentResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageAddScriptToEvaluateOnNewDocumentResponse]("Page.addScriptToEvaluateOnNewDocument", scala.collection.immutable.Map("source" -> source, "worldName" -> worldName))
  }

  /**
   * Nothing has no values, so a Future[Nothing] gives callers nothing to read on success. Depend
   * only on its completion or failure.
   */
  def bringToFront(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.bringToFront")
  }

  def captureScreenshot(format: Option[String] = None, quality: Option[Int] = None, clip: Option[com.zoho.chs.model.chrome.Page.Viewport] = None, fromSurface: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageCaptureScreenshotResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageCaptureScreenshotResponse]("Page.captureScreenshot", scala.collection.immutable.Map("format" -> format, "quality" -> quality, "clip" -> clip, "fromSurface" -> fromSurface))
  }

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

  def createIsolatedWorld(frameId: String, worldName: Option[String] = None, grantUniveralAccess: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageCreateIsolatedWorldResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageCreateIsolatedWorldResponse]("Page.createIsolatedWorld", scala.collection.immutable.Map("frameId" -> frameId, "worldName" -> worldName, "grantUniveralAccess" -> grantUniveralAccess))
  }

  def deleteCookie(cookieName: String, url: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.deleteCookie", scala.collection.immutable.Map("cookieName" -> cookieName, "url" -> url))
  }

  def disable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.disable")
  }

  def enable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.enable")
  }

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

  def getResourceContent(frameId: String, url: String): Future[com.zoho.chs.model.chrome.PageGetResourceContentResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetResourceContentResponse]("Page.getResourceContent", scala.collection.immutable.Map("frameId" -> frameId, "url" -> url))
  }

  def getResourceTree(): Future[com.zoho.chs.model.chrome.PageGetResourceTreeResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageGetResourceTreeResponse]("Page.getResourceTree")
  }

  def handleJavaScriptDialog(accept: Boolean, promptText: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.handleJavaScriptDialog", scala.collection.immutable.Map("accept" -> accept, "promptText" -> promptText))
  }

  def navigate(url: String, referrer: Option[String] = None, transitionType: Option[String] = None, frameId: Option[String] = None, referrerPolicy: Option[String] = None): Future[com.zoho.chs.model.chrome.PageNavigateResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageNavigateResponse]("Page.navigate", scala.collection.immutable.Map("url" -> url, "referrer" -> referrer, "transitionType" -> transitionType, "frameId" -> frameId, "referrerPolicy" -> referrerPolicy))
  }

  def navigateToHistoryEntry(entryId: Int): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.navigateToHistoryEntry", scala.collection.immutable.Map("entryId" -> entryId))
  }

  /**
   * All sixteen keys are put in the map on every call, with None for any argument left at its
   * default.
   */
  def printToPDF(landscape: Option[Boolean] = None, displayHeaderFooter: Option[Boolean] = None, printBackground: Option[Boolean] = None, scale: Option[Double] = None, paperWidth: Option[Double] = None, paperHeight: Option[Double] = None, marginTop: Option[Double] = None, marginBottom: Option[Double] = None, marginLeft: Option[Double] = None, marginRight: Option[Double] = None, pageRanges: Option[String] = None, ignoreInvalidPageRanges: Option[Boolean] = None, headerTemplate: Option[String] = None, footerTemplate: Option[String] = None, preferCSSPageSize: Option[Boolean] = None, transferMode: Option[String] = None): Future[com.zoho.chs.model.chrome.PagePrintToPDFResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PagePrintToPDFResponse]("Page.printToPDF", scala.collection.immutable.Map("landscape" -> landscape, "displayHeaderFooter" -> displayHeaderFooter, "printBackground" -> printBackground, "scale" -> scale, "paperWidth" -> paperWidth, "paperHeight" -> paperHeight, "marginTop" -> marginTop, "marginBottom" -> marginBottom, "marginLeft" -> marginLeft, "marginRight" -> marginRight, "pageRanges" -> pageRanges, "ignoreInvalidPageRanges" -> ignoreInvalidPageRanges, "headerTemplate" -> headerTemplate, "footerTemplate" -> footerTemplate, "preferCSSPageSize" -> preferCSSPageSize, "transferMode" -> transferMode))
  }

  def reload(ignoreCache: Option[Boolean] = None, scriptToEvaluateOnLoad: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.reload", scala.collection.immutable.Map("ignoreCache" -> ignoreCache, "scriptToEvaluateOnLoad" -> scriptToEvaluateOnLoad))
  }

  def removeScriptToEvaluateOnLoad(identifier: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.removeScriptToEvaluateOnLoad", scala.collection.immutable.Map("identifier" -> identifier))
  }

  def removeScriptToEvaluateOnNewDocument(identifier: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.removeScriptToEvaluateOnNewDocument", scala.collection.immutable.Map("identifier" -> identifier))
  }

  def screencastFrameAck(sessionId: Int): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.screencastFrameAck", scala.collection.immutable.Map("sessionId" -> sessionId))
  }

  def searchInResource(frameId: String, url: String, query: String, caseSensitive: Option[Boolean] = None, isRegex: Option[Boolean] = None): Future[com.zoho.chs.model.chrome.PageSearchInResourceResponse] = {
    bc.issueCommand[com.zoho.chs.model.chrome.PageSearchInResourceResponse]("Page.searchInResource", scala.collection.immutable.Map("frameId" -> frameId, "url" -> url, "query" -> query, "caseSensitive" -> caseSensitive, "isRegex" -> isRegex))
  }

  def setAdBlockingEnabled(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setAdBlockingEnabled", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def setBypassCSP(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setBypassCSP", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def setDeviceMetricsOverride(width: Int, height: Int, deviceScaleFactor: Double, mobile: Boolean, scale: Option[Double] = None, screenWidth: Option[Int] = None, screenHeight: Option[Int] = None, positionX: Option[Int] = None, positionY: Option[Int] = None, dontSetVisibleSize: Option[Boolean] = None, screenOrientation: Option[com.zoho.chs.model.chrome.Emulation.ScreenOrientation] = None, viewport: Option[com.zoho.chs.model.chrome.Page.Viewport] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDeviceMetricsOverride", scala.collection.immutable.Map("width" -> width, "height" -> height, "deviceScaleFactor" -> deviceScaleFactor, "mobile" -> mobile, "scale" -> scale, "screenWidth" -> screenWidth, "screenHeight" -> screenHeight, "positionX" -> positionX, "positionY" -> positionY, "dontSetVisibleSize" -> dontSetVisibleSize, "screenOrientation" -> screenOrientation, "viewport" -> viewport))
  }

  def setDeviceOrientationOverride(alpha: Double, beta: Double, gamma: Double): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDeviceOrientationOverride", scala.collection.immutable.Map("alpha" -> alpha, "beta" -> beta, "gamma" -> gamma))
  }

  def setFontFamilies(fontFamilies: com.zoho.chs.model.chrome.Page.FontFamilies): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setFontFamilies", scala.collection.immutable.Map("fontFamilies" -> fontFamilies))
  }

  def setFontSizes(fontSizes: com.zoho.chs.model.chrome.Page.FontSizes): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setFontSizes", scala.collection.immutable.Map("fontSizes" -> fontSizes))
  }

  def setDocumentContent(frameId: String, html: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDocumentContent", scala.collection.immutable.Map("frameId" -> frameId, "html" -> html))
  }

  def setDownloadBehavior(behavior: String, downloadPath: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setDownloadBehavior", scala.collection.immutable.Map("behavior" -> behavior, "downloadPath" -> downloadPath))
  }

  def setGeolocationOverride(latitude: Option[Double] = None, longitude: Option[Double] = None, accuracy: Option[Double] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setGeolocationOverride", scala.collection.immutable.Map("latitude" -> latitude, "longitude" -> longitude, "accuracy" -> accuracy))
  }

  def setLifecycleEventsEnabled(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setLifecycleEventsEnabled", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def setTouchEmulationEnabled(enabled: Boolean, configuration: Option[String] = None): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setTouchEmulationEnabled", scala.collection.immutable.Map("enabled" -> enabled, "configuration" -> configuration))
  }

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

  def setWebLifecycleState(state: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setWebLifecycleState", scala.collection.immutable.Map("state" -> state))
  }

  def stopScreencast(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.stopScreencast")
  }

  def setProduceCompilationCache(enabled: Boolean): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.setProduceCompilationCache", scala.collection.immutable.Map("enabled" -> enabled))
  }

  def addCompilationCache(url: String, data: String): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.addCompilationCache", scala.collection.immutable.Map("url" -> url, "data" -> data))
  }

  def clearCompilationCache(): Future[Nothing] = {
    bc.issueCommand[Nothing]("Page.clearCompilationCache")
  }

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

object Page {
  /**
   * FrameId and the other aliases below are plain Strings, so the compiler will not stop a frame
   * id being passed where a context type is expected. apply throws JsResultException unless the
   * value is a JSON string.
   */
  type FrameId = String
  object FrameId {
    def apply(json: JsValue): FrameId = json.as[String]
    /**
     * reverse accepts Any and casts to the alias, which is just a cast to String. Passing anything
     * other than a String throws ClassCastException here rather than failing at compile time.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[FrameId]
      JsString(arg)
    }
  }
  type AdFrameType = String
  object AdFrameType {
    def apply(json: JsValue): AdFrameType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AdFrameType]
      JsString(arg)
    }
  }

  type SecureContextType = String
  object SecureContextType {
    def apply(json: JsValue): SecureContextType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[SecureContextType]
      JsString(arg)
    }
  }

  type CrossOriginIsolatedContextType = String
  object CrossOriginIsolatedContextType {
    def apply(json: JsValue): CrossOriginIsolatedContextType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CrossOriginIsolatedContextType]
      JsString(arg)
    }
  }

  /**
   * Parameters with defaults sit between required ones. Positional construction therefore has to
   * supply every field up to the last required one. To take the None defaults, use named
   * arguments.
   */
  case class Frame(id: FrameId, parentId: Option[String] = None, loaderId: Network.LoaderId, name: Option[String] = None, url: String, urlFragment: Option[String] = None, domainAndRegistry: String, securityOrigin: String, mimeType: String, unreachableUrl: Option[String] = None, adFrameType: Option[AdFrameType] = None, secureContextType: SecureContextType, crossOriginIsolatedContextType: CrossOriginIsolatedContextType)
  object Frame {
    /**
     * Required fields are read with as, which throws JsResultException when the key is missing or
     * holds the wrong JSON type. The optional string fields use asOpt, which gives None both for a
     * missing key and for a wrongly typed value. For example, "name": 5 quietly becomes None and
     * the frame still parses. adFrameType does not follow this rule: it is taken as any JsValue
     * and then passed to AdFrameType.apply, so a present non-string value throws instead of
     * becoming None. The json.as[JsObject] on the id field makes input that is not an object fail
     * at the first field.
     */
    def apply(json: JsValue): Frame = Frame(FrameId((json.as[JsObject] \ "id").as[JsValue]), (json \ "parentId").asOpt[String], Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]), (json \ "name").asOpt[String], (json \ "url").as[String], (json \ "urlFragment").asOpt[String], (json \ "domainAndRegistry").as[String], (json \ "securityOrigin").as[String], (json \ "mimeType").as[String], (json \ "unreachableUrl").asOpt[String], (json.as[JsObject] \ "adFrameType").asOpt[JsValue].map(AdFrameType(_)), SecureContextType((json.as[JsObject] \ "secureContextType").as[JsValue]), CrossOriginIsolatedContextType((json.as[JsObject] \ "crossOriginIsolatedContextType").as[JsValue]))

    /**
     * This follows the same contract as the alias reverse methods: Any in, cast, and
     * ClassCastException for a non-Frame. Required fields are always emitted. Optional fields
     * appear only when defined. Running Frame.apply and then reverse keeps the known keys but
     * drops unknown ones, along with any optional string field whose value was not a string.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Frame]
      // absent optional fields are dropped from the resulting object
      JsObject(Seq[(String, JsValue)]("id" -> FrameId.reverse(obj.id), "parentId" -> obj.parentId.map(JsString(_)).getOrElse(JsNull), "loaderId" -> Network.LoaderId.reverse(obj.loaderId), "name" -> obj.name.map(JsString(_)).getOrElse(JsNull), "url" -> JsString(obj.url), "urlFragment" -> obj.urlFragment.map(JsString(_)).getOrElse(JsNull), "domainAndRegistry" -> JsString(obj.domainAndRegistry), "securityOrigin" -> JsString(obj.securityOrigin), "mimeType" -> JsString(obj.mimeType), "unreachableUrl" -> obj.unreachableUrl.map(JsString(_)).getOrElse(JsNull), "adFrameType" -> (if (obj.adFrameType.isDefined) AdFrameType.reverse(obj.adFrameType.get) else JsNull), "secureContextType" -> SecureContextType.reverse(obj.secureContextType), "crossOriginIsolatedContextType" -> CrossOriginIsolatedContextType.reverse(obj.crossOriginIsolatedContextType)).filter(_._2 != JsNull))
    }
  }

}
