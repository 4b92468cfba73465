/*
 * Models the reply to a runtime get-properties command as a CommandResponse and converts it
 * between Play JSON and Scala values. The companion's apply builds each list element through the
 * matching Runtime descriptor factory, and reverse turns a response back into a JSON object with
 * the Runtime reverse methods.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json.JsNull
import play.api.libs.json.JsValue
import play.api.libs.json.JsObject
import play.api.libs.json.JsArray
import com.zoho.chs.core.CommandResponse

case class RuntimeGetPropertiesResponse(result:Seq[Runtime.PropertyDescriptor], internalProperties:Option[Seq[Runtime.InternalPropertyDescriptor]]=None, privateProperties:Option[Seq[Runtime.PrivatePropertyDescriptor]]=None, exceptionDetails:Option[Runtime.ExceptionDetails]=None) extends CommandResponse

object RuntimeGetPropertiesResponse {
	/**
	 * A missing or malformed "result" makes as throw a JsResultException. Absent property lists
	 * become Some(Seq()), never None, and a non-object input throws when "exceptionDetails" is
	 * read.
	 */
	def apply(json:JsValue):RuntimeGetPropertiesResponse = RuntimeGetPropertiesResponse(
			(json \ "result").as[Seq[JsObject]].map(item => Runtime.PropertyDescriptor(item)),
			Some((json \ "internalProperties").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => Runtime.InternalPropertyDescriptor(item))),
			Some((json \ "privateProperties").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => Runtime.PrivatePropertyDescriptor(item))),
			(json.as[JsObject] \ "exceptionDetails").asOpt[JsValue].map(Runtime.ExceptionDetails(_)))

	def reverse(_obj:Any):JsValue = {
		// Any argument that is not a RuntimeGetPropertiesResponse throws ClassCastException here.
		val obj = _obj.asInstanceOf[RuntimeGetPropertiesResponse]

		// The filter drops only the None fields, which were mapped to JsNull, so Some(Seq()) is
		// still written as an empty array.
		JsObject(Seq[(String,JsValue)](
				"result" -> JsArray(obj.result.map(Runtime.PropertyDescriptor.reverse(_))),
				"internalProperties" -> {if(obj.internalProperties.isDefined) JsArray(obj.internalProperties.get.map(Runtime.InternalPropertyDescriptor.reverse(_))) else JsNull},
				"privateProperties" -> {if(obj.privateProperties.isDefined) JsArray(obj.privateProperties.get.map(Runtime.PrivatePropertyDescriptor.reverse(_))) else JsNull},
				"exceptionDetails" -> {if(obj.exceptionDetails.isDefined) Runtime.ExceptionDetails.reverse(obj.exceptionDetails.get) else JsNull}
				).filter(_._2 != JsNull))
	}
}
