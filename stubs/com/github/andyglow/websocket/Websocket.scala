// Replacement for the websocket client library (no release of it is served here), with only the
// members that core.FrameHandler calls. The work is done by the JDK's java.net.http.WebSocket.
package com.github.andyglow.websocket

import java.net.http.{HttpClient, WebSocket}
import java.util.concurrent.{CompletableFuture, CompletionStage}

import com.github.andyglow.websocket.util.Uri

/** Receives each whole text message of the socket. */
class WebsocketHandler[T](val receive: PartialFunction[T, Unit])

object WebsocketHandler {
  def apply[T](receive: PartialFunction[T, Unit]): WebsocketHandler[T] = new WebsocketHandler[T](receive)
}

/** An open socket: sends do not interleave, and closing a socket already closed stays quiet. */
class Websocket(socket: WebSocket) {
  def !(message: String): Unit = synchronized {
    socket.sendText(message, true).join()
  }

  def close: Unit = synchronized {
    if (!socket.isOutputClosed) {
      try socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join()
      catch { case _: Exception => }
    }
  }
}

class WebsocketClient[T](uri: Uri, handler: WebsocketHandler[T], maxFramePayloadLength: Int)
                        (implicit asMessage: String =:= T) {
  private var socket: Option[WebSocket] = None

  private val listener = new WebSocket.Listener {
    private val parts = new StringBuilder

    override def onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage[_] = {
      parts.append(data)
      if (last) {
        val message = parts.toString
        parts.clear()
        try handler.receive.applyOrElse(asMessage(message), (_: T) => ())
        catch { case e: Exception => e.printStackTrace() }
      }
      ws.request(1)
      null
    }
  }

  def open(): Websocket = {
    val ws = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(uri.toURI, listener).join()
    socket = Some(ws)
    new Websocket(ws)
  }

  /** Drops the connection without waiting for the peer. */
  def shutdownAsync: CompletableFuture[Void] = CompletableFuture.runAsync(() => socket.foreach(_.abort()))
}

object WebsocketClient {
  def apply[T](uri: Uri, handler: WebsocketHandler[T], maxFramePayloadLength: Int)
              (implicit asMessage: String =:= T): WebsocketClient[T] =
    new WebsocketClient[T](uri, handler, maxFramePayloadLength)
}
