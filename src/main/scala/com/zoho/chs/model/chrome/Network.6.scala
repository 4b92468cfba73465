package com.zoho.chs.model.chrome

import play.api.libs.json._

//@formatter:off
object Network {

  type Headers = JsObject
  object Headers {
    /**
     * Only checks that the value is a JSON object. Header values are not checked, so non-string
     * values pass through.
     */
    def apply(json: JsValue): Headers = {
      json.as[JsObject]
    }
    /**
     * Returns the stored object itself, with no per-header conversion. A non-object argument
     * throws ClassCastException.
     */
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[Headers]
    }
  }
  type LoaderId = String
  object LoaderId {
    def apply(json: JsValue): LoaderId = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      // The single catch-all case always matches. The only check is the cast, and a null argument
      // becomes JsString(null).
      arg.asInstanceOf[LoaderId] match {
        case x => JsString(x)
      }
    }
  }
  type RequestId = String
  object RequestId {
    def apply(json: JsValue): RequestId = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[RequestId] match {
        case x => JsString(x)
      }
    }
  }
  type ErrorReason = String
  object ErrorReason {
    def apply(json: JsValue): ErrorReason = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[ErrorReason] match {
        case x => JsString(x)
      }
    }
  }
  type ResourceType = String
  object ResourceType {
    def apply(json: JsValue): ResourceType = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[ResourceType] match {
        case x => JsString(x)
      }
    }
  }
  type MonotonicTime = Double
  object MonotonicTime {
    def apply(json: JsValue): MonotonicTime = {
      json.as[Double]
    }
    /**
     * asInstanceOf[Double] on a null argument gives 0.0 rather than failing. JsNumber goes through
     * BigDecimal, which throws on NaN or infinite values.
     */
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[MonotonicTime] match {
        case x => JsNumber(x)
      }
    }
  }
  type InterceptionId = String
  object InterceptionId {
    def apply(json: JsValue): InterceptionId = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[InterceptionId] match {
        case x => JsString(x)
      }
    }
  }
  type TimeSinceEpoch = Double
  object TimeSinceEpoch {
    def apply(json: JsValue): TimeSinceEpoch = {
      json.as[Double]
    }
    /**
     * Same conversion as MonotonicTime: null becomes 0.0, and NaN or infinity throws when building
     * the JsNumber.
     */
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[TimeSinceEpoch] match {
        case x => JsNumber(x)
      }
    }
  }
  case class WebSocketCreated(requestId: RequestId, url: String, initiator: Option[Initiator] = None)
  object WebSocketCreated {
    def apply(json: JsValue): WebSocketCreated = {
      // Required fields use as and throw JsResultException when missing or mistyped. Optional
      // fields use asOpt, so a present but mistyped value is read as None instead of failing.
      new WebSocketCreated(
        RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
        (json \ "url").as[String],
        (json.as[JsObject] \ "initiator").asOpt[JsValue].map(Initiator(_))
      )
    }
    /**
     * Every None becomes JsNull and is then filtered out, so optional keys are omitted rather than
     * written as null. Any nested reverse that itself returned JsNull would also drop its key.
     */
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
    def apply(json: JsValue): WebSocketResponse = {
      // status must be a JSON integer within Int range, otherwise as[Int] throws.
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
     * Headers are nested objects written as they are. Optional text fields are omitted when None.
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
  type InterceptionStage = String
  object InterceptionStage {
    def apply(json: JsValue): InterceptionStage = {
      json.as[String]
    }
    def reverse(arg: Any): JsValue = {
      arg.asInstanceOf[InterceptionStage] match {
        case x => JsString(x)
      }
    }
  }
  /**
   * cType holds the JSON key "type". Both apply and reverse map between the two names, so renaming
   * one side alone breaks the round trip.
   */
  case class RequestWillBeSent(requestId: RequestId, loaderId: LoaderId, documentURL: String, request: Request, timestamp: MonotonicTime, wallTime: TimeSinceEpoch, initiator: Initiator, redirectResponse: Option[Response] = None, cType: Option[ResourceType] = None, frameId: Option[String] = None, hasUserGesture: Option[Boolean] = None)
  object RequestWillBeSent {
    def apply(json: JsValue): RequestWillBeSent = {
      // The frameId key is read with Page.FrameId but stored as a plain String.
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
     * A missing or non-array "errors" field still yields Some(empty list), never None, so reverse
     * on the result writes "errors": [] even when the input had no such key. Elements that are not
     * objects make the whole field read as empty.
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
     * errors is written as an array whenever it is Some, including Some(empty list).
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
   * frameId is required here and optional in RequestWillBeSent.
   */
  case class RequestIntercepted(interceptionId: InterceptionId, request: Request, frameId: String, resourceType: ResourceType, isNavigationRequest: Boolean, isDownload: Option[Boolean] = None, redirectUrl: Option[String] = None, authChallenge: Option[AuthChallenge] = None, responseErrorReason: Option[ErrorReason] = None, responseStatusCode: Option[Int] = None, responseHeaders: Option[Headers] = None, requestId: Option[RequestId] = None)
  object RequestIntercepted {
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
     * Required fields are always written. Optional ones appear only when defined, so
     * reverse(apply(x)) drops any null-valued optional keys in x.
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
}
//@formatter:on
