/*
 * Maps the ServiceWorker command and event domain onto Scala types that Play JSON can read and
 * write. Each data type has a companion with apply(JsValue), which parses it, and reverse(Any),
 * which casts it back and builds a JsObject; nested fields call their own type's apply or reverse.
 * The event classes wrap these data types the same way. The ServiceWorker class sends each command
 * through the implicit Commander as a method-name string plus a parameter map and returns the
 * resulting Future.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.model.chrome.Target.TargetID
import com.zoho.chs.core.{EventEmitter, Commander}
import scala.concurrent.Future

object ServiceWorker {
  /**
   * This is a plain String alias, so the type adds no checks. apply throws JsResultException when
   * the JSON value is not a string.
   */
  type RegistrationID = String
  object RegistrationID {
    def apply(json:JsValue):RegistrationID =
        json.as[RegistrationID]

    /**
     * reverse accepts Any and casts it, so a non-String argument throws ClassCastException instead
     * of producing JSON.
     */
    def reverse(_arg:Any):JsValue =
        JsString(_arg.asInstanceOf[RegistrationID])
  }

  case class ServiceWorkerRegistration(
    registrationId: RegistrationID,
    scopeURL: String,
    isDeleted: Boolean)

  object ServiceWorkerRegistration {
    /**
     * All three keys are required. json.as[JsObject] throws if the input is not an object. For
     * example, {"registrationId":"1","scopeURL":"s","isDeleted":false} yields
     * ServiceWorkerRegistration("1","s",false).
     */
    def apply(json:JsValue):ServiceWorkerRegistration =
      ServiceWorkerRegistration(
        RegistrationID((json.as[JsObject] \ "registrationId").as[JsValue]),
        (json \ "scopeURL").as[String],
        (json \ "isDeleted").as[Boolean])

    /**
     * Every value written here is a JsString or JsBoolean, so the JsNull filter removes nothing
     * for this type.
     */
    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[ServiceWorkerRegistration]
      JsObject(Seq(
        "registrationId" -> RegistrationID.reverse(value.registrationId),
        "scopeURL" -> JsString(value.scopeURL),
        "isDeleted" -> JsBoolean(value.isDeleted)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Any string is accepted as a running status; it is not checked against a fixed set of values.
   */
  type ServiceWorkerVersionRunningStatus = String
  object ServiceWorkerVersionRunningStatus {
    def apply(json:JsValue):ServiceWorkerVersionRunningStatus =
        json.as[ServiceWorkerVersionRunningStatus]

    def reverse(_arg:Any):JsValue =
        JsString(_arg.asInstanceOf[ServiceWorkerVersionRunningStatus])
  }

  /**
   * As with the running status, any string is accepted here.
   */
  type ServiceWorkerVersionStatus = String
  object ServiceWorkerVersionStatus {
    def apply(json:JsValue):ServiceWorkerVersionStatus =
        json.as[ServiceWorkerVersionStatus]

    def reverse(_arg:Any):JsValue =
        JsString(_arg.asInstanceOf[ServiceWorkerVersionStatus])
  }

  /**
   * The four trailing fields default to None, so a version can be built without them.
   */
  case class ServiceWorkerVersion(
    versionId: String,
    registrationId: RegistrationID,
    scriptURL: String,
    runningStatus: ServiceWorkerVersionRunningStatus,
    status: ServiceWorkerVersionStatus,
    scriptLastModified: Option[Double] = None,
    scriptResponseTime: Option[Double] = None,
    controlledClients: Option[Seq[TargetID]] = None,
    targetId: Option[TargetID] = None)

  object ServiceWorkerVersion {
    def apply(json:JsValue):ServiceWorkerVersion =
      // A missing controlledClients or targetId stays None. A missing or mistyped required field throws JsResultException.
      ServiceWorkerVersion(
        (json \ "versionId").as[String],
        RegistrationID((json.as[JsObject] \ "registrationId").as[JsValue]),
        (json \ "scriptURL").as[String],
        ServiceWorkerVersionRunningStatus((json.as[JsObject] \ "runningStatus").as[JsValue]),
        ServiceWorkerVersionStatus((json.as[JsObject] \ "status").as[JsValue]),
        (json \ "scriptLastModified").asOpt[Double],
        (json \ "scriptResponseTime").asOpt[Double],
        (json \ "controlledClients").asOpt[Seq[JsValue]] map { _ map { item =>
          // An absent controlledClients key gives None, while an empty array gives Some of an
          // empty Seq. Each element goes through TargetID.apply.
          TargetID((item))
        }},
        ((json.as[JsObject]) \ "targetId").asOpt[JsValue] map { item => TargetID(item) })

    /**
     * Each absent Option is first written as JsNull and then filtered out, so the key is omitted
     * rather than written as null. For example, scriptLastModified = None with targetId = Some(t)
     * emits a targetId key and no scriptLastModified key.
     */
    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[ServiceWorkerVersion]
      JsObject(Seq(
        "versionId" -> JsString(value.versionId),
        "registrationId" -> RegistrationID.reverse(value.registrationId),
        "scriptURL" -> JsString(value.scriptURL),
        "runningStatus" -> ServiceWorkerVersionRunningStatus.reverse(value.runningStatus),
        "status" -> ServiceWorkerVersionStatus.reverse(value.status),
        "scriptLastModified" -> (value.scriptLastModified map { it => JsNumber(it) } getOrElse JsNull),
        "scriptResponseTime" -> (value.scriptResponseTime map { it => JsNumber(it) } getOrElse JsNull),
        "controlledClients" -> (if(value.controlledClients.isDefined) JsArray(value.controlledClients.get map { item => TargetID.reverse(item) }) else JsNull),
        "targetId" -> (if(value.targetId.isDefined) TargetID.reverse(value.targetId.get) else JsNull)).filter(_._2 != JsNull))
    }
  }

  case class ServiceWorkerErrorMessage(
    errorMessage: String,
    registrationId: RegistrationID,
    versionId: String,
    sourceURL: String,
    lineNumber: Int,
    columnNumber: Int)

  object ServiceWorkerErrorMessage {
    /**
     * lineNumber and columnNumber must be JSON numbers that fit an Int; otherwise the read fails
     * with JsResultException.
     */
    def apply(json:JsValue):ServiceWorkerErrorMessage =
      ServiceWorkerErrorMessage(
        (json \ "errorMessage").as[String],
        RegistrationID((json.as[JsObject] \ "registrationId").as[JsValue]),
        (json \ "versionId").as[String],
        (json \ "sourceURL").as[String],
        (json \ "lineNumber").as[Int],
        (json \ "columnNumber").as[Int])

    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[ServiceWorkerErrorMessage]
      JsObject(Seq(
        "errorMessage" -> JsString(value.errorMessage),
        "registrationId" -> RegistrationID.reverse(value.registrationId),
        "versionId" -> JsString(value.versionId),
        "sourceURL" -> JsString(value.sourceURL),
        "lineNumber" -> JsNumber(value.lineNumber),
        "columnNumber" -> JsNumber(value.columnNumber)).filter(_._2 != JsNull))
    }
  }

  /**
   * There is one value per data type above. Enumeration numbers the values 0 to 5 in declaration
   * order, so reordering them changes their ids.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val REGISTRATION_I_D, SERVICE_WORKER_REGISTRATION, SERVICE_WORKER_VERSION_RUNNING_STATUS, SERVICE_WORKER_VERSION_STATUS, SERVICE_WORKER_VERSION, SERVICE_WORKER_ERROR_MESSAGE = Value
  }

  case class WorkerErrorReported(
      errorMessage: ServiceWorkerErrorMessage)
  object WorkerErrorReported {
    /**
     * The payload must contain an errorMessage object. Its parsing, including every required
     * field, is handed to ServiceWorkerErrorMessage.apply.
     */
    def apply(json:JsValue):WorkerErrorReported =
      WorkerErrorReported(
        ServiceWorkerErrorMessage((json.as[JsObject] \ "errorMessage").as[JsValue]))

    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[WorkerErrorReported]
      JsObject(Seq(
        "errorMessage" -> ServiceWorkerErrorMessage.reverse(value.errorMessage)
      ).filter(_._2 != JsNull))

    }
  }

  case class WorkerRegistrationUpdated(
      registrations: Seq[ServiceWorkerRegistration])

  object WorkerRegistrationUpdated {
    /**
     * registrations must be an array of objects. An empty array gives an empty Seq, and one
     * non-object element fails the whole event.
     */
    def apply(json:JsValue):WorkerRegistrationUpdated =
      WorkerRegistrationUpdated(
        (json \ "registrations").as[Seq[JsObject]] map { item =>
          ServiceWorkerRegistration((item))
        })

    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[WorkerRegistrationUpdated]
      JsObject(Seq(
        "registrations" -> JsArray(value.registrations map { item => ServiceWorkerRegistration.reverse(item) })
      ).filter(_._2 != JsNull))

    }
  }

  case class WorkerVersionUpdated(
      versions: Seq[ServiceWorkerVersion])

  object WorkerVersionUpdated {
    /**
     * Each element is parsed by ServiceWorkerVersion.apply, so one bad version makes the whole
     * event throw.
     */
    def apply(json:JsValue):WorkerVersionUpdated =
      WorkerVersionUpdated(
        (json \ "versions").as[Seq[JsObject]] map { item =>
          ServiceWorkerVersion((item))
        })

    def reverse(_obj:Any):JsValue = {
      val value = _obj.asInstanceOf[WorkerVersionUpdated]
      JsObject(Seq(
        "versions" -> JsArray(value.versions map { item => ServiceWorkerVersion.reverse(item) })
      ).filter(_._2 != JsNull))

    }
  }

  /**
   * There is one value per event class above, numbered 0 to 2 in declaration order.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val WORKER_ERROR_REPORTED, WORKER_REGISTRATION_UPDATED, WORKER_VERSION_UPDATED = Value
  }
}

/**
 * The class holds no state of its own. Every command goes through the implicit Commander, which is
 * also exposed as __commander.
 */
