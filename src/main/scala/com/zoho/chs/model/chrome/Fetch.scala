package com.zoho.chs.model.chrome
import com.zoho.chs.core._
import play.api.libs.json.{JsBoolean => JsBool, _}

case class Fetch()(implicit private[this] val bc: Commander) extends EventEmitter {
    /**
     * bc is private[this], so this val is the only way other code can reach the commander this
     * instance was built with.
     */
    val __commander = bc
    def disable() = bc.issueCommand("Fetch.disable")
    /**
     * Both parameters default to None and are passed to issueCommand as Option values in the map.
     */
    def enable(patterns: Option[Seq[Fetch.RequestPattern]] = None, handleAuthRequests: Option[Boolean] = None) = bc.issueCommand("Fetch.enable", Map("patterns" -> patterns, "handleAuthRequests" -> handleAuthRequests))
    
    /**
      * Causes the request to fail with specified reason.
      * @param requestId An id the client received in requestPaused event.
      * @param errorReason Causes the request to fail with the given reason.
      */
    def failRequest(requestId: Fetch.RequestId, errorReason: Network.ErrorReason) = bc.issueCommand("Fetch.failRequest", Map("requestId" -> requestId, "errorReason" -> errorReason))
    
    /**
      * Provides response to the request.
      * @param requestId An id the client received in requestPaused event.
      * @param responseCode An HTTP response code.
      * @param responseHeaders Response headers.
      * @param binaryResponseHeaders Alternative way of specifying response headers as a \0-separated
series of name: value pairs. Prefer the above method unless you
need to represent some non-UTF8 values that can't be transmitted
over the protocol as text. (Encoded as a base64 string when passed over JSON)
      * @param body A response body. (Encoded as a base64 string when passed over JSON)
      * @param responsePhrase A textual representation of responseCode.
If absent, a standard phrase matching responseCode is used.
      */
    def fulfillRequest(requestId: Fetch.RequestId, responseCode: Int, responseHeaders: Option[Seq[Fetch.HeaderEntry]] = None, binaryResponseHeaders: Option[String] = None, body: Option[String] = None, responsePhrase: Option[String] = None) = bc.issueCommand("Fetch.fulfillRequest", Map("requestId" -> requestId, "responseCode" -> responseCode, "responseHeaders" -> responseHeaders, "binaryResponseHeaders" -> binaryResponseHeaders, "body" -> body, "responsePhrase" -> responsePhrase))
    
    /**
      * Continues the request, optionally modifying some of its parameters.
      * @param requestId An id the client received in requestPaused event.
      * @param url If set, the request url will be modified in a way that's not observable by page.
      * @param method If set, the request method is overridden.
      * @param postData If set, overrides the post data in the request. (Encoded as a base64 string when passed over JSON)
      * @param headers If set, overrides the request headers. Note that the overrides do not
extend to subsequent redirect hops, if a redirect happens. Another override
may be applied to a different request produced by a redirect.
      */
    def continueRequest(requestId: Fetch.RequestId, url: Option[String] = None, method: Option[String] = None, postData: Option[String] = None, headers: Option[Seq[Fetch.HeaderEntry]] = None) = bc.issueCommand("Fetch.continueRequest", Map("requestId" -> requestId, "url" -> url, "method" -> method, "postData" -> postData, "headers" -> headers))
    
    /**
      * Continues a request supplying authChallengeResponse following authRequired event.
      * @param requestId An id the client received in authRequired event.
      * @param authChallengeResponse Response to  with an authChallenge.
      */
    def continueWithAuth(requestId: Fetch.RequestId, authChallengeResponse: Fetch.AuthChallengeResponse) = bc.issueCommand("Fetch.continueWithAuth", Map("requestId" -> requestId, "authChallengeResponse" -> authChallengeResponse))
    
    /**
      * Causes the body of the response to be received from the server and
returned as a single string. May only be issued for a request that
is paused in the Response stage and is mutually exclusive with
takeResponseBodyForInterceptionAsStream. Calling other methods that
affect the request or disabling fetch domain before body is received
results in an undefined behavior.
      * @param requestId Identifier for the intercepted request to get body for.
      */
    def getResponseBody(requestId: Fetch.RequestId) = bc.issueCommand[FetchGetResponseBodyResponse]("Fetch.getResponseBody", Map("requestId" -> requestId))
    
    /**
      * Returns a handle to the stream representing the response body. The request
must be paused in the HeadersReceived stage. Note that after this
command the request can't be continued as is -- client either needs to
cancel it or to provide the response body. The stream only supports
sequential read, IO.read will fail if the position is specified.
This method is mutually exclusive with getResponseBody.
Calling other methods that affect the request or disabling fetch
domain before body is received results in an undefined behavior.
      */
    def takeResponseBodyAsStream(requestId: Fetch.RequestId) = bc.issueCommand[FetchTakeResponseBodyAsStreamResponse]("Fetch.takeResponseBodyAsStream", Map("requestId" -> requestId))
}

