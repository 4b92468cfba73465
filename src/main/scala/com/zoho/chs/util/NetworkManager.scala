/*
 * Tracks a page's in-flight network requests and runs a caller's handler once the network has gone
 * quiet. waitForNetworkIdle registers listeners on the Network proxy. Each request-will-be-sent
 * event adds to requestMap, and finished, failed or intercepted events remove from it. Finished,
 * failed and cache events then arm a delayed idle check, which any new request cancels. When the
 * delay expires with the map still empty, every listener is removed and the handler runs, at most
 * once per manager. Response events can also feed media metrics, whose sizes are filled in when
 * loading finishes, and getInstance creates a manager only after the Network domain is enabled.
 */
package com.zoho.chs.util

import java.util.logging.{Level, Logger}

import com.zoho.chs.core.{ChromeBrowser, EventEmitter, NetworkMetrics}
import com.zoho.chs.model.MediaMetrics
import com.zoho.chs.model.chrome.Page
import com.zoho.chs.model.chrome.Network
import play.api.libs.json.{JsNull, JsValue}

import scala.collection.mutable
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.{Future, Promise}

case class NetworkManager()(implicit val network: Network) {
  /**
   * Pending requests keyed by requestId, held in a concurrent TrieMap because event callbacks and
   * the delayed idle task both read and write it.
   */
  val requestMap: mutable.Map[String, JsValue] = scala.collection.concurrent.TrieMap()
  private val networkMetrics = new NetworkMetrics()
  var timerTask: ExTimerTask = null
  private val logger: Logger = ChromeBrowser.getLogger(this)

  /**
   * Set before the handler runs, so a second expiring timer cannot call it again.
   */
  private var handlerTriggered = false

  /**
   * While false, addToMetrics ignores every event and no metrics are collected.
   */
  var needsMetrics = false
  private var isReadyForCallback: Boolean = true

  /**
   * Records one MediaMetrics per event that carries a response. A missing Content-Length leaves
   * size -1, and missing timing leaves load time 0. A missing field such as mimeType throws, the
   * exception is printed, and that request is left out of the metrics.
   */
  private def addToMetrics(reqRes: JsValue): Unit = {
    if(needsMetrics) {
      try {
        val res = reqRes \ "response"
        val reqId = (reqRes \ "requestId").as[String]
        if(res.isDefined) {
          val url = (res \ "url").as[String]
          val headers = res \ "headers"
          var contentLength = -1L
          if (headers.isDefined) {
            val contentLenItem = headers \ "Content-Length"
            if (contentLenItem.isDefined) {
              contentLength = contentLenItem.as[String].toLong
            }
          }
          val timing = res \ "timing"
          var timeToLoad = 0d
          if (timing.isDefined)
            timeToLoad = (timing \ "receiveHeadersEnd").asOpt[Double].getOrElse(0)
          networkMetrics.push(new MediaMetrics(reqId, url,
            (reqRes \ "type").as[String],
            (res \ "mimeType").as[String],
            (res \ "status").as[Int],
            1, 1,
            timeToLoad,
            contentLength))
        }
      } catch {
        case e: Exception => e.printStackTrace()
      }
    }
  }

  private def remove(reqRes: JsValue): Unit = {
    val reqId = (reqRes \ "requestId").as[String]
    logger.log(Level.FINEST, requestMap.toString(), reqId)
    requestMap -= reqId
  }

  private def removeEvents(): Unit = {
    network.off(Network.EVENTS.REQUEST_WILL_BE_SENT)
    network.off(Network.EVENTS.REQUEST_INTERCEPTED)
    network.off(Network.EVENTS.RESPONSE_RECEIVED)
    network.off(Network.EVENTS.LOADING_FINISHED)
    network.off(Network.EVENTS.LOADING_FAILED)
    network.off(Network.EVENTS.REQUEST_SERVED_FROM_CACHE)
  }

  private def cancelTimer(): Unit = {
    if(timerTask != null) {
      timerTask.cancelRun()
    }
  }

  /**
   * Turning readiness on while nothing is pending fires loadingFinished for the frame directly,
   * since no further network event may arrive to trigger the check.
   */
  def setReadyForCallback(isReady: Boolean): Unit = {
    isReadyForCallback = isReady
    if(isReadyForCallback && requestMap.isEmpty)
      EventEmitter.fireHandler("Network.loadingFinished", network.__commander.getFrameId)
  }

  /**
   * Arms the idle timer only when the map is empty and callbacks are allowed. The delayed task
   * checks emptiness again, so the handler runs only if the map is still empty when the delay
   * ends.
   */
  private def checkAndCallHandler(handler : ()=> Unit, timeout : Long): Unit = {
    logger.log(Level.INFO, s"Is requestMap empty: ${requestMap.isEmpty}. Is Ready for callback: $isReadyForCallback. requestMap size: ${requestMap.size}")
    if(requestMap.isEmpty && isReadyForCallback) {
      cancelTimer()
      // the handler runs only if no new request arrives before the timeout
      timerTask = GeneralUtil.delay(timeout, ()=> {
        cancelTimer()
        if(requestMap.isEmpty) {
          removeEvents()
          if(!handlerTriggered) {
            handlerTriggered = true
            handler()
          }
        }
      })
    }
  }

  /**
   * Cancelling first means each new request pushes back a pending idle callback.
   */
  private def addRequest(request: JsValue): Unit = {
    cancelTimer()
    val reqId = (request \ "requestId").as[String]
    logger.log(Level.INFO, s"adding $reqId")
    requestMap += (reqId -> request)
  }

  def pullMetrics() = networkMetrics
  def waitForNetworkIdle(handler : () => Unit, timeout : Long = NetworkManager.DEFAULT_TIMEOUT): Unit = {
    network
      .on(Network.EVENTS.REQUEST_WILL_BE_SENT, (request: JsValue) => {
        val reqId = request \ "requestId"
        logger.log(Level.INFO, s"Request will be sent $reqId")
        addRequest(request)
      })
      .on(Network.EVENTS.REQUEST_INTERCEPTED, (request: JsValue) => {
        remove(request)
      })
      .on(Network.EVENTS.RESPONSE_RECEIVED, (response: JsValue) => {
        addToMetrics(response)
      })
      .on(Network.EVENTS.LOADING_FINISHED, (response: JsValue) => {
        if (response != JsNull) {
          val reqId = (response \ "requestId").as[String]
          val loadedMedia = networkMetrics.metrics
          val metrics = loadedMedia.find(_.reqId == reqId)
          if(metrics.isDefined) {
            val dataLength = (response \ "dataLength").asOpt[Long]
            val encodedLength = (response \ "encodedDataLength").asOpt[Long]
            // Prefers encodedDataLength unless it is 0 while dataLength exists. For example,
            // encoded 1500 gives size 1500, while encoded 0 with data 2048 gives 2048.
            if (encodedLength.isDefined && (encodedLength.get != 0 || dataLength.isEmpty)) {
              metrics.get.size = encodedLength.get
            } else if (dataLength.isDefined) {
              metrics.get.size = dataLength.getOrElse(0)
            }
          }
          remove(response)
        }
        checkAndCallHandler(handler, timeout)
      })
      .on(Network.EVENTS.LOADING_FAILED, (request: JsValue) => {
        remove(request)
        checkAndCallHandler(handler, timeout)
      })
      .on(Network.EVENTS.REQUEST_SERVED_FROM_CACHE, (request: JsValue) => {
        // Cache hits never enter or leave requestMap; they only re-run the idle check.
        checkAndCallHandler(handler, timeout)
      })
  }
}
object NetworkManager {
  /**
   * Shared mutable default used whenever waitForNetworkIdle gets no timeout, so changing it
   * affects every later call.
   */
  var DEFAULT_TIMEOUT = 500
  def getInstance(page : Page): Future[NetworkManager] = {
    val promise = Promise[NetworkManager]()
    val network = page.__commander.proxy[Network]
    network.enable().onComplete(enabledTry => {
      if(enabledTry.isSuccess) {
        val mgr = new NetworkManager()(network)
        promise.success(mgr)
      } else {
        // Any enable failure is replaced by this generic exception, and the original cause is not
        // attached.
        promise.failure(new Exception("Failed to create NetworkManager"))
      }
    })
    promise.future
  }
}
