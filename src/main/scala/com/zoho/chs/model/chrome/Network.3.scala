package com.zoho.chs.model.chrome

import play.api.libs.json._

/**
 * Each type here has an apply(JsValue) decoder and a reverse(Any) encoder. reverse casts its
 * argument and throws ClassCastException when given a value of the wrong type.
 */
object Network {

    /**
     * Headers is the JsObject itself, so header names and values keep whatever JSON shape arrived,
     * and reverse hands the same object back unchanged.
     */
    type Headers = JsObject
    object Headers {
        /**
         * Throws JsResultException when the value is not a JSON object, such as an array or a
         * string.
         */
        def apply(json: JsValue): Headers = json.as[JsObject]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[Headers]; arg }
    }

    /**
     * UTC time in seconds, counted from January 1, 1970.
     */
    type TimeSinceEpoch = Double
    object TimeSinceEpoch {
        /**
         * Seconds are kept as Double so fractions survive; for example, 1.5 means one and a half
         * seconds after the epoch.
         */
        def apply(json: JsValue): TimeSinceEpoch = json.as[Double]
    	/**
    	 * JsNumber holds a BigDecimal, so a NaN or infinite Double throws NumberFormatException
    	 * here.
    	 */
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[TimeSinceEpoch]; JsNumber(arg) }
    }

    /**
     * Network level fetch priority.
     */
    type ResourcePriority = String
    object ResourcePriority {
        /**
         * These String aliases do no checking of their own: any JSON string decodes, and a
         * non-string throws JsResultException.
         */
        def apply(json: JsValue): ResourcePriority = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[ResourcePriority]; JsString(arg) }
    }

    /**
     * Service worker response source.
     */
    type ServiceWorkerResponseSource = String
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
     * The JSON decode and encode pair for Request.
     */
    object Request {
        /**
         * Required fields use as, which throws JsResultException when the field is missing or of
         * the wrong type. Scalar optional fields use asOpt, which gives None in both cases. Nested
         * optional fields read asOpt[JsValue] first, so only the presence of the key matters, and
         * a malformed value is passed on to its own decoder. postDataEntries differs from the
         * rest: an absent key still decodes to Some of an empty Seq, so it is never None after
         * this apply.
         */
        def apply(json: JsValue): Request = Request(url = (json \ "url").as[String], urlFragment = (json \ "urlFragment").asOpt[String], method = (json \ "method").as[String], headers = Headers((json.as[JsObject] \ "headers").as[JsValue]), postData = (json \ "postData").asOpt[String], hasPostData = (json \ "hasPostData").asOpt[Boolean], postDataEntries = Some((json \ "postDataEntries").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map((json) => PostDataEntry(json))), mixedContentType = (json.as[JsObject] \ "mixedContentType").asOpt[JsValue].map((json) => Security.MixedContentType(json)), initialPriority = ResourcePriority((json.as[JsObject] \ "initialPriority").as[JsValue]), referrerPolicy = (json \ "referrerPolicy").as[String], isLinkPreload = (json \ "isLinkPreload").asOpt[Boolean])
        /**
         * Every None becomes JsNull and is then filtered out, so an absent option is written as an
         * omitted key rather than a null. Because apply turns a missing postDataEntries into
         * Some(Seq()), decoding and then reversing writes "postDataEntries": [] where the input
         * had no key.
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Request]; JsObject(Seq[(String, JsValue)]("url" -> JsString(obj.url), "urlFragment" -> obj.urlFragment.map((urlFragmentJson) => JsString(urlFragmentJson)).getOrElse(JsNull), "method" -> JsString(obj.method), "headers" -> Headers.reverse(obj.headers), "postData" -> obj.postData.map((postDataJson) => JsString(postDataJson)).getOrElse(JsNull), "hasPostData" -> obj.hasPostData.map((hasPostDataJson) => JsBoolean(hasPostDataJson)).getOrElse(JsNull), "postDataEntries" -> (if (obj.postDataEntries.isDefined) JsArray(obj.postDataEntries.get.map((j) =>  PostDataEntry.reverse(j))) else JsNull), "mixedContentType" -> (if (obj.mixedContentType.isDefined) Security.MixedContentType.reverse(obj.mixedContentType.get) else JsNull), "initialPriority" -> ResourcePriority.reverse(obj.initialPriority), "referrerPolicy" -> JsString(obj.referrerPolicy), "isLinkPreload" -> obj.isLinkPreload.map((isLinkPreloadJson) => JsBoolean(isLinkPreloadJson)).getOrElse(JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }

    /**
     * Unique loader identifier.
     */
    type LoaderId = String
    object LoaderId {
        def apply(json: JsValue): LoaderId = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[LoaderId]; JsString(arg) }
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
     * The JSON decode and encode pair for Response, with the same error rules as Request.
     */
    object Response {
        /**
         * json.as[JsObject] throws if the payload is not a JSON object. status must be an integral
         * number to pass as[Int], while connectionId and encodedDataLength accept any number as
         * Double. A non-integral remotePort makes asOpt give None instead of failing.
         * requestHeaders, timing, responseTime and securityDetails go through asOpt[JsValue], so a
         * present but malformed value fails in its own decoder rather than becoming None.
         */
        def apply(json: JsValue): Response = Response(url = (json \ "url").as[String], status = (json \ "status").as[Int], statusText = (json \ "statusText").as[String], headers = Headers((json.as[JsObject] \ "headers").as[JsValue]), headersText = (json \ "headersText").asOpt[String], mimeType = (json \ "mimeType").as[String], requestHeaders = (json.as[JsObject] \ "requestHeaders").asOpt[JsValue].map((json) => Headers(json)), requestHeadersText = (json \ "requestHeadersText").asOpt[String], connectionReused = (json \ "connectionReused").as[Boolean], connectionId = (json \ "connectionId").as[Double], remoteIPAddress = (json \ "remoteIPAddress").asOpt[String], remotePort = (json \ "remotePort").asOpt[Int], fromDiskCache = (json \ "fromDiskCache").asOpt[Boolean], fromServiceWorker = (json \ "fromServiceWorker").asOpt[Boolean], fromPrefetchCache = (json \ "fromPrefetchCache").asOpt[Boolean], encodedDataLength = (json \ "encodedDataLength").as[Double], timing = (json.as[JsObject] \ "timing").asOpt[JsValue].map((json) => ResourceTiming(json)), serviceWorkerResponseSource = (json.as[JsObject] \ "serviceWorkerResponseSource").asOpt[JsValue].map((json) => ServiceWorkerResponseSource(json)), responseTime = (json.as[JsObject] \ "responseTime").asOpt[JsValue].map((json) => TimeSinceEpoch(json)), cacheStorageCacheName = (json \ "cacheStorageCacheName").asOpt[String], protocol = (json \ "protocol").asOpt[String], securityState = Security.SecurityState((json.as[JsObject] \ "securityState").as[JsValue]), securityDetails = (json.as[JsObject] \ "securityDetails").asOpt[JsValue].map((json) => SecurityDetails(json)))
        /**
         * Options that are None leave their key out of the object, while required fields are
         * always written. responseTime passes through TimeSinceEpoch.reverse, so a NaN there
         * throws.
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Response]; JsObject(Seq[(String, JsValue)]("url" -> JsString(obj.url), "status" -> JsNumber(obj.status), "statusText" -> JsString(obj.statusText), "headers" -> Headers.reverse(obj.headers), "headersText" -> obj.headersText.map((headersTextJson) => JsString(headersTextJson)).getOrElse(JsNull), "mimeType" -> JsString(obj.mimeType), "requestHeaders" -> (if (obj.requestHeaders.isDefined) Headers.reverse(obj.requestHeaders.get) else JsNull), "requestHeadersText" -> obj.requestHeadersText.map((requestHeadersTextJson) => JsString(requestHeadersTextJson)).getOrElse(JsNull), "connectionReused" -> JsBoolean(obj.connectionReused), "connectionId" -> JsNumber(obj.connectionId), "remoteIPAddress" -> obj.remoteIPAddress.map((remoteIPAddressJson) => JsString(remoteIPAddressJson)).getOrElse(JsNull), "remotePort" -> obj.remotePort.map((remotePortJson) => JsNumber(remotePortJson)).getOrElse(JsNull), "fromDiskCache" -> obj.fromDiskCache.map((fromDiskCacheJson) => JsBoolean(fromDiskCacheJson)).getOrElse(JsNull), "fromServiceWorker" -> obj.fromServiceWorker.map((fromServiceWorkerJson) => JsBoolean(fromServiceWorkerJson)).getOrElse(JsNull), "fromPrefetchCache" -> obj.fromPrefetchCache.map((fromPrefetchCacheJson) => JsBoolean(fromPrefetchCacheJson)).getOrElse(JsNull), "encodedDataLength" -> JsNumber(obj.encodedDataLength), "timing" -> (if (obj.timing.isDefined) ResourceTiming.reverse(obj.timing.get) else JsNull), "serviceWorkerResponseSource" -> (if (obj.serviceWorkerResponseSource.isDefined) ServiceWorkerResponseSource.reverse(obj.serviceWorkerResponseSource.get) else JsNull), "responseTime" -> (if (obj.responseTime.isDefined) TimeSinceEpoch.reverse(obj.responseTime.get) else JsNull), "cacheStorageCacheName" -> obj.cacheStorageCacheName.map((cacheStorageCacheNameJson) => JsString(cacheStorageCacheNameJson)).getOrElse(JsNull), "protocol" -> obj.protocol.map((protocolJson) => JsString(protocolJson)).getOrElse(JsNull), "securityState" -> Security.SecurityState.reverse(obj.securityState), "securityDetails" -> (if (obj.securityDetails.isDefined) SecurityDetails.reverse(obj.securityDetails.get) else JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }

    /**
     * Unique request identifier.
     */
    type RequestId = String
    object RequestId {
        def apply(json: JsValue): RequestId = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[RequestId]; JsString(arg) }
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
     * The JSON decode and encode pair for Initiator.
     */
    object Initiator {
        /**
         * The JSON key is "type", held in cType because type is a reserved word in Scala. A
         * present stack is handed to Runtime.StackTrace whatever its shape, so it is not turned
         * into None.
         */
        def apply(json: JsValue): Initiator = Initiator(cType = (json \ "type").as[String], stack = (json.as[JsObject] \ "stack").asOpt[JsValue].map((json) => Runtime.StackTrace(json)), url = (json \ "url").asOpt[String], lineNumber = (json \ "lineNumber").asOpt[Double])
        /**
         * cType is written back under "type", and options that are None are dropped from the
         * object.
         */
        def reverse(_obj: Any): JsValue = { val obj = _obj.asInstanceOf[Initiator]; JsObject(Seq[(String, JsValue)]("type" -> JsString(obj.cType), "stack" -> (if (obj.stack.isDefined) Runtime.StackTrace.reverse(obj.stack.get) else JsNull), "url" -> obj.url.map((urlJson) => JsString(urlJson)).getOrElse(JsNull), "lineNumber" -> obj.lineNumber.map((lineNumberJson) => JsNumber(lineNumberJson)).getOrElse(JsNull)).filter((tuple) => tuple._2 != JsNull)) }
    }

    /**
     * Network level fetch failure reason
     */
    type ErrorReason = String
    object ErrorReason {
        def apply(json: JsValue): ErrorReason = json.as[String]
    	def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[ErrorReason]; JsString(arg) }
    }
}