/**
 * Decoded from the result of getResponseBody.
 */
case class FetchGetResponseBodyResponse(body: String, base64Encoded: Boolean)  extends CommandResponse

object FetchGetResponseBodyResponse {
    /**
     * Both keys are required, and a missing one throws JsResultException. body is base64 text when
     * base64Encoded is true and plain text otherwise.
     */
    def apply(json: JsValue): FetchGetResponseBodyResponse = new FetchGetResponseBodyResponse((json \ "body").as[String], (json \ "base64Encoded").as[Boolean])
    /**
     * reverse accepts Any and casts, so passing anything other than a FetchGetResponseBodyResponse
     * throws ClassCastException. Both fields are always present in the output because JsString and
     * JsBool are never JsNull.
     */
    def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[FetchGetResponseBodyResponse]; JsObject(Seq("body" -> JsString(obj.body), "base64Encoded" -> JsBool(obj.base64Encoded)).filter(_._2 != JsNull))}
}

/**
 * Decoded from the result of takeResponseBodyAsStream. The handle is built by IO.StreamHandle from
 * the raw "stream" value.
 */
case class FetchTakeResponseBodyAsStreamResponse(stream: IO.StreamHandle)  extends CommandResponse

object FetchTakeResponseBodyAsStreamResponse {
    /**
     * Throws if the response is not a JSON object or has no "stream" key.
     */
    def apply(json: JsValue): FetchTakeResponseBodyAsStreamResponse = new FetchTakeResponseBodyAsStreamResponse(IO.StreamHandle((json.as[JsObject] \ "stream").as[JsValue]))
    def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[FetchTakeResponseBodyAsStreamResponse]; JsObject(Seq("stream" -> IO.StreamHandle.reverse(obj.stream)).filter(_._2 != JsNull))}
}

object Fetch {
    /**
     * RequestId is only an alias for String, so the compiler will not stop a plain string or a
     * RequestStage from being passed where a RequestId is expected.
     */
    type RequestId = String
    object RequestId {
        def apply(json: JsValue): RequestId = json.as[String]
        /**
         * The cast to String fails with ClassCastException for non-string input.
         */
        def reverse(_arg: Any): JsValue = {val arg = _arg.asInstanceOf[RequestId]; JsString(arg)}
    }
    
    type RequestStage = String
    object RequestStage {
        def apply(json: JsValue): RequestStage = json.as[String]
        def reverse(_arg: Any): JsValue = {val arg = _arg.asInstanceOf[RequestStage]; JsString(arg)}
    }
    
