/*
 * Wraps an IO.StreamHandle as a CommandResponse. apply hands the "stream" value of a JSON object
 * reply to IO.StreamHandle, and reverse places IO.StreamHandle.reverse of it back under "stream".
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse

case class NetworkTakeResponseBodyForInterceptionAsStreamResponse(
					stream: IO.StreamHandle
				) extends CommandResponse

object NetworkTakeResponseBodyForInterceptionAsStreamResponse {
	/**
	 * The reply must be a JSON object with a "stream" key, or the read throws.
	 */
	def apply(json: JsValue): NetworkTakeResponseBodyForInterceptionAsStreamResponse = {
		NetworkTakeResponseBodyForInterceptionAsStreamResponse(
			IO.StreamHandle((json.as[JsObject] \ "stream").as[JsValue])
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[NetworkTakeResponseBodyForInterceptionAsStreamResponse]
		JsObject(Seq(
			"stream" -> IO.StreamHandle.reverse(obj.stream)
		).filter(item => item._2 != JsNull))
	}
}
