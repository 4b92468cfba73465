package com.zoho.chs.model.chrome

import play.api.libs.json._

/**
 * Each companion pairs apply, which reads the JSON form and throws JsResultException when a
 * required field is missing or has the wrong type, with reverse, which writes the JSON form back.
 */
object Network {
	
	/**
	 * These aliases are plain String, JsObject and Double, so the compiler will not stop one kind
	 * of id or reason being passed where another is expected.
	 */
	type SignedExchangeErrorField = String
	type CookieBlockedReason = String
	type SetCookieBlockedReason = String
	type Headers = JsObject
	type RequestId = String
	type MonotonicTime = Double
	
	object Headers {
		def apply(json: JsValue): Headers = json.as[JsObject]
		/**
		 * Takes Any and casts, so a value that is not a JsObject fails with ClassCastException at
		 * run time, not at compile time.
		 */
		def reverse(arg: Any): JsValue = arg.asInstanceOf[Headers]
	}
	
	object RequestId {
		def apply(json: JsValue): RequestId = json.as[String]
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[RequestId])
	}
	
	object MonotonicTime {
		def apply(json: JsValue): MonotonicTime = json.as[Double]
		/**
		 * JsNumber holds a BigDecimal, so a NaN or infinite timestamp throws NumberFormatException
		 * here.
		 */
		def reverse(arg: Any): JsValue = JsNumber(arg.asInstanceOf[MonotonicTime])
	}
	
	object SignedExchangeErrorField {
		def apply(json: JsValue): SignedExchangeErrorField = json.as[String]
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[SignedExchangeErrorField])
	}
	
	case class WebSocketFrameSent(requestId: RequestId,
	                              timestamp: MonotonicTime,
	                              response: WebSocketFrame)
	object WebSocketFrameSent {
		def apply(json: JsValue): WebSocketFrameSent =
			WebSocketFrameSent(
				RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
				MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]),
				WebSocketFrame((json.as[JsObject] \ "response").as[JsValue]))
		def reverse(obj: WebSocketFrameSent): JsValue =
			JsObject(Seq[(String, JsValue)](
				"requestId" -> RequestId.reverse(obj.requestId),
				"timestamp" -> MonotonicTime.reverse(obj.timestamp),
				"response" -> WebSocketFrame.reverse(obj.response))
				.filter(_._2 != JsNull))
	}
	
	object CookieBlockedReason {
		def apply(json: JsValue): CookieBlockedReason = json.as[String]
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[CookieBlockedReason])
	}
	
	case class SignedExchangeError(message: String,
	                               signatureIndex: Option[Int] = None,
	                               errorField: Option[SignedExchangeErrorField] = None)
	object SignedExchangeError {
		def apply(json: JsValue): SignedExchangeError =
			// asOpt gives None both when signatureIndex is absent and when it is not an integer,
			// so a malformed index is dropped without an error.
			SignedExchangeError(
				(json \ "message").as[String],
				(json \ "signatureIndex").asOpt[Int],
				(json.as[JsObject] \ "errorField").asOpt[JsValue].map(SignedExchangeErrorField(_)))
		def reverse(obj: SignedExchangeError): JsValue =
			// A None field becomes JsNull and the filter below removes it, so absent optionals are
			// left out rather than written as null.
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
	
	case class SignedExchangeHeader(requestUrl: String,
	                                responseCode: Int,
	                                responseHeaders: Headers,
	                                signatures: Seq[SignedExchangeSignature],
	                                headerIntegrity: String)
	object SignedExchangeHeader {
		def apply(json: JsValue): SignedExchangeHeader =
			SignedExchangeHeader(
				(json \ "requestUrl").as[String],
				(json \ "responseCode").as[Int],
				Headers((json.as[JsObject] \ "responseHeaders").as[JsValue]),
				(json \ "signatures").as[Seq[JsObject]].map(SignedExchangeSignature(_)),
				(json \ "headerIntegrity").as[String])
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
		def apply(json: JsValue): AuthChallengeResponse =
			AuthChallengeResponse(
				(json \ "response").as[String],
				(json \ "username").asOpt[String],
				(json \ "password").asOpt[String])
		/**
		 * A None username or password is left out of the output entirely rather than sent as null.
		 */
		def reverse(obj: AuthChallengeResponse): JsValue = JsObject(Seq[(String, JsValue)](
			"response" -> JsString(obj.response),
			"username" -> obj.username.map(JsString(_)).getOrElse(JsNull),
			"password" -> obj.password.map(JsString(_)).getOrElse(JsNull))
			.filter(_._2 != JsNull))
	}
	
	object SetCookieBlockedReason {
		def apply(json: JsValue): SetCookieBlockedReason = json.as[String]
		def reverse(arg: Any): JsValue = JsString(arg.asInstanceOf[SetCookieBlockedReason])
	}
	
	case class RequestServedFromCache(requestId: RequestId)
	object RequestServedFromCache {
		def apply(json: JsValue): RequestServedFromCache =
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
	
	case class BlockedCookieWithReason(blockedReasons: Seq[SetCookieBlockedReason],
	                                   cookie: Cookie)
	object BlockedCookieWithReason {
		def apply(json: JsValue): BlockedCookieWithReason =
			BlockedCookieWithReason(
				(json \ "blockedReasons").as[Seq[JsObject]].map(SetCookieBlockedReason(_)),
				Cookie((json.as[JsObject] \ "cookie").as[JsValue]))
		def reverse(obj: BlockedCookieWithReason): JsValue =
			JsObject(Seq[(String, JsValue)](
				"blockedReasons" -> JsArray(obj.blockedReasons.map(SetCookieBlockedReason.reverse(_))),
				"cookie" -> Cookie.reverse(obj.cookie))
				.filter(_._2 != JsNull))
	}
}
