/*
 * Small helpers for the DevTools client: endpoint URLs, file reading and writing, name conversion,
 * reflective construction and one-shot delayed callbacks. delay gives each call its own named
 * Timer, and the ExTimerTask it returns can cancel the callback before it fires.
 */
package com.zoho.chs.util

import java.nio.file.Files
import java.nio.file.Paths
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import com.zoho.chs.js.JsLibraries.LIBRARIES_MAP_JS
import com.zoho.chs.js.JsLibraries.DETECT_LIBRARIES_JS

object GeneralUtil {
	/**
	 * Two calls within the same millisecond return the same value.
	 */
	def uid: String = (new Date().getTime()).toHexString
	
	def getInstanceOf(fullClassName: String, values: Seq[Object]): Any = {
	   // Takes the first constructor reflection reports, and values must match its parameters.
	   Class.forName(fullClassName).getConstructors().head.newInstance(values.toArray: _*)
	}
	
	def toCamel(s: String): String = {
		val split = s.toLowerCase.split("_")
		// "FOO_BAR" gives "foo" + "Bar" = "fooBar"; an empty segment, as in "A__B", makes x.head
		// throw.
		val tail = split.tail.map { x => x.head.toUpper + x.tail }.mkString
		split.head + tail
	}
	
	def getLibraryDetectorScript() = LIBRARIES_MAP_JS + "\n" + DETECT_LIBRARIES_JS
	
	def readFile(filePath: String): String = {
		val source = scala.io.Source.fromFile(filePath)
		// Lines are rejoined with \n, so a trailing newline is dropped.
		try source.getLines().mkString("\n") finally source.close()
	}
	
	def writeFile(bytes: Array[Byte], filePath: String = ""): Unit = {
		try {
			Files.write(Paths.get(filePath), bytes)
		} catch {
			case ex: Throwable => {
				 println("Failed creating file at " + filePath) 
				 throw ex
			}
		}
	}
	
	def urlFor(host: String, port: Int, urlType: String): String = {
		return "http://" + host + ":" + port + "/json/" + urlType
	}
	
	def getDebugUrlFor(host: String, port: Int, targetId: String): String = {
		return "ws://" + host + ":" + port + "/devtools/page/" + targetId
	}
	
	/**
	 * f has no default, so callers keep the default timeout only by passing f by name.
	 */
	def delay(timeout: Long = 100, f: () => Unit): ExTimerTask = {
		val timerId: String = "ExTimer - " + ExTimerTask.serialNumber; 
		val timer: Timer = new Timer(timerId);
		val timerTask = ExTimerTask(f, timer)
		timer.schedule(timerTask, timeout)
		return timerTask
	}
}

case class ExTimerTask(f: () => Unit, timer: Timer) extends TimerTask {
	var isCancelled: Boolean = false
	override def run(): Unit = {
		if(isCancelled) {
			cancelRun()
		} else {
			println("Triggering")
			f()
		}
	}
	
	def cancelRun() = {
		isCancelled = true
		cancel()
		// The Timer is cancelled only here, not after f runs normally.
		timer.cancel()
		timer.purge()
	}
}

object ExTimerTask {
	private val nextSerialNumber: AtomicInteger = new AtomicInteger(0);
	/**
	 * Returns before incrementing, so the first timer is "ExTimer - 0".
	 */
	def serialNumber = nextSerialNumber.getAndIncrement();
}
