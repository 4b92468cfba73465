/*
 * Carries a list of CSS class names as a command response and converts it to and from JSON through
 * a "classNames" array of strings.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

case class CSSCollectClassNamesResponse(
		val classNames: scala.collection.Seq[String]
		)extends com.zoho.chs.core.CommandResponse {
			
}
object CSSCollectClassNamesResponse{
      /**
       * A missing "classNames" or any non-string item throws JsResultException.
       */
      def apply(json:JsValue) = new CSSCollectClassNamesResponse(
          (json \ "classNames").as[Seq[JsValue]].map{item => item.as[String]}
          )
            // Inverse of apply, writing classNames back as a JSON string array.
            def reverse(_obj:Any): JsValue ={
       		// An argument of any other type throws ClassCastException here.
       		val obj = _obj.asInstanceOf[CSSCollectClassNamesResponse]
       		JsObject(Seq(
       		"classNames" ->  JsArray(obj.classNames.map{item => JsString(item)})
      		).filter(_._2 != JsNull))
      }
}
