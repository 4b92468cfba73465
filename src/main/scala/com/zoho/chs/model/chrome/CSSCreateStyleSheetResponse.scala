/*
 * Reads the "styleSheetId" field of a JSON response into a CSS.StyleSheetId, and reverse writes it
 * back to JSON.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

case class CSSCreateStyleSheetResponse(
		val styleSheetId: CSS.StyleSheetId
		)extends com.zoho.chs.core.CommandResponse {
			
}
object CSSCreateStyleSheetResponse{
      /**
       * Input that is not an object, or that lacks styleSheetId, makes the as calls throw
       * JsResultException.
       */
      def apply(json:JsValue) = new CSSCreateStyleSheetResponse(
          CSS.StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue])
          )
            def reverse(_obj:Any): JsValue ={
       		val obj = _obj.asInstanceOf[CSSCreateStyleSheetResponse]
       		// A JsNull id is filtered out, leaving an empty object.
       		JsObject(Seq(
       		"styleSheetId" ->  CSS.StyleSheetId.reverse(obj.styleSheetId)
      		).filter(_._2 != JsNull))
      }
}
