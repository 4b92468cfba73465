/*
 * Wraps the Tethering commands of the Chrome DevTools protocol. bind and unbind send a port
 * through the implicit Commander and return its Future. The companion parses and re-serialises the
 * Accepted event payload.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.{Commander, EventEmitter}
import play.api.libs.json.JsValue
import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsObject
import play.api.libs.json.JsString

import scala.concurrent.Future

case class Tethering()(implicit bc: Commander) extends EventEmitter {
	
	val __commander: Commander = bc
	

	def bind(port: Int): Future[Nothing] = {
		bc.issueCommand[Nothing]("Tethering.bind", Map("port" -> port))
	}
	

	def unbind(port: Int): Future[Nothing] = {
		bc.issueCommand[Nothing]("Tethering.unbind", Map("port" -> port))
	}
	
}
object Tethering {
	
	object EVENTS extends Enumeration {
		type EVENTS = Value
		val ACCEPTED = Value
	}
	case class Accepted(port: Int, connectionId: String)
	object Accepted {
		/**
		 * Throws if port or connectionId is missing or of the wrong JSON type, since as fails on a
		 * mismatch.
		 */
		def apply(json: JsValue): Accepted = Accepted(
			(json \ "port").as[Int],
			(json \ "connectionId").as[String]
		)
		def reverse(_obj: Any): JsValue = {
			// The argument must be an Accepted, or the cast throws ClassCastException.
			val obj = _obj.asInstanceOf[Accepted]
			// fields holding JsNull are left out of the result
			JsObject(Seq(
				"port" -> JsNumber(obj.port),
				"connectionId" -> JsString(obj.connectionId)
				).filter(_._2 != JsNull))
		}
	}
	
}
