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

/**
 * Case-class equality and hashCode use only the first parameter list, which is empty, so any two
 * Network instances compare equal even when they wrap different commanders.
 */
case class Network()(implicit bc: Commander) extends EventEmitter {

  import Network._

  /**
   * The second constructor list does not become a field, so this member is what makes the
   * commander reachable, as an implicit, through a Network instance.
   */
  implicit val __commander: Commander = bc

  def canClearBrowserCache(): Future[NetworkCanClearBrowserCacheResponse] = bc.issueCommand("Network.canClearBrowserCache")
  def canClearBrowserCookies(): Future[NetworkCanClearBrowserCookiesResponse] = bc.issueCommand("Network.canClearBrowserCookies")
  def canEmulateNetworkConditions(): Future[NetworkCanEmulateNetworkConditionsResponse] = bc.issueCommand("Network.canEmulateNetworkConditions")
  /**
   * The result type carries no value, so callers can only react to completion or failure.
   */
  def clearBrowserCache(): Future[Nothing] = bc.issueCommand("Network.clearBrowserCache")
  def clearBrowserCookies(): Future[Nothing] = bc.issueCommand("Network.clearBrowserCookies")
  /**
   * Only interceptionId is required. Every other argument is put into the map as an Option,
   * including None.
   */
  def continueInterceptedRequest(interceptionId: String, errorReason: Option[String] = None, rawResponse: Option[String] = None, url: Option[String] = None, method: Option[String] = None, postData: Option[String] = None, headers: Option[Headers] = None, authChallengeResponse: Option[AuthChallengeResponse] = None): Future[Nothing] = bc.issueCommand("Network.continueInterceptedRequest", Map("interceptionId" -> interceptionId, "errorReason" -> errorReason, "rawResponse" -> rawResponse, "url" -> url, "method" -> method, "postData" -> postData, "headers" -> headers, "authChallengeResponse" -> authChallengeResponse))
  def deleteCookies(name: String, url: Option[String] = None, domain: Option[String] = None, path: Option[String] = None): Future[Nothing] = bc.issueCommand("Network.deleteCookies", Map("name" -> name, "url" -> url, "domain" -> domain, "path" -> path))
  def disable(): Future[Nothing] = bc.issueCommand("Network.disable")
  def emulateNetworkConditions(offline: Boolean, latency: Double, downloadThroughput: Double, uploadThroughput: Double, connectionType: Option[String] = None): Future[Nothing] = bc.issueCommand("Network.emulateNetworkConditions", Map("offline" -> offline, "latency" -> latency, "downloadThroughput" -> downloadThroughput, "uploadThroughput" -> uploadThroughput, "connectionType" -> connectionType))
  /**
   * The three size limits are Ints, so values above Int.MaxValue cannot be expressed.
   */
  def enable(maxTotalBufferSize: Option[Int] = None, maxResourceBufferSize: Option[Int] = None, maxPostDataSize: Option[Int] = None): Future[Nothing] = bc.issueCommand("Network.enable", Map("maxTotalBufferSize" -> maxTotalBufferSize, "maxResourceBufferSize" -> maxResourceBufferSize, "maxPostDataSize" -> maxPostDataSize))
  def getAllCookies(): Future[NetworkGetAllCookiesResponse] = bc.issueCommand("Network.getAllCookies")
  def getCertificate(origin: String): Future[NetworkGetCertificateResponse] = bc.issueCommand("Network.getCertificate", Map("origin" -> origin))
  def getCookies(urls: Option[Seq[String]] = None): Future[NetworkGetCookiesResponse] = bc.issueCommand("Network.getCookies", Map("urls" -> urls))
  def getResponseBody(requestId: String): Future[NetworkGetResponseBodyResponse] = bc.issueCommand("Network.getResponseBody", Map("requestId" -> requestId))
  def getRequestPostData(requestId: String): Future[NetworkGetRequestPostDataResponse] = bc.issueCommand("Network.getRequestPostData", Map("requestId" -> requestId))
  def getResponseBodyForInterception(interceptionId: String): Future[NetworkGetResponseBodyForInterceptionResponse] = bc.issueCommand("Network.getResponseBodyForInterception", Map("interceptionId" -> interceptionId))
  def takeResponseBodyForInterceptionAsStream(interceptionId: String): Future[NetworkTakeResponseBodyForInterceptionAsStreamResponse] = bc.issueCommand("Network.takeResponseBodyForInterceptionAsStream", Map("interceptionId" -> interceptionId))
  def replayXHR(requestId: String): Future[Nothing] = bc.issueCommand("Network.replayXHR", Map("requestId" -> requestId))
  def searchInResponseBody(requestId: String, query: String, caseSensitive: Option[Boolean] = None, isRegex: Option[Boolean] = None): Future[NetworkSearchInResponseBodyResponse] = bc.issueCommand("Network.searchInResponseBody", Map("requestId" -> requestId, "query" -> query, "caseSensitive" -> caseSensitive, "isRegex" -> isRegex))
  def setBlockedURLs(urls: Seq[String]): Future[Nothing] = bc.issueCommand("Network.setBlockedURLs", Map("urls" -> urls))
  def setBypassServiceWorker(bypass: Boolean): Future[Nothing] = bc.issueCommand("Network.setBypassServiceWorker", Map("bypass" -> bypass))
  def setCacheDisabled(cacheDisabled: Boolean): Future[Nothing] = bc.issueCommand("Network.setCacheDisabled", Map("cacheDisabled" -> cacheDisabled))
  /**
   * A sameSite or priority given here is a plain string and reaches the command unchecked.
   */
  def setCookie(name: String, value: String, url: Option[String] = None, domain: Option[String] = None, path: Option[String] = None, secure: Option[Boolean] = None, httpOnly: Option[Boolean] = None, sameSite: Option[CookieSameSite] = None, expires: Option[Double] = None, priority: Option[CookiePriority] = None): Future[NetworkSetCookieResponse] = bc.issueCommand("Network.setCookie", Map("name" -> name, "value" -> value, "url" -> url, "domain" -> domain, "path" -> path, "secure" -> secure, "httpOnly" -> httpOnly, "sameSite" -> sameSite, "expires" -> expires, "priority" -> priority))
  def setCookies(cookies: Seq[CookieParam]): Future[Nothing] = bc.issueCommand("Network.setCookies", Map("cookies" -> cookies))
  def setDataSizeLimitsForTest(maxTotalSize: Int, maxResourceSize: Int): Future[Nothing] = bc.issueCommand("Network.setDataSizeLimitsForTest", Map("maxTotalSize" -> maxTotalSize, "maxResourceSize" -> maxResourceSize))
  def setExtraHTTPHeaders(headers: Headers): Future[Nothing] = bc.issueCommand("Network.setExtraHTTPHeaders", Map("headers" -> headers))
  def setAttachDebugHeader(enabled: Boolean): Future[Nothing] = bc.issueCommand("Network.setAttachDebugHeader", Map("enabled" -> enabled))
  def setRequestInterception(patterns: Seq[RequestPattern]): Future[Nothing] = bc.issueCommand("Network.setRequestInterception", Map("patterns" -> patterns))
  def setUserAgentOverride(userAgent: String, acceptLanguage: Option[String] = None, platform: Option[String] = None, userAgentMetadata: Option[Emulation.UserAgentMetadata] = None): Future[Nothing] = bc.issueCommand("Network.setUserAgentOverride", Map("userAgent" -> userAgent, "acceptLanguage" -> acceptLanguage, "platform" -> platform, "userAgentMetadata" -> userAgentMetadata))
  def getSecurityIsolationStatus(frameId: Option[String] = None): Future[NetworkGetSecurityIsolationStatusResponse] = bc.issueCommand("Network.getSecurityIsolationStatus", Map("frameId" -> frameId))
  def loadNetworkResource(frameId: String, url: String, options: LoadNetworkResourceOptions): Future[NetworkLoadNetworkResourceResponse] = bc.issueCommand("Network.loadNetworkResource", Map("frameId" -> frameId, "url" -> url, "options" -> options))
}

