package com.zoho.chs.model

case class MediaMetrics(reqId: String, url: String, mediaType: String, mimeType: String, status: Int, startTime: Double, var endTime: Double, var timeToLoad: Double, var size: Long) extends Ordered[MediaMetrics] {
  // Orders by descending load time, so the slowest media comes first
  override def compare(that: MediaMetrics): Int = {
    if(this.timeToLoad == that.timeToLoad) {
      return 0
    }
    if(this.timeToLoad > that.timeToLoad) {
      return -1
    } else {
      // A NaN load time fails both tests above, so either side compares as 1.
      return 1
    }
  }
}