    /**
     * All three fields are optional, and None values are omitted when encoded.
     */
    case class RequestPattern(urlPattern: Option[String] = None, resourceType: Option[Network.ResourceType] = None, requestStage: Option[Fetch.RequestStage] = None)
    object RequestPattern {
        /**
         * urlPattern is read without as[JsObject] but the other two fields are read with it. So a
         * non-object input throws on resourceType, while missing keys just give None.
         */
        def apply(json: JsValue): RequestPattern = new RequestPattern((json \ "urlPattern").asOpt[String], (json.as[JsObject] \ "resourceType").asOpt[JsValue].map(json => Network.ResourceType(json)), (json.as[JsObject] \ "requestStage").asOpt[JsValue].map(json => Fetch.RequestStage(json)))
        /**
         * The JsNull filter means RequestPattern() encodes as {}. In that object every field is
         * absent, not null.
         */
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[RequestPattern]; JsObject(Seq("urlPattern" -> obj.urlPattern.map(e => JsString(e)).getOrElse(JsNull), "resourceType" -> obj.resourceType.map(e => Network.ResourceType.reverse(e)).getOrElse(JsNull), "requestStage" -> obj.requestStage.map(e => Fetch.RequestStage.reverse(e)).getOrElse(JsNull)).filter(_._2 != JsNull))}
    }
    
    /**
     * Both name and value are required when decoding.
     */
    case class HeaderEntry(name: String, value: String)
    object HeaderEntry {
        def apply(json: JsValue): HeaderEntry = new HeaderEntry((json \ "name").as[String], (json \ "value").as[String])
        /**
         * The filter never removes anything here, because both values are JsString.
         */
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[HeaderEntry]; JsObject(Seq("name" -> JsString(obj.name), "value" -> JsString(obj.value)).filter(_._2 != JsNull))}
    }
    
    /**
     * source has a default, but origin, scheme and realm do not, so callers must pass those by
     * name or in position after source.
     */
    case class AuthChallenge(source: Option[String] = None, origin: String, scheme: String, realm: String)
    object AuthChallenge {
        /**
         * source is optional, while origin, scheme and realm are required and throw
         * JsResultException when missing.
         */
        def apply(json: JsValue): AuthChallenge = new AuthChallenge((json \ "source").asOpt[String], (json \ "origin").as[String], (json \ "scheme").as[String], (json \ "realm").as[String])
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[AuthChallenge]; JsObject(Seq("source" -> obj.source.map(e => JsString(e)).getOrElse(JsNull), "origin" -> JsString(obj.origin), "scheme" -> JsString(obj.scheme), "realm" -> JsString(obj.realm)).filter(_._2 != JsNull))}
    }
    
    /**
     * username and password are optional here; response is always required.
     */
    case class AuthChallengeResponse(response: String, username: Option[String] = None, password: Option[String] = None)
    object AuthChallengeResponse {
        def apply(json: JsValue): AuthChallengeResponse = new AuthChallengeResponse((json \ "response").as[String], (json \ "username").asOpt[String], (json \ "password").asOpt[String])
        /**
         * username and password are left out of the output when None, so a response with only
         * "response" encodes as a single-key object.
         */
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[AuthChallengeResponse]; JsObject(Seq("response" -> JsString(obj.response), "username" -> obj.username.map(e => JsString(e)).getOrElse(JsNull), "password" -> obj.password.map(e => JsString(e)).getOrElse(JsNull)).filter(_._2 != JsNull))}
    }
    
    
    object TYPES extends Enumeration {
        type TYPES = Value
        /**
         * Enumeration ids follow declaration order starting at 0. Reordering or inserting values
         * changes the id of every later value.
         */
        val REQUEST_ID, REQUEST_STAGE, REQUEST_PATTERN, HEADER_ENTRY, AUTH_CHALLENGE, AUTH_CHALLENGE_RESPONSE = Value
    }
    
    /**
      * Issued when the domain is enabled and the request URL matches the
specified filter. The request is paused until the client responds
with one of continueRequest, failRequest or fulfillRequest.
The stage of the request can be determined by presence of responseErrorReason
and responseStatusCode -- the request is at the response stage if either
of these fields is present and in the request stage otherwise.
      * @param requestId Each request the page makes will have a unique id.
      * @param request The details of the request.
      * @param frameId The id of the frame that initiated the request.
      * @param resourceType How the requested resource will be used.
      * @param responseErrorReason Response error if intercepted at response stage.
      * @param responseStatusCode Response code if intercepted at response stage.
      * @param responseHeaders Response headers if intercepted at the response stage.
      * @param networkId If the intercepted request had a corresponding Network.requestWillBeSent event fired for it, 
then this networkId will be the same as the requestId present in the requestWillBeSent event.
      */
    case class RequestPaused(requestId: Fetch.RequestId, request: Network.Request, frameId: Page.FrameId, resourceType: Network.ResourceType, responseErrorReason: Option[Network.ErrorReason] = None, responseStatusCode: Option[Int] = None, responseHeaders: Option[Seq[Fetch.HeaderEntry]] = None, networkId: Option[Fetch.RequestId] = None)
    object RequestPaused {
        /**
         * A missing responseHeaders array stays None. To tell the request stage from the response
         * stage, check responseErrorReason and responseStatusCode, not responseHeaders. The four
         * required fields throw JsResultException if they are absent or if json is not an object.
         */
        def apply(json: JsValue): RequestPaused = new RequestPaused(Fetch.RequestId((json.as[JsObject] \ "requestId").as[JsValue]), Network.Request((json.as[JsObject] \ "request").as[JsValue]), Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), Network.ResourceType((json.as[JsObject] \ "resourceType").as[JsValue]), (json.as[JsObject] \ "responseErrorReason").asOpt[JsValue].map(json => Network.ErrorReason(json)), (json \ "responseStatusCode").asOpt[Int], (json \ "responseHeaders").asOpt[Seq[JsObject]].map(_.map(e => Fetch.HeaderEntry(e))), (json.as[JsObject] \ "networkId").asOpt[JsValue].map(json => Fetch.RequestId(json)))
        /**
         * Optional fields that are None map to JsNull, and the trailing filter drops those keys,
         * so they are left out rather than sent as null.
         */
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[RequestPaused]; JsObject(Seq("requestId" -> Fetch.RequestId.reverse(obj.requestId), "request" -> Network.Request.reverse(obj.request), "frameId" -> Page.FrameId.reverse(obj.frameId), "resourceType" -> Network.ResourceType.reverse(obj.resourceType), "responseErrorReason" -> obj.responseErrorReason.map(e => Network.ErrorReason.reverse(e)).getOrElse(JsNull), "responseStatusCode" -> obj.responseStatusCode.map(e => JsNumber(e)).getOrElse(JsNull), "responseHeaders" -> obj.responseHeaders.map(e => JsArray(e.map(e => Fetch.HeaderEntry.reverse(e)))).getOrElse(JsNull), "networkId" -> obj.networkId.map(e => Fetch.RequestId.reverse(e)).getOrElse(JsNull)).filter(_._2 != JsNull))}
    }
    
    /**
      * Issued when the domain is enabled with handleAuthRequests set to true.
The request is paused until client responds with continueWithAuth.
      * @param requestId Each request the page makes will have a unique id.
      * @param request The details of the request.
      * @param frameId The id of the frame that initiated the request.
      * @param resourceType How the requested resource will be used.
      * @param authChallenge Details of the Authorization Challenge encountered.
If this is set, client should respond with continueRequest that
contains AuthChallengeResponse.
      */
    case class AuthRequired(requestId: Fetch.RequestId, request: Network.Request, frameId: Page.FrameId, resourceType: Network.ResourceType, authChallenge: Fetch.AuthChallenge)
    object AuthRequired {
        /**
         * Every field is required, so any missing key or a non-object json throws
         * JsResultException.
         */
        def apply(json: JsValue): AuthRequired = new AuthRequired(Fetch.RequestId((json.as[JsObject] \ "requestId").as[JsValue]), Network.Request((json.as[JsObject] \ "request").as[JsValue]), Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), Network.ResourceType((json.as[JsObject] \ "resourceType").as[JsValue]), Fetch.AuthChallenge((json.as[JsObject] \ "authChallenge").as[JsValue]))
        def reverse(_obj: Any): JsValue = {val obj = _obj.asInstanceOf[AuthRequired]; JsObject(Seq("requestId" -> Fetch.RequestId.reverse(obj.requestId), "request" -> Network.Request.reverse(obj.request), "frameId" -> Page.FrameId.reverse(obj.frameId), "resourceType" -> Network.ResourceType.reverse(obj.resourceType), "authChallenge" -> Fetch.AuthChallenge.reverse(obj.authChallenge)).filter(_._2 != JsNull))}
    }
    
    
    object EVENTS extends Enumeration {
        type EVENTS = Value
        /**
         * Same rule applies: REQUEST_PAUSED is id 0 and AUTH_REQUIRED is id 1, by order of
         * declaration.
         */
        val REQUEST_PAUSED, AUTH_REQUIRED = Value
    }
}
