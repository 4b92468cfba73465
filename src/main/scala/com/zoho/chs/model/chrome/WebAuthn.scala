package com.zoho.chs.model.chrome

import play.api.libs.json._

import com.zoho.chs.core._
import scala.concurrent.Future

case class WebAuthn()(implicit bc: Commander) extends EventEmitter {
  val __commander: Commander = bc

  /**
    *   Enable the WebAuthn domain and start intercepting credential storage and
    *   retrieval with a virtual authenticator.
    */
  def enable(): Future[Nothing] = bc.issueCommand("WebAuthn.enable")

  /**
    *   Disable the WebAuthn domain.
    */
  def disable(): Future[Nothing] = bc.issueCommand("WebAuthn.disable")

  /**
    *   Creates and adds a virtual authenticator.
    * @param options the options for the virtual authenticator.
    */
  def addVirtualAuthenticator(options: WebAuthn.VirtualAuthenticatorOptions): Future[WebAuthnAddVirtualAuthenticatorResponse] =
    bc.issueCommand[WebAuthnAddVirtualAuthenticatorResponse]("WebAuthn.addVirtualAuthenticator", Map("options" -> options))

  /**
    *   Removes the given authenticator.
    * @param authenticatorId
    */
  def removeVirtualAuthenticator(authenticatorId: WebAuthn.AuthenticatorId): Future[Nothing] =
    bc.issueCommand("WebAuthn.removeVirtualAuthenticator", Map("authenticatorId" -> authenticatorId))

  /**
    *   Adds the credential to the specified authenticator.
    * @param authenticatorId
    * @param credential
    */
  def addCredential(authenticatorId: WebAuthn.AuthenticatorId, credential: WebAuthn.Credential): Future[Nothing] =
    bc.issueCommand("WebAuthn.addCredential", Map("authenticatorId" -> authenticatorId, "credential" -> credential))

  /**
    *   Returns a single credential stored in the given virtual authenticator that
    *   matches the credential ID.
    * @param authenticatorId
    * @param credentialId
    */
  def getCredential(authenticatorId: WebAuthn.AuthenticatorId, credentialId: String): Future[WebAuthnGetCredentialResponse] =
    // An empty credentialId is sent unchanged, and no check happens on this side.
    bc.issueCommand[WebAuthnGetCredentialResponse]("WebAuthn.getCredential", Map("authenticatorId" -> authenticatorId, "credentialId" -> credentialId))

  /**
    *   Returns all the credentials stored in the given virtual authenticator.
    * @param authenticatorId
    */
  def getCredentials(authenticatorId: WebAuthn.AuthenticatorId): Future[WebAuthnGetCredentialsResponse] =
    bc.issueCommand[WebAuthnGetCredentialsResponse]("WebAuthn.getCredentials", Map("authenticatorId" -> authenticatorId))

  /**
    *   Removes a credential from the authenticator.
    * @param authenticatorId
    * @param credentialId
    */
  def removeCredential(authenticatorId: WebAuthn.AuthenticatorId, credentialId: String): Future[Nothing] =
    bc.issueCommand("WebAuthn.removeCredential", Map("authenticatorId" -> authenticatorId, "credentialId" -> credentialId))

  /**
    *   Clears all the credentials from the specified device.
    * @param authenticatorId
    */
  def clearCredentials(authenticatorId: WebAuthn.AuthenticatorId): Future[Nothing] =
    bc.issueCommand("WebAuthn.clearCredentials", Map("authenticatorId" -> authenticatorId))

  /**
    *   Sets whether User Verification succeeds or fails for an authenticator.
    * @param authenticatorId
    * @param isUserVerified
    */
  def setUserVerified(authenticatorId: WebAuthn.AuthenticatorId, isUserVerified: Boolean): Future[Nothing] =
    bc.issueCommand("WebAuthn.setUserVerified", Map("authenticatorId" -> authenticatorId, "isUserVerified" -> isUserVerified))

  /**
    *   Sets whether tests of user presence will succeed immediately (if true) or fail to resolve (if false) for an authenticator.
    * @param authenticatorId
    * @param enabled
    */
  def setAutomaticPresenceSimulation(authenticatorId: WebAuthn.AuthenticatorId, enabled: Boolean): Future[Nothing] =
    bc.issueCommand("WebAuthn.setAutomaticPresenceSimulation", Map("authenticatorId" -> authenticatorId, "enabled" -> enabled))
}

