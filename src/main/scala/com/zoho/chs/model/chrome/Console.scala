/*
 * Models a console command domain: the case class sends named commands through an implicit
 * Commander, which it also exposes, while the companion defines payload types with JSON readers
 * and writers. Each apply parses a JsValue, and each reverse writes one back, dropping absent
 * optional fields.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.Commander
import com.zoho.chs.core.EventEmitter
import play.api.libs.json._

/** Console domain. */
case class Console(implicit bc: Commander) extends EventEmitter {
  val __commander: Commander = bc
  def clearMessages() = bc.issueCommand[Nothing]("Console.clearMessages")
  /** Disables console domain. */
  def disable() = bc.issueCommand[Nothing]("Console.disable")
  /** Enables console domain. */
  def enable() = bc.issueCommand[Nothing]("Console.enable")
}

object Console {
  /** Console message. */
  case class ConsoleMessage(source: String, level: String, text: String, url: Option[String] = None, line: Option[Int] = None, column: Option[Int] = None)
  object ConsoleMessage {
    /**
     * source, level and text use as, which throws if they are missing or mistyped; absent url,
     * line or column become None.
     */
    def apply(json: JsValue): ConsoleMessage = ConsoleMessage(
      (json \ "source").as[String],
      (json \ "level").as[String],
      (json \ "text").as[String],
      (json \ "url").asOpt[String],
      (json \ "line").asOpt[Int],
      (json \ "column").asOpt[Int]
    )
    /**
     * Casts Any, so any other type throws ClassCastException; for example, url None with line
     * Some(3) yields "line":3 and no url key.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ConsoleMessage]
        JsObject(Seq(
          "source" -> JsString(obj.source), "level" -> JsString(obj.level), "text" -> JsString(obj.text), "url" -> obj.url.map { item => JsString(item) }.getOrElse(JsNull), "line" -> obj.line.map { item => JsNumber(item) }.getOrElse(JsNull), "column" -> obj.column.map { item => JsNumber(item) }.getOrElse(JsNull)
        ).filter(_._2 != JsNull))
    }
  }
  object TYPES extends Enumeration {
    type TYPES = Value
    val CONSOLE_MESSAGE: Value = Value
  }
  /** @param message Console message that has been added. */
  case class MessageAdded(message: ConsoleMessage)
  object MessageAdded {
    /**
     * as[JsObject] throws unless the input is an object.
     */
    def apply(json: JsValue): MessageAdded = MessageAdded(
      ConsoleMessage((json.as[JsObject] \ "message").as[JsValue])
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[MessageAdded]
        // The filter never removes message, because ConsoleMessage.reverse always returns an
        // object.
        JsObject(Seq(
          "message" -> ConsoleMessage.reverse(obj.message)
        ).filter(_._2 != JsNull))
    }
  }
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val MESSAGE_ADDED: Value = Value
  }
}
