/*
 * Models the Media domain: the Media class sends its enable and disable commands through an
 * implicit Commander, and the companion holds the JSON shapes of its data and events. Each
 * companion `apply` reads a JsValue with play-json `as` and throws JsResultException when a field
 * is missing or has the wrong type. Each `reverse` casts an Any back to its type and builds the
 * JSON object field by field. Composite types delegate to the `apply` and `reverse` of their
 * element types, so a bad nested element fails the whole conversion.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.{Commander, EventEmitter}
import play.api.libs.json._

/**
 * Every command goes through the implicit Commander, and __commander exposes that same instance.
 */
case class Media()(implicit bc: Commander) extends EventEmitter {

  val __commander = bc

  /**
   * Both commands send only a method name, with no parameters, through the shared Commander.
   */
  def enable() = bc.issueCommand("Media.enable")
  def disable() = bc.issueCommand("Media.disable")

}

object Media {

  /**
   * Each value's name is its val name, so TYPES.withName("PLAYER_ERROR") gives the sixth value,
   * with id 5, and an unknown name throws NoSuchElementException.
   */
  object TYPES extends Enumeration {

    type TYPES = Value
    /**
     * Values get ids in declaration order starting at 0, so inserting or reordering names changes
     * the ids of the later ones.
     */
    val
      PLAYER_ID,
      TIMESTAMP,
      PLAYER_MESSAGE,
      PLAYER_PROPERTY,
      PLAYER_EVENT,
      PLAYER_ERROR
    = Value

  }

  /**
   * There are five values, so PLAYERS_CREATED gets id 4.
   */
  object EVENTS extends Enumeration {

    type EVENTS = Value
    /**
     * Ids follow declaration order from 0, so reordering these names changes their ids.
     */
    val
      PLAYER_PROPERTIES_CHANGED,
      PLAYER_EVENTS_ADDED,
      PLAYER_MESSAGES_LOGGED,
      PLAYER_ERRORS_RAISED,
      PLAYERS_CREATED
    = Value

  }

  /**
   * PlayerId is a plain String alias, so any String is accepted as a PlayerId with no further
   * check.
   */
  type PlayerId = String
    object PlayerId { 
      /**
       * Throws JsResultException when the value is missing or is not a JSON string.
       */
      def apply(json: JsValue): PlayerId = json.as[String]
      def reverse(_arg: Any): JsValue = {
        // A non-String argument throws ClassCastException.
        val arg = _arg.asInstanceOf[PlayerId]
        JsString(arg)
      }
    }

  type Timestamp = Double
    object Timestamp { 
      /**
       * Only a JSON number is read, so 12.5 gives 12.5, while the string "12.5" throws
       * JsResultException.
       */
      def apply(json: JsValue): Timestamp = json.as[Double]
      def reverse(_arg: Any): JsValue = {
        // A null argument unboxes to 0.0, and any value that is not a Double throws
        // ClassCastException.
        val arg = _arg.asInstanceOf[Timestamp]
        // JsNumber takes a BigDecimal, so the Double is converted first, and a NaN or infinite
        // timestamp throws NumberFormatException here.
        JsNumber(arg)
      }
    }

