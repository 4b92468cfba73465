package com.zoho.chs.model.chrome

import play.api.libs.json._
case class DOMGetOuterHTMLResponse(
	outerHTML: String
) extends com.zoho.chs.core.CommandResponse

object DOMGetOuterHTMLResponse {

	 /**
	  * Throws if outerHTML is missing or not a string, including when json is not an object.
	  */
	 def apply(json: JsValue): DOMGetOuterHTMLResponse = {
		DOMGetOuterHTMLResponse(
			(json \ "outerHTML").as[String]
		)
	}

	def reverse(_obj:Any): JsValue = {
		val obj = _obj.asInstanceOf[DOMGetOuterHTMLResponse]
		// entries whose value is JsNull are left out of the object
		JsObject(Seq(
			"outerHTML" -> JsString(obj.outerHTML)
		).filter(item => item._2 != JsNull))
	}

}