case class ServiceWorker()(implicit bc:Commander) extends EventEmitter {
  val __commander = bc
  import ServiceWorker._

  /**
   * The parameter map mixes String and Boolean values, so it is a Map[String, Any] of plain Scala
   * values rather than JsValues. The Future[Nothing] carries no result value, so callers can react
   * only to its completion or failure.
   */
  def deliverPushMessage(origin:String, registrationId:RegistrationID, data:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.deliverPushMessage", Map("origin"->origin, "registrationId"->registrationId, "data"->data))

  /**
   * Commands without parameters call issueCommand with the method name alone.
   */
  def disable():Future[Nothing] =
    bc.issueCommand("ServiceWorker.disable")

  /**
   * lastChance is passed as a Scala Boolean, next to the string parameters in the same map.
   */
  def dispatchSyncEvent(origin:String, registrationId:RegistrationID, tag:String, lastChance:Boolean):Future[Nothing] =
    bc.issueCommand("ServiceWorker.dispatchSyncEvent", Map("origin"->origin, "registrationId"->registrationId, "tag"->tag, "lastChance"->lastChance))

  def dispatchPeriodicSyncEvent(origin:String, registrationId:RegistrationID, tag:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.dispatchPeriodicSyncEvent", Map("origin"->origin, "registrationId"->registrationId, "tag"->tag))

  def enable():Future[Nothing] =
    bc.issueCommand("ServiceWorker.enable")

  /**
   * versionId is the same plain string as ServiceWorkerVersion.versionId.
   */
  def inspectWorker(versionId:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.inspectWorker", Map("versionId"->versionId))

  def setForceUpdateOnPageLoad(forceUpdateOnPageLoad:Boolean):Future[Nothing] =
    bc.issueCommand("ServiceWorker.setForceUpdateOnPageLoad", Map("forceUpdateOnPageLoad"->forceUpdateOnPageLoad))

  /**
   * Commands keyed by scope take the scopeURL string carried by ServiceWorkerRegistration, while
   * inspectWorker and stopWorker take a versionId.
   */
  def skipWaiting(scopeURL:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.skipWaiting", Map("scopeURL"->scopeURL))

  def startWorker(scopeURL:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.startWorker", Map("scopeURL"->scopeURL))

  /**
   * This command takes no argument, unlike stopWorker, which targets a single versionId.
   */
  def stopAllWorkers():Future[Nothing] =
    bc.issueCommand("ServiceWorker.stopAllWorkers")

  def stopWorker(versionId:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.stopWorker", Map("versionId"->versionId))

  def unregister(scopeURL:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.unregister", Map("scopeURL"->scopeURL))

  /**
   * Like unregister, skipWaiting and startWorker, this command sends a map whose only key is
   * scopeURL.
   */
  def updateRegistration(scopeURL:String):Future[Nothing] =
    bc.issueCommand("ServiceWorker.updateRegistration", Map("scopeURL"->scopeURL))

}
