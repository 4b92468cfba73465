package com.zoho.chs

import com.zoho.chs.core.ChromeBrowser
import com.zoho.chs.model.chrome.DOMSnapshot
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}

import scala.concurrent.Await
import scala.concurrent.duration._

@TestInstance(Lifecycle.PER_CLASS)
class DOMSnapshotTest {
  private val port = 9225
  private var browser: ChromeBrowser = _
  private val pages = new TestPages(Map(
    "/" -> TestPages.html("<html><body><p id='note' style='color: rgb(10, 20, 30)'>Snapshot text</p></body></html>")))

  @BeforeAll def start(): Unit = browser = Launcher.launch(port = port)

  @AfterAll def stop(): Unit = {
    TestPages.close(browser, port)
    pages.stop()
  }

  @Test def capturesAndGetsSnapshot(): Unit = {
    val page = Await.result(browser.newTab(Left(pages.url("/"))), 30.seconds)
    val snapshot = page.__commander.proxy[DOMSnapshot]
    val captured = Await.result(snapshot.captureSnapshot(computedStyles = Seq("color")), 10.seconds)
    assertEquals(1, captured.documents.size)
    assertTrue(captured.strings.contains("Snapshot text"), captured.strings.toString)
    assertTrue(captured.strings.contains("rgb(10, 20, 30)"), captured.strings.toString)
    val document = captured.documents.head
    assertEquals(pages.url("/"), captured.strings(document.documentURL))

    val nodes = Await.result(snapshot.getSnapshot(computedStyleWhitelist = Seq("color")), 10.seconds)
    Await.result(browser.closeTab(page), 10.seconds)
    assertTrue(Seq("HTML", "BODY", "P").forall(name => nodes.domNodes.exists(_.nodeName == name)), nodes.domNodes.map(_.nodeName).toString)
    assertTrue(nodes.computedStyles.exists(_.properties.exists(_.value == "rgb(10, 20, 30)")))
  }
}
