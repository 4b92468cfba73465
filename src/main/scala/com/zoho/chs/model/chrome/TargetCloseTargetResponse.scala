/*
 * Models the reply to closeTarget as one required Boolean "success", read with as[Boolean] and
 * written back as a JsBoolean.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetCloseTargetResponse(success: Boolean)  extends CommandResponse
object TargetCloseTargetResponse {def apply(json: JsValue): TargetCloseTargetResponse = TargetCloseTargetResponse((json \ "success").as[Boolean])
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetCloseTargetResponse]
				JsObject(Seq(
				"success" -> JsBoolean(obj.success)
				).filter(_._2 != JsNull))
			}
		}
