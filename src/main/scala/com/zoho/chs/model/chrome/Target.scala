/*
 * Wraps the Target command set of a browser debugging protocol and models the data it exchanges.
 * The class Target turns each method call into a command for its implicit Commander: it passes a
 * "Target.<method>" name and a map of named arguments, and returns a Future typed to a response
 * class, or to Nothing when there is no result. The companion object holds the ID aliases, the
 * data records and the event records. Each record has an apply(JsValue) that parses JSON and a
 * reverse(Any) that writes it back. Nested records parse and write through each other's apply and
 * reverse, and optional fields that are None are left out of the output.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import scala.concurrent.Future
import play.api.libs.functional.syntax._

/**
 * Keeps no state beyond the Commander. Every method builds its arguments the same way, so a new
 * command follows the same pattern: a name string plus an immutable Map from argument name to
 * value.
 */
case class Target()(implicit bc: Commander) extends com.zoho.chs.core.EventEmitter {
	/**
	 * Exposes the implicitly supplied Commander; __commander and bc are the same object.
	 */
	val __commander = bc
	/**
	 * No value of type Nothing exists, so a Future[Nothing] carries no usable result. Callers can
	 * only react to its completion or its failure.
	 */
	def activateTarget(targetId: Target.TargetID):Future[Nothing] = bc.issueCommand[Nothing]("Target.activateTarget", scala.collection.immutable.Map("targetId" -> targetId))
	/**
	 * Optional arguments go into the map as the Option itself, so "flatten" is a key even when it
	 * is None. Turning Some or None into wire JSON is up to the commander.
	 */
	def attachToTarget(targetId: Target.TargetID, flatten: Option[Boolean] = None):Future[TargetAttachToTargetResponse] = bc.issueCommand[TargetAttachToTargetResponse]("Target.attachToTarget", scala.collection.immutable.Map("targetId" -> targetId, "flatten" -> flatten))
	/**
	 * A command with no arguments passes only its name and no map.
	 */
	def attachToBrowserTarget():Future[TargetAttachToBrowserTargetResponse] = bc.issueCommand[TargetAttachToBrowserTargetResponse]("Target.attachToBrowserTarget")
	def closeTarget(targetId: Target.TargetID):Future[TargetCloseTargetResponse] = bc.issueCommand[TargetCloseTargetResponse]("Target.closeTarget", scala.collection.immutable.Map("targetId" -> targetId))
	def exposeDevToolsProtocol(targetId: Target.TargetID, bindingName: Option[String] = None):Future[Nothing] = bc.issueCommand[Nothing]("Target.exposeDevToolsProtocol", scala.collection.immutable.Map("targetId" -> targetId, "bindingName" -> bindingName))
	def createBrowserContext(disposeOnDetach: Option[Boolean] = None, proxyServer: Option[String] = None, proxyBypassList: Option[String] = None):Future[TargetCreateBrowserContextResponse] = bc.issueCommand[TargetCreateBrowserContextResponse]("Target.createBrowserContext", scala.collection.immutable.Map("disposeOnDetach" -> disposeOnDetach, "proxyServer" -> proxyServer, "proxyBypassList" -> proxyBypassList))
	def getBrowserContexts():Future[TargetGetBrowserContextsResponse] = bc.issueCommand[TargetGetBrowserContextsResponse]("Target.getBrowserContexts")
	/**
	 * Only url is required. The map always holds all seven keys, with None for each optional
	 * argument the caller leaves out.
	 */
	def createTarget(url: String, width: Option[Int] = None, height: Option[Int] = None, browserContextId: Option[Browser.BrowserContextID] = None, enableBeginFrameControl: Option[Boolean] = None, newWindow: Option[Boolean] = None, background: Option[Boolean] = None):Future[TargetCreateTargetResponse] = bc.issueCommand[TargetCreateTargetResponse]("Target.createTarget", scala.collection.immutable.Map("url" -> url, "width" -> width, "height" -> height, "browserContextId" -> browserContextId, "enableBeginFrameControl" -> enableBeginFrameControl, "newWindow" -> newWindow, "background" -> background))
	/**
	 * Neither identifier is required by the signature, so a call with both left out still sends
	 * both keys, each as None.
	 */
	def detachFromTarget(sessionId: Option[Target.SessionID] = None, targetId: Option[Target.TargetID] = None):Future[Nothing] = bc.issueCommand[Nothing]("Target.detachFromTarget", scala.collection.immutable.Map("sessionId" -> sessionId, "targetId" -> targetId))
	def disposeBrowserContext(browserContextId: Browser.BrowserContextID):Future[Nothing] = bc.issueCommand[Nothing]("Target.disposeBrowserContext", scala.collection.immutable.Map("browserContextId" -> browserContextId))
	def getTargetInfo(targetId: Option[Target.TargetID] = None):Future[TargetGetTargetInfoResponse] = bc.issueCommand[TargetGetTargetInfoResponse]("Target.getTargetInfo", scala.collection.immutable.Map("targetId" -> targetId))
	def getTargets():Future[TargetGetTargetsResponse] = bc.issueCommand[TargetGetTargetsResponse]("Target.getTargets")
	def sendMessageToTarget(message: String, sessionId: Option[Target.SessionID] = None, targetId: Option[Target.TargetID] = None):Future[Nothing] = bc.issueCommand[Nothing]("Target.sendMessageToTarget", scala.collection.immutable.Map("message" -> message, "sessionId" -> sessionId, "targetId" -> targetId))
	/**
	 * autoAttach and waitForDebuggerOnStart must always be given; only flatten defaults to None.
	 */
	def setAutoAttach(autoAttach: Boolean, waitForDebuggerOnStart: Boolean, flatten: Option[Boolean] = None):Future[Nothing] = bc.issueCommand[Nothing]("Target.setAutoAttach", scala.collection.immutable.Map("autoAttach" -> autoAttach, "waitForDebuggerOnStart" -> waitForDebuggerOnStart, "flatten" -> flatten))
	def setDiscoverTargets(discover: Boolean):Future[Nothing] = bc.issueCommand[Nothing]("Target.setDiscoverTargets", scala.collection.immutable.Map("discover" -> discover))
	/**
	 * The map holds the Seq of RemoteLocation case class instances unconverted.
	 * RemoteLocation.reverse is what turns one of them into JSON.
	 */
	def setRemoteLocations(locations: Seq[Target.RemoteLocation]):Future[Nothing] = bc.issueCommand[Nothing]("Target.setRemoteLocations", scala.collection.immutable.Map("locations" -> locations))
}

