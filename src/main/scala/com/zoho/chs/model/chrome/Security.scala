package com.zoho.chs.model.chrome

import play.api.libs.json._
import scala.concurrent.Future
import com.zoho.chs.core._
/**
 * Case class equality and hashCode use only the empty first parameter list, so any two Security
 * instances compare equal whatever Commander they hold.
 */
case class Security() (implicit bc:Commander) extends EventEmitter()(bc){
  val __commander = bc

  /**
    * Disables tracking security state changes.
    */
  def disable():Future[Nothing] =  {
	 bc.issueCommand("Security.disable")
  }

  /**
    * Enables tracking security state changes.
    */
  def enable():Future[Nothing] =  {
	 bc.issueCommand("Security.enable")
  }

  /**
    * Enable/disable whether all certificate errors should be ignored.
    *
    * @param ignore - If true, all certificate errors will be ignored.
    */
  def setIgnoreCertificateErrors(ignore:Boolean):Future[Nothing] =  {
	 val parameter = Map("ignore" -> ignore)
	 bc.issueCommand("Security.setIgnoreCertificateErrors",parameter)
  }

  /**
    * Handles a certificate error that fired a certificateError event.
    *
    * @param eventId - The ID of the event.
    * @param action - The action to take on the certificate error.
    */
  def handleCertificateError(eventId:Int,action:Security.CertificateErrorAction):Future[Nothing] =  {
	 /**
	  * The map mixes Int and String values, so its type is Map[String, Any]. Serialising it is
	  * left to issueCommand.
	  */
	 val parameter = Map("eventId" -> eventId, "action" -> action)
	 bc.issueCommand("Security.handleCertificateError",parameter)
  }

  /**
    * Enable/disable overriding certificate errors. If enabled, the
    * certificateError event will need to be responded to by calling the
    * handleCertificateError command.
    *
    * @param cOverride - If true, certificate errors will be overridden.
    */
  def setOverrideCertificateErrors(cOverride:Boolean):Future[Nothing] =  {
	 /**
	  * The wire key stays "override"; the Scala parameter is named cOverride because override is a
	  * reserved word.
	  */
	 val parameter = Map("override" -> cOverride)
	 bc.issueCommand("Security.setOverrideCertificateErrors",parameter)
  }

}

object Security {

  type CertificateId = Int
  object CertificateId {
    def apply(json: JsValue):CertificateId = json.as[Int];
    /**
     * Takes Any so all reverse functions share one shape. A non-Int argument throws
     * ClassCastException, and a null argument becomes 0.
     */
    def reverse(_arg:Any):JsValue = {
      val arg = _arg.asInstanceOf[CertificateId]
      JsNumber(arg)
    }
  }

  /** 
    * A description of mixed content (HTTP resources on HTTPS pages).
    */
  type MixedContentType = String
  object MixedContentType {
    def apply(json: JsValue):MixedContentType = json.as[String];
    /**
     * A non-String argument throws ClassCastException.
     */
    def reverse(_arg:Any):JsValue = {
      val arg = _arg.asInstanceOf[MixedContentType]
      JsString(arg)
    }
  }

  /** 
    * The security level of a page or resource.
    */
  type SecurityState = String
  object SecurityState {
    def apply(json: JsValue):SecurityState = json.as[String];
    def reverse(_arg:Any):JsValue = {
      val arg = _arg.asInstanceOf[SecurityState]
      JsString(arg)
    }
  }

