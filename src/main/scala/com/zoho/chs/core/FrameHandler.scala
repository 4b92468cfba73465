/*
 * Sends commands to a browser's debugger over a websocket and routes what comes back. Each command
 * is serialized to JSON with a sequence id, and a promise for it is stored under that id. An
 * incoming frame with an id resolves the matching promise. Its result is built by reflection from
 * a class in the chrome model package, named after the requested result type. A frame without an
 * id is treated as an event and passed to EventEmitter with a frame id. init must run before
 * issueCommand, because it creates the promise map and opens the socket; end closes both socket
 * and client.
 */
package com.zoho.chs.core

import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level

import com.github.andyglow.websocket.util.Uri
import com.github.andyglow.websocket.{Websocket, WebsocketClient, WebsocketHandler}
import play.api.libs.json.{Json, JsArray, JsBoolean, JsNull, JsNumber, JsObject, JsString, JsValue}

import scala.collection.mutable
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.{Future, Promise}
import scala.language.existentials

/**
 * Carries the browser's error message and code; the code is -1 when a response arrives that has no
 * pending command.
 */
case class FrameException(message: String, code: Long) extends Exception(message)

/**
  *
  * This trait handles all the base calls to the browser over its debugger websocket
  *
  */
trait FrameHandler extends Commander {
 private val CHROME_BASE_PACKAGE = "com.zoho.chs.model.chrome"
 private var socket: Websocket = _
 /**
  * Pending commands keyed by sequence id, each paired with the simple class name of the expected
  * result; null until init builds it.
  */
 private var promises: mutable.Map[Int, (String, Promise[CommandResponse])] = _
 private var frameId: String = _

 override def getFrameId: String = frameId

 private val logger = ChromeBrowser.getLogger(this)

 /**
  * Only the first non-null id is kept, so later calls cannot change the frame id once it is set
  * here or from a command result.
  */
 override def setFrameId(id: String): Unit = {
  if (frameId == null && id != null) {
   frameId = id
  }
 }

 private var browserDebugUrl = ""

 def init(debugUrl: Option[String]): Unit = {
  // The map is created before the socket opens, so frames that arrive at once find it in place.
  promises = scala.collection.concurrent.TrieMap()
  if (debugUrl.isEmpty) {
   throw new Exception("Please provide a valid debug url")
  } else {
   browserDebugUrl = debugUrl.get
   initiateWebSocket()
   isClosed = Some(false)
  }
 }

 private var cli: WebsocketClient[String] = _

 protected def initiateWebSocket(): Unit = {
  val handler: WebsocketHandler[String] = WebsocketHandler[String] {
   case message =>
    // Parse and handling exceptions are printed and swallowed, so one bad frame does not stop the
    // listener.
    try {
     processFrame(Json.parse(message).as[JsObject])
    } catch {
     case e: Exception => e.printStackTrace()
    }
  }
  cli = WebsocketClient[String](Uri(browserDebugUrl), handler, maxFramePayloadLength = Int.MaxValue)
  socket = cli.open()
 }

 private def processFrame(frame: JsObject): Unit = {
  // An id marks a reply to an issued command; frames without one are browser events.
  val idOpt = frame \ "id"
  if (idOpt.isDefined) {
   processMethodResponse(frame)
  } else {
   processEvent(frame)
  }
 }

 private def processEvent(frame: JsObject): Unit = {
  val method = (frame \ "method").as[String]
  val data = frame \ "params"
  val frameIdOpt = data \ "frameId"
  // An event without its own frameId is reported under this handler's frame id, which may still be
  // null.
  val eventFrameId = if (frameIdOpt.isDefined) frameIdOpt.as[String] else frameId
  logger.log(Level.INFO, s"Received $method event for frame $eventFrameId")
  EventEmitter.fireHandler(method, eventFrameId, data.as[JsObject])
 }

 /**
   * This method will automatically parse received json object,
   * transform it to scala object and will call the success method on callbacks
   *
   */
 private def processMethodResponse(frame: JsObject) {
  val messageId = (frame \ "id").as[Int]
  val resultOpt = frame \ "result"
  var errorMessage: FrameException = null
  logger.log(Level.INFO, s"Got response for seq $messageId")
  if (resultOpt.isDefined) {
   // Setting the current frameId for this object, if the result carries one.
   val result = resultOpt.as[JsObject]
   val frameIdOpt = result \ "frameId"
   // The first result carrying a frameId sets this handler's frame id if none is set yet.
   if (frameId == null && frameIdOpt.isDefined) {
    frameId = frameIdOpt.as[String]
   }
  } else {
   // Received error from browser for a method call
   // This error will be passed to failure callback
   val err = frame \ "error"
   if (err.isDefined) {
    val errMsg = (err.get \ "message").as[String]
    val code = (err.get \ "code").as[Long]
    println(errMsg)
    errorMessage = FrameException(errMsg, code)
   }
  }
  // Resolves the promise by calling success / error method on it
  val promiseOpt = promises.get(messageId)
  if (promiseOpt.isDefined) {
   val (className, promise) = promiseOpt.get
   try {
    if (resultOpt.isDefined) {
     try {
      // A result type of Nothing, as when issueCommand is called without a type (simple name
      // Nothing$), completes with null and skips reflection.
      if (className.contains("Nothing")) {
       promise.success(null)
      } else {
       val obj = getObjectFromJson(className, resultOpt.as[JsObject])
       promise.success(obj.asInstanceOf[CommandResponse])
      }
     } catch {
      case e: Exception =>
       e.printStackTrace()
       promise.failure(e)
     }
    } else {
     println("Failed", errorMessage.message)
     promise.failure(errorMessage)
    }
   }
   catch {
    case e: Exception =>
     println("Failed", errorMessage.message)
     promise.failure(e)
   }
   // The entry is removed once completed, so its id can be used again after the counter wraps.
   promises.remove(messageId)
  } else {
   // Inside the websocket handler this exception is caught and printed.
   throw FrameException("No promise defined", -1)
  }
 }