object Network {

  /**
   * This is a plain alias, so any String is accepted and no allowed-value check happens on either
   * read or write.
   */
  type CookieSameSite = String
  object CookieSameSite {
    /**
     * This throws JsResultException when the value is not a JSON string.
     */
    def apply(json: JsValue): CookieSameSite = json.as[String]
    def reverse(_arg: Any): JsValue = {
      // This takes Any so it can be called without knowing the static type. A non-String argument
      // throws ClassCastException here.
      val arg = _arg.asInstanceOf[CookieSameSite]
      JsString(arg)
    }
  }

  /**
   * This is an alias for String as well, with no restriction on values.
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
   * Enumeration ids are assigned in declaration order starting at 0. Inserting or reordering
   * entries shifts the ids of everything after them.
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
   * sameSite has a default but comes before the required priority, so the default only applies
   * when later arguments are passed by name.
   */
  case class Cookie(name: String, value: String, domain: String, path: String, expires: Double, size: Int, httpOnly: Boolean, secure: Boolean, session: Boolean, sameSite: Option[CookieSameSite] = None, priority: CookiePriority)

  object Cookie {
    /**
     * Each required field throws JsResultException when it is missing or has the wrong type, and
     * json.as[JsObject] throws on a non-object. An explicit "sameSite": null gives Some(JsNull),
     * which then fails in CookieSameSite.apply rather than becoming None.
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
     * A missing sameSite is written as JsNull and then dropped by the filter below. For example, a
     * cookie with sameSite = None serializes without a "sameSite" key, and apply reads that back
     * as None, so the round trip is stable.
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
   * Ids follow declaration order here as well. Add new events at the end if ids are stored or
   * compared anywhere.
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
   * Headers is the raw JSON object, so header values keep whatever JSON types the payload used.
   */
  type Headers = JsObject
  object Headers {
    /**
     * This throws JsResultException when the value is not a JSON object.
     */
    def apply(json: JsValue): Headers = json.as[JsObject]
    def reverse(_arg: Any): JsValue = {
      // An argument that is not a JsObject throws ClassCastException. Otherwise it is returned
      // unchanged, with no copy.
      val arg = _arg.asInstanceOf[Headers]
      arg
    }
  }
}