  /** 
    * Details about the security state of the page certificate.
    */
  case class CertificateSecurityState (
		protocol: String,/* Protocol name (e.g. "TLS 1.2" or "QUIC"). */
		keyExchange: String,/* Key Exchange used by the connection, or the empty string if not applicable. */
		keyExchangeGroup: Option[String] = None,/* (EC)DH group used by the connection, if applicable. */
		cipher: String,/* Cipher name. */
		mac: Option[String] = None,/* TLS MAC. Note that AEAD ciphers do not have separate MACs. */
		certificate: Seq[String],/* Page certificate. */
		subjectName: String,/* Certificate subject name. */
		issuer: String,/* Name of the issuing CA. */
		validFrom: Network.TimeSinceEpoch,/* Certificate valid from date. */
		validTo: Network.TimeSinceEpoch,/* Certificate valid to (expiration) date */
		certificateNetworkError: Option[String] = None,/* The highest priority network error code, if the certificate has an error. */
		certificateHasWeakSignature: Boolean,/* True if the certificate uses a weak signature aglorithm. */
		certificateHasSha1Signature: Boolean,/* True if the certificate has a SHA1 signature in the chain. */
		modernSSL: Boolean,/* True if modern SSL */
		obsoleteSslProtocol: Boolean,/* True if the connection is using an obsolete SSL protocol. */
		obsoleteSslKeyExchange: Boolean,/* True if the connection is using an obsolete SSL key exchange. */
		obsoleteSslCipher: Boolean,/* True if the connection is using an obsolete SSL cipher. */
		obsoleteSslSignature: Boolean/* True if the connection is using an obsolete SSL signature. */
  )
  object CertificateSecurityState{
     /**
      * Required fields use as and throw JsResultException if a field is missing or has the wrong
      * type. Optional fields use asOpt, which yields None in both cases.
      */
     def apply(json: JsValue):CertificateSecurityState = CertificateSecurityState(
		(json \ "protocol").as[String],
		(json \ "keyExchange").as[String],
		(json \ "keyExchangeGroup").asOpt[String],
		(json \ "cipher").as[String],
		(json \ "mac").asOpt[String],
		(json \ "certificate").as[Seq[JsValue]].map(_.as[String]),
		(json \ "subjectName").as[String],
		(json \ "issuer").as[String],
		Network.TimeSinceEpoch((json.as[JsObject] \ "validFrom").as[JsValue]),
		Network.TimeSinceEpoch((json.as[JsObject] \ "validTo").as[JsValue]),
		(json \ "certificateNetworkError").asOpt[String],
		(json \ "certificateHasWeakSignature").as[Boolean],
		(json \ "certificateHasSha1Signature").as[Boolean],
		(json \ "modernSSL").as[Boolean],
		(json \ "obsoleteSslProtocol").as[Boolean],
		(json \ "obsoleteSslKeyExchange").as[Boolean],
		(json \ "obsoleteSslCipher").as[Boolean],
		(json \ "obsoleteSslSignature").as[Boolean]
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[CertificateSecurityState]
      JsObject(Seq(
		"protocol" -> JsString(obj.protocol),
		"keyExchange" -> JsString(obj.keyExchange),
		"keyExchangeGroup" -> obj.keyExchangeGroup.map(JsString(_)).getOrElse(JsNull),
		"cipher" -> JsString(obj.cipher),
		"mac" -> obj.mac.map(JsString(_)).getOrElse(JsNull),
		"certificate" -> JsArray(obj.certificate.map(JsString(_))),
		"subjectName" -> JsString(obj.subjectName),
		"issuer" -> JsString(obj.issuer),
		"validFrom" -> Network.TimeSinceEpoch.reverse(obj.validFrom),
		"validTo" -> Network.TimeSinceEpoch.reverse(obj.validTo),
		"certificateNetworkError" -> obj.certificateNetworkError.map(JsString(_)).getOrElse(JsNull),
		"certificateHasWeakSignature" -> JsBoolean(obj.certificateHasWeakSignature),
		"certificateHasSha1Signature" -> JsBoolean(obj.certificateHasSha1Signature),
		"modernSSL" -> JsBoolean(obj.modernSSL),
		"obsoleteSslProtocol" -> JsBoolean(obj.obsoleteSslProtocol),
		"obsoleteSslKeyExchange" -> JsBoolean(obj.obsoleteSslKeyExchange),
		"obsoleteSslCipher" -> JsBoolean(obj.obsoleteSslCipher),
		"obsoleteSslSignature" -> JsBoolean(obj.obsoleteSslSignature)
      ).filter( _._2 != JsNull))
     }
   }

  type SafetyTipStatus = String
  object SafetyTipStatus {
    def apply(json: JsValue):SafetyTipStatus = json.as[String];
    def reverse(_arg:Any):JsValue = {
      val arg = _arg.asInstanceOf[SafetyTipStatus]
      JsString(arg)
    }
  }

  case class SafetyTipInfo (
		safetyTipStatus: SafetyTipStatus,/* Describes whether the page triggers any safety tips or reputation warnings. */
		safeUrl: Option[String] = None/* The URL the safety tip suggested ("Did you mean?"). Only filled in for lookalike matches. */
  )
  object SafetyTipInfo{
     /**
      * json.as[JsObject] throws at once if the payload is not a JSON object.
      */
     def apply(json: JsValue):SafetyTipInfo = SafetyTipInfo(
		SafetyTipStatus((json.as[JsObject] \ "safetyTipStatus").as[JsValue]),
		(json \ "safeUrl").asOpt[String]
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[SafetyTipInfo]
      JsObject(Seq(
		"safetyTipStatus" -> SafetyTipStatus.reverse(obj.safetyTipStatus),
		"safeUrl" -> obj.safeUrl.map(JsString(_)).getOrElse(JsNull)
      ).filter( _._2 != JsNull))
     }
   }