 private def getObjectFromJson(className: String, json: JsObject): Object = {
  val fullClassName = CHROME_BASE_PACKAGE + "." + className
  val clazz = Class.forName(fullClassName)
  // Looks for an apply(JsValue) declared on the class; invoking it with the Class object as
  // receiver works only when that method is static.
  val apply = clazz.getDeclaredMethod("apply", classOf[JsValue])
  apply.invoke(clazz, json)
 }

 private def getJsonFromObject(obj: Any): JsValue = {
  if(obj == null) return JsNull
  obj match {
   case value: Seq[_] => getJsValue(value)
   case value: String => getJsValue(value)
   case _ =>
    val runtimeMirror = scala.reflect.runtime.universe.runtimeMirror(getClass.getClassLoader)
    // The object's runtime class name is resolved as a module, and that companion's reverse
    // method, found by name, renders it; without one the string "Null" is sent.
    val module = runtimeMirror.staticModule(obj.getClass.getName)
    val companionObj = runtimeMirror.reflectModule(module).instance
    val reverse = companionObj.getClass.getMethods.find(_.getName == "reverse")
    if (reverse.isDefined) {
     reverse.get.invoke(companionObj, obj.asInstanceOf[AnyRef])
      .asInstanceOf[JsValue]
    } else {
     JsString("Null")
    }
  }
 }

 private def getJsValue[T](value: T): JsValue = {
  value match {
   case value: Int => JsNumber(value)
   case value: Long => JsNumber(value)
   case value: Double => JsNumber(value)
   case value: String => JsString(value)
   case value: Boolean => JsBoolean(value)
   case value: JsValue => value
   case value: Seq[_] => JsArray(value
    .map(getJsValue))
   case value: Some[_] =>
    getJsValue(value.get)
   // None becomes JsNull so that getJson can drop the key; for example, Map("a" -> None, "b" -> 1)
   // gives {"b":1}.
   case None => JsNull
   case _ => getJsonFromObject(value)
  }
 }

 private def getJson(params: Map[String, Any]): JsObject = {
  // JsNull is a single object, so the reference check ne drops exactly the null-valued keys; nulls
  // inside arrays stay.
  new JsObject(params.map { item => item._1 -> getJsValue(item._2) }
   .filter(item => item._2 ne JsNull))
 }

 override def issueCommand[T <: CommandResponse](command: String, params: Map[String, Any] = Map())(implicit m: Manifest[T]): Future[T] = {
  val paramsSeq = getJson(params)
  val cmdSeq = FrameHandler.nextCommandSeq()
  val commandStr = Json.stringify(JsObject(Seq("method" -> JsString(command),
   "params" -> paramsSeq,
   "id" -> JsNumber(cmdSeq))))
  val response = Promise[CommandResponse]()
  // The promise is stored before sending, so a fast reply always finds it; the later cast to
  // Future[T] is unchecked.
  promises += (cmdSeq -> (m.runtimeClass.getSimpleName -> response))
  logger.log(Level.INFO, s"Issuing command $command with seq $cmdSeq")
  socket.!(commandStr)
  response.future.asInstanceOf[Future[T]]
 }

 def isAlive(): Boolean = {
  // True only between init and end.
  isClosed.isDefined && !isClosed.get
 }

 private var isClosed: Option[Boolean] = None

 override def end(): Unit = {
  logger.log(Level.INFO, "Disconnecting", promises)
  socket.close
  cli.shutdownAsync
  isClosed = Some(true)
 }
}

object FrameHandler {
 val BROWSER_DEBUGGER_URL_PARAM = "webSocketDebuggerUrl"
 /**
  * Shared by all handlers in the JVM, so ids are unique across connections until the counter
  * wraps.
  */
 private val commandSeq = new AtomicInteger()
 commandSeq.set(0)

 def nextCommandSeq(): Int = {
  val ret = commandSeq.getAndIncrement()
  // Once 10001 has been returned, the counter resets and the next id is 0, so ids range from 0 to
  // 10001.
  if (ret > 10000) {
   commandSeq.set(0)
  }
  ret
 }
}
