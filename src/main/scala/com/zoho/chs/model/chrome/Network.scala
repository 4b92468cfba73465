package com.zoho.chs.model.chrome

import com.zoho.chs.core.Commander
import com.zoho.chs.model.chrome.events.network.NetworkEvents

object Network extends Serializable{
  def apply(bc: Commander)={
    new Network(bc)
  }
  /**
   * Boolean extractor: case Network() matches any non-null Network, never null.
   */
  def unapply(x:Network): Boolean = x ne null
}
class Network(bc:Commander) extends CommandSupport(bc) with NetworkEvents{}
