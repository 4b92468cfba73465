/*
 * Runs a small HTTP server on a free local port for the tests' pages, logs each requested path,
 * and provides helpers for HTML bodies, free ports, in-tab evaluation and closing a browser.
 */
package com.zoho.chs

import java.net.{InetSocketAddress, ServerSocket}
import java.nio.charset.StandardCharsets.UTF_8

import com.sun.net.httpserver.HttpServer
import com.zoho.chs.core.ChromeBrowser
import com.zoho.chs.model.chrome.{Page, Runtime}
import play.api.libs.json.JsValue

import scala.collection.mutable
import scala.concurrent.Await
import scala.concurrent.duration._

/** Serves the tests' pages on 127.0.0.1 and records the paths that were requested; /slow* answers after 1 s. */
class TestPages(pages: Map[String, (String, Array[Byte])]) {
  val requested: mutable.Buffer[String] = mutable.ArrayBuffer[String]()
  /**
   * Port 0 lets the system choose; url reads the bound port back.
   */
  private val server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0)
  server.createContext("/", exchange => {
    val path = exchange.getRequestURI.getPath
    requested.synchronized(requested += path)
    if (path.startsWith("/slow")) Thread.sleep(1000)
    // Unknown paths get a plain "not found" body with status 404.
    val (contentType, body) = pages.getOrElse(path, ("text/plain", "not found".getBytes(UTF_8)))
    exchange.getResponseHeaders.set("Content-Type", contentType)
    exchange.sendResponseHeaders(if (pages.contains(path)) 200 else 404, body.length)
    exchange.getResponseBody.write(body)
    exchange.close()
  })
  server.start()

  def url(path: String): String = s"http://127.0.0.1:${server.getAddress.getPort}$path"

  def wasRequested(path: String): Boolean = requested.synchronized(requested.contains(path))

  def stop(): Unit = server.stop(0)
}

object TestPages {
  def html(body: String): (String, Array[Byte]) = ("text/html", body.getBytes(UTF_8))

  def freePort(): Int = {
    val socket = new ServerSocket(0)
    // The port is free only once the probing socket closes.
    try socket.getLocalPort finally socket.close()
  }

  /** The value of a script evaluated in the tab, its promise awaited. */
  def evaluate(page: Page, script: String): JsValue =
    // returnByValue and awaitPromise give the settled value as JSON; .get fails if the reply has
    // none.
    Await.result(page.__commander.proxy[Runtime].evaluate(script, returnByValue = Some(true), awaitPromise = Some(true)), 10.seconds).result.value.get

  /** Closes the browser and waits until its port no longer answers. */
  def close(browser: ChromeBrowser, port: Int): Unit = {
    browser.closeBrowser()
    var tries = 0
    // Polls at most 40 times, 250 ms apart, about 10 s, then returns whether or not the port went
    // quiet.
    while (Launcher.isReady("127.0.0.1", port).isDefined && tries < 40) {
      Thread.sleep(250)
      tries += 1
    }
  }
}
