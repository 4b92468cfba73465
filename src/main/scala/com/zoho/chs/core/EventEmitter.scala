/*
 * Keeps one process-wide registry of event handlers, keyed by event name, the emitter's runtime
 * class simple name and the Commander's frame id. Instances add handlers with on, or with the one
 * and debounce wrappers, and remove them with off. The companion's fireHandler finds handlers from
 * a dotted "Domain.event" string and calls them with parsed JSON, so the class name must match
 * that domain part.
 */
package com.zoho.chs.core

import com.zoho.chs.util.ExTimerTask
import com.zoho.chs.util.GeneralUtil.{toCamel, delay}
import play.api.libs.json.{JsNull, JsValue, Json}
import scala.collection.mutable

class EventEmitter()(implicit bc: Commander) {

  def getFrameId: String = bc.getFrameId

  private def domainName(): String = this.getClass.getSimpleName

  private def findHandlerFor[T <: Enumeration#Value](event: T): Option[(String, String, String)] = {
    val eventName = event.toString
    val domainClassName = domainName
    EventEmitter.stack.find {
      case ((_eventName, _domain, _frameId), _) =>
        _eventName == eventName &&
        _domain == domainClassName &&
        _frameId == getFrameId
    }.map(_._1)
  }

  private def getKey(eventName: String): (String, String, String) = {
    (eventName, domainName, getFrameId)
  }

  def on[T <: Enumeration#Value](event: T, handler: JsValue => Unit): EventEmitter = {
    val eventName = event.toString
    val stack = EventEmitter.stack
    val key = getKey(eventName)
    val handlersOpt = stack.get(key)
    if (handlersOpt.isEmpty) {
      // The first handler for a key creates its buffer; later ones are appended, so handlers run
      // in registration order.
      stack += (key -> mutable.ListBuffer[JsValue => Unit](handler))
    } else {
      val handlers = handlersOpt.get
      handlers += handler
    }
    this
  }

  def off[T <: Enumeration#Value](event: T): EventEmitter = {
    val eventName: String = event.toString
    val stack = EventEmitter.stack
    val key = getKey(eventName)
    val handlersOpt = stack.get(key)
    if(handlersOpt.nonEmpty){
      // Drops the whole buffer, so every handler for this event, emitter class and frame goes, not
      // just one.
      stack -= key
    } else {
      println("Not able to find item for key: ", key)
      if(stack.nonEmpty) {
        val head = stack.head._1
        println(head._2, head._1, eventName)
      }
    }
    this
  }

  def one[T <: Enumeration#Value](event: T, handler: JsValue => Unit): Unit = {
    on(event, data => {
      // Unregisters before calling, so a second event never reaches this handler, but other
      // handlers on the same key are lost too.
      off(event)
      handler.apply(data)
    })
  }

  def debounce[T <: Enumeration#Value](event: T, handler: JsValue => Unit, timeout: Int = 100): Unit = {
    // Shared by every call of the closure below, so each event can cancel the timer left by the
    // previous one.
    var timerTask: ExTimerTask = null
    on(event, data => {
      // restart the pending timer so only the last event within the timeout fires
      Option(timerTask) match {
        case None =>
        case Some(task) => task.cancel()
      }
      timerTask = delay(timeout, () => {
        // Unregistering after the delay makes the debounced handler fire at most once.
        off(event)
        handler(data)
      })
    })
  }

}

object EventEmitter {

  val stack: mutable.Map[(String, String, String), mutable.ListBuffer[JsValue => Unit]] = mutable.Map[(String, String, String), mutable.ListBuffer[JsValue => Unit]]()

  def fireHandler(eventNameWithDomain: String, frameId: String, data: Any = null): Unit = {
    val splitInfo = eventNameWithDomain.split('.')
    // A name without a dot throws at splitInfo(1); "Page.loadEventFired" gives domain "Page" and
    // event "loadEventFired".
    val domainName = splitInfo(0)
    val eventName = splitInfo(1)
    val handlers = stack.filter{ case ((_eventName, _domain, _frameId), _) =>
      eventName == toCamel(_eventName) &&
        domainName == _domain &&
        _frameId == frameId
    }
    if (handlers.nonEmpty) {
      // A null payload becomes JsNull; anything else must print as valid JSON or parsing throws.
      val jsonData = if (data == null) JsNull else Json.parse(data.toString)
      // Only the first matching key's handlers run.
      handlers.head._2.foreach(handler => {
        handler.apply(jsonData)
      })
    }
  }

}
