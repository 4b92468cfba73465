/*
 * Converts a response holding one remote object under the "objects" key to and from JSON, leaving
 * its parsing to Runtime.RemoteObject and its serialization to Runtime.RemoteObject.reverse.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
case class RuntimeQueryObjectsResponse (
objects: Runtime.RemoteObject  
) extends CommandResponse

object RuntimeQueryObjectsResponse{
	def apply(json: JsValue): RuntimeQueryObjectsResponse = RuntimeQueryObjectsResponse(
									objects = Runtime.RemoteObject((json.as[JsObject] \ "objects").as[JsValue])  
								)

	def reverse(_obj:Any):JsValue = {
	/**
	 * Any other type throws ClassCastException.
	 */
	val obj = _obj.asInstanceOf[RuntimeQueryObjectsResponse]
		JsObject(Seq(
"objects" -> Runtime.RemoteObject.reverse(obj.objects)
		).filter(_._2 != JsNull))
	}
}
