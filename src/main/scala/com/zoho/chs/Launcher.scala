/*
 * Starts a headless Chrome with remote debugging enabled, waits for its DevTools HTTP endpoint to
 * answer, then connects a ChromeBrowser to it. launch chooses the arguments and starts the
 * process, then polls through waitToLaunch. waitToLaunch calls isReady, which reads the
 * /json/version document via getJsonFor and urlFor. The started process and its generated id live
 * in object-level variables that each launch overwrites.
 */
package com.zoho.chs

import com.zoho.chs.core._
import com.zoho.chs.util._
import play.api.libs.json.Json

import scala.io.Source

object Launcher {
  private val DEFAULT_HOST = "127.0.0.1"
  private val DEBUGGING_PORT = 9222
  private val PROCESS_UID_PARAM = "--headless-id"
  private val BROWSER_DEBUGGER_URL_PARAM = "webSocketDebuggerUrl"

  def urlFor(host: String, port: Int, urlType: String): String = {
    s"http://${host}:${port}/json/${urlType}"
  }

  private def getDefaultArgs(port: Int = DEBUGGING_PORT, host: String = DEFAULT_HOST): Seq[String] = {
    Seq(
      s"--remote-debugging-port=${port}",
      s"--remote-debugging-address=${host}",
      "--headless",
      "--hide-scrollbars",
      "--disable-translate",
      "--disable-extensions",
      "--disable-background-networking",
      "--mute-audio",
      "--no-first-run",
      "--allow-http-screen-capture",
      "--allow-running-insecure-content",
      "--reduce-security-for-testing",
      "--unsafely-treat-insecure-origin-as-secure",
      "--allow-external-pages",
      "--disable-offline-auto-reload-visible-only",
      "--disable-overscroll-edge-effect",
      "--force-presentation-receiver-for-testing",
      "--no-default-browser-check",
      "--disable-plugin-power-saver",
      "--disable-background-networking",
      "--disable-background-timer-throttling",
      "--disable-client-side-phishing-detection",
      "--disable-default-apps",
      "--disable-hang-monitor",
      "--disable-popup-blocking",
      "--disable-prompt-on-repost",
      "--disable-sync",
      "--disable-translate",
      "--metrics-recording-only",
      "--safebrowsing-disable-auto-update",
      "--disable-web-security",
      "--user-data-dir",
      "--disable-machine-cert-request",
      "--ignore-urlfetcher-cert-requests"
    )
  }

  /**
   * Stays None until a launch finds a Chrome path; it is destroyed only when connecting fails.
   */
  private var chromeProcess: Option[scala.sys.process.Process] = None
  private var chromeProcessId: Option[String] = None

  def launch(host: String = DEFAULT_HOST, port: Int = DEBUGGING_PORT, arguments: Seq[String] = null, skipCanary:Boolean = true): ChromeBrowser = {
    // Custom arguments replace the defaults entirely, so they must set the debugging port and
    // address themselves to match the host and port polled below.
    val args = if (arguments == null) getDefaultArgs(port, host) else arguments
    val path = OsUtil.getChromePath(skipCanary)
    if (path.isDefined) {
      this.chromeProcessId = Some(GeneralUtil.uid)
      // Appends --headless-id=<uid> so the launched process carries the id stored in
      // chromeProcessId.
      this.chromeProcess = OsUtil.launchApplication(path.get, args :+ s"${PROCESS_UID_PARAM}=${this.chromeProcessId.get}")
      // May be None if Chrome never answered; it is still handed to connect.
      val debugUrl = waitToLaunch(host, port)
      try ChromeBrowser.connect(host, port, debugUrl) catch {
        // A browser that can't be reached is not left running.
        case e: Exception => this.chromeProcess.foreach(_.destroy()); throw e
      }
    } else {
      throw new Exception("Unable to launch Chrome!")
    }
  }

  def getJsonFor(host: String, port: Int, src: String) = {
    val source = Source.fromURL(urlFor(host, port, src))
    // The finally closes the connection even when parsing throws.
    try Json.parse(source.mkString) finally source.close()
  }

  def isReady(host: String, port: Int): Option[String] = {
    try {
      val chromeVersionDetails = getJsonFor(host, port, "version")
      Some((chromeVersionDetails \ BROWSER_DEBUGGER_URL_PARAM).as[String])
    } catch {
      // A refused connection, bad JSON or a missing webSocketDebuggerUrl field all count as not
      // ready yet.
      case _: Throwable => None
    }
  }

  private def waitToLaunch(host: String, port: Int): Option[String] = {
    val MAX_TRIES = 10
    var counter = 0
    var launched = false
    var debugUrl: Option[String] = None
    do {
      debugUrl = isReady(host, port)
      if (debugUrl.isDefined) {
        launched = true
      } else {
        launched = false
        if (MAX_TRIES > counter) {
          counter += 1
          Thread.sleep(250)
        }
      }
    } while (!launched && counter < MAX_TRIES)
    debugUrl
  }
}