  /** 
    * Security state information about the page.
    */
  case class VisibleSecurityState (
		securityState: SecurityState,/* The security level of the page. */
		certificateSecurityState: Option[CertificateSecurityState] = None,/* Security state details about the page certificate. */
		safetyTipInfo: Option[SafetyTipInfo] = None,/* The type of Safety Tip triggered on the page. */
		securityStateIssueIds: Seq[String]/* Array of security state issues ids. */
  )
  object VisibleSecurityState{
     def apply(json: JsValue):VisibleSecurityState = VisibleSecurityState(
		SecurityState((json.as[JsObject] \ "securityState").as[JsValue]),
		(json.as[JsObject] \ "certificateSecurityState").asOpt[JsValue].map(CertificateSecurityState(_)),
		(json.as[JsObject] \ "safetyTipInfo").asOpt[JsValue].map(SafetyTipInfo(_)),
		(json \ "securityStateIssueIds").as[Seq[JsValue]].map(_.as[String])
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[VisibleSecurityState]
      JsObject(Seq(
		"securityState" -> SecurityState.reverse(obj.securityState),
		"certificateSecurityState" -> (if (obj.certificateSecurityState.isDefined) CertificateSecurityState.reverse(obj.certificateSecurityState.get) else JsNull),
		"safetyTipInfo" -> (if (obj.safetyTipInfo.isDefined) SafetyTipInfo.reverse(obj.safetyTipInfo.get) else JsNull),
		"securityStateIssueIds" -> JsArray(obj.securityStateIssueIds.map(JsString(_)))
      ).filter( _._2 != JsNull))
     }
   }

  /** 
    * An explanation of an factor contributing to the security state.
    */
  case class SecurityStateExplanation (
		securityState: SecurityState,/* Security state representing the severity of the factor being explained. */
		title: String,/* Short phrase describing the type of factor. */
		summary: String,/* Full text explanation of the factor. */
		description: String,/* Full text description of the security state issue. */
		mixedContentType: MixedContentType,/* The type of mixed content described by the explanation. */
		certificate: Seq[String],/* Page certificate. */
		recommendations: Option[Seq[String]] = None/* Recommendations to fix any issues. */
  )
  object SecurityStateExplanation{
     def apply(json: JsValue):SecurityStateExplanation = SecurityStateExplanation(
		SecurityState((json.as[JsObject] \ "securityState").as[JsValue]),
		(json \ "title").as[String],
		(json \ "summary").as[String],
		(json \ "description").as[String],
		MixedContentType((json.as[JsObject] \ "mixedContentType").as[JsValue]),
		(json \ "certificate").as[Seq[JsValue]].map(_.as[String]),
		(json \ "recommendations").asOpt[Seq[JsValue]].map(_.map(_.as[String]))
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[SecurityStateExplanation]
      JsObject(Seq(
		"securityState" -> SecurityState.reverse(obj.securityState),
		"title" -> JsString(obj.title),
		"summary" -> JsString(obj.summary),
		"description" -> JsString(obj.description),
		"mixedContentType" -> MixedContentType.reverse(obj.mixedContentType),
		"certificate" -> JsArray(obj.certificate.map(JsString(_))),
		"recommendations" -> obj.recommendations.map(r => JsArray(r.map(JsString(_)))).getOrElse(JsNull)
      ).filter( _._2 != JsNull))
     }
   }

  /** 
    * Information about insecure content on the page.
    */
  case class InsecureContentStatus (
		ranMixedContent: Boolean,/* True if the page was loaded over HTTPS and ran mixed (HTTP) content such as scripts. */
		displayedMixedContent: Boolean,/* True if the page was loaded over HTTPS and displayed mixed (HTTP) content such as images. */
		containedMixedForm: Boolean,/* True if the page was loaded over HTTPS and contained a form targeting an insecure url. */
		ranContentWithCertErrors: Boolean,/* True if the page was loaded over HTTPS without certificate errors, and ran content such as scripts that were loaded with certificate errors. */
		displayedContentWithCertErrors: Boolean,/* True if the page was loaded over HTTPS without certificate errors, and displayed content such as images that were loaded with certificate errors. */
		ranInsecureContentStyle: SecurityState,/* Security state representing a page that ran insecure content. */
		displayedInsecureContentStyle: SecurityState/* Security state representing a page that displayed insecure content. */
  )
  object InsecureContentStatus{
     def apply(json: JsValue):InsecureContentStatus = InsecureContentStatus(
		(json \ "ranMixedContent").as[Boolean],
		(json \ "displayedMixedContent").as[Boolean],
		(json \ "containedMixedForm").as[Boolean],
		(json \ "ranContentWithCertErrors").as[Boolean],
		(json \ "displayedContentWithCertErrors").as[Boolean],
		SecurityState((json.as[JsObject] \ "ranInsecureContentStyle").as[JsValue]),
		SecurityState((json.as[JsObject] \ "displayedInsecureContentStyle").as[JsValue])
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[InsecureContentStatus]
      JsObject(Seq(
		"ranMixedContent" -> JsBoolean(obj.ranMixedContent),
		"displayedMixedContent" -> JsBoolean(obj.displayedMixedContent),
		"containedMixedForm" -> JsBoolean(obj.containedMixedForm),
		"ranContentWithCertErrors" -> JsBoolean(obj.ranContentWithCertErrors),
		"displayedContentWithCertErrors" -> JsBoolean(obj.displayedContentWithCertErrors),
		"ranInsecureContentStyle" -> SecurityState.reverse(obj.ranInsecureContentStyle),
		"displayedInsecureContentStyle" -> SecurityState.reverse(obj.displayedInsecureContentStyle)
      ).filter( _._2 != JsNull))
     }
   }

