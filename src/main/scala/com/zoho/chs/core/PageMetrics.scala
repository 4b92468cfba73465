package com.zoho.chs.core

import com.zoho.chs.model.MediaMetrics

case class JsLibrary(name: String, version: String)

/**
  * Metrics of page
  *
  * @param loadTime     Page load time
  * @param mediaMetrics Network metrics
  */
case class PageMetrics(loadTime: Long, mediaMetrics: Seq[MediaMetrics] = Seq()) {

  var pageLoadTime = -1.0
  var reqStartTime = -1.0
  var reqEndTime = -1.0

  // Must run after the var initializers, which would otherwise reset the results to -1.0.
  compute()

  private def compute(): Unit = {

    mediaMetrics.foreach(x => {
      // -1.0 means no start time has been seen yet
      if (reqStartTime == -1.0 || x.startTime < reqStartTime) {
        reqStartTime = x.startTime
      }
      if (x.endTime > reqEndTime) {
        reqEndTime = x.endTime
      }
    })

    // Earliest start to latest end: starts 100, 150 and ends 400, 300 give 300; no metrics give
    // 0.0.
    pageLoadTime = reqEndTime - reqStartTime

  }

}
