/*
 * Checks launching and connecting: a browser launched with defaults evaluates scripts in fresh
 * tabs, a second connection reaches it on port 9222, and a launch with the caller's own flags
 * serves on the given port. Errors thrown by scripts surface in the failed future's message.
 */
package com.zoho.chs

import java.nio.file.Files

import com.zoho.chs.core.ChromeBrowser
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}
import play.api.libs.json.JsNumber

import scala.concurrent.Await
import scala.concurrent.duration._

@TestInstance(Lifecycle.PER_CLASS)
class LauncherTest {
  private var browser: ChromeBrowser = _

  @BeforeAll def start(): Unit = browser = Launcher.launch()

  /**
   * 9222 is also the port that connectsWithoutDebugUrl reaches the default-launched browser on.
   */
  @AfterAll def stop(): Unit = TestPages.close(browser, 9222)

  @Test def evaluatesScriptInFreshTab(): Unit = {
    assertEquals(JsNumber(3), Await.result(browser.evaluateScript("1 + 2"), 10.seconds))
    val thrown = assertThrows(classOf[Exception], () => Await.result(browser.evaluateScript("throw new Error('boom')"), 10.seconds))
    assertTrue(thrown.getMessage.contains("boom"), thrown.getMessage)
  }

  @Test def connectsWithoutDebugUrl(): Unit = {
    // Host and port alone give a second client; disconnect, not closeBrowser, leaves the shared
    // browser running.
    val other = ChromeBrowser.connect("127.0.0.1", 9222)
    assertEquals(JsNumber(6), Await.result(other.evaluateScript("2 * 3"), 10.seconds))
    other.disconnect()
  }

  @Test def launchesWithCallersArguments(): Unit = {
    val port = 9227
    val profile = Files.createTempDirectory("chs-profile")
    // The caller's arguments must carry the port flag and a fresh temporary profile themselves.
    val own = Launcher.launch(port = port, arguments = Seq("--headless", s"--remote-debugging-port=$port",
      s"--user-data-dir=$profile", "--no-first-run", "--disable-background-networking"))
    try assertEquals(JsNumber(4), Await.result(own.evaluateScript("2 + 2"), 10.seconds))
    finally TestPages.close(own, port)
    // isReady yields None for a port with nothing listening; freePort returns one just released.
    assertEquals(None, Launcher.isReady("127.0.0.1", TestPages.freePort()))
  }
}
