package com.zoho.chs.model.chrome

import com.zoho.chs.core.{Commander, EventEmitter}
import play.api.libs.json.{JsArray, JsNull, JsObject, JsString, JsValue}

import scala.concurrent.Future

// Domain for interacting with Cast, Presentation API, and Remote Playback API
// functionalities.
case class Cast()(implicit bc: Commander) extends EventEmitter {
  val __commander: Commander = bc

  // @presentationUrl   (optional) The default URL to load when the remote sink is a Web-based receiver. If not set, the default URL shipped with the sender is used.
  //
  // Starts observing for sinks that can be used for tab mirroring, and if set,
  // sinks compatible with `presentationUrl` as well. When sinks are found, a
  // `sinksUpdated` event is fired.
  // Also starts observing for issue messages. When an issue is added or removed,
  // an `issueUpdated` event is fired.
  def enable(presentationUrl: Option[String] = None): Future[Nothing] = bc.issueCommand("Cast.enable", Map("presentationUrl" -> presentationUrl))

  // Stops observing for sinks and issues.
  def disable(): Future[Nothing] = bc.issueCommand("Cast.disable")

  // @sinkName
  //
  // Sets a sink to be used when the web page requests the browser to choose a
  // sink via Presentation API, Remote Playback API, or Cast SDK.
  def setSinkToUse(sinkName: String): Future[Nothing] = bc.issueCommand("Cast.setSinkToUse", Map("sinkName" -> sinkName))

  // @sinkName
  //
  // Starts mirroring the tab to the sink.
  def startTabMirroring(sinkName: String): Future[Nothing] = bc.issueCommand("Cast.startTabMirroring", Map("sinkName" -> sinkName))

  // @sinkName
  //
  // Stops the active Cast session on the sink.
  def stopCasting(sinkName: String): Future[Nothing] = bc.issueCommand("Cast.stopCasting", Map("sinkName" -> sinkName))

}

object Cast {

  case class Sink(name: String, id: String, session: Option[String] = None)

  object Sink {
    /**
     * "name" and "id" are required: as[String] throws JsResultException if either is missing or
     * not a string. A missing or non-string "session" becomes None.
     */
    def apply(json: JsValue): Sink = Sink(
      name = (json \ "name").as[String],
      id = (json \ "id").as[String],
      session = (json \ "session").asOpt[String])

    /**
     * Casts its argument to Sink, so any other type throws ClassCastException. Entries mapping to
     * JsNull are filtered out, so a sink without a session is written with no "session" key rather
     * than a null.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Sink]
      JsObject(Seq[(String, JsValue)](
        "name" -> JsString(obj.name),
        "id" -> JsString(obj.id),
        "session" -> obj.session.map(JsString(_)).getOrElse(JsNull)).filter(item => item._2 != JsNull))
    }
  }

  object TYPES extends Enumeration {
    type TYPES = Value
    val SINK = Value
  }

  // This is fired whenever the list of available sinks changes. A sink is a
  // device or a software surface that you can cast to.
  case class SinksUpdated(sinks: Seq[Sink])

  object SinksUpdated {
    /**
     * "sinks" must be an array of objects; a missing key or a non-object element throws
     * JsResultException. An empty array gives an empty Seq.
     */
    def apply(json: JsValue): SinksUpdated = SinksUpdated(
      sinks = (json \ "sinks").as[Seq[JsObject]].map(item => Sink(item))
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SinksUpdated]
      JsObject(Seq(
        "sinks" -> JsArray(obj.sinks.map(Sink.reverse(_)))).filter(item => item._2 != JsNull))
    }
  }

  // This is fired whenever the outstanding issue/error message changes.
  // |issueMessage| is empty if there is no issue.
  case class IssueUpdated(issueMessage: String)

  object IssueUpdated {
    /**
     * "issueMessage" must be present as a string, otherwise as[String] throws.
     */
    def apply(json: JsValue): IssueUpdated = IssueUpdated(
      issueMessage = (json \ "issueMessage").as[String]
    )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[IssueUpdated]
      JsObject(Seq(
        "issueMessage" -> JsString(obj.issueMessage)).filter(item => item._2 != JsNull))
    }
  }

  /**
   * Enumeration ids follow declaration order (SINKS_UPDATED is 0, ISSUE_UPDATED is 1), so
   * reordering changes the ids.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val SINKS_UPDATED = Value
    val ISSUE_UPDATED = Value
  }

}
