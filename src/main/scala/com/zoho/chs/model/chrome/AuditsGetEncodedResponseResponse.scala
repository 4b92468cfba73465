/*
 * Maps a JSON audit response to this case class and back: apply reads the three fields from a
 * JsValue, and reverse rebuilds the JSON.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._

/**
 * body comes first with a default, so other positions need named arguments. Sizes above
 * Int.MaxValue (2147483647) make as[Int] throw.
 */
case class AuditsGetEncodedResponseResponse (
    body: Option[String] = None,
    originalSize: Int,
    encodedSize: Int
) extends CommandResponse
object AuditsGetEncodedResponseResponse {
    /**
     * A missing body gives None, but a missing size makes as[Int] throw.
     */
    def apply(json: JsValue): AuditsGetEncodedResponseResponse = AuditsGetEncodedResponseResponse(
        body = (json \ "body").asOpt[String],
        originalSize = (json \ "originalSize").as[Int],
        encodedSize = (json \ "encodedSize").as[Int]
    )
    def reverse(_obj: Any): JsValue = {
        // Throws ClassCastException for any other type.
        val obj = _obj.asInstanceOf[AuditsGetEncodedResponseResponse]
        // The filter leaves out body when it is None instead of writing null.
        JsObject(Seq(
            "body" -> (obj.body match {case Some(x) => JsString(x); case None => JsNull}),
            "originalSize" -> JsNumber(obj.originalSize),
            "encodedSize" -> JsNumber(obj.encodedSize)
        ).filter(_._2 != JsNull))
    }
}
