// Nested WebSocket, cached resource, request pattern, security details,
// loading and response event types of the Network domain, with their JSON
// readers and writers.
package com.zoho.chs.model.chrome

import play.api.libs.json._

object Network {

  case class WebSocketFrame(opcode: Double, mask: Boolean, payloadData: String)
  /**
   * response has a default but bodySize after it does not, so relying on that default needs named
   * arguments.
   */
  case class CachedResource(url: String, cType: Network.ResourceType, response: Option[Response] = None, bodySize: Double)
  case class RequestPattern(urlPattern: Option[String] = None, resourceType: Option[Network.ResourceType] = None, interceptionStage: Option[Network.InterceptionStage] = None)
  case class SecurityDetails(protocol: String, keyExchange: String, keyExchangeGroup: Option[String] = None, cipher: String, mac: Option[String] = None, certificateId: Security.CertificateId, subjectName: String, sanList: Seq[String], issuer: String, validFrom: Network.TimeSinceEpoch, validTo: Network.TimeSinceEpoch, signedCertificateTimestampList: Seq[SignedCertificateTimestamp], certificateTransparencyCompliance: Network.CertificateTransparencyCompliance)

  case class LoadingFinished(requestId: Network.RequestId, timestamp: Network.MonotonicTime, encodedDataLength: Double, shouldReportCorbBlocking: Option[Boolean] = None)
  case class WebSocketClosed(requestId: Network.RequestId, timestamp: Network.MonotonicTime)

  type ResourcePriority = String
  case class WebSocketRequest(headers: Network.Headers)

  type Headers = play.api.libs.json.JsObject

  object Headers {
    /**
     * Throws JsResultException when the value is not a JSON object, for example an array of header
     * pairs.
     */
    def apply(json: JsValue): Headers = json.as[JsObject]

    /**
     * The cast throws ClassCastException unless the argument is a JsObject. The object itself is
     * returned unchanged.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[Headers]
      arg
    }
  }

  /**
   * Each alias companion pairs apply (JSON to value) with reverse (value back to JSON). Because
   * reverse takes Any, the compiler does not check its argument, and a value of another runtime
   * type fails at the cast.
   */
  type LoaderId = String

  object LoaderId {
    def apply(json: JsValue): LoaderId = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[LoaderId]
      JsString(arg)
    }
  }

  type RequestId = String

