// Replacement for the websocket client library's Uri (no release of that library is served here).
// Only what core.FrameHandler calls.
package com.github.andyglow.websocket.util

import java.net.URI

case class Uri(value: String) {
  def toURI: URI = URI.create(value)
}
