/*
 * Models the reply to createTarget. The new target's id is read from the required "targetId" and
 * written back through TargetID.reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetCreateTargetResponse(targetId: Target.TargetID)  extends CommandResponse
object TargetCreateTargetResponse {def apply(json: JsValue): TargetCreateTargetResponse = TargetCreateTargetResponse(Target.TargetID((json.as[JsObject] \ "targetId").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetCreateTargetResponse]
				JsObject(Seq(
				"targetId" -> Target.TargetID.reverse(obj.targetId)
				).filter(_._2 != JsNull))
			}
		}
