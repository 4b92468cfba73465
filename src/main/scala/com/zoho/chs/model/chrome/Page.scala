package com.zoho.chs.model.chrome

import com.zoho.chs.core.Commander
import com.zoho.chs.model.chrome.events.page.PageEvents

object Page extends Serializable{
  def apply(bc: Commander)={
    new Page(bc)
  }
  /**
   * Boolean extractor: case Page() matches any non-null Page, never null.
   */
  def unapply(x:Page): Boolean = x ne null
}

class Page(bc:Commander) extends CommandSupport(bc) with PageEvents{}
