/*
 * Wraps the browser's Network command domain and models its types and events as Scala values with
 * Play JSON codecs. The Network class turns each method call into a command name and a parameter
 * map, hands both to the implicit Commander, and returns a Future typed by the expected reply. The
 * companion object holds string and number aliases, case classes for structured types and event
 * payloads, and companion objects whose apply(json) reads a JsValue and whose reverse(obj) writes
 * one back. Nested values are read and written by calling the companions of their field types, so
 * decoding a RequestWillBeSent reaches Request, Initiator and Response in turn, and some fields
 * reach into the Page companion for frame ids.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.JsString
import com.zoho.chs.core.{ Commander, EventEmitter }
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsValue.jsValueToJsLookup
import play.api.libs.json._

/**
 * Holds no state beyond the Commander it was built with. Every method is a single issueCommand
 * call: the first argument is the command name prefixed with "Network.", and the second, when
 * present, maps each parameter name to the value passed in. Nothing is validated or converted here
 * before the call.
 */
case class Network()(implicit bc: Commander) extends EventEmitter {

  import Network._

  /**
   * Re-exposes the constructor's Commander under a public implicit name, so code that imports from
   * a Network instance gets the same Commander into implicit scope.
   */
  implicit val __commander: Commander = bc

  /**
   * The type argument tells issueCommand what the reply is decoded into. Commands without
   * parameters pass only the name.
   */
  def canClearBrowserCache(): Future[NetworkCanClearBrowserCacheResponse] = bc.issueCommand[NetworkCanClearBrowserCacheResponse]("Network.canClearBrowserCache")
  def canClearBrowserCookies(): Future[NetworkCanClearBrowserCookiesResponse] = bc.issueCommand[NetworkCanClearBrowserCookiesResponse]("Network.canClearBrowserCookies")
  def canEmulateNetworkConditions(): Future[NetworkCanEmulateNetworkConditionsResponse] = bc.issueCommand[NetworkCanEmulateNetworkConditionsResponse]("Network.canEmulateNetworkConditions")
  /**
   * No type argument is written; the Future[Nothing] return type fixes it, so the caller can wait
   * for completion or failure but receives no usable value.
   */
  def clearBrowserCache(): Future[Nothing] = bc.issueCommand("Network.clearBrowserCache")
  def clearBrowserCookies(): Future[Nothing] = bc.issueCommand("Network.clearBrowserCookies")
  /**
   * Every optional parameter goes into the map as an Option, None included, and structured ones
   * such as Headers and AuthChallengeResponse go in as Scala values; turning them into JSON is
   * left to issueCommand. interceptionId has the same type as RequestIntercepted.interceptionId,
   * so the id from that event can be passed straight through.
   */
  def continueInterceptedRequest(interceptionId: String, errorReason: Option[String] = None, rawResponse: Option[String] = None, url: Option[String] = None, method: Option[String] = None, postData: Option[String] = None, headers: Option[Headers] = None, authChallengeResponse: Option[AuthChallengeResponse] = None): Future[Nothing] = bc.issueCommand("Network.continueInterceptedRequest", Map("interceptionId" -> interceptionId, "errorReason" -> errorReason, "rawResponse" -> rawResponse, "url" -> url, "method" -> method, "postData" -> postData, "headers" -> headers, "authChallengeResponse" -> authChallengeResponse))
  /**
   * Only name is required. url, domain and path are placed in the map as Options, so a call with
   * just a name still sends four keys.
   */
  def deleteCookies(name: String, url: Option[String] = None, domain: Option[String] = None, path: Option[String] = None): Future[Nothing] = bc.issueCommand("Network.deleteCookies", Map("name" -> name, "url" -> url, "domain" -> domain, "path" -> path))
  def disable(): Future[Nothing] = bc.issueCommand("Network.disable")
  /**
   * offline and the three numbers are required; the numbers are Doubles and go through unchanged.
   * connectionType is a plain String, the same type the ConnectionType alias names.
   */
  def emulateNetworkConditions(offline: Boolean, latency: Double, downloadThroughput: Double, uploadThroughput: Double, connectionType: Option[String] = None): Future[Nothing] = bc.issueCommand("Network.emulateNetworkConditions", Map("offline" -> offline, "latency" -> latency, "downloadThroughput" -> downloadThroughput, "uploadThroughput" -> uploadThroughput, "connectionType" -> connectionType))
  /**
   * All three buffer sizes are optional Ints. Calling enable() with no arguments still builds a
   * map with three keys, each holding None.
   */
  def enable(maxTotalBufferSize: Option[Int] = None, maxResourceBufferSize: Option[Int] = None, maxPostDataSize: Option[Int] = None): Future[Nothing] = bc.issueCommand("Network.enable", Map("maxTotalBufferSize" -> maxTotalBufferSize, "maxResourceBufferSize" -> maxResourceBufferSize, "maxPostDataSize" -> maxPostDataSize))
  def getAllCookies(): Future[NetworkGetAllCookiesResponse] = bc.issueCommand[NetworkGetAllCookiesResponse]("Network.getAllCookies")
  /**
   * origin is the only parameter; the reply is decoded into NetworkGetCertificateResponse.
   */
  def getCertificate(origin: String): Future[NetworkGetCertificateResponse] = bc.issueCommand[NetworkGetCertificateResponse]("Network.getCertificate", Map("origin" -> origin))
  /**
   * urls is an Option of a Seq, so None and Some(Seq()) are different values in the map handed to
   * issueCommand.
   */
  def getCookies(urls: Option[Seq[String]] = None): Future[NetworkGetCookiesResponse] = bc.issueCommand[NetworkGetCookiesResponse]("Network.getCookies", Map("urls" -> urls))
  /**
   * requestId has the RequestId alias type, which is String, so ids read from events such as
   * ResponseReceived or LoadingFinished fit here without conversion.
   */
  def getResponseBody(requestId: String): Future[NetworkGetResponseBodyResponse] = bc.issueCommand[NetworkGetResponseBodyResponse]("Network.getResponseBody", Map("requestId" -> requestId))
  def getRequestPostData(requestId: String): Future[NetworkGetRequestPostDataResponse] = bc.issueCommand[NetworkGetRequestPostDataResponse]("Network.getRequestPostData", Map("requestId" -> requestId))
  /**
   * Takes an interception id rather than a request id; both are Strings, so the compiler cannot
   * catch a mix-up between them.
   */
  def getResponseBodyForInterception(interceptionId: String): Future[NetworkGetResponseBodyForInterceptionResponse] = bc.issueCommand[NetworkGetResponseBodyForInterceptionResponse]("Network.getResponseBodyForInterception", Map("interceptionId" -> interceptionId))
  def takeResponseBodyForInterceptionAsStream(interceptionId: String): Future[NetworkTakeResponseBodyForInterceptionAsStreamResponse] = bc.issueCommand[NetworkTakeResponseBodyForInterceptionAsStreamResponse]("Network.takeResponseBodyForInterceptionAsStream", Map("interceptionId" -> interceptionId))
  def replayXHR(requestId: String): Future[Nothing] = bc.issueCommand("Network.replayXHR", Map("requestId" -> requestId))
  /**
   * requestId and query are required; caseSensitive and isRegex default to None and are still
   * placed in the map.
   */
  def searchInResponseBody(requestId: String, query: String, caseSensitive: Option[Boolean] = None, isRegex: Option[Boolean] = None): Future[NetworkSearchInResponseBodyResponse] = bc.issueCommand[NetworkSearchInResponseBodyResponse]("Network.searchInResponseBody", Map("requestId" -> requestId, "query" -> query, "caseSensitive" -> caseSensitive, "isRegex" -> isRegex))
  /**
   * The Seq is passed as is, so an empty Seq is a real value in the map rather than an omitted
   * one.
   */
  def setBlockedURLs(urls: Seq[String]): Future[Nothing] = bc.issueCommand("Network.setBlockedURLs", Map("urls" -> urls))
  def setBypassServiceWorker(bypass: Boolean): Future[Nothing] = bc.issueCommand("Network.setBypassServiceWorker", Map("bypass" -> bypass))
  def setCacheDisabled(cacheDisabled: Boolean): Future[Nothing] = bc.issueCommand("Network.setCacheDisabled", Map("cacheDisabled" -> cacheDisabled))
  /**
   * Ten parameters, only name and value required. sameSite and priority are the String aliases
   * CookieSameSite and CookiePriority, and expires is a Double. The reply is decoded into
   * NetworkSetCookieResponse, so unlike most setters here this one yields a value.
   */
  def setCookie(name: String, value: String, url: Option[String] = None, domain: Option[String] = None, path: Option[String] = None, secure: Option[Boolean] = None, httpOnly: Option[Boolean] = None, sameSite: Option[CookieSameSite] = None, expires: Option[Double] = None, priority: Option[CookiePriority] = None): Future[NetworkSetCookieResponse] = bc.issueCommand[NetworkSetCookieResponse]("Network.setCookie", Map("name" -> name, "value" -> value, "url" -> url, "domain" -> domain, "path" -> path, "secure" -> secure, "httpOnly" -> httpOnly, "sameSite" -> sameSite, "expires" -> expires, "priority" -> priority))
  /**
   * The CookieParam values go into the map unconverted; CookieParam.reverse below is the codec
   * that writes one as JSON.
   */
  def setCookies(cookies: Seq[CookieParam]): Future[Nothing] = bc.issueCommand("Network.setCookies", Map("cookies" -> cookies))
  def setDataSizeLimitsForTest(maxTotalSize: Int, maxResourceSize: Int): Future[Nothing] = bc.issueCommand("Network.setDataSizeLimitsForTest", Map("maxTotalSize" -> maxTotalSize, "maxResourceSize" -> maxResourceSize))
  /**
   * headers is a JsObject, the type the Headers alias stands for, so it is already JSON when it
   * enters the map.
   */
  def setExtraHTTPHeaders(headers: Headers): Future[Nothing] = bc.issueCommand("Network.setExtraHTTPHeaders", Map("headers" -> headers))
  def setAttachDebugHeader(enabled: Boolean): Future[Nothing] = bc.issueCommand("Network.setAttachDebugHeader", Map("enabled" -> enabled))
  /**
   * Each RequestPattern has three optional fields; RequestPattern.reverse writes only the ones
   * that are set.
   */
  def setRequestInterception(patterns: Seq[RequestPattern]): Future[Nothing] = bc.issueCommand("Network.setRequestInterception", Map("patterns" -> patterns))
  /**
   * userAgent is required; userAgentMetadata is typed from the Emulation object and is passed
   * unconverted like the other values.
   */
  def setUserAgentOverride(userAgent: String, acceptLanguage: Option[String] = None, platform: Option[String] = None, userAgentMetadata: Option[Emulation.UserAgentMetadata] = None): Future[Nothing] = bc.issueCommand("Network.setUserAgentOverride", Map("userAgent" -> userAgent, "acceptLanguage" -> acceptLanguage, "platform" -> platform, "userAgentMetadata" -> userAgentMetadata))
  /**
   * frameId is optional; with None the key is still present in the map, holding None.
   */
  def getSecurityIsolationStatus(frameId: Option[String] = None): Future[NetworkGetSecurityIsolationStatusResponse] = bc.issueCommand[NetworkGetSecurityIsolationStatusResponse]("Network.getSecurityIsolationStatus", Map("frameId" -> frameId))
  /**
   * All three parameters are required. options is a LoadNetworkResourceOptions whose two Booleans
   * must both be set.
   */
  def loadNetworkResource(frameId: String, url: String, options: LoadNetworkResourceOptions): Future[NetworkLoadNetworkResourceResponse] = bc.issueCommand[NetworkLoadNetworkResourceResponse]("Network.loadNetworkResource", Map("frameId" -> frameId, "url" -> url, "options" -> options))
}

