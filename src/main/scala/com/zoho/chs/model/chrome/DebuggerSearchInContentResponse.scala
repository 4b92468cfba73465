/*
 * Holds the matches from a debugger content search, read from JSON by apply and written back by
 * reverse.
 */
package com.zoho.chs.model.chrome
import com.zoho.chs.core.CommandResponse
import play.api.libs.json._
case class DebuggerSearchInContentResponse (
    result: Seq[Debugger.SearchMatch]
) extends CommandResponse {
  
}

object DebuggerSearchInContentResponse {
    
  /**
   * Reads result as an array of objects and builds one match from each; as throws a
   * JsResultException if result is absent or not such an array.
   */
  def apply(json: JsValue): DebuggerSearchInContentResponse = {
    new DebuggerSearchInContentResponse(
        result = (json \"result").as[Seq[JsObject]].map{ item => Debugger.SearchMatch(item) }
    )
  }
  
  def reverse(_obj: Any) : JsValue = {
     val obj = _obj.asInstanceOf[DebuggerSearchInContentResponse]
     JsObject(Seq(
             "result" -> JsArray(obj.result.map{ item => Debugger.SearchMatch.reverse(item) }
             )).filter(_._2 != JsNull))
  }
}
