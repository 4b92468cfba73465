/*
 * Models a script-run response with a required result object and optional exception details,
 * parsing it from JSON and rebuilding it through the Runtime model helpers.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
case class RuntimeRunScriptResponse (
result: Runtime.RemoteObject , 
exceptionDetails: Option[Runtime.ExceptionDetails] = None 
) extends CommandResponse

object RuntimeRunScriptResponse{
	def apply(json: JsValue): RuntimeRunScriptResponse = RuntimeRunScriptResponse(
									result = Runtime.RemoteObject((json.as[JsObject] \ "result").as[JsValue]) , 
									exceptionDetails = (json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map{ item => 
												Runtime.ExceptionDetails(item)
										}
								)

	def reverse(_obj:Any):JsValue = {
	val obj = _obj.asInstanceOf[RuntimeRunScriptResponse]
		JsObject(Seq(
"result" -> Runtime.RemoteObject.reverse(obj.result)
,"exceptionDetails" -> (if(obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull)
		).filter(_._2 != JsNull))
	}
}
