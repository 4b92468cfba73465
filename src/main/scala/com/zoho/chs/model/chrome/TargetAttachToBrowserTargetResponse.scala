/*
 * Models the reply to attachToBrowserTarget: apply reads the required "sessionId" through
 * SessionID, and reverse writes it back under the same key.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetAttachToBrowserTargetResponse(sessionId: Target.SessionID)  extends CommandResponse
/**
 * Throws if the input is not a JSON object or if sessionId is missing or not a string.
 */
object TargetAttachToBrowserTargetResponse {def apply(json: JsValue): TargetAttachToBrowserTargetResponse = TargetAttachToBrowserTargetResponse(Target.SessionID((json.as[JsObject] \ "sessionId").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetAttachToBrowserTargetResponse]
				JsObject(Seq(
				"sessionId" -> Target.SessionID.reverse(obj.sessionId)
				).filter(_._2 != JsNull))
			}
		}
