/*
 * Models the reply to getTargetInfo as one required TargetInfo, parsed and written through
 * TargetInfo's apply and reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetGetTargetInfoResponse(targetInfo: Target.TargetInfo)  extends CommandResponse
object TargetGetTargetInfoResponse {def apply(json: JsValue): TargetGetTargetInfoResponse = TargetGetTargetInfoResponse(Target.TargetInfo((json.as[JsObject] \ "targetInfo").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetGetTargetInfoResponse]
				JsObject(Seq(
				"targetInfo" -> Target.TargetInfo.reverse(obj.targetInfo)
				).filter(_._2 != JsNull))
			}
		}
