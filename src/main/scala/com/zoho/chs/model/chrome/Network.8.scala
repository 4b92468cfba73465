package com.zoho.chs.model.chrome

import play.api.libs.json._

/**
 * Each companion pairs apply, which decodes JSON and throws JsResultException on a missing or
 * mistyped field, with reverse, which takes Any and casts it, so passing the wrong type throws
 * ClassCastException.
 */
object Network {

  /**
   * The headers object is kept as raw JSON; neither decoding nor encoding checks the header
   * values.
   */
  type Headers = JsObject

  object Headers {
    /**
     * Input that is not a JSON object throws here.
     */
    def apply(json: JsValue): Headers = json.as[JsObject]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[Headers]
      arg
    }
  }

  /**
   * These aliases are the same type to the compiler, so a RequestId and a ResourcePriority, or
   * MonotonicTime and TimeSinceEpoch, can be swapped without an error.
   */
  type RequestId = String

  object RequestId {
    def apply(json: JsValue): RequestId = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[RequestId]
      JsString(arg)
    }
  }

  type MonotonicTime = Double

  object MonotonicTime {
    /**
     * A JSON integer such as 5 reads as 5.0, and a quoted number fails.
     */
    def apply(json: JsValue): MonotonicTime = json.as[Double]
    def reverse(_arg: Any): JsValue = {
      // Casting null to Double yields 0.0, so reverse(null) writes 0 rather than failing.
      val arg = _arg.asInstanceOf[MonotonicTime]
      // The Double is turned into a BigDecimal, which throws NumberFormatException for NaN or
      // infinity.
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

  type ResourcePriority = String

  object ResourcePriority {
    def apply(json: JsValue): ResourcePriority = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ResourcePriority]
      JsString(arg)
    }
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
     * Only the fields read with asOpt may be absent; a missing required field throws.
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
      Some((json \ "certificates").asOpt[Seq[JsObject]].getOrElse(Seq()).map(e => e.as[String])))
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SignedExchangeSignature]
      // Entries whose value is JsNull are dropped, so a None for certUrl or certSha256 leaves the
      // key out instead of writing null. certificates is always written, as [] when None.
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
     * The coop and coep fields are both required; a missing key throws here.
     */
    def apply(json: JsValue): SecurityIsolationStatus = SecurityIsolationStatus(
      CrossOriginOpenerPolicyStatus((json.as[JsObject] \ "coop").as[JsValue]),
      CrossOriginEmbedderPolicyStatus((json.as[JsObject] \ "coep").as[JsValue]))
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SecurityIsolationStatus]
      // Nested statuses are encoded by their own reverse, so their output shape is decided there.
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

  type SignedExchangeErrorField = String

  object SignedExchangeErrorField {
    def apply(json: JsValue): SignedExchangeErrorField = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[SignedExchangeErrorField]
      JsString(arg)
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
     * blockedCookies must be present, even if it is an empty array; only headersText may be
     * absent.
     */
    def apply(json: JsValue): ResponseReceivedExtraInfo = ResponseReceivedExtraInfo(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      (json \ "blockedCookies").as[Seq[JsObject]].map(e => BlockedSetCookieWithReason(e)),
      Headers((json.as[JsObject] \ "headers").as[JsValue]),
      (json \ "headersText").asOpt[String])
    /**
     * A headersText of None drops the key from the output.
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
     * The timestamp is decoded through TimeSinceEpoch and stored as a Double, which is the alias's
     * underlying type.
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
     * Every field is required, so the JsNull filter removes nothing from this output.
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
     * A missing cookie key gives None, and the cookie is decoded only when the key is present.
     */
    def apply(json: JsValue): BlockedSetCookieWithReason = BlockedSetCookieWithReason(
      (json \ "blockedReasons").as[Seq[JsObject]].map(e => e.as[String]),
      (json \ "cookieLine").as[String],
      (json.as[JsObject] \ "cookie").asOpt[JsValue].map(e => Cookie(e)))
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BlockedSetCookieWithReason]
      // The JsNull placeholder for an absent cookie is removed by the filter, so the output has no
      // cookie key instead of cookie: null.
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
    def apply(json: JsValue): EventSourceMessageReceived = EventSourceMessageReceived(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      (json \ "eventName").as[String],
      (json \ "eventId").as[String],
      (json \ "data").as[String])
    /**
     * The timestamp is written as a JSON number through MonotonicTime, so the same NaN and
     * infinity rule applies.
     */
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
}
