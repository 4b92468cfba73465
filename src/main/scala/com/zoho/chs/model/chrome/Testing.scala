package com.zoho.chs.model.chrome

import play.api.libs.json._
import scala.language.implicitConversions
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

/*
  Testing domain allows inspected page to report test assertions back to the DevTools client.
*/
case class Testing()(implicit bc: Commander) extends EventEmitter {
  
  val __commander = bc
  /* Reports test result to the DevTools client. */
  def generateTestReport(
    /* Test message. */
    message: String,
    /* Optional string describing test to help with reports grouping. */
    group: Option[String] = None): scala.concurrent.Future[Nothing] = {
    // The "group" key is always sent, even as None. With result type Nothing, callers can use this
    // future only for completion or failure.
    bc.issueCommand[Nothing]("Testing.generateTestReport", Map("message" -> message, "group" -> group))
  }
}
