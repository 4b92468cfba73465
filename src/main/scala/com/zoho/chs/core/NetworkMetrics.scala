/*
 * Accumulates pushed media metrics and reports a separately assigned load time alongside the
 * summed sizes of every pushed metric.
 */
package com.zoho.chs.core

import com.zoho.chs.model.MediaMetrics

import scala.collection.mutable

case class NetworkMetrics() {

  var metrics = mutable.ListBuffer[MediaMetrics]()
  var loadTime = 0.0

  def push(metric :MediaMetrics): Unit ={
    metrics += metric
  }

  def pageLoadTime(): Double = loadTime

  def totalBytes(): Double = {
    // With nothing pushed the sum is zero.
    metrics.map(_.size).sum
  }
}
