/*
 * Converts the installability check result, a list of errors, between JSON and a typed response,
 * handling each element through Page.InstallabilityError.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

case class PageGetInstallabilityErrorsResponse(installabilityErrors: Seq[Page.InstallabilityError]) extends CommandResponse

object PageGetInstallabilityErrorsResponse {
  /**
   * Throws if installabilityErrors is missing or any element is not an object; an empty array
   * gives no errors.
   */
  def apply(json: JsValue):PageGetInstallabilityErrorsResponse = PageGetInstallabilityErrorsResponse (
    installabilityErrors = (json \ "installabilityErrors").as[Seq[JsObject]].map(item => Page.InstallabilityError(item))
  )
  /**
   * Element order is kept, and the array is always written even when empty.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetInstallabilityErrorsResponse]
    JsObject(Seq[(String,JsValue)](
        "installabilityErrors" -> JsArray(obj.installabilityErrors.map(items => Page.InstallabilityError.reverse(items)))
      ).filter(item => item._2 != JsNull))
  }
}
