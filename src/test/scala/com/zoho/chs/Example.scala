package com.zoho.chs

import java.io.File

import com.zoho.chs.util.GeneralUtil

import scala.concurrent.Await
import scala.concurrent.duration._

/** Saves a URL's screenshot and PDF into a folder and prints its text. Args: URL, output folder. */
object Example {
  def main(args: Array[String]): Unit = {
    val Array(url, folder) = args
    new File(folder).mkdirs()
    val browser = Launcher.launch()
    try {
      browser.convertToImage(url).foreach(png => GeneralUtil.writeFile(png, s"$folder/page.png"))
      browser.convertToPdf(url).foreach(pdf => GeneralUtil.writeFile(pdf, s"$folder/page.pdf"))
      println(Await.result(browser.scrapeText(url), 30.seconds))
    } finally {
      browser.closeBrowser()
      Thread.sleep(500)
    }
  }
}