object WebAuthn {

  /**
   * These aliases are plain Strings, so the compiler will not catch an AuthenticatorProtocol
   * passed where an AuthenticatorId is expected.
   */
  type AuthenticatorId = String
  object AuthenticatorId {
    def apply(json: JsValue): AuthenticatorId = json.as[String]
    /**
     * The parameter is Any so that generic callers can use it, but anything other than a String
     * throws ClassCastException at the cast.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AuthenticatorId]
      JsString(arg)
    }

  }
  type AuthenticatorProtocol = String
  object AuthenticatorProtocol {
    def apply(json: JsValue): AuthenticatorProtocol = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AuthenticatorProtocol]
      JsString(arg)
    }

  }
  type AuthenticatorTransport = String
  object AuthenticatorTransport {
    def apply(json: JsValue): AuthenticatorTransport = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AuthenticatorTransport]
      JsString(arg)
    }

  }

  /**
   * Only protocol and transport are required. Callers normally pass the remaining flags by name
   * and leave the rest as None, which omits them from the JSON.
   */
  case class VirtualAuthenticatorOptions(protocol: AuthenticatorProtocol, transport: AuthenticatorTransport, hasResidentKey: Option[Boolean] = None, hasUserVerification: Option[Boolean] = None, automaticPresenceSimulation: Option[Boolean] = None, isUserVerified: Option[Boolean] = None)
  object VirtualAuthenticatorOptions {

    /**
     * json.as[JsObject] throws if the value is not an object. A missing protocol or transport also
     * throws. The optional flags become None when they are absent or not booleans, and they never
     * fail.
     */
    def apply(json: JsValue): VirtualAuthenticatorOptions = VirtualAuthenticatorOptions(AuthenticatorProtocol((json.as[JsObject] \ "protocol").as[JsValue]), AuthenticatorTransport((json.as[JsObject] \ "transport").as[JsValue]), (json \ "hasResidentKey").asOpt[Boolean], (json \ "hasUserVerification").asOpt[Boolean], (json \ "automaticPresenceSimulation").asOpt[Boolean], (json \ "isUserVerified").asOpt[Boolean])

    def reverse(_obj: Any): JsValue = {
      // A non-VirtualAuthenticatorOptions argument throws ClassCastException here.
      val obj = _obj.asInstanceOf[VirtualAuthenticatorOptions]
      // Fields left as None become JsNull here and the filter below drops them, so the key is left
      // out of the message rather than sent as null. protocol and transport are always sent.
      JsObject(Seq[(String, JsValue)](
      "protocol" -> AuthenticatorProtocol.reverse(obj.protocol),
      "transport" -> AuthenticatorTransport.reverse(obj.transport),
      "hasResidentKey" -> (obj.hasResidentKey match { case Some(value) => JsBoolean(value) case _ => JsNull }),
      "hasUserVerification" -> (obj.hasUserVerification match { case Some(value) => JsBoolean(value) case _ => JsNull }),
      "automaticPresenceSimulation" -> (obj.automaticPresenceSimulation match { case Some(value) => JsBoolean(value) case _ => JsNull }),
      "isUserVerified" -> (obj.isUserVerified match { case Some(value) => JsBoolean(value) case _ => JsNull })
      ).filter(x => x._2 != JsNull))
    }
  }

  /**
    * A unique identifier for the credential.
    *
    * Indicates whether the credential is a resident credential.
    *
    * Relying Party ID the credential is scoped to.
    *
    * The private key of the credential.
    *
    * User handle associated to the credential.
    *
    * Signature counter.
    */
  case class Credential(credentialId: String, isResidentCredential: Boolean, rpId: Option[String] = None, privateKey: String, userHandle: Option[String] = None, signCount: Int)
  object Credential {