object Target {
	/**
	 * A plain alias, not a new type, so the compiler accepts a SessionID or any String wherever a
	 * TargetID is expected.
	 */
	type TargetID = String
	/**
	 * json.as[String] throws a JsResultException when the value is not a JSON string. reverse
	 * takes Any and casts it to String, so passing anything else throws a ClassCastException.
	 */
	object TargetID{def apply(json: JsValue): TargetID = json.as[String]
			def reverse(_arg: Any): JsValue = {
				val arg = _arg.asInstanceOf[String]
				JsString(arg)
			}
		}
	type SessionID = String
	/**
	 * Parses and writes exactly like TargetID, with the same failures on non-string input.
	 */
	object SessionID{def apply(json: JsValue): SessionID = json.as[String]
			def reverse(_arg: Any): JsValue = {
				val arg = _arg.asInstanceOf[String]
				JsString(arg)
			}
		}
	/**
	 * cType holds the JSON key "type", and reverse writes it back under "type", so the key
	 * round-trips. openerId and browserContextId default to None, so they can be omitted when the
	 * class is built by hand.
	 */
	case class TargetInfo(targetId: Target.TargetID, cType: String, title: String, url: String, attached: Boolean, openerId: Option[Target.TargetID] = None, canAccessOpener: Boolean, browserContextId: Option[Browser.BrowserContextID] = None) 
	/**
	 * Required keys use as[...], which throws when a key is missing or has the wrong type. The two
	 * optional keys use asOpt, which gives None when they are absent. For example,
	 * {"targetId":"t1","type":"page","title":"","url":"","attached":false,"canAccessOpener":false}
	 * parses with openerId and browserContextId both None.
	 */
	object TargetInfo{def apply(json: JsValue): TargetInfo = TargetInfo(Target.TargetID((json.as[JsObject] \ "targetId").as[JsValue]), (json \ "type").as[String], (json \ "title").as[String], (json \ "url").as[String], (json \ "attached").as[Boolean], (json.as[JsObject] \ "openerId").asOpt[JsValue].map(Target.TargetID(_)), (json \ "canAccessOpener").as[Boolean], (json.as[JsObject] \ "browserContextId").asOpt[JsValue].map(Browser.BrowserContextID(_)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetInfo]
				// Each None optional is first written as JsNull and then removed by the filter. A
				// TargetInfo with openerId None and browserContextId Some("c1") therefore yields
				// seven keys, with no "openerId". Required fields never produce JsNull here, so
				// the filter only affects the two optionals.
				JsObject(Seq(
				"targetId" -> Target.TargetID.reverse(obj.targetId),
				"type" -> JsString(obj.cType),
				"title" -> JsString(obj.title),
				"url" -> JsString(obj.url),
				"attached" -> JsBoolean(obj.attached),
				"openerId" -> (if (obj.openerId.isDefined) Target.TargetID.reverse(obj.openerId.get) else JsNull),
				"canAccessOpener" -> JsBoolean(obj.canAccessOpener),
				"browserContextId" -> (if (obj.browserContextId.isDefined) Browser.BrowserContextID.reverse(obj.browserContextId.get) else JsNull)
				).filter(_._2 != JsNull))
			}
		}
	case class RemoteLocation(host: String, port: Int) 
	/**
	 * Both keys are required. as[Int] throws for a missing port, for a number with a fraction, or
	 * for one outside Int range.
	 */
	object RemoteLocation{def apply(json: JsValue): RemoteLocation = RemoteLocation((json \ "host").as[String], (json \ "port").as[Int])
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[RemoteLocation]
				// port becomes a JsNumber through Int's conversion to BigDecimal. Neither entry
				// can be JsNull, so the filter removes nothing here.
				JsObject(Seq(
				"host" -> JsString(obj.host),
				"port" -> JsNumber(obj.port)
				).filter(_._2 != JsNull))
			}
		}
	/**
	 * Names the four data types. Enumeration ids follow declaration order, from TARGET_I_D as 0 to
	 * REMOTE_LOCATION as 3, so reordering the names changes their ids.
	 */
	object TYPES extends Enumeration {
		type TYPES = Value
		val TARGET_I_D, SESSION_I_D, TARGET_INFO, REMOTE_LOCATION = Value
	}
	case class AttachedToTarget(sessionId: Target.SessionID, targetInfo: Target.TargetInfo, waitingForDebugger: Boolean) 
	/**
	 * targetInfo is parsed by TargetInfo.apply, so a missing key inside the nested object fails
	 * the whole parse.
	 */
	object AttachedToTarget{def apply(json: JsValue): AttachedToTarget = AttachedToTarget(Target.SessionID((json.as[JsObject] \ "sessionId").as[JsValue]), Target.TargetInfo((json.as[JsObject] \ "targetInfo").as[JsValue]), (json \ "waitingForDebugger").as[Boolean])
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[AttachedToTarget]
				JsObject(Seq(
				"sessionId" -> Target.SessionID.reverse(obj.sessionId),
				"targetInfo" -> Target.TargetInfo.reverse(obj.targetInfo),
				"waitingForDebugger" -> JsBoolean(obj.waitingForDebugger)
				).filter(_._2 != JsNull))
			}
		}
	case class DetachedFromTarget(sessionId: Target.SessionID, targetId: Option[Target.TargetID] = None) 
	/**
	 * Only sessionId is required; targetId becomes None when the key is absent.
	 */
	object DetachedFromTarget{def apply(json: JsValue): DetachedFromTarget = DetachedFromTarget(Target.SessionID((json.as[JsObject] \ "sessionId").as[JsValue]), (json.as[JsObject] \ "targetId").asOpt[JsValue].map(Target.TargetID(_)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[DetachedFromTarget]
				JsObject(Seq(
				"sessionId" -> Target.SessionID.reverse(obj.sessionId),
				"targetId" -> (if (obj.targetId.isDefined) Target.TargetID.reverse(obj.targetId.get) else JsNull)
				).filter(_._2 != JsNull))
			}
		}
	case class ReceivedMessageFromTarget(sessionId: Target.SessionID, message: String, targetId: Option[Target.TargetID] = None) 
	/**
	 * message stays the raw string received and is not parsed as JSON here.
	 */
	object ReceivedMessageFromTarget{def apply(json: JsValue): ReceivedMessageFromTarget = ReceivedMessageFromTarget(Target.SessionID((json.as[JsObject] \ "sessionId").as[JsValue]), (json \ "message").as[String], (json.as[JsObject] \ "targetId").asOpt[JsValue].map(Target.TargetID(_)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[ReceivedMessageFromTarget]
				JsObject(Seq(
				"sessionId" -> Target.SessionID.reverse(obj.sessionId),
				"message" -> JsString(obj.message),
				"targetId" -> (if (obj.targetId.isDefined) Target.TargetID.reverse(obj.targetId.get) else JsNull)
				).filter(_._2 != JsNull))
			}
		}
	case class TargetCreated(targetInfo: Target.TargetInfo) 
	/**
	 * Delegates the whole payload to TargetInfo.apply and, on output, to TargetInfo.reverse.
	 */
	object TargetCreated{def apply(json: JsValue): TargetCreated = TargetCreated(Target.TargetInfo((json.as[JsObject] \ "targetInfo").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetCreated]
				JsObject(Seq(
				"targetInfo" -> Target.TargetInfo.reverse(obj.targetInfo)
				).filter(_._2 != JsNull))
			}
		}
	case class TargetDestroyed(targetId: Target.TargetID) 
	/**
	 * Holds a single required targetId; a missing key throws rather than yielding None.
	 */
	object TargetDestroyed{def apply(json: JsValue): TargetDestroyed = TargetDestroyed(Target.TargetID((json.as[JsObject] \ "targetId").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetDestroyed]
				JsObject(Seq(
				"targetId" -> Target.TargetID.reverse(obj.targetId)
				).filter(_._2 != JsNull))
			}
		}
	case class TargetCrashed(targetId: Target.TargetID, status: String, errorCode: Int) 
	/**
	 * All three keys are required. errorCode is read with as[Int], so a non-integral value fails
	 * the parse.
	 */
	object TargetCrashed{def apply(json: JsValue): TargetCrashed = TargetCrashed(Target.TargetID((json.as[JsObject] \ "targetId").as[JsValue]), (json \ "status").as[String], (json \ "errorCode").as[Int])
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetCrashed]
				JsObject(Seq(
				"targetId" -> Target.TargetID.reverse(obj.targetId),
				"status" -> JsString(obj.status),
				"errorCode" -> JsNumber(obj.errorCode)
				).filter(_._2 != JsNull))
			}
		}
	/**
	 * Names the seven events. Their ids run 0 to 6 in declaration order, for example
	 * TARGET_CRASHED.id is 5 and TARGET_INFO_CHANGED.id is 6.
	 */
	object EVENTS extends Enumeration {
		type EVENTS = Value
		val ATTACHED_TO_TARGET, DETACHED_FROM_TARGET, RECEIVED_MESSAGE_FROM_TARGET, TARGET_CREATED, TARGET_DESTROYED, TARGET_CRASHED, TARGET_INFO_CHANGED = Value
	}
	case class TargetInfoChanged(targetInfo: Target.TargetInfo) 
	/**
	 * Same shape and parsing as TargetCreated: a single required targetInfo object.
	 */
	object TargetInfoChanged{def apply(json: JsValue): TargetInfoChanged = TargetInfoChanged(Target.TargetInfo((json.as[JsObject] \ "targetInfo").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetInfoChanged]
				JsObject(Seq(
				"targetInfo" -> Target.TargetInfo.reverse(obj.targetInfo)
				).filter(_._2 != JsNull))
			}
		}
}
