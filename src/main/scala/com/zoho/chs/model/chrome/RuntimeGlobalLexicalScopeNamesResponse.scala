/*
 * Maps a command response carrying a list of global lexical scope names between JSON and a case
 * class; apply reads them in and reverse writes them back out.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
case class RuntimeGlobalLexicalScopeNamesResponse (
names: Seq[String]  
) extends CommandResponse

object RuntimeGlobalLexicalScopeNamesResponse{
	def apply(json: JsValue): RuntimeGlobalLexicalScopeNamesResponse = RuntimeGlobalLexicalScopeNamesResponse(
									names = (json \ "names").as[Seq[JsValue]].map{ item => 
												item.as[String]
											}  
								)

	def reverse(_obj:Any):JsValue = {
	/**
	 * Any other type throws ClassCastException.
	 */
	val obj = _obj.asInstanceOf[RuntimeGlobalLexicalScopeNamesResponse]
		JsObject(Seq(
"names" -> JsArray(obj.names.map({itm => JsString(itm)}))
		).filter(_._2 != JsNull))
	}
}
