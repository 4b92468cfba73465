/*
 * Exercises page jobs on a browser launched on port 9226 against four served routes: metrics gated
 * by needsMetrics, console logs gated by aggregateConsoleLogs, click, type and hover input, the
 * network-idle callback, and the connection pool. Each flag is switched on only around the call
 * that needs it and reset in finally, so a failure cannot leave it on for other tests. With a flag
 * off, the matching pull throws, which the tests also check.
 */
package com.zoho.chs

import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.atomic.AtomicLong

import com.zoho.chs.core.ChromeBrowser
import com.zoho.chs.util.ClientUtil.Client
import com.zoho.chs.util.NetworkManager
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}

import scala.concurrent.Await
import scala.concurrent.duration._

@TestInstance(Lifecycle.PER_CLASS)
class PageJobsTest {
  private val port = 9226
  private var browser: ChromeBrowser = _
  /**
   * The script computes 6 * 7 in the page, so "from app 42" in the logs shows the script actually
   * ran; /slow is answered only after TestPages' 1 s delay.
   */
  private val pages = new TestPages(Map(
    "/" -> TestPages.html("<html><head><script src='/app.js'></script></head><body><p>metrics</p></body></html>"),
    "/app.js" -> ("application/javascript", "console.log('from app ' + (6 * 7))".getBytes(UTF_8)),
    "/form" -> TestPages.html("<html><body><button id='btn' style='padding:20px' onclick=\"document.title = 'clicked'\">Go</button>" +
      "<input id='name'><div id='hover' style='width:100px;height:100px' onmouseover=\"this.textContent = 'hovered'\"></div></body></html>"),
    "/slow" -> ("text/plain", "late".getBytes(UTF_8))))

  @BeforeAll def start(): Unit = browser = Launcher.launch(port = port)

  @AfterAll def stop(): Unit = {
    TestPages.close(browser, port)
    pages.stop()
  }

  @Test def pageAndNetworkMetrics(): Unit = {
    browser.needsMetrics = true
    val metrics = try Await.result(browser.metrics(pages.url("/")), 30.seconds) finally browser.needsMetrics = false
    assertTrue(metrics.loadTime > 0)
    // Exactly two responses are recorded, the document and its script, compared after sorting.
    assertEquals(Seq(pages.url("/"), pages.url("/app.js")), metrics.mediaMetrics.map(_.url).sorted)
    val script = metrics.mediaMetrics.find(_.url.endsWith("/app.js")).get
    assertEquals(("application/javascript", 200), (script.mimeType, script.status))
    assertTrue(metrics.mediaMetrics.forall(_.size > 0))
    browser.needsMetrics = true
    val network = try browser.pullMetrics() finally browser.needsMetrics = false
    // The network counters hold what the metrics call loaded, so their byte total equals the sum
    // of the two response sizes.
    assertEquals(metrics.mediaMetrics.map(_.size).sum.toDouble, network.totalBytes())

    // With the flag reset both calls fail with the same message.
    val off = assertThrows(classOf[Exception], () => Await.result(browser.metrics(pages.url("/")), 30.seconds))
    assertEquals("Set needsMetrics to pull page metrics", off.getMessage)
    assertEquals("Set needsMetrics to pull page metrics", assertThrows(classOf[Exception], () => browser.pullMetrics()).getMessage)
  }

  @Test def consoleLogsOfTab(): Unit = {
    browser.aggregateConsoleLogs = true
    val logs = try {
      browser.scrapeHtml(pages.url("/"))
      browser.pullConsoleLogs()
    } finally browser.aggregateConsoleLogs = false
    assertTrue(logs.exists(_.contains("from app 42")), logs.toString)
    // With aggregation off, pulling logs throws.
    assertThrows(classOf[Exception], () => browser.pullConsoleLogs())
  }

  @Test def clickHoverAndType(): Unit = {
    val page = Await.result(browser.newTab(Left(pages.url("/form"))), 30.seconds)
    try {
      // The click resolves #btn's box, and the onclick handler then sets the title that is read
      // back.
      Await.result(page.click("#btn"), 10.seconds)
      assertEquals("clicked", TestPages.evaluate(page, "document.title").as[String])
      Await.result(page.keyIn("#name", "abc"), 10.seconds)
      assertEquals("abc", TestPages.evaluate(page, "document.getElementById('name').value").as[String])
      Await.result(page.moveMouse("#hover"), 10.seconds)
      assertEquals("hovered", TestPages.evaluate(page, "document.getElementById('hover').textContent").as[String])
      val missing = assertThrows(classOf[Exception], () => Await.result(page.click("#nope"), 10.seconds))
      // A selector matching nothing fails at the box-model lookup, with the selector in the
      // message.
      assertEquals("Unable to fetch box model: #nope", missing.getMessage)
    } finally Await.result(browser.closeTab(page), 10.seconds)
  }

  @Test def waitsForNetworkIdle(): Unit = {
    val page = Await.result(browser.newTab(Left(pages.url("/form"))), 30.seconds)
    val manager = Await.result(NetworkManager.getInstance(page), 10.seconds)
    val calls = new AtomicLong()
    val calledAt = new AtomicLong()
    // The callback records when it ran and how often.
    manager.waitForNetworkIdle(() => { calledAt.set(System.currentTimeMillis()); calls.incrementAndGet() })
    // While not ready the callback is held back even if the network goes idle.
    manager.setReadyForCallback(false)
    val started = System.currentTimeMillis()
    assertEquals("late", TestPages.evaluate(page, "fetch('/slow').then(r => r.text())").as[String])
    // After 700 ms without readiness the count must still be 0.
    Thread.sleep(700)
    assertEquals(0, calls.get())
    manager.setReadyForCallback(true)
    Thread.sleep(700)
    // Signalling readiness a second time must not run the callback again; the final count is 1.
    manager.setReadyForCallback(true)
    Thread.sleep(700)
    Await.result(browser.closeTab(page), 10.seconds)
    assertEquals(1, calls.get())
    // The call came no earlier than 1 s after the start, the delay of /slow.
    assertTrue(calledAt.get() >= started + 1000)
  }

  @Test def poolOfBrowsers(): Unit = {
    // A pool of one host and port pair; connect() with no arguments takes its entry from the pool.
    ChromeBrowser.initialize(Seq(("127.0.0.1", port)))
    val pooled = ChromeBrowser.connect()
    assertEquals(6, Await.result(pooled.evaluateScript("2 * 3"), 10.seconds).as[Int])
    pooled.disconnect()

    ChromeBrowser.initialize(Array(new InetSocketAddress("127.0.0.1", port), new InetSocketAddress("localhost", port)))
    // Two entries reach the same browser under different host names; three connects give a, b, a,
    // so the first and third match and the second differs.
    val hosts = (1 to 3).map(_ => { val b = ChromeBrowser.connect(); b.disconnect(); b.host })
    assertNotEquals(hosts(0), hosts(1))
    assertEquals(hosts(0), hosts(2))

    // After destroy the pool is empty and connect() fails with the uninitialized-pool message.
    ChromeBrowser.destroy()
    val error = assertThrows(classOf[Exception], () => ChromeBrowser.connect())
    assertTrue(error.getMessage.startsWith("Chrome connection pool is not initialized."))
  }
}
