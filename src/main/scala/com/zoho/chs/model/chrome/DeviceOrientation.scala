/*
 * Sends the two DeviceOrientation protocol commands through the implicit Commander, which the
 * EventEmitter base also receives.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.Commander
import com.zoho.chs.core.EventEmitter

case class DeviceOrientation()(implicit bc: Commander) extends EventEmitter()(bc) {
  val __commander = bc
  def clearDeviceOrientationOverride() = bc.issueCommand("DeviceOrientation.clearDeviceOrientationOverride")
  /**
   * The three angles go out as the named parameters alpha, beta and gamma.
   */
  def setDeviceOrientationOverride(alpha: Double,beta: Double,gamma: Double) = bc.issueCommand("DeviceOrientation.setDeviceOrientationOverride",Map("alpha" -> alpha,"beta" -> beta,"gamma" -> gamma))

}
