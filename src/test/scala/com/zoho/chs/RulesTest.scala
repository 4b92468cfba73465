/*
 * Runs event and metrics rules without a browser: events are injected with
 * EventEmitter.fireHandler, and the Commander used here fails every command. One test checks one,
 * on with off, and debounce delivery; the other checks MediaMetrics ordering, the PageMetrics load
 * span and toCamel.
 */
package com.zoho.chs

import com.zoho.chs.core.{Commander, CommandResponse, EventEmitter, PageMetrics}
import com.zoho.chs.model.MediaMetrics
import com.zoho.chs.model.chrome.Page
import com.zoho.chs.util.GeneralUtil
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import play.api.libs.json.{JsValue, Json}

import scala.collection.mutable.ListBuffer
import scala.concurrent.Future

class RulesTest {
  /**
   * Page() picks up this implicit commander; its frame id is the one fire passes, and any command
   * fails with the command name as message.
   */
  private implicit val commander: Commander = new Commander {
    def getFrameId: String = "rules-frame"
    def setFrameId(id: String): Unit = ()
    def end(): Unit = ()
    def issueCommand[T <: CommandResponse](command: String, params: Map[String, Any])(implicit m: Manifest[T]): Future[T] = Future.failed(new Exception(command))
  }

  private def fire(n: Int): Unit = EventEmitter.fireHandler("Page.frameStoppedLoading", "rules-frame", Json.obj("n" -> n))

  @Test def eventsFireOnceAreDroppedAndDebounced(): Unit = {
    val page = Page()
    val seen = ListBuffer[Int]()
    // Access to the buffer is synchronized in case handlers run on other threads.
    val record: JsValue => Unit = data => seen.synchronized(seen += (data \ "n").as[Int])
    page.one(Page.EVENTS.FRAME_STOPPED_LOADING, record)
    fire(1); fire(2)
    // one delivers only the first event, 1.
    assertEquals(Seq(1), seen)

    // off removes the handler just added, so 3 is not seen.
    page.on(Page.EVENTS.FRAME_STOPPED_LOADING, record).off(Page.EVENTS.FRAME_STOPPED_LOADING)
    fire(3)
    assertEquals(Seq(1), seen)

    page.debounce(Page.EVENTS.FRAME_STOPPED_LOADING, record, 100)
    fire(4); fire(5); fire(6)
    Thread.sleep(400)
    fire(7)
    // Debounced at 100 ms: of the 4, 5, 6 burst only 6 arrives; 7 is checked before its quiet
    // period ends, so it is absent.
    assertEquals(Seq(1, 6), seen)
  }

  @Test def metricsOrderAndSpan(): Unit = {
    def media(id: String, start: Double, end: Double) = MediaMetrics(id, s"http://127.0.0.1/$id", "Script", "text/javascript", 200, start, end, end - start, 10)
    val fast = media("fast", 150, 300)
    val slow = media("slow", 100, 400)
    // Sorting is by start: slow at 100 comes before fast at 150.
    assertEquals(Seq(slow, fast), Seq(fast, slow).sorted)
    // The load time spans the earliest start to the latest end: 400 − 100 = 300; no media gives 0.
    assertEquals(300.0, PageMetrics(0, Seq(fast, slow)).pageLoadTime)
    assertEquals(0.0, PageMetrics(0).pageLoadTime)
    assertEquals("frameStoppedLoading", GeneralUtil.toCamel("FRAME_STOPPED_LOADING"))
  }
}
