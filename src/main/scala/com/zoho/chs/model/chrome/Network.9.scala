package com.zoho.chs.model.chrome

import play.api.libs.json._

object Network {

  object Headers {
    def apply(json: JsValue): JsObject = json.as[JsObject]

    def reverse(_arg: Any): JsValue = {
      // The cast throws ClassCastException unless a JsObject is passed. The object is returned
      // unchanged, so headers are written back exactly as they were read.
      val arg = _arg.asInstanceOf[JsObject]
      arg
    }
  }

  /** Unique network request identifier. */
  object RequestId {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  object MonotonicTime {
    def apply(json: JsValue): Double = json.as[Double]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[Double]
      // The BigDecimal is built from the double's decimal string form, so 0.1 is written as 0.1
      // rather than its binary expansion. NaN or an infinite value throws NumberFormatException
      // here.
      JsNumber(BigDecimal(arg))
    }
  }

  object TimeSinceEpoch {
    def apply(json: JsValue): Double = json.as[Double]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[Double]
      // Same conversion as MonotonicTime.reverse, so NaN or infinity also throws here.
      JsNumber(BigDecimal(arg))
    }
  }

  sealed case class RequestWillBeSentExtraInfo(requestId: String, associatedCookies: Seq[BlockedCookieWithReason], headers: JsObject)

  object RequestWillBeSentExtraInfo {
    /**
     * Every field is required. A non-object input, a missing key or a cookie entry that is not an
     * object throws JsResultException. An empty cookie array gives an empty Seq, which is written
     * back as an empty array.
     */
    def apply(json: JsValue): RequestWillBeSentExtraInfo = RequestWillBeSentExtraInfo(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      associatedCookies = (json \ "associatedCookies").as[Seq[JsObject]].map(BlockedCookieWithReason(_)),
      headers = Headers((json.as[JsObject] \ "headers").as[JsValue])
    )

    /**
     * Each reverse takes Any and casts it, so passing the wrong type fails at run time with
     * ClassCastException rather than at compile time.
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

  object ServiceWorkerResponseSource {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  object CrossOriginOpenerPolicyValue {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  sealed case class CrossOriginOpenerPolicyStatus(value: String, reportOnlyValue: String, reportingEndpoint: Option[String] = None, reportOnlyReportingEndpoint: Option[String] = None)

  object CrossOriginOpenerPolicyStatus {
    /**
     * The two values are required and throw when absent. The endpoints use asOpt, so a missing key
     * and a value that is not a string both become None without error.
     */
    def apply(json: JsValue): CrossOriginOpenerPolicyStatus = CrossOriginOpenerPolicyStatus(
      value = CrossOriginOpenerPolicyValue((json.as[JsObject] \ "value").as[JsValue]),
      reportOnlyValue = CrossOriginOpenerPolicyValue((json.as[JsObject] \ "reportOnlyValue").as[JsValue]),
      reportingEndpoint = (json \ "reportingEndpoint").asOpt[String],
      reportOnlyReportingEndpoint = (json \ "reportOnlyReportingEndpoint").asOpt[String]
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CrossOriginOpenerPolicyStatus]
      // Only the Option fields can map to JsNull, so the filter drops just the absent endpoints.
      // Required fields are always written.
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
     * success is the only required field. stream and headers accept any present value as JsValue,
     * so checking its shape is left to IO.StreamHandle and Headers, and a wrong shape there is not
     * turned into None.
     */
    def apply(json: JsValue): LoadNetworkResourcePageResult = LoadNetworkResourcePageResult(
      success = (json \ "success").as[Boolean],
      netError = (json \ "netError").asOpt[Double],
      netErrorName = (json \ "netErrorName").asOpt[String],
      httpStatusCode = (json \ "httpStatusCode").asOpt[Double],
      stream = (json.as[JsObject] \ "stream").asOpt[JsValue].map(IO.StreamHandle(_)),
      headers = (json.as[JsObject] \ "headers").asOpt[JsValue].map(Headers(_))
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadNetworkResourcePageResult]
      // Absent options become JsNull and are then filtered out, so the keys are omitted rather
      // than written as null. Keys not modelled in this class are lost on a read-then-write round
      // trip.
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
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  sealed case class CrossOriginEmbedderPolicyStatus(value: String, reportOnlyValue: String, reportingEndpoint: Option[String] = None, reportOnlyReportingEndpoint: Option[String] = None)

  object CrossOriginEmbedderPolicyStatus {
    /**
     * Reads with the same rules as CrossOriginOpenerPolicyStatus: the values are required and the
     * endpoints are lenient.
     */
    def apply(json: JsValue): CrossOriginEmbedderPolicyStatus = CrossOriginEmbedderPolicyStatus(
      value = CrossOriginEmbedderPolicyValue((json.as[JsObject] \ "value").as[JsValue]),
      reportOnlyValue = CrossOriginEmbedderPolicyValue((json.as[JsObject] \ "reportOnlyValue").as[JsValue]),
      reportingEndpoint = (json \ "reportingEndpoint").asOpt[String],
      reportOnlyReportingEndpoint = (json \ "reportOnlyReportingEndpoint").asOpt[String]
    )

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

  object CertificateTransparencyCompliance {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  sealed case class WebSocketWillSendHandshakeRequest(requestId: String, timestamp: Double, wallTime: Double, request: WebSocketRequest)

  object WebSocketWillSendHandshakeRequest {
    /**
     * All four fields are required, and a missing one throws JsResultException. timestamp and
     * wallTime go through separate converters but are both held as plain Double.
     */
    def apply(json: JsValue): WebSocketWillSendHandshakeRequest = WebSocketWillSendHandshakeRequest(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      wallTime = TimeSinceEpoch((json.as[JsObject] \ "wallTime").as[JsValue]),
      request = WebSocketRequest((json.as[JsObject] \ "request").as[JsValue])
    )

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
    def apply(json: JsValue): WebSocketHandshakeResponseReceived = WebSocketHandshakeResponseReceived(
      requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      timestamp = MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      response = WebSocketResponse((json.as[JsObject] \ "response").as[JsValue])
    )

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