  type CertificateErrorAction = String
  object CertificateErrorAction {
    def apply(json: JsValue):CertificateErrorAction = json.as[String];
    def reverse(_arg:Any):JsValue = {
      val arg = _arg.asInstanceOf[CertificateErrorAction]
      JsString(arg)
    }
  }

  /**
   * Enumeration assigns ids in declaration order, so reordering or inserting values changes every
   * later id.
   */
  object TYPES extends Enumeration{
   type TYPES = Value
   val CERTIFICATE_ID,MIXED_CONTENT_TYPE,SECURITY_STATE,CERTIFICATE_SECURITY_STATE,SAFETY_TIP_STATUS,SAFETY_TIP_INFO,VISIBLE_SECURITY_STATE,SECURITY_STATE_EXPLANATION,INSECURE_CONTENT_STATUS,CERTIFICATE_ERROR_ACTION = Value
  }

  case class CertificateError (
		eventId: Int,/* The ID of the event. */
		errorType: String,/* The type of the error. */
		requestURL: String/* The url that was requested. */
  )
  object CertificateError{
     /**
      * All three fields are required, so a payload missing any of them throws JsResultException.
      */
     def apply(json: JsValue):CertificateError = CertificateError(
		(json \ "eventId").as[Int],
		(json \ "errorType").as[String],
		(json \ "requestURL").as[String]
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[CertificateError]
      JsObject(Seq(
		"eventId" -> JsNumber(obj.eventId),
		"errorType" -> JsString(obj.errorType),
		"requestURL" -> JsString(obj.requestURL)
      ).filter( _._2 != JsNull))
     }
   }

  case class VisibleSecurityStateChanged (
		visibleSecurityState: VisibleSecurityState
  )
  object VisibleSecurityStateChanged{
     /**
      * A missing visibleSecurityState throws. Its nested fields follow the rules of
      * VisibleSecurityState.apply.
      */
     def apply(json: JsValue):VisibleSecurityStateChanged = VisibleSecurityStateChanged(
		VisibleSecurityState((json.as[JsObject] \ "visibleSecurityState").as[JsValue])
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[VisibleSecurityStateChanged]
      JsObject(Seq(
		"visibleSecurityState" -> VisibleSecurityState.reverse(obj.visibleSecurityState)
      ).filter( _._2 != JsNull))
     }
   }

  case class SecurityStateChanged (
		securityState: SecurityState,/* Security state. */
		schemeIsCryptographic: Boolean,/* True if the page was loaded over cryptographic transport such as HTTPS. */
		explanations: Seq[SecurityStateExplanation],/* List of explanations for the security state. If the overall security state is `insecure` or
`warning`, at least one corresponding explanation should be included. */
		insecureContentStatus: InsecureContentStatus,/* Information about insecure content on the page. */
		summary: Option[String] = None/* Overrides user-visible description of the state. */
  )
  object SecurityStateChanged{
     def apply(json: JsValue):SecurityStateChanged = SecurityStateChanged(
		SecurityState((json.as[JsObject] \ "securityState").as[JsValue]),
		(json \ "schemeIsCryptographic").as[Boolean],
		(json \ "explanations").as[Seq[JsObject]].map(item => SecurityStateExplanation(item)),
		InsecureContentStatus((json.as[JsObject] \ "insecureContentStatus").as[JsValue]),
		(json \ "summary").asOpt[String]
    )
     def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[SecurityStateChanged]
      JsObject(Seq(
		"securityState" -> SecurityState.reverse(obj.securityState),
		"schemeIsCryptographic" -> JsBoolean(obj.schemeIsCryptographic),
		"explanations" -> JsArray(obj.explanations.map(SecurityStateExplanation.reverse(_))),
		"insecureContentStatus" -> InsecureContentStatus.reverse(obj.insecureContentStatus),
		"summary" -> obj.summary.map(JsString(_)).getOrElse(JsNull)
      ).filter( _._2 != JsNull))
     }
   }

  /**
   * Ids follow declaration order. Add new events at the end to keep the existing ids.
   */
  object EVENTS extends Enumeration{
   type EVENTS = Value
   val CERTIFICATE_ERROR,VISIBLE_SECURITY_STATE_CHANGED,SECURITY_STATE_CHANGED = Value
  }
  }
