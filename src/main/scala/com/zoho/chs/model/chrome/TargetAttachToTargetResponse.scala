/*
 * Models the reply to attachToTarget as one required sessionId, read through SessionID.apply and
 * written back through SessionID.reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetAttachToTargetResponse(sessionId: Target.SessionID)  extends CommandResponse
object TargetAttachToTargetResponse {def apply(json: JsValue): TargetAttachToTargetResponse = TargetAttachToTargetResponse(Target.SessionID((json.as[JsObject] \ "sessionId").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetAttachToTargetResponse]
				JsObject(Seq(
				"sessionId" -> Target.SessionID.reverse(obj.sessionId)
				).filter(_._2 != JsNull))
			}
		}
