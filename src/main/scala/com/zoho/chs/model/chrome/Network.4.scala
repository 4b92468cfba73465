package com.zoho.chs.model.chrome

import play.api.libs.json._

object Network {
  type RequestId = String
  type InterceptionId = String
  type MonotonicTime = Double
  type TimeSinceEpoch = Double
  type ConnectionType = String

  type ResourceType = String

  type BlockedReason = String

  type CookieSameSite = String
  type CookiePriority = String

  object CookieParam {
    /**
     * Entries that map to JsNull are filtered out, so a None field is left out of the output
     * rather than written as null. For example, CookieParam("a", "b") serializes to
     * {"name":"a","value":"b"}.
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
     * Plain optional fields use asOpt, so a wrongly typed value such as "secure": "yes" quietly
     * becomes None. sameSite, expires and priority are read as any JsValue and then converted, so
     * a wrongly typed value there throws instead.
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

  object ResourceTiming {
    /**
     * Every field is a JsNumber, so the JsNull filter never removes anything here. The output
     * always has all 18 keys.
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
     * All 18 fields are required. A single missing or non-numeric field throws, and no partial
     * value is built.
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

  object RequestId {
    /**
     * The argument is cast from Any, so the caller must pass a String.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[RequestId]
      JsString(arg)
    }
    def apply(json: JsValue): RequestId = json.as[String]

  }

  object ResourceType {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ResourceType]
      JsString(arg)
    }
    def apply(json: JsValue): ResourceType = json.as[String]

  }

  object BlockedReason {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[BlockedReason]
      JsString(arg)
    }
    def apply(json: JsValue): BlockedReason = json.as[String]

  }

  object AuthChallenge {
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AuthChallenge]
      JsObject(Seq(
        "source" -> obj.source.map(JsString(_)).getOrElse(JsNull),
        "origin" -> JsString(obj.origin),
        "scheme" -> JsString(obj.scheme),
        "realm" -> JsString(obj.realm)).filter(_._2 != JsNull))
    }

    /**
     * Only source may be absent. The other three fields throw if missing.
     */
    def apply(json: JsValue): AuthChallenge = AuthChallenge(
      (json \ "source").asOpt[String],
      (json \ "origin").as[String],
      (json \ "scheme").as[String],
      (json \ "realm").as[String])
  }

  /**
   * source is optional but comes first, so callers that leave it out must name the other
   * arguments.
   */
  case class AuthChallenge(
    source: Option[String] = None,
    origin: String,
    scheme: String,
    realm: String)

  object LoadingFailed {
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadingFailed]
      // The cType field is written under the JSON key "type" and read back from the same key.
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "type" -> ResourceType.reverse(obj.cType),
        "errorText" -> JsString(obj.errorText),
        "canceled" -> obj.canceled.map(JsBoolean(_)).getOrElse(JsNull),
        "blockedReason" -> (if (obj.blockedReason.isDefined) BlockedReason.reverse(obj.blockedReason.get) else JsNull)).filter(_._2 != JsNull))
    }

    /**
     * requestId, timestamp and type are required and throw when absent. canceled and blockedReason
     * become None when absent.
     */
    def apply(json: JsValue): LoadingFailed = LoadingFailed(
      RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
      MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
      ResourceType((json.as[JsObject] \ "type").as[JsValue]),
      (json \ "errorText").as[String],
      (json \ "canceled").asOpt[Boolean],
      (json.as[JsObject] \ "blockedReason").asOpt[JsValue].map(js => BlockedReason(js)))
  }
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
      JsObject(Seq(
        "requestId" -> RequestId.reverse(obj.requestId),
        "timestamp" -> MonotonicTime.reverse(obj.timestamp),
        "dataLength" -> JsNumber(obj.dataLength),
        "encodedDataLength" -> JsNumber(obj.encodedDataLength)).filter(_._2 != JsNull))
    }

    /**
     * as[Int] throws on fractional values and on values outside the Int range, so a length above
     * 2147483647 cannot be decoded.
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

  object MonotonicTime {
    /**
     * The Double is turned into a BigDecimal for JsNumber, so NaN or an infinite value throws here
     * instead of producing JSON.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[MonotonicTime]
      JsNumber(arg)
    }
    def apply(json: JsValue): MonotonicTime = json.as[Double]

  }

  object PostDataEntry {
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PostDataEntry]
      JsObject(Seq(
        "bytes" -> obj.bytes.map(JsString(_)).getOrElse(JsNull)).filter(_._2 != JsNull))
    }

    def apply(json: JsValue): PostDataEntry = PostDataEntry(
      (json \ "bytes").asOpt[String])
  }

  /**
   * bytes is optional, so an empty object decodes to PostDataEntry(None) and encodes back to {}.
   */
  case class PostDataEntry(bytes: Option[String] = None)

  object InterceptionId {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[InterceptionId]
      JsString(arg)
    }
    def apply(json: JsValue): InterceptionId = json.as[String]

  }

  object TimeSinceEpoch {
    /**
     * This has the same conversion as MonotonicTime.reverse, so NaN or an infinite expiry cannot
     * be serialized.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[TimeSinceEpoch]
      JsNumber(arg)
    }
    def apply(json: JsValue): TimeSinceEpoch = json.as[Double]
  }

  object ConnectionType {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ConnectionType]
      JsString(arg)
    }
    def apply(json: JsValue): ConnectionType = json.as[String]
  }
  object CookieSameSite {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CookieSameSite]
      JsString(arg)
    }
    def apply(json: JsValue): CookieSameSite = json.as[String]
  }
  object CookiePriority {
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CookiePriority]
      JsString(arg)
    }
    def apply(json: JsValue): CookiePriority = json.as[String]
  }
}
