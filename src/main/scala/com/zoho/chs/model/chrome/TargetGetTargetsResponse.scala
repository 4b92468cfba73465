/*
 * Models the reply to getTargets as a list of TargetInfo records, each parsed by TargetInfo.apply
 * and written back by TargetInfo.reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetGetTargetsResponse(targetInfos: Seq[Target.TargetInfo])  extends CommandResponse
/**
 * Each array element must be a JSON object, or as[Seq[JsObject]] throws; an empty array yields an
 * empty Seq.
 */
object TargetGetTargetsResponse {def apply(json: JsValue): TargetGetTargetsResponse = TargetGetTargetsResponse((json \ "targetInfos").as[Seq[JsObject]].map(item => Target.TargetInfo(item)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetGetTargetsResponse]
				JsObject(Seq(
				"targetInfos" -> JsArray(obj.targetInfos.map(Target.TargetInfo.reverse))
				).filter(_._2 != JsNull))
			}
		}
