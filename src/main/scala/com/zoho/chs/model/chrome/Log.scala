/*
 * Wraps the Log command domain: the Log class sends clear, enable, disable and violation-report
 * commands through the implicit Commander, passing any parameters as a map keyed by protocol field
 * name. The companion object holds the payload types, each paired with an apply that reads it from
 * a JSON value and a reverse that writes it back. EntryAdded carries one LogEntry for the
 * entry-added event, and the two enumerations name the domain's types and events.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._

case class Log()(implicit bc : Commander) extends EventEmitter {
	/**
	 * Exposes the same Commander that every command in this class is issued through.
	 */
	val __commander = bc

	/**
	 * Clears the log.
	 */
	def clear() = bc.issueCommand[Nothing]("Log.clear")

	/**
	 * Disables log domain, prevents further log entries from being reported to the client.
	 */
	def disable() = bc.issueCommand[Nothing]("Log.disable")

	/**
	 * Enables log domain, sends the entries collected so far to the client by means of the `entryAdded` notification.
	 */
	def enable() = bc.issueCommand[Nothing]("Log.enable")

	/**
	 * start violation reporting.
	 *
	 * @param config - Configuration for violations.
	 */
	def startViolationsReport(config : Seq[Log.ViolationSetting]) = bc.issueCommand[Nothing]("Log.startViolationsReport", Map("config" -> config))

	/**
	 * Stop violation reporting.
	 */
	def stopViolationsReport() = bc.issueCommand[Nothing]("Log.stopViolationsReport")
}

object Log extends Serializable {

	case class LogEntry(
		source : String,
		level : String,
		text : String,
		timestamp : Runtime.Timestamp,
		url : Option[String] = None,
		lineNumber : Option[Int] = None,
		stackTrace : Option[Runtime.StackTrace] = None,
		networkRequestId : Option[Network.RequestId] = None,
		workerId : Option[String] = None,
		args : Option[Seq[Runtime.RemoteObject]] = None)

	object LogEntry extends Serializable {
		/**
		 * source, level, text and timestamp are required, so as throws when any is missing or
		 * mistyped. args is always wrapped in Some, so an entry read without args holds Some(empty
		 * sequence) rather than None.
		 */
		def apply(json : JsValue) : LogEntry = LogEntry(
			(json \ "source").as[String],
			(json \ "level").as[String],
			(json \ "text").as[String],
			Runtime.Timestamp((json.as[JsObject] \ "timestamp").as[JsValue]),
			(json \ "url").asOpt[String],
			(json \ "lineNumber").asOpt[Int],
			(json.as[JsObject] \ "stackTrace").asOpt[JsValue].map { item => Runtime.StackTrace(item) },
			(json.as[JsObject] \ "networkRequestId").asOpt[JsValue].map { item => Network.RequestId(item) },
			(json \ "workerId").asOpt[String],
			Some((json \ "args").asOpt[Seq[JsObject]].getOrElse(Seq()).map { item => Runtime.RemoteObject(item) }))

		/**
		 * The cast throws ClassCastException for anything but a LogEntry. Each None becomes JsNull
		 * and is then filtered out, so an entry with only url set emits five keys. Some(empty)
		 * args still emits "args": [], so apply followed by reverse adds that key even when the
		 * input lacked it.
		 */
		def reverse(_obj : Any) : JsValue = {
			val obj = _obj.asInstanceOf[LogEntry]
			JsObject(Seq(
				"source" -> JsString(obj.source),
				"level" -> JsString(obj.level),
				"text" -> JsString(obj.text),
				"timestamp" -> Runtime.Timestamp.reverse(obj.timestamp),
				"url" -> obj.url.map { item => JsString(item) }.getOrElse(JsNull),
				"lineNumber" -> obj.lineNumber.map { item => JsNumber(item) }.getOrElse(JsNull),
				"stackTrace" -> { if (obj.stackTrace.isDefined) Runtime.StackTrace.reverse(obj.stackTrace.get) else JsNull },
				"networkRequestId" -> { if (obj.networkRequestId.isDefined) Network.RequestId.reverse(obj.networkRequestId.get) else JsNull },
				"workerId" -> obj.workerId.map { item => JsString(item) }.getOrElse(JsNull),
				"args" -> { if (obj.args.isDefined) JsArray(obj.args.get.map { item => Runtime.RemoteObject.reverse(item) }) else JsNull }).filter(_._2 != JsNull))
		}
	}

	case class ViolationSetting(
		name : String,
		threshold : Double)

	object ViolationSetting extends Serializable {
		/**
		 * Both fields are required; a missing name or threshold makes as throw.
		 */
		def apply(json : JsValue) : ViolationSetting = ViolationSetting(
			(json \ "name").as[String],
			(json \ "threshold").as[Double])

		def reverse(_obj : Any) : JsValue = {
			val obj = _obj.asInstanceOf[ViolationSetting]
			JsObject(Seq(
				"name" -> JsString(obj.name),
				"threshold" -> JsNumber(obj.threshold)).filter(_._2 != JsNull))
		}
	}

	object TYPES extends Enumeration {
		type TYPES = Value
		val LOG_ENTRY, VIOLATION_SETTING = Value
	}

	case class EntryAdded(entry : LogEntry)

	object EntryAdded extends Serializable {
		/**
		 * entry is required, so a payload without it throws before LogEntry parsing begins.
		 */
		def apply(json : JsValue) : EntryAdded = EntryAdded(LogEntry((json.as[JsObject] \ "entry").as[JsValue]))

		def reverse(_obj : Any) : JsValue = {
			val obj = _obj.asInstanceOf[EntryAdded]
			JsObject(Seq(
				"entry" -> LogEntry.reverse(obj.entry)).filter(_._2 != JsNull))
		}
	}

	object EVENTS extends Enumeration {
		type EVENTS = Value
		val ENTRY_ADDED = Value
	}
}
