/*
 * Models the Inspector domain: event case classes, a Detached reader and writer between case class
 * and JSON, an enumeration of event names, and an emitter whose methods send disable and enable
 * commands through the implicit Commander.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json.Reads._
import play.api.libs.json._

object Inspector {
	case class Detached (reason: String)
	object Detached {
		def apply(json: JsValue): Detached = Detached(
			(json \ "reason").as[String]
		)

		// Drops fields whose value is JsNull
		def reverse(_obj: Any): JsValue = {
			// Throws ClassCastException when given anything but a Detached.
			val obj = _obj.asInstanceOf[Detached]
			JsObject(Seq(
				"reason" -> new JsString(obj.reason)
			).filter(item => item._2 != JsNull))
		}
	}

	case class TargetCrashed ()

	object TargetCrashed

	case class TargetReloadedAfterCrash ()

	object TargetReloadedAfterCrash

	object EVENTS extends Enumeration {
		type EVENTS = Value
		val DETACHED, TARGET_CRASHED, TARGET_RELOADED_AFTER_CRASH = Value
	}
}

case class Inspector()(implicit bc: Commander) extends EventEmitter {
	val __commander = bc

	def disable () = bc.issueCommand("Inspector.disable")

	def enable () = bc.issueCommand("Inspector.enable")
}
