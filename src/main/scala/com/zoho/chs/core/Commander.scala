/*
 * Declares a command channel bound to a frame id that returns typed responses as futures, plus
 * reflective construction of objects wired to this commander.
 */
package com.zoho.chs.core

import scala.concurrent.Future
import scala.reflect.{ClassTag, classTag}

trait Commander {
  def getFrameId: String

  def setFrameId(id: String): Unit

  // Builds an instance by reflectively calling the class's "apply" with this commander
  def proxy[T: ClassTag]: T = {
    val clazz = classTag[T].runtimeClass
    val applyMethod = clazz.getDeclaredMethods.find(_.getName == "apply")
    if (applyMethod.isEmpty) {
      throw new Exception("Not able to create an instance")
    }
    // The method must be static, taking this commander as its only argument.
    applyMethod.get.invoke(clazz, this).asInstanceOf[T]
  }

  def end()

  def issueCommand[T <: CommandResponse](command: String, params: Map[String, Any] = Map())(implicit m: Manifest[T]): Future[T]
}