  case class PlayerMessage (

    /**
     * Message level.
     */
    level: String,

    /**
     * Message text.
     */
    message: String

  )
    object PlayerMessage {
      /**
       * Both fields must be present and be strings, or JsResultException is thrown.
       */
      def apply(json: JsValue): PlayerMessage = {
        PlayerMessage(
      
          level = (json \ "level").as[String],
          message = (json \ "message").as[String]
        )
      }
      def reverse(_obj: Any): JsValue = {
        // The argument must be a PlayerMessage, or the cast throws ClassCastException.
        val x = _obj.asInstanceOf[PlayerMessage]
        // Keys are written in Seq order, so PlayerMessage("info", "x") becomes
        // {"level":"info","message":"x"}.
        JsObject(
          Seq(
            "level" -> JsString(x.level),
            "message" -> JsString(x.message)
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerProperty (

    name: String,

    value: String

  )
    object PlayerProperty {
      /**
       * As with PlayerMessage, both keys must hold strings, and any extra keys in the object are
       * ignored.
       */
      def apply(json: JsValue): PlayerProperty = {
        PlayerProperty(
      
          name = (json \ "name").as[String],
          value = (json \ "value").as[String]
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerProperty]
        JsObject(
          Seq(
            "name" -> JsString(x.name),
            "value" -> JsString(x.value)
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerEvent (

    timestamp: Timestamp,

    value: String

  )
    object PlayerEvent {
      def apply(json: JsValue): PlayerEvent = {
        PlayerEvent(
      
          timestamp = Timestamp((json.as[JsObject] \ "timestamp").as[JsValue]),
          value = (json \ "value").as[String]
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerEvent]
        JsObject(
          Seq(
            "timestamp" -> Timestamp.reverse(x.timestamp),
            "value" -> JsString(x.value)
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerError (

    /**
     * Error type; read from the "type" field.
     */
    cType: String,

    errorCode: String

  )
    object PlayerError {
      def apply(json: JsValue): PlayerError = {
        PlayerError(
      
          cType = (json \ "type").as[String],
          errorCode = (json \ "errorCode").as[String]
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerError]
        JsObject(
          Seq(
            "type" -> JsString(x.cType),
            "errorCode" -> JsString(x.errorCode)
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerPropertiesChanged (

    playerId: PlayerId,

    properties: Seq[PlayerProperty]

  )
    object PlayerPropertiesChanged {
      def apply(json: JsValue): PlayerPropertiesChanged = {
        PlayerPropertiesChanged(
      
          playerId = PlayerId((json.as[JsObject] \ "playerId").as[JsValue]),
          properties = (json \ "properties").as[Seq[JsObject]].map{ item => PlayerProperty(item) }
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerPropertiesChanged]
        JsObject(
          Seq(
            "playerId" -> PlayerId.reverse(x.playerId),
            "properties" -> JsArray(x.properties.map{ item => PlayerProperty.reverse(item) })
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerEventsAdded (

    playerId: PlayerId,

    events: Seq[PlayerEvent]

  )
    object PlayerEventsAdded {
      def apply(json: JsValue): PlayerEventsAdded = {
        PlayerEventsAdded(
      
          playerId = PlayerId((json.as[JsObject] \ "playerId").as[JsValue]),
          events = (json \ "events").as[Seq[JsObject]].map{ item => PlayerEvent(item) }
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerEventsAdded]
        JsObject(
          Seq(
            "playerId" -> PlayerId.reverse(x.playerId),
            "events" -> JsArray(x.events.map{ item => PlayerEvent.reverse(item) })
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerMessagesLogged (

    playerId: PlayerId,

    messages: Seq[PlayerMessage]

  )
    object PlayerMessagesLogged {
      def apply(json: JsValue): PlayerMessagesLogged = {
        PlayerMessagesLogged(
      
          playerId = PlayerId((json.as[JsObject] \ "playerId").as[JsValue]),
          messages = (json \ "messages").as[Seq[JsObject]].map{ item => PlayerMessage(item) }
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerMessagesLogged]
        JsObject(
          Seq(
            "playerId" -> PlayerId.reverse(x.playerId),
            "messages" -> JsArray(x.messages.map{ item => PlayerMessage.reverse(item) })
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayerErrorsRaised (

    playerId: PlayerId,

    errors: Seq[PlayerError]

  )
    object PlayerErrorsRaised {
      def apply(json: JsValue): PlayerErrorsRaised = {
        PlayerErrorsRaised(
      
          playerId = PlayerId((json.as[JsObject] \ "playerId").as[JsValue]),
          errors = (json \ "errors").as[Seq[JsObject]].map{ item => PlayerError(item) }
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayerErrorsRaised]
        JsObject(
          Seq(
            "playerId" -> PlayerId.reverse(x.playerId),
            "errors" -> JsArray(x.errors.map{ item => PlayerError.reverse(item) })
          ).filter(_._2 != JsNull)
        )
      }
    }

  case class PlayersCreated (

    players: Seq[PlayerId]

  )
    object PlayersCreated {
      def apply(json: JsValue): PlayersCreated = {
        PlayersCreated(
      
          players = (json \ "players").as[Seq[JsValue]].map{ item => PlayerId(item) }
        )
      }
      def reverse(_obj: Any): JsValue = {
        val x = _obj.asInstanceOf[PlayersCreated]
        JsObject(
          Seq(
            "players" -> JsArray(x.players.map{ item => PlayerId.reverse(item) })
          ).filter(_._2 != JsNull)
        )
      }
    }

}
