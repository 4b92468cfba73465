/*
 * Wraps four BackgroundService commands as calls on an implicit Commander, and converts the
 * domain's types and events to and from Play JSON. Each companion's apply reads its case class
 * from a JsValue, and reverse writes an instance back to a JsObject. Nested fields hand off to
 * their own companions: ServiceName here, and TimeSinceEpoch and RegistrationID from Network and
 * ServiceWorker. Any missing or mistyped field makes apply throw a JsResultException through
 * as[...]. TYPES and EVENTS list the type and event names.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

import scala.concurrent.Future

import com.zoho.chs.core.{Commander, EventEmitter}
import com.zoho.chs.model.chrome.BackgroundService._

/**
 * The Commander is taken implicitly, so one must be in scope where the service is created.
 */
case class BackgroundService()(implicit bc:Commander) extends EventEmitter {
  val __commander = bc
  def startObserving(service:ServiceName):Future[Nothing] = 
    // The map keys are the protocol parameter names, and since ServiceName is an alias for String
    // the value is a plain string.
    bc.issueCommand[Nothing]("BackgroundService.startObserving", Map("service"->service))
  def stopObserving(service:ServiceName):Future[Nothing] = 
    bc.issueCommand[Nothing]("BackgroundService.stopObserving", Map("service"->service))
  def setRecording(shouldRecord:Boolean,service:ServiceName):Future[Nothing] = 
    bc.issueCommand[Nothing]("BackgroundService.setRecording", Map("shouldRecord"->shouldRecord,"service"->service))
  def clearEvents(service:ServiceName):Future[Nothing] = 
    bc.issueCommand[Nothing]("BackgroundService.clearEvents", Map("service"->service))
}

object BackgroundService { 

type ServiceName = String
object ServiceName {
def apply(json:JsValue):ServiceName = json.as[ServiceName] 
/**
 * reverse takes Any and casts it, so a non-String argument throws ClassCastException instead of
 * producing JSON.
 */
def reverse(_arg:Any):JsValue = JsString(_arg.asInstanceOf[ServiceName])
}

case class EventMetadata(key: String,value: String)
object EventMetadata {
/**
 * For {"key":"k","value":"v"} this yields EventMetadata("k","v"), and any extra fields are
 * ignored.
 */
def apply(json:JsValue):EventMetadata = EventMetadata((json \ "key").as[String],(json \ "value").as[String])
def reverse(_obj:Any):JsValue = {
val obj = _obj.asInstanceOf[EventMetadata]
// null-valued fields are left out
JsObject(Seq("key"->JsString(obj.key),"value"->JsString(obj.value)).filter(x => x._2 != JsNull))
}
}

case class BackgroundServiceEvent(timestamp: Network.TimeSinceEpoch,origin: String,serviceWorkerRegistrationId: ServiceWorker.RegistrationID,service: ServiceName,eventName: String,instanceId: String,eventMetadata: scala.collection.Seq[EventMetadata])
object BackgroundServiceEvent {
/**
 * The eventMetadata field must be a JSON array of objects, and an empty array gives an empty Seq.
 */
def apply(json:JsValue):BackgroundServiceEvent = BackgroundServiceEvent(Network.TimeSinceEpoch((json.as[JsObject] \ "timestamp").as[JsValue]),(json \ "origin").as[String],ServiceWorker.RegistrationID((json.as[JsObject] \ "serviceWorkerRegistrationId").as[JsValue]),ServiceName((json.as[JsObject] \ "service").as[JsValue]),(json \ "eventName").as[String],(json \ "instanceId").as[String],(json \ "eventMetadata").as[scala.collection.Seq[JsObject]].map { x => EventMetadata(x) })
def reverse(_obj:Any):JsValue = {
val obj = _obj.asInstanceOf[BackgroundServiceEvent]
// eventMetadata is always written as an array, even when empty, so reverse(apply(json)) keeps the
// field present.
JsObject(Seq[(String,JsValue)]("timestamp"->Network.TimeSinceEpoch.reverse(obj.timestamp),"origin"->JsString(obj.origin),"serviceWorkerRegistrationId"->ServiceWorker.RegistrationID.reverse(obj.serviceWorkerRegistrationId),"service"->ServiceName.reverse(obj.service),"eventName"->JsString(obj.eventName),"instanceId"->JsString(obj.instanceId),"eventMetadata"->JsArray(obj.eventMetadata.map { x => EventMetadata.reverse(x) })).filter(x => x._2 != JsNull))
}
}

// Type definitions
object TYPES extends Enumeration {
type TYPES = Value
val SERVICE_NAME,EVENT_METADATA,BACKGROUND_SERVICE_EVENT = Value
}
// Events
case class RecordingStateChanged(isRecording: Boolean,service: ServiceName)
object RecordingStateChanged {
/**
 * For {"isRecording":true,"service":"s"} this gives RecordingStateChanged(true,"s").
 */
def apply(json:JsValue):RecordingStateChanged = RecordingStateChanged((json \ "isRecording").as[Boolean],ServiceName((json.as[JsObject] \ "service").as[JsValue]))
def reverse(_obj:Any):JsValue = {
val obj = _obj.asInstanceOf[RecordingStateChanged]
JsObject(Seq[(String,JsValue)]("isRecording"->JsBoolean(obj.isRecording),"service"->ServiceName.reverse(obj.service)).filter(x => x._2 != JsNull))
}
}
case class BackgroundServiceEventReceived(backgroundServiceEvent: BackgroundServiceEvent)
object BackgroundServiceEventReceived {
/**
 * The whole event sits under one "backgroundServiceEvent" key and is parsed by
 * BackgroundServiceEvent.apply.
 */
def apply(json:JsValue):BackgroundServiceEventReceived = BackgroundServiceEventReceived(BackgroundServiceEvent((json.as[JsObject] \ "backgroundServiceEvent").as[JsValue]))
def reverse(_obj:Any):JsValue = {
val obj = _obj.asInstanceOf[BackgroundServiceEventReceived]
JsObject(Seq[(String,JsValue)]("backgroundServiceEvent"->BackgroundServiceEvent.reverse(obj.backgroundServiceEvent)).filter(x => x._2 != JsNull))
}
}
object EVENTS extends Enumeration {
type EVENTS = Value
val RECORDING_STATE_CHANGED,BACKGROUND_SERVICE_EVENT_RECEIVED = Value
}
}
