/*
 * Finds a Chrome or Chromium executable for the running OS and starts external processes.
 * Candidate paths are chosen from the OS name. Canary builds come first unless skipped, and the
 * first executable file wins.
 */
package com.zoho.chs.util

import java.io.File

import scala.sys.process.{Process, ProcessLogger}

object OsUtil {

  private val os = System.getProperty("os.name", "").toLowerCase

  private def onPath(name: String): Seq[String] = {
    // Joins each non-empty PATH entry with the name, without checking that the file exists. For
    // example, "/usr/bin:/bin" and "chromium" give "/usr/bin/chromium" and "/bin/chromium".
    System.getenv().getOrDefault("PATH", "").split(File.pathSeparator).toSeq
      .filter(_.nonEmpty).map(dir => new File(dir, name).getPath)
  }

  private def candidates(skipCanary: Boolean): Seq[String] = {
    if (os.contains("mac")) {
      val canary = Seq("/Applications/Google Chrome Canary.app/Contents/MacOS/Google Chrome Canary")
      val stable = Seq("/Applications/Google Chrome.app/Contents/MacOS/Google Chrome",
        "/Applications/Chromium.app/Contents/MacOS/Chromium")
      if (skipCanary) stable else canary ++ stable
    } else if (os.contains("win")) {
      // Unset environment variables are dropped here, so no path is built from a null root.
      val roots = Seq("LOCALAPPDATA", "PROGRAMFILES", "PROGRAMFILES(X86)").flatMap(v => Option(System.getenv(v)))
      val canary = roots.map(_ + "\\Google\\Chrome SxS\\Application\\chrome.exe")
      val stable = roots.map(_ + "\\Google\\Chrome\\Application\\chrome.exe")
      if (skipCanary) stable else canary ++ stable
    } else {
      val canary = Seq("google-chrome-unstable")
      val stable = Seq("google-chrome", "google-chrome-stable", "chromium", "chromium-browser")
      (if (skipCanary) stable else canary ++ stable).flatMap(onPath)
    }
  }

  /**
   * The first Chrome or Chromium executable of this OS that exists; Canary only when skipCanary is
   * false.
   */
  def getChromePath(skipCanary: Boolean): Option[String] = {
    // canExecute is false for missing files, so absent candidates are skipped.
    candidates(skipCanary).find(path => new File(path).canExecute)
  }

  /**
   * Starts the executable with the arguments, its output discarded. None when it cannot start.
   */
  def launchApplication(path: String, args: Seq[String]): Option[Process] = {
    try {
      // run does not wait for the process to finish. The logger discards both output streams.
      Some(Process(path +: args).run(ProcessLogger(_ => ())))
    } catch {
      case _: Exception => None
    }
  }
}