  object RequestId {
    def apply(json: JsValue): RequestId = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[RequestId]
      JsString(arg)
    }
  }

  type ResourceType = String

  object ResourceType {
    def apply(json: JsValue): ResourceType = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ResourceType]
      JsString(arg)
    }
  }

  /**
   * MonotonicTime and TimeSinceEpoch are both aliases of Double, so the compiler does not keep
   * them apart. Passing one where the other is expected compiles without warning.
   */
  type MonotonicTime = Double

  object MonotonicTime {
    def apply(json: JsValue): MonotonicTime = json.as[Double]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[MonotonicTime]
      JsNumber(arg)
    }
  }

  type TimeSinceEpoch = Double

  object TimeSinceEpoch {
    def apply(json: JsValue): TimeSinceEpoch = json.as[Double]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[TimeSinceEpoch]
      JsNumber(arg)
    }
  }

  type InterceptionStage = String

  object InterceptionStage {
    def apply(json: JsValue): InterceptionStage = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[InterceptionStage]
      JsString(arg)
    }
  }

  type CertificateTransparencyCompliance = String

  object CertificateTransparencyCompliance {
    def apply(json: JsValue): CertificateTransparencyCompliance = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CertificateTransparencyCompliance]
      JsString(arg)
    }
  }


  case class ResponseReceived(
    requestId: Network.RequestId,
    loaderId: Network.LoaderId,
    timestamp: Network.MonotonicTime,
    cType: Network.ResourceType,
    response: Response,
    frameId: Option[String] = None
  )
  object WebSocketFrame{
    def apply(json: JsValue): WebSocketFrame = WebSocketFrame(
      opcode = (json \ "opcode").as[Double],
      mask = (json \ "mask").as[Boolean],
      payloadData = (json \ "payloadData").as[String]
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebSocketFrame]
      // Every field here is required, so the JsNull filter removes nothing.
      JsObject(Seq(
        "opcode" -> JsNumber(obj.opcode),
        "mask" -> JsBoolean(obj.mask),
        "payloadData" -> JsString(obj.payloadData)
      ).filter(_._2 != JsNull))
    }
  }

  object CachedResource{
    /**
     * The wire key is "type" but the field is cType, and ResponseReceived uses the same mapping.
     * json.as[JsObject] throws if the input is not an object.
     */
    def apply(json: JsValue): CachedResource = CachedResource(
      url = (json \ "url").as[String],
      cType = Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      response = (json.as[JsObject] \ "response").asOpt[JsValue].map(Response(_)),
      bodySize = (json \ "bodySize").as[Double]
    )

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
     * The optional fields here fail in two different ways. urlPattern uses asOpt[String], so a
     * present value of the wrong JSON type quietly becomes None. resourceType and
     * interceptionStage use asOpt[JsValue], which accepts any value, and then the converter's
     * as[String] throws JsResultException if that value is not a string.
     */
    def apply(json: JsValue): RequestPattern = RequestPattern(
      urlPattern = (json \ "urlPattern").asOpt[String],
      resourceType = (json.as[JsObject] \ "resourceType").asOpt[JsValue].map(Network.ResourceType(_)),
      interceptionStage = (json.as[JsObject] \ "interceptionStage").asOpt[JsValue].map(Network.InterceptionStage(_))
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RequestPattern]
      // Each absent option is mapped to JsNull and then dropped by the filter, so the key is left
      // out rather than written as null. An empty RequestPattern is written as {}.
      JsObject(Seq(
        "urlPattern" -> obj.urlPattern.map(JsString(_)).getOrElse(JsNull),
        "resourceType" -> (if(obj.resourceType.isDefined) Network.ResourceType.reverse(obj.resourceType.get) else JsNull),
        "interceptionStage" -> (if(obj.interceptionStage.isDefined) Network.InterceptionStage.reverse(obj.interceptionStage.get) else JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  object SecurityDetails{
    /**
     * A missing or mistyped required field throws JsResultException. Only keyExchangeGroup and mac
     * may be absent, and reverse omits them when they are None.
     */
    def apply(json: JsValue): SecurityDetails = SecurityDetails(
      protocol = (json \ "protocol").as[String],
      keyExchange = (json \ "keyExchange").as[String],
      keyExchangeGroup = (json \ "keyExchangeGroup").asOpt[String],
      cipher = (json \ "cipher").as[String],
      mac = (json \ "mac").asOpt[String],
      certificateId = Security.CertificateId((json.as[JsObject] \ "certificateId").as[JsValue]),
      subjectName = (json \ "subjectName").as[String],
      sanList = (json \ "sanList").as[Seq[JsObject]].map(_.as[String]),
      issuer = (json \ "issuer").as[String],
      validFrom = Network.TimeSinceEpoch((json.as[JsObject] \ "validFrom").as[JsValue]),
      validTo = Network.TimeSinceEpoch((json.as[JsObject] \ "validTo").as[JsValue]),
      signedCertificateTimestampList = (json \ "signedCertificateTimestampList").as[Seq[JsObject]].map(SignedCertificateTimestamp(_)),
      certificateTransparencyCompliance = Network.CertificateTransparencyCompliance((json.as[JsObject] \ "certificateTransparencyCompliance").as[JsValue])
    )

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
    def apply(json: JsValue): LoadingFinished = LoadingFinished(
      requestId = Network.RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      encodedDataLength = (json \ "encodedDataLength").as[Double],
      shouldReportCorbBlocking = (json \ "shouldReportCorbBlocking").asOpt[Boolean]
    )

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

  object ResourcePriority{
    /**
     * ResourcePriority is an alias of String, so this reads a plain JSON string.
     */
    def apply(json: JsValue): ResourcePriority = json.as[ResourcePriority]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ResourcePriority]
      JsString(arg)
    }
  }

  object WebSocketRequest{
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
     * Only frameId may be absent. A missing requestId, loaderId, timestamp, type or response
     * throws.
     */
    def apply(json: JsValue): ResponseReceived = ResponseReceived(
      requestId = Network.RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      loaderId = Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]),
      timestamp = Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      cType = Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      response = Response((json.as[JsObject] \ "response").as[JsValue]),
      frameId = (json.as[JsObject] \ "frameId").asOpt[JsValue].map(Page.FrameId(_))
    )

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

}