    /**
     * Every field except rpId and userHandle is required and throws when missing. as[Int] also
     * fails for a signCount that is fractional or outside Int range.
     */
    def apply(json: JsValue): Credential = Credential((json \ "credentialId").as[String], (json \ "isResidentCredential").as[Boolean], (json \ "rpId").asOpt[String], (json \ "privateKey").as[String], (json \ "userHandle").asOpt[String], (json \ "signCount").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Credential]
      // The filter removes only rpId and userHandle when they are None. The other four fields are
      // always present.
      JsObject(Seq[(String, JsValue)](
      "credentialId" -> JsString(obj.credentialId),
      "isResidentCredential" -> JsBoolean(obj.isResidentCredential),
      "rpId" -> (obj.rpId match { case Some(value) => JsString(value) case _ => JsNull }),
      "privateKey" -> JsString(obj.privateKey),
      "userHandle" -> (obj.userHandle match { case Some(value) => JsString(value) case _ => JsNull }),
      "signCount" -> JsNumber(obj.signCount)
      ).filter(x => x._2 != JsNull))
    }
  }

    object TYPES extends Enumeration { 
      type TYPES = Value
      val AUTHENTICATOR_ID, AUTHENTICATOR_PROTOCOL, AUTHENTICATOR_TRANSPORT, VIRTUAL_AUTHENTICATOR_OPTIONS, CREDENTIAL = Value 
    }
}
case class WebAuthnAddVirtualAuthenticatorResponse(authenticatorId: WebAuthn.AuthenticatorId) extends CommandResponse
object WebAuthnAddVirtualAuthenticatorResponse { 

  /**
   * authenticatorId must be present in an object response, or this throws. The returned id is what
   * the other commands take.
   */
  def apply(json: JsValue): WebAuthnAddVirtualAuthenticatorResponse = WebAuthnAddVirtualAuthenticatorResponse(WebAuthn.AuthenticatorId((json.as[JsObject] \ "authenticatorId").as[JsValue]))

  def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebAuthnAddVirtualAuthenticatorResponse]
      JsObject(Seq[(String, JsValue)](
      "authenticatorId" -> WebAuthn.AuthenticatorId.reverse(obj.authenticatorId)
      ).filter(x => x._2 != JsNull))
    }
}

case class WebAuthnGetCredentialResponse(credential: WebAuthn.Credential) extends CommandResponse
object WebAuthnGetCredentialResponse { 

  /**
   * Parsing fails unless "credential" holds an object that Credential.apply accepts.
   */
  def apply(json: JsValue): WebAuthnGetCredentialResponse = WebAuthnGetCredentialResponse(WebAuthn.Credential((json.as[JsObject] \ "credential").as[JsValue]))

  def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebAuthnGetCredentialResponse]
      JsObject(Seq[(String, JsValue)](
      "credential" -> WebAuthn.Credential.reverse(obj.credential)
      ).filter(x => x._2 != JsNull))
    }
}

case class WebAuthnGetCredentialsResponse(credentials: Seq[WebAuthn.Credential]) extends CommandResponse
object WebAuthnGetCredentialsResponse { 

  /**
   * Non-object input or a missing "credentials" array throws. So does any element that is not an
   * object or lacks a required Credential field. An empty array yields an empty Seq.
   */
  def apply(json: JsValue): WebAuthnGetCredentialsResponse = WebAuthnGetCredentialsResponse((json \ "credentials").as[Seq[JsObject]].map { item => WebAuthn.Credential(item) })

  def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WebAuthnGetCredentialsResponse]
      JsObject(Seq[(String, JsValue)](
      "credentials" -> JsArray(obj.credentials.map {item => WebAuthn.Credential.reverse(item) })
      ).filter(x => x._2 != JsNull))
    }
}
