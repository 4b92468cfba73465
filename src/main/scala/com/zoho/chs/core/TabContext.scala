/*
 * Construction sets the frame id to the target id, then calls init with the URL GeneralUtil builds
 * from host, port and target id.
 */
package com.zoho.chs.core

import com.zoho.chs.util.GeneralUtil

case class TabContext(host: String, port: Int, targetId: String) extends FrameHandler  {
  setFrameId(targetId)
  init(Some(GeneralUtil.getDebugUrlFor(host,port,targetId)))
}