/**
 * Companion holding the domain's data model. Each codec object pairs apply(json: JsValue), which
 * reads with Play JSON and throws JsResultException when a required field is missing or has the
 * wrong type, with a reverse method that builds the JsValue back. Most reverse methods turn None
 * into JsNull and then filter JsNull entries out, so absent options vanish from the output.
 */
object Network extends Serializable {
  /**
   * SameSite values are kept as raw strings; no set of allowed values is checked in either
   * direction.
   */
  type CookieSameSite = String
  object CookieSameSite {
    /**
     * json.as[String] throws JsResultException for any JSON value that is not a string, including
     * a number or null.
     */
    def apply(json: JsValue): CookieSameSite = json.as[String]
    /**
     * Takes Any so it can be called uniformly with the other codecs; the cast throws
     * ClassCastException for a non-String argument, and a String is wrapped in JsString unchanged.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CookieSameSite]
      JsString(arg)
    }
  }
  /**
   * Same string-alias pattern as CookieSameSite: priority values are neither parsed nor validated.
   */
  type CookiePriority = String
  object CookiePriority {
    def apply(json: JsValue): CookiePriority = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CookiePriority]
      JsString(arg)
    }
  }
  /**
   * Names every type of the domain. Enumeration assigns ids in declaration order starting at 0, so
   * RESOURCE_TYPE is 0, LOADER_ID is 1 and LOAD_NETWORK_RESOURCE_OPTIONS, the last, is 47;
   * inserting or reordering a value shifts every id after it. Each value's toString comes from its
   * val name.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val RESOURCE_TYPE = Value
    val LOADER_ID = Value
    val REQUEST_ID = Value
    val INTERCEPTION_ID = Value
    val ERROR_REASON = Value
    val TIME_SINCE_EPOCH = Value
    val MONOTONIC_TIME = Value
    val HEADERS = Value
    val CONNECTION_TYPE = Value
    val COOKIE_SAME_SITE = Value
    val COOKIE_PRIORITY = Value
    val RESOURCE_TIMING = Value
    val RESOURCE_PRIORITY = Value
    val POST_DATA_ENTRY = Value
    val REQUEST = Value
    val SIGNED_CERTIFICATE_TIMESTAMP = Value
    val SECURITY_DETAILS = Value
    val CERTIFICATE_TRANSPARENCY_COMPLIANCE = Value
    val BLOCKED_REASON = Value
    val SERVICE_WORKER_RESPONSE_SOURCE = Value
    val RESPONSE = Value
    val WEB_SOCKET_REQUEST = Value
    val WEB_SOCKET_RESPONSE = Value
    val WEB_SOCKET_FRAME = Value
    val CACHED_RESOURCE = Value
    val INITIATOR = Value
    val COOKIE = Value
    val SET_COOKIE_BLOCKED_REASON = Value
    val COOKIE_BLOCKED_REASON = Value
    val BLOCKED_SET_COOKIE_WITH_REASON = Value
    val BLOCKED_COOKIE_WITH_REASON = Value
    val COOKIE_PARAM = Value
    val AUTH_CHALLENGE = Value
    val AUTH_CHALLENGE_RESPONSE = Value
    val INTERCEPTION_STAGE = Value
    val REQUEST_PATTERN = Value
    val SIGNED_EXCHANGE_SIGNATURE = Value
    val SIGNED_EXCHANGE_HEADER = Value
    val SIGNED_EXCHANGE_ERROR_FIELD = Value
    val SIGNED_EXCHANGE_ERROR = Value
    val SIGNED_EXCHANGE_INFO = Value
    val CROSS_ORIGIN_OPENER_POLICY_VALUE = Value
    val CROSS_ORIGIN_OPENER_POLICY_STATUS = Value
    val CROSS_ORIGIN_EMBEDDER_POLICY_VALUE = Value
    val CROSS_ORIGIN_EMBEDDER_POLICY_STATUS = Value
    val SECURITY_ISOLATION_STATUS = Value
    val LOAD_NETWORK_RESOURCE_PAGE_RESULT = Value
    val LOAD_NETWORK_RESOURCE_OPTIONS = Value
  }
  /**
   * A cookie as reported by the browser. Every field is required except sameSite; priority has no
   * default and must be present in JSON. expires is a Double and size an Int.
   */
  case class Cookie(name: String, value: String, domain: String, path: String, expires: Double, size: Int, httpOnly: Boolean, secure: Boolean, session: Boolean, sameSite: Option[CookieSameSite] = None, priority: CookiePriority)
  object Cookie {
    /**
     * Reads fields positionally, so the argument order must match the case class parameters;
     * swapping two String fields such as domain and path would still compile. A missing or
     * mistyped required field throws JsResultException. sameSite is looked up as a raw JsValue, so
     * a present but non-string value reaches CookieSameSite.apply and throws instead of becoming
     * None.
     */
    def apply(json: JsValue): Cookie = Cookie(
      (json \ "name").as[String],
      (json \ "value").as[String],
      (json \ "domain").as[String],
      (json \ "path").as[String],
      (json \ "expires").as[Double],
      (json \ "size").as[Int],
      (json \ "httpOnly").as[Boolean],
      (json \ "secure").as[Boolean],
      (json \ "session").as[Boolean],
      (json.as[JsObject] \ "sameSite").asOpt[JsValue].map(sameSite => CookieSameSite(sameSite)),
      CookiePriority((json.as[JsObject] \ "priority").as[JsValue]))

    /**
     * Writes every field back under its JSON name. A sameSite of None becomes JsNull and is then
     * dropped, so a cookie read without sameSite round-trips without it. Doubles pass through
     * JsNumber via BigDecimal, so an expires of 1.5 is written as 1.5.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Cookie]
      JsObject(Seq[(String, JsValue)](
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value),
        "domain" -> JsString(obj.domain),
        "path" -> JsString(obj.path),
        "expires" -> JsNumber(obj.expires),
        "size" -> JsNumber(obj.size),
        "httpOnly" -> JsBoolean(obj.httpOnly),
        "secure" -> JsBoolean(obj.secure),
        "session" -> JsBoolean(obj.session),
        "sameSite" -> (if (obj.sameSite.isDefined) CookieSameSite.reverse(obj.sameSite.get) else JsNull),
        "priority" -> CookiePriority.reverse(obj.priority))
        // leave out fields without a value
        .filter(field => field._2 != JsNull))
    }
  }
  /**
   * Names the events of the domain; as with TYPES, ids follow declaration order from 0, so
   * DATA_RECEIVED is 0 and RESPONSE_RECEIVED_EXTRA_INFO is 18, and adding a value in the middle
   * renumbers the rest.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val DATA_RECEIVED = Value
    val EVENT_SOURCE_MESSAGE_RECEIVED = Value
    val LOADING_FAILED = Value
    val LOADING_FINISHED = Value
    val REQUEST_INTERCEPTED = Value
    val REQUEST_SERVED_FROM_CACHE = Value
    val REQUEST_WILL_BE_SENT = Value
    val RESOURCE_CHANGED_PRIORITY = Value
    val SIGNED_EXCHANGE_RECEIVED = Value
    val RESPONSE_RECEIVED = Value
    val WEB_SOCKET_CLOSED = Value
    val WEB_SOCKET_CREATED = Value
    val WEB_SOCKET_FRAME_ERROR = Value
    val WEB_SOCKET_FRAME_RECEIVED = Value
    val WEB_SOCKET_FRAME_SENT = Value
    val WEB_SOCKET_HANDSHAKE_RESPONSE_RECEIVED = Value
    val WEB_SOCKET_WILL_SEND_HANDSHAKE_REQUEST = Value
    val REQUEST_WILL_BE_SENT_EXTRA_INFO = Value
    val RESPONSE_RECEIVED_EXTRA_INFO = Value
  }
    /**
     * Headers stay a raw JsObject, so header names and values are never parsed into Scala types.
     */
    type Headers = JsObject
  object Headers {
    /**
     * Throws JsResultException if the value is not a JSON object, for example when headers arrives
     * as an array or a string.
     */
    def apply(json: JsValue): Headers = {
      json.as[JsObject]
    }
    /**
     * The cast is the only conversion: a JsObject is returned as is, and any other argument throws
     * ClassCastException.
     */
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[Headers]
    }
  }
    /**
     * UTC time in seconds, counted from January 1, 1970.
     */
    type TimeSinceEpoch = Double
    /**
     * apply accepts any JSON number, integral or fractional, and throws for strings or null;
     * reverse writes the Double back through JsNumber.
     */
    object TimeSinceEpoch {
        def apply(json: JsValue): TimeSinceEpoch = json.as[Double]
    	/**
    	 * Casting null to this Double alias unboxes to 0.0, so reverse(null) writes 0 instead of
    	 * failing.
    	 */
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[TimeSinceEpoch]; JsNumber(arg) }
    }
    /**
     * Network level fetch priority.
     */
    type ResourcePriority = String
    /**
     * Priorities are free-form strings; apply throws only when the JSON value is not a string.
     */
    object ResourcePriority {
        def apply(json: JsValue): ResourcePriority = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[ResourcePriority]; JsString(arg) }
    }
    /**
     * Service worker response source.
     */
    type ServiceWorkerResponseSource = String
    /**
     * Same string pattern: the source name is neither parsed nor checked.
     */
    object ServiceWorkerResponseSource {
        def apply(json: JsValue): ServiceWorkerResponseSource = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[ServiceWorkerResponseSource]; JsString(arg) }
    }
    /**
     * HTTP request data.
     * @param url Request URL.
     * @param urlFragment Fragment of the requested URL starting with hash, if present.
     * @param method HTTP request method.
     * @param headers HTTP request headers.
     * @param postData HTTP POST request data.
     * @param hasPostData True when the request has POST data. Note that postData might still be omitted when this flag is true when the data is too long.
     * @param postDataEntries Request body elements.
     * @param mixedContentType The mixed content type of the request.
     * @param initialPriority Priority of the resource request at the time request is sent.
     * @param referrerPolicy The referrer policy of the request.
     * @param isLinkPreload Whether is loaded via link preload.
     */
    case class Request(url: /* Request URL. */String, urlFragment: /* Fragment of the requested URL starting with hash, if present. */Option[String] = None, method: /* HTTP request method. */String, headers: /* HTTP request headers. */Headers, postData: /* HTTP POST request data. */Option[String] = None, hasPostData: /* True when the request has POST data. Note that postData might still be omitted when this flag is true when the data is too long. */Option[Boolean] = None, postDataEntries: /* Request body elements. */Option[Seq[PostDataEntry]] = None, mixedContentType: /* The mixed content type of the request. */Option[Security.MixedContentType] = None, initialPriority: /* Priority of the resource request at the time request is sent. */ResourcePriority, referrerPolicy: /* The referrer policy of the request. */String, isLinkPreload: /* Whether is loaded via link preload. */Option[Boolean] = None)
    /**
     * Codec for the HTTP request record nested in RequestWillBeSent and RequestIntercepted.
     */
    object Request {
        /**
         * url, method, headers, initialPriority and referrerPolicy are required and throw if
         * missing. Plain optional fields use asOpt, which turns a value of the wrong type into
         * None rather than an error; mixedContentType goes through asOpt[JsValue] and
         * Security.MixedContentType, so a wrongly typed value there throws. postDataEntries is
         * always Some: a missing array, or one containing a non-object such as [1], reads as
         * Some(Seq()).
         */
        def apply(json: JsValue): Request = Request(url = (json \ "url").as[String], urlFragment = (json \ "urlFragment").asOpt[String], method = (json \ "method").as[String], headers = Headers((json.as[JsObject] \ "headers").as[JsValue]), postData = (json \ "postData").asOpt[String], hasPostData = (json \ "hasPostData").asOpt[Boolean], postDataEntries = Some((json \ "postDataEntries").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map((json) => PostDataEntry(json))), mixedContentType = (json.as[JsObject] \ "mixedContentType").asOpt[JsValue].map((json) => Security.MixedContentType(json)), initialPriority = ResourcePriority((json.as[JsObject] \ "initialPriority").as[JsValue]), referrerPolicy = (json \ "referrerPolicy").as[String], isLinkPreload = (json \ "isLinkPreload").asOpt[Boolean])
        /**
         * Optional fields map to JsNull when None and are removed by the final filter.
         * postDataEntries, always Some after apply, is written even when empty, so a request read
         * without that key is written back with "postDataEntries": [].
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Request]; JsObject(Seq[(String, JsValue)]("url" -> JsString(obj.url), "urlFragment" -> obj.urlFragment.map((urlFragmentJson) => JsString(urlFragmentJson)).getOrElse(JsNull), "method" -> JsString(obj.method), "headers" -> Headers.reverse(obj.headers), "postData" -> obj.postData.map((postDataJson) => JsString(postDataJson)).getOrElse(JsNull), "hasPostData" -> obj.hasPostData.map((hasPostDataJson) => JsBoolean(hasPostDataJson)).getOrElse(JsNull), "postDataEntries" -> (if (obj.postDataEntries.isDefined) JsArray(obj.postDataEntries.get.map((j) =>  PostDataEntry.reverse(j))) else JsNull), "mixedContentType" -> (if (obj.mixedContentType.isDefined) Security.MixedContentType.reverse(obj.mixedContentType.get) else JsNull), "initialPriority" -> ResourcePriority.reverse(obj.initialPriority), "referrerPolicy" -> JsString(obj.referrerPolicy), "isLinkPreload" -> obj.isLinkPreload.map((isLinkPreloadJson) => JsBoolean(isLinkPreloadJson)).getOrElse(JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }
  /**
   * Loader ids are opaque strings; apply throws for non-string JSON.
   */
  type LoaderId = String
  object LoaderId {
    def apply(json: JsValue): LoaderId = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      // The only check is the cast, and a null argument becomes JsString(null).
      JsString(arg.asInstanceOf[LoaderId])
    }
  }
    /**
     * HTTP response data.
     * @param url Response URL. This URL can be different from CachedResource.url in case of redirect.
     * @param status HTTP response status code.
     * @param statusText HTTP response status text.
     * @param headers HTTP response headers.
     * @param headersText HTTP response headers text.
     * @param mimeType Resource mimeType as determined by the browser.
     * @param requestHeaders Refined HTTP request headers that were actually transmitted over the network.
     * @param requestHeadersText HTTP request headers text.
     * @param connectionReused Specifies whether physical connection was actually reused for this request.
     * @param connectionId Physical connection id that was actually used for this request.
     * @param remoteIPAddress Remote IP address.
     * @param remotePort Remote port.
     * @param fromDiskCache Specifies that the request was served from the disk cache.
     * @param fromServiceWorker Specifies that the request was served from the ServiceWorker.
     * @param fromPrefetchCache Specifies that the request was served from the prefetch cache.
     * @param encodedDataLength Total number of bytes received for this request so far.
     * @param timing Timing information for the given request.
     * @param serviceWorkerResponseSource Response source of response from ServiceWorker.
     * @param responseTime The time at which the returned response was generated.
     * @param cacheStorageCacheName Cache Storage Cache Name.
     * @param protocol Protocol used to fetch this request.
     * @param securityState Security state of the request resource.
     * @param securityDetails Security details for the request.
     */
    case class Response(url: /* Response URL. This URL can be different from CachedResource.url in case of redirect. */String, status: /* HTTP response status code. */Int, statusText: /* HTTP response status text. */String, headers: /* HTTP response headers. */Headers, headersText: /* HTTP response headers text. */Option[String] = None, mimeType: /* Resource mimeType as determined by the browser. */String, requestHeaders: /* Refined HTTP request headers that were actually transmitted over the network. */Option[Headers] = None, requestHeadersText: /* HTTP request headers text. */Option[String] = None, connectionReused: /* Specifies whether physical connection was actually reused for this request. */Boolean, connectionId: /* Physical connection id that was actually used for this request. */Double, remoteIPAddress: /* Remote IP address. */Option[String] = None, remotePort: /* Remote port. */Option[Int] = None, fromDiskCache: /* Specifies that the request was served from the disk cache. */Option[Boolean] = None, fromServiceWorker: /* Specifies that the request was served from the ServiceWorker. */Option[Boolean] = None, fromPrefetchCache: /* Specifies that the request was served from the prefetch cache. */Option[Boolean] = None, encodedDataLength: /* Total number of bytes received for this request so far. */Double, timing: /* Timing information for the given request. */Option[ResourceTiming] = None, serviceWorkerResponseSource: /* Response source of response from ServiceWorker. */Option[ServiceWorkerResponseSource] = None, responseTime: /* The time at which the returned response was generated. */Option[TimeSinceEpoch] = None, cacheStorageCacheName: /* Cache Storage Cache Name. */Option[String] = None, protocol: /* Protocol used to fetch this request. */Option[String] = None, securityState: /* Security state of the request resource. */Security.SecurityState, securityDetails: /* Security details for the request. */Option[SecurityDetails] = None)
    /**
     * Codec for HTTP response data, shared by ResponseReceived,
     * RequestWillBeSent.redirectResponse, CachedResource and SignedExchangeInfo.
     */
    object Response {
        /**
         * Required: url, status, statusText, headers, mimeType, connectionReused, connectionId,
         * encodedDataLength and securityState. status and remotePort are read as Int, so a
         * fractional or out-of-range number fails; connectionId and encodedDataLength are Doubles
         * and accept either. Nested optionals such as timing, responseTime and securityDetails are
         * decoded only when present, through their own companions, and throw if present but
         * malformed.
         */
        def apply(json: JsValue): Response = Response(url = (json \ "url").as[String], status = (json \ "status").as[Int], statusText = (json \ "statusText").as[String], headers = Headers((json.as[JsObject] \ "headers").as[JsValue]), headersText = (json \ "headersText").asOpt[String], mimeType = (json \ "mimeType").as[String], requestHeaders = (json.as[JsObject] \ "requestHeaders").asOpt[JsValue].map((json) => Headers(json)), requestHeadersText = (json \ "requestHeadersText").asOpt[String], connectionReused = (json \ "connectionReused").as[Boolean], connectionId = (json \ "connectionId").as[Double], remoteIPAddress = (json \ "remoteIPAddress").asOpt[String], remotePort = (json \ "remotePort").asOpt[Int], fromDiskCache = (json \ "fromDiskCache").asOpt[Boolean], fromServiceWorker = (json \ "fromServiceWorker").asOpt[Boolean], fromPrefetchCache = (json \ "fromPrefetchCache").asOpt[Boolean], encodedDataLength = (json \ "encodedDataLength").as[Double], timing = (json.as[JsObject] \ "timing").asOpt[JsValue].map((json) => ResourceTiming(json)), serviceWorkerResponseSource = (json.as[JsObject] \ "serviceWorkerResponseSource").asOpt[JsValue].map((json) => ServiceWorkerResponseSource(json)), responseTime = (json.as[JsObject] \ "responseTime").asOpt[JsValue].map((json) => TimeSinceEpoch(json)), cacheStorageCacheName = (json \ "cacheStorageCacheName").asOpt[String], protocol = (json \ "protocol").asOpt[String], securityState = Security.SecurityState((json.as[JsObject] \ "securityState").as[JsValue]), securityDetails = (json.as[JsObject] \ "securityDetails").asOpt[JsValue].map((json) => SecurityDetails(json)))
        /**
         * Each None becomes JsNull and is filtered out, while required fields are always written.
         * Nested values are written by the same companions apply uses, so a Response with
         * Some(timing) emits the full eighteen-number timing object.
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Response]; JsObject(Seq[(String, JsValue)]("url" -> JsString(obj.url), "status" -> JsNumber(obj.status), "statusText" -> JsString(obj.statusText), "headers" -> Headers.reverse(obj.headers), "headersText" -> obj.headersText.map((headersTextJson) => JsString(headersTextJson)).getOrElse(JsNull), "mimeType" -> JsString(obj.mimeType), "requestHeaders" -> (if (obj.requestHeaders.isDefined) Headers.reverse(obj.requestHeaders.get) else JsNull), "requestHeadersText" -> obj.requestHeadersText.map((requestHeadersTextJson) => JsString(requestHeadersTextJson)).getOrElse(JsNull), "connectionReused" -> JsBoolean(obj.connectionReused), "connectionId" -> JsNumber(obj.connectionId), "remoteIPAddress" -> obj.remoteIPAddress.map((remoteIPAddressJson) => JsString(remoteIPAddressJson)).getOrElse(JsNull), "remotePort" -> obj.remotePort.map((remotePortJson) => JsNumber(remotePortJson)).getOrElse(JsNull), "fromDiskCache" -> obj.fromDiskCache.map((fromDiskCacheJson) => JsBoolean(fromDiskCacheJson)).getOrElse(JsNull), "fromServiceWorker" -> obj.fromServiceWorker.map((fromServiceWorkerJson) => JsBoolean(fromServiceWorkerJson)).getOrElse(JsNull), "fromPrefetchCache" -> obj.fromPrefetchCache.map((fromPrefetchCacheJson) => JsBoolean(fromPrefetchCacheJson)).getOrElse(JsNull), "encodedDataLength" -> JsNumber(obj.encodedDataLength), "timing" -> (if (obj.timing.isDefined) ResourceTiming.reverse(obj.timing.get) else JsNull), "serviceWorkerResponseSource" -> (if (obj.serviceWorkerResponseSource.isDefined) ServiceWorkerResponseSource.reverse(obj.serviceWorkerResponseSource.get) else JsNull), "responseTime" -> (if (obj.responseTime.isDefined) TimeSinceEpoch.reverse(obj.responseTime.get) else JsNull), "cacheStorageCacheName" -> obj.cacheStorageCacheName.map((cacheStorageCacheNameJson) => JsString(cacheStorageCacheNameJson)).getOrElse(JsNull), "protocol" -> obj.protocol.map((protocolJson) => JsString(protocolJson)).getOrElse(JsNull), "securityState" -> Security.SecurityState.reverse(obj.securityState), "securityDetails" -> (if (obj.securityDetails.isDefined) SecurityDetails.reverse(obj.securityDetails.get) else JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }
  /**
   * Request ids are opaque strings used by most events; apply throws for non-string JSON.
   */
  type RequestId = String
  object RequestId {
    /**
     * Same cast-then-wrap pattern: a non-String argument throws ClassCastException.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[RequestId]
      JsString(arg)
    }
    def apply(json: JsValue): RequestId = json.as[String]

  }
    /**
     * Information about the request initiator.
     * @param cType Type of this initiator.
     * @param stack Initiator JavaScript stack trace, set for Script only.
     * @param url Initiator URL, set for Parser type or for Script type (when script is importing module) or for SignedExchange type.
     * @param lineNumber Initiator line number, set for Parser type or for Script type (when script is importing module) (0-based).
     */
    case class Initiator(cType: /* Type of this initiator. */String, stack: /* Initiator JavaScript stack trace, set for Script only. */Option[Runtime.StackTrace] = None, url: /* Initiator URL, set for Parser type or for Script type (when script is importing module) or for SignedExchange type. */Option[String] = None, lineNumber: /* Initiator line number, set for Parser type or for Script type (when script is importing module) (0-based). */Option[Double] = None)
    /**
     * Codec for what started a request. The JSON key is "type" but the field is cType, since type
     * is a reserved word in Scala.
     */
    object Initiator {
        /**
         * Only type is required. stack is passed to Runtime.StackTrace when present; url and
         * lineNumber use asOpt and become None when missing or mistyped.
         */
        def apply(json: JsValue): Initiator = Initiator(cType = (json \ "type").as[String], stack = (json.as[JsObject] \ "stack").asOpt[JsValue].map((json) => Runtime.StackTrace(json)), url = (json \ "url").asOpt[String], lineNumber = (json \ "lineNumber").asOpt[Double])
        /**
         * Writes cType back under "type"; absent options are filtered out, so an Initiator with
         * only cType "parser" becomes {"type":"parser"}.
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Initiator]; JsObject(Seq[(String, JsValue)]("type" -> JsString(obj.cType), "stack" -> (if (obj.stack.isDefined) Runtime.StackTrace.reverse(obj.stack.get) else JsNull), "url" -> obj.url.map((urlJson) => JsString(urlJson)).getOrElse(JsNull), "lineNumber" -> obj.lineNumber.map((lineNumberJson) => JsNumber(lineNumberJson)).getOrElse(JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }
    /**
     * Network level fetch failure reason
     */
    type ErrorReason = String
  /**
   * Failure reasons are not checked against a list; any string is accepted and written back.
   */
  object ErrorReason {
    def apply(json: JsValue): ErrorReason = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      JsString(arg.asInstanceOf[ErrorReason])
    }
  }
  /**
   * Aliases without behaviour of their own: InterceptionId, ConnectionType, ResourceType and
   * BlockedReason are Strings and MonotonicTime is a Double, with their codecs in the companion
   * objects further down.
   */
  type InterceptionId = String
  type MonotonicTime = Double
  type ConnectionType = String
  type ResourceType = String
  type BlockedReason = String
  /**
   * Declared before its case class; Scala pairs a companion with its class regardless of order.
   */
  object CookieParam {
    /**
     * Only name and value are always written. The rest are dropped when None, so CookieParam("a",
     * "b") encodes as {"name":"a","value":"b"}.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CookieParam]
      JsObject(Seq(
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value),
        "url" -> obj.url.map(JsString(_)).getOrElse(JsNull),
        "domain" -> obj.domain.map(JsString(_)).getOrElse(JsNull),
        "path" -> obj.path.map(JsString(_)).getOrElse(JsNull),
        "secure" -> obj.secure.map(JsBoolean(_)).getOrElse(JsNull),
        "httpOnly" -> obj.httpOnly.map(JsBoolean(_)).getOrElse(JsNull),
        "sameSite" -> (if (obj.sameSite.isDefined) CookieSameSite.reverse(obj.sameSite.get) else JsNull),
        "expires" -> (if (obj.expires.isDefined) TimeSinceEpoch.reverse(obj.expires.get) else JsNull),
        "priority" -> (if (obj.priority.isDefined) CookiePriority.reverse(obj.priority.get) else JsNull)
      ).filter(_._2 != JsNull))
    }

    /**
     * Positional like Cookie.apply, so argument order must follow the case class. sameSite,
     * expires and priority go through their alias companions and throw on a present value of the
     * wrong type, while url, domain, path, secure and httpOnly quietly become None in that case.
     */
    def apply(json: JsValue): CookieParam = CookieParam(
      (json \ "name").as[String],
      (json \ "value").as[String],
      (json \ "url").asOpt[String],
      (json \ "domain").asOpt[String],
      (json \ "path").asOpt[String],
      (json \ "secure").asOpt[Boolean],
      (json \ "httpOnly").asOpt[Boolean],
      (json.as[JsObject] \ "sameSite").asOpt[JsValue].map(js => CookieSameSite(js)),
      (json.as[JsObject] \ "expires").asOpt[JsValue].map(js => TimeSinceEpoch(js)),
      (json.as[JsObject] \ "priority").asOpt[JsValue].map(js => CookiePriority(js))
    )
  }
  /**
   * Input form of a cookie, used by setCookies; unlike Cookie, everything except name and value is
   * optional.
   */
  case class CookieParam(
    name: String,
    value: String,
    url: Option[String] = None,
    domain: Option[String] = None,
    path: Option[String] = None,
    secure: Option[Boolean] = None,
    httpOnly: Option[Boolean] = None,
    sameSite: Option[CookieSameSite] = None,
    expires: Option[TimeSinceEpoch] = None,
    priority: Option[CookiePriority] = None)
  /**
   * Timing breakdown of a request; every field is required on read and always written.
   */
  object ResourceTiming {
    /**
     * Every field is written as a number, so the output always has all eighteen keys.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ResourceTiming]
      JsObject(Seq(
        "requestTime" -> JsNumber(obj.requestTime),
        "proxyStart" -> JsNumber(obj.proxyStart),
        "proxyEnd" -> JsNumber(obj.proxyEnd),
        "dnsStart" -> JsNumber(obj.dnsStart),
        "dnsEnd" -> JsNumber(obj.dnsEnd),
        "connectStart" -> JsNumber(obj.connectStart),
        "connectEnd" -> JsNumber(obj.connectEnd),
        "sslStart" -> JsNumber(obj.sslStart),
        "sslEnd" -> JsNumber(obj.sslEnd),
        "workerStart" -> JsNumber(obj.workerStart),
        "workerReady" -> JsNumber(obj.workerReady),
        "workerFetchStart" -> JsNumber(obj.workerFetchStart),
        "workerRespondWithSettled" -> JsNumber(obj.workerRespondWithSettled),
        "sendStart" -> JsNumber(obj.sendStart),
        "sendEnd" -> JsNumber(obj.sendEnd),
        "pushStart" -> JsNumber(obj.pushStart),
        "pushEnd" -> JsNumber(obj.pushEnd),
        "receiveHeadersEnd" -> JsNumber(obj.receiveHeadersEnd)).filter(_._2 != JsNull))
    }

    /**
     * Reads eighteen Doubles positionally. Since they share one type, swapping two lines would
     * compile and silently exchange values, for example dnsStart and dnsEnd. Any missing or
     * non-numeric field throws.
     */
    def apply(json: JsValue): ResourceTiming = ResourceTiming(
      (json \ "requestTime").as[Double],
      (json \ "proxyStart").as[Double],
      (json \ "proxyEnd").as[Double],
      (json \ "dnsStart").as[Double],
      (json \ "dnsEnd").as[Double],
      (json \ "connectStart").as[Double],
      (json \ "connectEnd").as[Double],
      (json \ "sslStart").as[Double],
      (json \ "sslEnd").as[Double],
      (json \ "workerStart").as[Double],
      (json \ "workerReady").as[Double],
      (json \ "workerFetchStart").as[Double],
      (json \ "workerRespondWithSettled").as[Double],
      (json \ "sendStart").as[Double],
      (json \ "sendEnd").as[Double],
      (json \ "pushStart").as[Double],
      (json \ "pushEnd").as[Double],
      (json \ "receiveHeadersEnd").as[Double])
  }
  case class ResourceTiming(
    requestTime: Double,
    proxyStart: Double,
    proxyEnd: Double,
    dnsStart: Double,
    dnsEnd: Double,
    connectStart: Double,
    connectEnd: Double,
    sslStart: Double,
    sslEnd: Double,
    workerStart: Double,
    workerReady: Double,
    workerFetchStart: Double,
    workerRespondWithSettled: Double,
    sendStart: Double,
    sendEnd: Double,
    pushStart: Double,
    pushEnd: Double,
    receiveHeadersEnd: Double)
  /**
   * Resource types stay strings; this companion is called from CachedResource, RequestPattern,
   * LoadingFailed, ResponseReceived and other event codecs.
   */
  object ResourceType {
    def apply(json: JsValue): ResourceType = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      JsString(arg.asInstanceOf[ResourceType])
    }
  }
  /**
   * Blocking reasons are plain strings; apply throws only for non-string JSON.
   */
  object BlockedReason {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[BlockedReason]
      JsString(arg)
    }
    def apply(json: JsValue): BlockedReason = json.as[String]

  }
  object AuthChallenge {
    /**
     * source is the only optional field and is dropped when None; origin, scheme and realm are
     * always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AuthChallenge]
      JsObject(Seq(
        "source" -> obj.source.map(JsString(_)).getOrElse(JsNull),
        "origin" -> JsString(obj.origin),
        "scheme" -> JsString(obj.scheme),
        "realm" -> JsString(obj.realm)).filter(_._2 != JsNull))
    }

    /**
     * source becomes None when missing or not a string; origin, scheme and realm throw when
     * missing.
     */
    def apply(json: JsValue): AuthChallenge = AuthChallenge(
      (json \ "source").asOpt[String],
      (json \ "origin").as[String],
      (json \ "scheme").as[String],
      (json \ "realm").as[String])
  }
  /**
   * Describes an authentication challenge; the answer to one is sent with AuthChallengeResponse.
   */
  case class AuthChallenge(
    source: Option[String] = None,
    origin: String,
    scheme: String,
    realm: String)
  object LoadingFailed {
    /**
     * Writes cType under the JSON key "type". canceled and blockedReason are dropped when None, so
     * a plain failure encodes with four keys.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadingFailed]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "type" -> ResourceType.reverse(obj.cType),
        "errorText" -> JsString(obj.errorText),
        "canceled" -> obj.canceled.map(JsBoolean(_)).getOrElse(JsNull),
        "blockedReason" -> (if (obj.blockedReason.isDefined) BlockedReason.reverse(obj.blockedReason.get) else JsNull)).filter(_._2 != JsNull))
    }

    /**
     * requestId, timestamp and type are decoded through their alias companions on json viewed as
     * an object, which throws if json is not one; errorText is required and canceled becomes None
     * when missing or mistyped.
     */
    def apply(json: JsValue): LoadingFailed = LoadingFailed(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      (json \ "errorText").as[String],
      (json \ "canceled").asOpt[Boolean],
      (json.as[JsObject] \ "blockedReason").asOpt[JsValue].map(js => BlockedReason(js)))
  }
  /**
   * Event payload for a failed load; cType carries the JSON "type" field.
   */
  case class LoadingFailed(
    requestId: RequestId,
    timestamp: MonotonicTime,
    cType: ResourceType,
    errorText: String,
    canceled: Option[Boolean] = None,
    blockedReason: Option[BlockedReason] = None)
  object DataReceived {
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[DataReceived]
      // All four fields are always written.
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "dataLength" -> JsNumber(obj.dataLength),
        "encodedDataLength" -> JsNumber(obj.encodedDataLength)).filter(_._2 != JsNull))
    }

    /**
     * dataLength and encodedDataLength are read as Int, so a value with a fraction or beyond Int
     * range, such as 3000000000, fails with JsResultException.
     */
    def apply(json: JsValue): DataReceived = DataReceived(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      (json \ "dataLength").as[Int],
      (json \ "encodedDataLength").as[Int])

  }
  case class DataReceived(
    requestId: RequestId,
    timestamp: MonotonicTime,
    dataLength: Int,
    encodedDataLength: Int)
  /**
   * Monotonic timestamps are Doubles; apply accepts integral JSON numbers too, so 12 reads as
   * 12.0.
   */
  object MonotonicTime {
    def apply(json: JsValue): MonotonicTime = json.as[Double]
    /**
     * The argument must be a boxed Double: a boxed Int such as 5 passed as Any throws
     * ClassCastException rather than being widened, and null becomes 0.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[MonotonicTime]
      JsNumber(arg)
    }
  }
  /**
   * bytes is the only field and optional, so an entry without it encodes as an empty object {}.
   */
  object PostDataEntry {
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PostDataEntry]
      JsObject(Seq(
        "bytes" -> obj.bytes.map(JsString(_)).getOrElse(JsNull)).filter(_._2 != JsNull))
    }

    /**
     * Never throws: a missing or non-string bytes value reads as None.
     */
    def apply(json: JsValue): PostDataEntry = PostDataEntry(
      (json \ "bytes").asOpt[String])
  }
  case class PostDataEntry(bytes: Option[String] = None)
  /**
   * Interception ids are strings; the same type is taken by continueInterceptedRequest and the
   * interception body methods of the Network class.
   */
  object InterceptionId {
    def apply(json: JsValue): InterceptionId = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      JsString(arg.asInstanceOf[InterceptionId])
    }
  }
  /**
   * Connection types are plain strings; apply throws only for non-string JSON.
   */
  object ConnectionType {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ConnectionType]
      JsString(arg)
    }
    def apply(json: JsValue): ConnectionType = json.as[String]
  }
  /**
   * A WebSocket frame; opcode is held as a Double, and all three fields are required.
   */
  case class WebSocketFrame(opcode: Double, mask: Boolean, payloadData: String)
  /**
   * bodySize is a Double and response optional; cType carries the JSON "type" key.
   */
  case class CachedResource(url: String, cType: Network.ResourceType, response: Option[Response] = None, bodySize: Double)
  /**
   * All three fields are optional, so RequestPattern() is a valid value whose reverse writes an
   * empty object.
   */
  case class RequestPattern(urlPattern: Option[String] = None, resourceType: Option[Network.ResourceType] = None, interceptionStage: Option[Network.InterceptionStage] = None)
  /**
   * keyExchangeGroup and mac are the only optional fields; sanList and
   * signedCertificateTimestampList are required lists.
   */
  case class SecurityDetails(protocol: String, keyExchange: String, keyExchangeGroup: Option[String] = None, cipher: String, mac: Option[String] = None, certificateId: Security.CertificateId, subjectName: String, sanList: Seq[String], issuer: String, validFrom: Network.TimeSinceEpoch, validTo: Network.TimeSinceEpoch, signedCertificateTimestampList: Seq[SignedCertificateTimestamp], certificateTransparencyCompliance: Network.CertificateTransparencyCompliance)
  /**
   * shouldReportCorbBlocking is the only optional field; encodedDataLength is a Double.
   */
  case class LoadingFinished(requestId: Network.RequestId, timestamp: Network.MonotonicTime, encodedDataLength: Double, shouldReportCorbBlocking: Option[Boolean] = None)
  case class WebSocketClosed(requestId: Network.RequestId, timestamp: Network.MonotonicTime)
  case class WebSocketRequest(headers: Network.Headers)
  /**
   * Interception stages are plain strings; the companion reads and writes them unchanged.
   */
  type InterceptionStage = String
  object InterceptionStage {
    def apply(json: JsValue): InterceptionStage = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      JsString(arg.asInstanceOf[InterceptionStage])
    }
  }
  /**
   * Compliance values are plain strings; apply throws only for non-string JSON.
   */
  type CertificateTransparencyCompliance = String
  object CertificateTransparencyCompliance {
    def apply(json: JsValue): CertificateTransparencyCompliance = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CertificateTransparencyCompliance]
      JsString(arg)
    }
  }
  /**
   * frameId is an Option[String] read and written through Page.FrameId, so this codec depends on
   * the Page companion.
   */
  case class ResponseReceived(
    requestId: Network.RequestId,
    loaderId: Network.LoaderId,
    timestamp: Network.MonotonicTime,
    cType: Network.ResourceType,
    response: Response,
    frameId: Option[String] = None
  )
  object WebSocketFrame{
    /**
     * All three fields are required; reading throws if any is missing or mistyped.
     */
    def apply(json: JsValue): WebSocketFrame = WebSocketFrame(
      opcode = (json \ "opcode").as[Double],
      mask = (json \ "mask").as[Boolean],
      payloadData = (json \ "payloadData").as[String]
    )

    /**
     * All three fields are always written; none can be JsNull.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketFrame]
      JsObject(Seq(
        "opcode" -> JsNumber(obj.opcode),
        "mask" -> JsBoolean(obj.mask),
        "payloadData" -> JsString(obj.payloadData)
      ).filter(_._2 != JsNull))
    }
  }
  object CachedResource{
    /**
     * response, when present, is decoded by Response.apply and so must carry all of Response's
     * required fields, otherwise the whole resource fails to read.
     */
    def apply(json: JsValue): CachedResource = CachedResource(
      url = (json \ "url").as[String],
      cType = Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      response = (json.as[JsObject] \ "response").asOpt[JsValue].map(Response(_)),
      bodySize = (json \ "bodySize").as[Double]
    )

    /**
     * response is dropped when None; url, type and bodySize are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CachedResource]
      JsObject(Seq(
        "url" -> JsString(obj.url),
        "type" -> Network.ResourceType.reverse(obj.cType),
        "response" -> (if(obj.response.isDefined) Response.reverse(obj.response.get) else JsNull),
        "bodySize" -> JsNumber(obj.bodySize)
      ).filter(_._2 != JsNull))
    }
  }
  object RequestPattern{
    /**
     * Missing keys never throw because each field is optional. A present resourceType or
     * interceptionStage that is not a string throws, while a non-string urlPattern becomes None.
     */
    def apply(json: JsValue): RequestPattern = RequestPattern(
      urlPattern = (json \ "urlPattern").asOpt[String],
      resourceType = (json.as[JsObject] \ "resourceType").asOpt[JsValue].map(Network.ResourceType(_)),
      interceptionStage = (json.as[JsObject] \ "interceptionStage").asOpt[JsValue].map(Network.InterceptionStage(_))
    )

    /**
     * Writes only the set fields, so RequestPattern(urlPattern = Some("*")) becomes
     * {"urlPattern":"*"}.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RequestPattern]
      JsObject(Seq(
        "urlPattern" -> obj.urlPattern.map(JsString(_)).getOrElse(JsNull),
        "resourceType" -> (if(obj.resourceType.isDefined) Network.ResourceType.reverse(obj.resourceType.get) else JsNull),
        "interceptionStage" -> (if(obj.interceptionStage.isDefined) Network.InterceptionStage.reverse(obj.interceptionStage.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object SecurityDetails{
    /**
     * certificateId is decoded through Security.CertificateId and each timestamp entry through
     * SignedCertificateTimestamp. Every sanList item must be a string; a single non-string element
     * fails the whole read.
     */
    def apply(json: JsValue): SecurityDetails = SecurityDetails(
      protocol = (json \ "protocol").as[String],
      keyExchange = (json \ "keyExchange").as[String],
      keyExchangeGroup = (json \ "keyExchangeGroup").asOpt[String],
      cipher = (json \ "cipher").as[String],
      mac = (json \ "mac").asOpt[String],
      certificateId = Security.CertificateId((json.as[JsObject] \ "certificateId").as[JsValue]),
      subjectName = (json \ "subjectName").as[String],
      sanList = (json \ "sanList").as[Seq[JsValue]].map(_.as[String]),
      issuer = (json \ "issuer").as[String],
      validFrom = Network.TimeSinceEpoch((json.as[JsObject] \ "validFrom").as[JsValue]),
      validTo = Network.TimeSinceEpoch((json.as[JsObject] \ "validTo").as[JsValue]),
      signedCertificateTimestampList = (json \ "signedCertificateTimestampList").as[Seq[JsObject]].map(SignedCertificateTimestamp(_)),
      certificateTransparencyCompliance = Network.CertificateTransparencyCompliance((json.as[JsObject] \ "certificateTransparencyCompliance").as[JsValue])
    )

    /**
     * Both lists are always written, as [] when empty; only keyExchangeGroup and mac can be
     * dropped.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SecurityDetails]
      JsObject(Seq(
        "protocol" -> JsString(obj.protocol),
        "keyExchange" -> JsString(obj.keyExchange),
        "keyExchangeGroup" -> obj.keyExchangeGroup.map(JsString(_)).getOrElse(JsNull),
        "cipher" -> JsString(obj.cipher),
        "mac" -> obj.mac.map(JsString(_)).getOrElse(JsNull),
        "certificateId" -> Security.CertificateId.reverse(obj.certificateId),
        "subjectName" -> JsString(obj.subjectName),
        "sanList" -> JsArray(obj.sanList.map(JsString(_))),
        "issuer" -> JsString(obj.issuer),
        "validFrom" -> Network.TimeSinceEpoch.reverse(obj.validFrom),
        "validTo" -> Network.TimeSinceEpoch.reverse(obj.validTo),
        "signedCertificateTimestampList" -> JsArray(obj.signedCertificateTimestampList.map(SignedCertificateTimestamp.reverse(_))),
        "certificateTransparencyCompliance" -> Network.CertificateTransparencyCompliance.reverse(obj.certificateTransparencyCompliance)
      ).filter(_._2 != JsNull))
    }
  }
  object LoadingFinished{
    /**
     * requestId, timestamp and encodedDataLength are required; shouldReportCorbBlocking becomes
     * None when missing or not a boolean.
     */
    def apply(json: JsValue): LoadingFinished = LoadingFinished(
      requestId = Network.RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      encodedDataLength = (json \ "encodedDataLength").as[Double],
      shouldReportCorbBlocking = (json \ "shouldReportCorbBlocking").asOpt[Boolean]
    )

    /**
     * shouldReportCorbBlocking is dropped when None; the other three fields are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadingFinished]
      JsObject(Seq(
        "requestId" -> Network.RequestId.reverse(obj.requestId),
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp),
        "encodedDataLength" -> JsNumber(obj.encodedDataLength),
        "shouldReportCorbBlocking" -> obj.shouldReportCorbBlocking.map(JsBoolean(_)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object WebSocketClosed{
    /**
     * Both fields are required and decoded through their alias companions.
     */
    def apply(json: JsValue): WebSocketClosed = WebSocketClosed(
      requestId = Network.RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketClosed]
      JsObject(Seq(
        "requestId" -> Network.RequestId.reverse(obj.requestId),
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)
      ).filter(_._2 != JsNull))
    }
  }
  object WebSocketRequest{
    /**
     * Reads only the handshake headers; throws if headers is missing or not an object.
     */
    def apply(json: JsValue): WebSocketRequest = WebSocketRequest(
      headers = Network.Headers((json.as[JsObject] \ "headers").as[JsValue])
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketRequest]
      JsObject(Seq(
        "headers" -> Network.Headers.reverse(obj.headers)
      ).filter(_._2 != JsNull))
    }
  }
  object ResponseReceived{
    /**
     * requestId, loaderId, timestamp, type and response are required, and response must be a full
     * Response object. frameId, when present, is read by Page.FrameId and throws if it is not a
     * string.
     */
    def apply(json: JsValue): ResponseReceived = ResponseReceived(
      requestId = Network.RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      loaderId = Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]),
      timestamp = Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      cType = Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      response = Response((json.as[JsObject] \ "response").as[JsValue]),
      frameId = (json.as[JsObject] \ "frameId").asOpt[JsValue].map(Page.FrameId(_))
    )

    /**
     * frameId is the only field that can be dropped.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ResponseReceived]
      JsObject(Seq(
        "requestId" -> Network.RequestId.reverse(obj.requestId),
        "loaderId" -> Network.LoaderId.reverse(obj.loaderId),
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp),
        "type" -> Network.ResourceType.reverse(obj.cType),
        "response" -> Response.reverse(obj.response),
        "frameId" -> (if(obj.frameId.isDefined) Page.FrameId.reverse(obj.frameId.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /**
   * initiator is optional; requestId and url are required.
   */
  case class WebSocketCreated(requestId: RequestId, url: String, initiator: Option[Initiator] = None)
  object WebSocketCreated {
    /**
     * url is required; initiator, when present, goes through Initiator.apply, which requires its
     * type field.
     */
    def apply(json: JsValue): WebSocketCreated = {
      new WebSocketCreated(
        RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
        (json \ "url").as[String],
        (json.as[JsObject] \ "initiator").asOpt[JsValue].map(Initiator(_))
      )
    }
    def reverse(arg: Any): JsValue = {
      val obj = arg.asInstanceOf[WebSocketCreated]
      // absent optional fields are left out of the object
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "url" -> JsString(obj.url),
        "initiator" -> (if (obj.initiator.isDefined) Initiator.reverse(obj.initiator.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  case class WebSocketResponse(status: Int, statusText: String, headers: Headers, headersText: Option[String] = None, requestHeaders: Option[Headers] = None, requestHeadersText: Option[String] = None)
  object WebSocketResponse {
    /**
     * status is read as Int; headers is required and must be an object, while requestHeaders is
     * decoded only when present and throws if present but not an object.
     */
    def apply(json: JsValue): WebSocketResponse = {
      new WebSocketResponse(
        (json \ "status").as[Int],
        (json \ "statusText").as[String],
        Headers((json.as[JsObject] \ "headers").as[JsValue]),
        (json \ "headersText").asOpt[String],
        (json.as[JsObject] \ "requestHeaders").asOpt[JsValue].map(Headers(_)),
        (json \ "requestHeadersText").asOpt[String]
      )
    }
    /**
     * The optional text and header fields are dropped when None; status, statusText and headers
     * are always written.
     */
    def reverse(arg: Any): JsValue = {
      val obj = arg.asInstanceOf[WebSocketResponse]
      JsObject(Seq(
        "status" -> JsNumber(obj.status),
        "statusText" -> JsString(obj.statusText),
        "headers" -> Headers.reverse(obj.headers),
        "headersText" -> obj.headersText.map(x => JsString(x)).getOrElse(JsNull),
        "requestHeaders" -> (if (obj.requestHeaders.isDefined) Headers.reverse(obj.requestHeaders.get) else JsNull),
        "requestHeadersText" -> obj.requestHeadersText.map(x => JsString(x)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /**
   * frameId is an Option[String] filled through Page.FrameId; cType holds the optional JSON
   * "type".
   */
  case class RequestWillBeSent(requestId: RequestId, loaderId: LoaderId, documentURL: String, request: Request, timestamp: MonotonicTime, wallTime: TimeSinceEpoch, initiator: Initiator, redirectResponse: Option[Response] = None, cType: Option[ResourceType] = None, frameId: Option[String] = None, hasUserGesture: Option[Boolean] = None)
  object RequestWillBeSent {
    /**
     * Decodes in parameter order. requestId, loaderId, documentURL, request, timestamp, wallTime
     * and initiator are required, and request and initiator are full nested records.
     * redirectResponse goes through Response.apply when present; hasUserGesture becomes None when
     * missing or mistyped.
     */
    def apply(json: JsValue): RequestWillBeSent = {
      new RequestWillBeSent(
        RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
        LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]),
        (json \ "documentURL").as[String],
        Request((json.as[JsObject] \ "request").as[JsValue]),
        MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
        TimeSinceEpoch((json.as[JsObject] \ "wallTime").as[JsValue]),
        Initiator((json.as[JsObject] \ "initiator").as[JsValue]),
        (json.as[JsObject] \ "redirectResponse").asOpt[JsValue].map(Response(_)),
        (json.as[JsObject] \ "type").asOpt[JsValue].map(ResourceType(_)),
        (json.as[JsObject] \ "frameId").asOpt[JsValue].map(Page.FrameId(_)),
        (json \ "hasUserGesture").asOpt[Boolean]
      )
    }
    /**
     * Nested values are written by the matching reverse methods; the four optional fields are
     * dropped when None.
     */
    def reverse(arg: Any): JsValue = {
      val obj = arg.asInstanceOf[RequestWillBeSent]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "loaderId" -> LoaderId.reverse(obj.loaderId),
        "documentURL" -> JsString(obj.documentURL),
        "request" -> Request.reverse(obj.request),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "wallTime" -> TimeSinceEpoch.reverse(obj.wallTime),
        "initiator" -> Initiator.reverse(obj.initiator),
        "redirectResponse" -> (if (obj.redirectResponse.isDefined) Response.reverse(obj.redirectResponse.get) else JsNull),
        "type" -> (if (obj.cType.isDefined) ResourceType.reverse(obj.cType.get) else JsNull),
        "frameId" -> (if (obj.frameId.isDefined) Page.FrameId.reverse(obj.frameId.get) else JsNull),
        "hasUserGesture" -> obj.hasUserGesture.map(x => JsBoolean(x)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  case class SignedExchangeInfo(outerResponse: Response, header: Option[SignedExchangeHeader] = None, securityDetails: Option[SecurityDetails] = None, errors: Option[Seq[SignedExchangeError]] = None)
  object SignedExchangeInfo {
    /**
     * outerResponse is required. errors is always Some: a missing array reads as Some(Seq()), and
     * each element must parse as a SignedExchangeError.
     */
    def apply(json: JsValue): SignedExchangeInfo = {
      new SignedExchangeInfo(
        Response((json.as[JsObject] \ "outerResponse").as[JsValue]),
        (json.as[JsObject] \ "header").asOpt[JsValue].map(SignedExchangeHeader(_)),
        (json.as[JsObject] \ "securityDetails").asOpt[JsValue].map(SecurityDetails(_)),
        Some((json \ "errors").asOpt[Seq[JsObject]].getOrElse(Seq()).map(SignedExchangeError(_)))
      )
    }
    /**
     * Because apply always fills errors, a value read from JSON writes "errors": [] even when the
     * source had no errors key.
     */
    def reverse(arg: Any): JsValue = {
      val obj = arg.asInstanceOf[SignedExchangeInfo]
      JsObject(Seq(
        "outerResponse" -> Response.reverse(obj.outerResponse),
        "header" -> (if (obj.header.isDefined) SignedExchangeHeader.reverse(obj.header.get) else JsNull),
        "securityDetails" -> (if (obj.securityDetails.isDefined) SecurityDetails.reverse(obj.securityDetails.get) else JsNull),
        "errors" -> (if (obj.errors.isDefined) JsArray(obj.errors.get.map(SignedExchangeError.reverse(_))) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /**
   * frameId is a String read through Page.FrameId; the response-related options are filled only
   * when their keys arrive.
   */
  case class RequestIntercepted(interceptionId: InterceptionId, request: Request, frameId: String, resourceType: ResourceType, isNavigationRequest: Boolean, isDownload: Option[Boolean] = None, redirectUrl: Option[String] = None, authChallenge: Option[AuthChallenge] = None, responseErrorReason: Option[ErrorReason] = None, responseStatusCode: Option[Int] = None, responseHeaders: Option[Headers] = None, requestId: Option[RequestId] = None)
  object RequestIntercepted {
    /**
     * interceptionId, request, frameId, resourceType and isNavigationRequest are required.
     * Boolean, String and Int options use asOpt and become None when mistyped; authChallenge,
     * responseErrorReason, responseHeaders and requestId go through their companions and throw on
     * a present value of the wrong shape.
     */
    def apply(json: JsValue): RequestIntercepted = {
      new RequestIntercepted(
        InterceptionId((json.as[JsObject] \ "interceptionId").as[JsValue]),
        Request((json.as[JsObject] \ "request").as[JsValue]),
        Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
        ResourceType((json.as[JsObject] \ "resourceType").as[JsValue]),
        (json \ "isNavigationRequest").as[Boolean],
        (json \ "isDownload").asOpt[Boolean],
        (json \ "redirectUrl").asOpt[String],
        (json.as[JsObject] \ "authChallenge").asOpt[JsValue].map(AuthChallenge(_)),
        (json.as[JsObject] \ "responseErrorReason").asOpt[JsValue].map(ErrorReason(_)),
        (json \ "responseStatusCode").asOpt[Int],
        (json.as[JsObject] \ "responseHeaders").asOpt[JsValue].map(Headers(_)),
        (json.as[JsObject] \ "requestId").asOpt[JsValue].map(RequestId(_))
      )
    }
    /**
     * Written in field order; each None is dropped, so an interception with no optional fields
     * yields five keys.
     */
    def reverse(arg: Any): JsValue = {
      val obj = arg.asInstanceOf[RequestIntercepted]
      JsObject(Seq(
        "interceptionId" -> InterceptionId.reverse(obj.interceptionId),
        "request" -> Request.reverse(obj.request),
        "frameId" -> Page.FrameId.reverse(obj.frameId),
        "resourceType" -> ResourceType.reverse(obj.resourceType),
        "isNavigationRequest" -> JsBoolean(obj.isNavigationRequest),
        "isDownload" -> obj.isDownload.map(x => JsBoolean(x)).getOrElse(JsNull),
        "redirectUrl" -> obj.redirectUrl.map(x => JsString(x)).getOrElse(JsNull),
        "authChallenge" -> (if (obj.authChallenge.isDefined) AuthChallenge.reverse(obj.authChallenge.get) else JsNull),
        "responseErrorReason" -> (if (obj.responseErrorReason.isDefined) ErrorReason.reverse(obj.responseErrorReason.get) else JsNull),
        "responseStatusCode" -> obj.responseStatusCode.map(x => JsNumber(x)).getOrElse(JsNull),
        "responseHeaders" -> (if (obj.responseHeaders.isDefined) Headers.reverse(obj.responseHeaders.get) else JsNull),
        "requestId" -> (if (obj.requestId.isDefined) RequestId.reverse(obj.requestId.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
	/**
	 * Three more string aliases; their companions below read and write them as plain strings.
	 */
	type SignedExchangeErrorField = String
	type CookieBlockedReason = String
	type SetCookieBlockedReason = String
  object SignedExchangeErrorField {
    def apply(json: JsValue): SignedExchangeErrorField = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[SignedExchangeErrorField]
      JsString(arg)
    }
  }
	/**
	 * Payload of a frame sent on a WebSocket; the frame itself is a WebSocketFrame.
	 */
	case class WebSocketFrameSent(requestId: RequestId,
	                              timestamp: MonotonicTime,
	                              response: WebSocketFrame)
	object WebSocketFrameSent {
		def apply(json: JsValue): WebSocketFrameSent =
			// All three fields are required; response must hold opcode, mask and payloadData.
			WebSocketFrameSent(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
				MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
				WebSocketFrame((json.as[JsObject] \ "response").as[JsValue]))
		/**
		 * Takes the typed event rather than Any, so no cast is involved and a wrong argument is a
		 * compile error.
		 */
		def reverse(obj: WebSocketFrameSent): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId),
				"timestamp" -> MonotonicTime.reverse(obj.timestamp),
				"response" -> WebSocketFrame.reverse(obj.response))
				.filter(_._2 != JsNull))
	}
	object CookieBlockedReason {
		def apply(json: JsValue): CookieBlockedReason = json.as[String]
		/**
		 * Casts then wraps; a non-String argument throws ClassCastException.
		 */
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[CookieBlockedReason])
	}
	case class SignedExchangeError(message: String,
	                               signatureIndex: Option[Int] = None,
	                               errorField: Option[SignedExchangeErrorField] = None)
	object SignedExchangeError {
		def apply(json: JsValue): SignedExchangeError =
			// message is required. signatureIndex becomes None when missing, fractional or not a
			// number; errorField throws when present but not a string.
			SignedExchangeError(
				(json \ "message").as[String],
				(json \ "signatureIndex").asOpt[Int],
				(json.as[JsObject] \ "errorField").asOpt[JsValue].map(SignedExchangeErrorField(_)))
		/**
		 * Typed parameter; signatureIndex and errorField are dropped when None.
		 */
		def reverse(obj: SignedExchangeError): JsValue =
			JsObject(Seq[(String, JsValue)](
				"message" -> JsString(obj.message),
				"signatureIndex" -> obj.signatureIndex.map(JsNumber(_)).getOrElse(JsNull),
				"errorField" -> (if (obj.errorField.isDefined) SignedExchangeErrorField.reverse(obj.errorField.get) else JsNull))
				.filter(_._2 != JsNull))
	}
	case class WebSocketFrameError(requestId: RequestId,
	                               timestamp: MonotonicTime,
	                               errorMessage: String)
	object WebSocketFrameError {
		def apply(json: JsValue): WebSocketFrameError =
			// All three fields are required; errorMessage must be a string.
			WebSocketFrameError(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
				MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
				(json \ "errorMessage").as[String])
		def reverse(obj: WebSocketFrameError): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId),
				"timestamp" -> MonotonicTime.reverse(obj.timestamp),
				"errorMessage" -> JsString(obj.errorMessage))
				.filter(_._2 != JsNull))
	}
	/**
	 * All five fields are required; signatures is a list of full SignedExchangeSignature records.
	 */
	case class SignedExchangeHeader(requestUrl: String,
	                                responseCode: Int,
	                                responseHeaders: Headers,
	                                signatures: Seq[SignedExchangeSignature],
	                                headerIntegrity: String)
	object SignedExchangeHeader {
		def apply(json: JsValue): SignedExchangeHeader =
			// signatures must be an array of objects, each parsed by
			// SignedExchangeSignature.apply; one bad element fails the whole header.
			SignedExchangeHeader(
				(json \ "requestUrl").as[String],
				(json \ "responseCode").as[Int],
				Headers((json.as[JsObject] \ "responseHeaders").as[JsValue]),
				(json \ "signatures").as[Seq[JsObject]].map(SignedExchangeSignature(_)),
				(json \ "headerIntegrity").as[String])
		/**
		 * Every field is always written; signatures is emitted as an array even when empty.
		 */
		def reverse(obj: SignedExchangeHeader): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestUrl" -> JsString(obj.requestUrl),
				"responseCode" -> JsNumber(obj.responseCode),
				"responseHeaders" -> Headers.reverse(obj.responseHeaders),
				"signatures" -> JsArray(obj.signatures.map(SignedExchangeSignature.reverse(_))),
				"headerIntegrity" -> JsString(obj.headerIntegrity))
				.filter(_._2 != JsNull))
	}
	case class AuthChallengeResponse(response: String,
	                                 username: Option[String] = None,
	                                 password: Option[String] = None)
	object AuthChallengeResponse {
		/**
		 * response is required; username and password use asOpt and become None when missing or
		 * not strings.
		 */
		def apply(json: JsValue): AuthChallengeResponse =
			AuthChallengeResponse(
				(json \ "response").as[String],
				(json \ "username").asOpt[String],
				(json \ "password").asOpt[String])
		/**
		 * username and password are dropped when None, so AuthChallengeResponse("Default") encodes
		 * as {"response":"Default"}.
		 */
		def reverse(obj: AuthChallengeResponse): JsValue = JsObject(Seq[(String, JsValue)](
			"response" -> JsString(obj.response),
			"username" -> obj.username.map(JsString(_)).getOrElse(JsNull),
			"password" -> obj.password.map(JsString(_)).getOrElse(JsNull))
			.filter(_._2 != JsNull))
	}
	object SetCookieBlockedReason {
		def apply(json: JsValue): SetCookieBlockedReason = json.as[String]
		/**
		 * Casts then wraps; any String is accepted.
		 */
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[SetCookieBlockedReason])
	}
	case class RequestServedFromCache(requestId: RequestId)
	object RequestServedFromCache {
		def apply(json: JsValue): RequestServedFromCache =
			// requestId is the only field and is required.
			RequestServedFromCache(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]))
		def reverse(obj: RequestServedFromCache): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId))
				.filter(_._2 != JsNull))
	}
	case class SignedExchangeReceived(requestId: RequestId,
	                                  info: SignedExchangeInfo)
	object SignedExchangeReceived {
		def apply(json: JsValue): SignedExchangeReceived =
			// info is parsed by SignedExchangeInfo.apply, so it must hold a full outerResponse.
			SignedExchangeReceived(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
				SignedExchangeInfo((json.as[JsObject] \ "info").as[JsValue]))
		def reverse(obj: SignedExchangeReceived): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId),
				"info" -> SignedExchangeInfo.reverse(obj.info))
				.filter(_._2 != JsNull))
	}
	case class WebSocketFrameReceived(requestId: RequestId,
	                                  timestamp: MonotonicTime,
	                                  response: WebSocketFrame)
	object WebSocketFrameReceived {
		def apply(json: JsValue): WebSocketFrameReceived =
			// Same shape as WebSocketFrameSent: all three fields are required.
			WebSocketFrameReceived(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
				MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
				WebSocketFrame((json.as[JsObject] \ "response").as[JsValue]))
		def reverse(obj: WebSocketFrameReceived): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId),
				"timestamp" -> MonotonicTime.reverse(obj.timestamp),
				"response" -> WebSocketFrame.reverse(obj.response))
				.filter(_._2 != JsNull))
	}
	/**
	 * Pairs a cookie with the reasons it was blocked; blockedReasons is a required list of
	 * strings.
	 */
	case class BlockedCookieWithReason(blockedReasons: Seq[SetCookieBlockedReason],
	                                   cookie: Cookie)
	object BlockedCookieWithReason {
		def apply(json: JsValue): BlockedCookieWithReason =
			// blockedReasons must be an array whose items are all strings, and cookie must be a
			// full Cookie including priority; either failure throws.
			BlockedCookieWithReason(
				(json \ "blockedReasons").as[Seq[JsValue]].map(SetCookieBlockedReason(_)),
				Cookie((json.as[JsObject] \ "cookie").as[JsValue]))
		/**
		 * Both fields are always written; blockedReasons becomes an array, [] when empty.
		 */
		def reverse(obj: BlockedCookieWithReason): JsValue =
			JsObject(Seq[(String, JsValue)](
				"blockedReasons" -> JsArray(obj.blockedReasons.map(SetCookieBlockedReason.reverse(_))),
				"cookie" -> Cookie.reverse(obj.cookie))
				.filter(_._2 != JsNull))
	}
  /**
    * Information about a signed exchange signature.
    */
  case class SignedExchangeSignature(
        label: String,
        signature: String,
        integrity: String,
        certUrl: Option[String] = None,
        certSha256: Option[String] = None,
        validityUrl: String,
        date: Int,
        expires: Int,
        certificates: Option[Seq[String]] = None)
  object SignedExchangeSignature {
    /**
     * label, signature, integrity and validityUrl are required Strings. certUrl and certSha256 use
     * asOpt; date and expires are read as Int, so a fractional or larger-than-Int value fails the
     * read.
     */
    def apply(json: JsValue): SignedExchangeSignature = SignedExchangeSignature(
      (json \ "label").as[String],
      (json \ "signature").as[String],
      (json \ "integrity").as[String],
      (json \ "certUrl").asOpt[String],
      (json \ "certSha256").asOpt[String],
      (json \ "validityUrl").as[String],
      (json \ "date").as[Int],
      (json \ "expires").as[Int],
      // always defined; a missing list is read as empty
      Some((json \ "certificates").asOpt[Seq[JsValue]].getOrElse(Seq()).map(e => e.as[String])))
    /**
     * certificates is always written as an array: None and Some(Seq()) both give []. Only certUrl
     * and certSha256 can be dropped.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SignedExchangeSignature]
      JsObject(Seq(
        "label" -> JsString(obj.label),
        "signature" -> JsString(obj.signature),
        "integrity" -> JsString(obj.integrity),
        "certUrl" -> obj.certUrl.map(e => JsString(e)).getOrElse(JsNull),
        "certSha256" -> obj.certSha256.map(e => JsString(e)).getOrElse(JsNull),
        "validityUrl" -> JsString(obj.validityUrl),
        "date" -> JsNumber(obj.date),
        "expires" -> JsNumber(obj.expires),
        "certificates" -> JsArray(obj.certificates.map(e => e.map(c => JsString(c))).getOrElse(Seq()))).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Cross-origin isolation status of a request.
    */
  case class SecurityIsolationStatus(
        coop: CrossOriginOpenerPolicyStatus,
        coep: CrossOriginEmbedderPolicyStatus)
  object SecurityIsolationStatus {
    /**
     * coop and coep are both required and decoded through their status companions, each of which
     * needs value and reportOnlyValue.
     */
    def apply(json: JsValue): SecurityIsolationStatus = SecurityIsolationStatus(
      CrossOriginOpenerPolicyStatus((json.as[JsObject] \ "coop").as[JsValue]),
      CrossOriginEmbedderPolicyStatus((json.as[JsObject] \ "coep").as[JsValue]))
    /**
     * Both statuses are always written through their own reverse methods.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SecurityIsolationStatus]
      JsObject(Seq(
        "coop" -> CrossOriginOpenerPolicyStatus.reverse(obj.coop),
        "coep" -> CrossOriginEmbedderPolicyStatus.reverse(obj.coep)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Fired when the priority of a resource changes.
    */
  case class ResourceChangedPriority(
        requestId: RequestId,
        newPriority: ResourcePriority,
        timestamp: MonotonicTime)
  object ResourceChangedPriority {
    /**
     * All three fields are required; newPriority goes through ResourcePriority and must be a
     * string.
     */
    def apply(json: JsValue): ResourceChangedPriority = ResourceChangedPriority(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      ResourcePriority((json.as[JsObject] \ "newPriority").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ResourceChangedPriority]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "newPriority" -> ResourcePriority.reverse(obj.newPriority),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Extra information about a received response.
    */
  case class ResponseReceivedExtraInfo(
        requestId: RequestId,
        blockedCookies: Seq[BlockedSetCookieWithReason],
        headers: Headers,
        headersText: Option[String] = None)
  object ResponseReceivedExtraInfo {
    /**
     * blockedCookies must be present as an array of objects, even if empty; each entry needs
     * blockedReasons and cookieLine.
     */
    def apply(json: JsValue): ResponseReceivedExtraInfo = ResponseReceivedExtraInfo(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      (json \ "blockedCookies").as[Seq[JsObject]].map(e => BlockedSetCookieWithReason(e)),
      Headers((json.as[JsObject] \ "headers").as[JsValue]),
      (json \ "headersText").asOpt[String])
    /**
     * blockedCookies is always written, as [] when empty; only headersText can be dropped.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ResponseReceivedExtraInfo]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "blockedCookies" -> JsArray(obj.blockedCookies.map(e => BlockedSetCookieWithReason.reverse(e))),
        "headers" -> Headers.reverse(obj.headers),
        "headersText" -> obj.headersText.map(e => JsString(e)).getOrElse(JsNull)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Options for loading a network resource.
    */
  case class LoadNetworkResourceOptions(
        disableCache: Boolean,
        includeCredentials: Boolean)
  object LoadNetworkResourceOptions {
    /**
     * Both Booleans are required on read and always written.
     */
    def apply(json: JsValue): LoadNetworkResourceOptions = LoadNetworkResourceOptions(
      (json \ "disableCache").as[Boolean],
      (json \ "includeCredentials").as[Boolean])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadNetworkResourceOptions]
      JsObject(Seq(
        "disableCache" -> JsBoolean(obj.disableCache),
        "includeCredentials" -> JsBoolean(obj.includeCredentials)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Information about a signed certificate timestamp (SCT).
    */
  case class SignedCertificateTimestamp(
        /**
          * Validation status.
          */
        status: String,
        /**
          * Origin.
          */
        origin: String,
        /**
          * Log name / description.
          */
        logDescription: String,
        /**
          * Log ID.
          */
        logId: String,
        /**
          * Issuance date.
          */
        timestamp: Double,
        /**
          * Hash algorithm.
          */
        hashAlgorithm: String,
        /**
          * Signature algorithm.
          */
        signatureAlgorithm: String,
        /**
          * Signature data.
          */
        signatureData: String)

  object SignedCertificateTimestamp {
    /**
     * timestamp goes through TimeSinceEpoch, so any JSON number is accepted; the seven other
     * fields must be strings.
     */
    def apply(json: JsValue): SignedCertificateTimestamp = SignedCertificateTimestamp(
      (json \ "status").as[String],
      (json \ "origin").as[String],
      (json \ "logDescription").as[String],
      (json \ "logId").as[String],
      TimeSinceEpoch((json.as[JsObject] \ "timestamp").as[JsValue]),
      (json \ "hashAlgorithm").as[String],
      (json \ "signatureAlgorithm").as[String],
      (json \ "signatureData").as[String])
    /**
     * All eight fields are always written; timestamp goes back through TimeSinceEpoch.reverse.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SignedCertificateTimestamp]
      JsObject(Seq(
        "status" -> JsString(obj.status),
        "origin" -> JsString(obj.origin),
        "logDescription" -> JsString(obj.logDescription),
        "logId" -> JsString(obj.logId),
        "timestamp" -> TimeSinceEpoch.reverse(obj.timestamp),
        "hashAlgorithm" -> JsString(obj.hashAlgorithm),
        "signatureAlgorithm" -> JsString(obj.signatureAlgorithm),
        "signatureData" -> JsString(obj.signatureData)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * A cookie that was blocked from being set, with the reasons.
    */
  case class BlockedSetCookieWithReason(
        blockedReasons: Seq[String],
        cookieLine: String,
        cookie: Option[Cookie] = None)
  object BlockedSetCookieWithReason {
    /**
     * blockedReasons are read as plain strings rather than through SetCookieBlockedReason; cookie
     * is optional but, if present, must be a full Cookie.
     */
    def apply(json: JsValue): BlockedSetCookieWithReason = BlockedSetCookieWithReason(
      (json \ "blockedReasons").as[Seq[JsValue]].map(e => e.as[String]),
      (json \ "cookieLine").as[String],
      (json.as[JsObject] \ "cookie").asOpt[JsValue].map(e => Cookie(e)))
    /**
     * cookie is the only field that can be dropped.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BlockedSetCookieWithReason]
      JsObject(Seq(
        "blockedReasons" -> JsArray(obj.blockedReasons.map(e => JsString(e))),
        "cookieLine" -> JsString(obj.cookieLine),
        "cookie" -> (if (obj.cookie.isDefined) Cookie.reverse(obj.cookie.get) else JsNull)).filter(e => e._2 != JsNull))
    }
  }
  /**
    * Fired when an EventSource message is received.
    */
  case class EventSourceMessageReceived(
        requestId: RequestId,
        timestamp: MonotonicTime,
        eventName: String,
        eventId: String,
        data: String)
  object EventSourceMessageReceived {
    /**
     * All five fields are required, including eventId and data, which must be strings.
     */
    def apply(json: JsValue): EventSourceMessageReceived = EventSourceMessageReceived(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      (json \ "eventName").as[String],
      (json \ "eventId").as[String],
      (json \ "data").as[String])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[EventSourceMessageReceived]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "eventName" -> JsString(obj.eventName),
        "eventId" -> JsString(obj.eventId),
        "data" -> JsString(obj.data)).filter(e => e._2 != JsNull))
    }
  }
  /**
   * requestId is a String and headers a JsObject, the types the RequestId and Headers aliases
   * stand for.
   */
  sealed case class RequestWillBeSentExtraInfo(requestId: String, associatedCookies: Seq[BlockedCookieWithReason], headers: JsObject)
  object RequestWillBeSentExtraInfo {
    /**
     * associatedCookies must be present as an array of objects; each element goes through
     * BlockedCookieWithReason.apply.
     */
    def apply(json: JsValue): RequestWillBeSentExtraInfo = RequestWillBeSentExtraInfo(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      associatedCookies = (json \ "associatedCookies").as[Seq[JsObject]].map(BlockedCookieWithReason(_)),
      headers = Headers((json.as[JsObject] \ "headers").as[JsValue])
    )

    /**
     * associatedCookies is written as an array, [] when empty.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RequestWillBeSentExtraInfo]
      // Fields that ended up as null are left out.
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "associatedCookies" -> JsArray(obj.associatedCookies.map(BlockedCookieWithReason.reverse(_))),
        "headers" -> Headers.reverse(obj.headers)
      ).filter(_._2 != JsNull))
    }
  }
  object CrossOriginOpenerPolicyValue {
    /**
     * Returns a plain String rather than an alias; used for both value and reportOnlyValue of the
     * status below.
     */
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }
  sealed case class CrossOriginOpenerPolicyStatus(value: String, reportOnlyValue: String, reportingEndpoint: Option[String] = None, reportOnlyReportingEndpoint: Option[String] = None)
  object CrossOriginOpenerPolicyStatus {
    /**
     * value and reportOnlyValue are required strings; the two endpoint fields become None when
     * missing or not strings.
     */
    def apply(json: JsValue): CrossOriginOpenerPolicyStatus = CrossOriginOpenerPolicyStatus(
      value = CrossOriginOpenerPolicyValue((json.as[JsObject] \ "value").as[JsValue]),
      reportOnlyValue = CrossOriginOpenerPolicyValue((json.as[JsObject] \ "reportOnlyValue").as[JsValue]),
      reportingEndpoint = (json \ "reportingEndpoint").asOpt[String],
      reportOnlyReportingEndpoint = (json \ "reportOnlyReportingEndpoint").asOpt[String]
    )

    /**
     * The endpoint fields are dropped when None; value and reportOnlyValue are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CrossOriginOpenerPolicyStatus]
      JsObject(Seq(
        "value" -> CrossOriginOpenerPolicyValue.reverse(obj.value),
        "reportOnlyValue" -> CrossOriginOpenerPolicyValue.reverse(obj.reportOnlyValue),
        "reportingEndpoint" -> obj.reportingEndpoint.map(JsString(_)).getOrElse(JsNull),
        "reportOnlyReportingEndpoint" -> obj.reportOnlyReportingEndpoint.map(JsString(_)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  sealed case class LoadNetworkResourcePageResult(success: Boolean, netError: Option[Double] = None, netErrorName: Option[String] = None, httpStatusCode: Option[Double] = None, stream: Option[IO.StreamHandle] = None, headers: Option[JsObject] = None)
  object LoadNetworkResourcePageResult {
    /**
     * Only success is required. netError and httpStatusCode are Doubles; stream goes through
     * IO.StreamHandle and headers through Headers, which throws if present and not an object.
     */
    def apply(json: JsValue): LoadNetworkResourcePageResult = LoadNetworkResourcePageResult(
      success = (json \ "success").as[Boolean],
      netError = (json \ "netError").asOpt[Double],
      netErrorName = (json \ "netErrorName").asOpt[String],
      httpStatusCode = (json \ "httpStatusCode").asOpt[Double],
      stream = (json.as[JsObject] \ "stream").asOpt[JsValue].map(IO.StreamHandle(_)),
      headers = (json.as[JsObject] \ "headers").asOpt[JsValue].map(Headers(_))
    )

    /**
     * Doubles are wrapped with BigDecimal(v), which takes the decimal form of the Double, so 0.1
     * is written as 0.1 rather than a long binary expansion.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadNetworkResourcePageResult]
      JsObject(Seq(
        "success" -> JsBoolean(obj.success),
        "netError" -> obj.netError.map(v => JsNumber(BigDecimal(v))).getOrElse(JsNull),
        "netErrorName" -> obj.netErrorName.map(JsString(_)).getOrElse(JsNull),
        "httpStatusCode" -> obj.httpStatusCode.map(v => JsNumber(BigDecimal(v))).getOrElse(JsNull),
        "stream" -> (if (obj.stream.isDefined) IO.StreamHandle.reverse(obj.stream.get) else JsNull),
        "headers" -> (if (obj.headers.isDefined) Headers.reverse(obj.headers.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  object CrossOriginEmbedderPolicyValue {
    /**
     * Returns a plain String; the embedder status below uses it for both of its policy values.
     */
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }
  sealed case class CrossOriginEmbedderPolicyStatus(value: String, reportOnlyValue: String, reportingEndpoint: Option[String] = None, reportOnlyReportingEndpoint: Option[String] = None)
  object CrossOriginEmbedderPolicyStatus {
    /**
     * value and reportOnlyValue are required; the endpoint fields use asOpt.
     */
    def apply(json: JsValue): CrossOriginEmbedderPolicyStatus = CrossOriginEmbedderPolicyStatus(
      value = CrossOriginEmbedderPolicyValue((json.as[JsObject] \ "value").as[JsValue]),
      reportOnlyValue = CrossOriginEmbedderPolicyValue((json.as[JsObject] \ "reportOnlyValue").as[JsValue]),
      reportingEndpoint = (json \ "reportingEndpoint").asOpt[String],
      reportOnlyReportingEndpoint = (json \ "reportOnlyReportingEndpoint").asOpt[String]
    )

    /**
     * The endpoint fields are dropped when None.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CrossOriginEmbedderPolicyStatus]
      JsObject(Seq(
        "value" -> CrossOriginEmbedderPolicyValue.reverse(obj.value),
        "reportOnlyValue" -> CrossOriginEmbedderPolicyValue.reverse(obj.reportOnlyValue),
        "reportingEndpoint" -> obj.reportingEndpoint.map(JsString(_)).getOrElse(JsNull),
        "reportOnlyReportingEndpoint" -> obj.reportOnlyReportingEndpoint.map(JsString(_)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  sealed case class WebSocketWillSendHandshakeRequest(requestId: String, timestamp: Double, wallTime: Double, request: WebSocketRequest)
  object WebSocketWillSendHandshakeRequest {
    /**
     * timestamp and wallTime are decoded through MonotonicTime and TimeSinceEpoch but stored as
     * plain Doubles; request must hold a headers object.
     */
    def apply(json: JsValue): WebSocketWillSendHandshakeRequest = WebSocketWillSendHandshakeRequest(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      wallTime = TimeSinceEpoch((json.as[JsObject] \ "wallTime").as[JsValue]),
      request = WebSocketRequest((json.as[JsObject] \ "request").as[JsValue])
    )

    /**
     * All four fields are always written; request goes through WebSocketRequest.reverse.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketWillSendHandshakeRequest]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "wallTime" -> TimeSinceEpoch.reverse(obj.wallTime),
        "request" -> WebSocketRequest.reverse(obj.request)
      ).filter(_._2 != JsNull))
    }
  }
  sealed case class WebSocketHandshakeResponseReceived(requestId: String, timestamp: Double, response: WebSocketResponse)
  object WebSocketHandshakeResponseReceived {
    /**
     * response must be a full WebSocketResponse with status, statusText and headers.
     */
    def apply(json: JsValue): WebSocketHandshakeResponseReceived = WebSocketHandshakeResponseReceived(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      response = WebSocketResponse((json.as[JsObject] \ "response").as[JsValue])
    )

    /**
     * All three fields are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketHandshakeResponseReceived]
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "response" -> WebSocketResponse.reverse(obj.response)
      ).filter(_._2 != JsNull))
    }
  }
}
