/*
 * Models the reply to getBrowserContexts as a list of context ids. Each array element is handed to
 * Browser.BrowserContextID and mapped back the same way on output.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetGetBrowserContextsResponse(browserContextIds: Seq[Browser.BrowserContextID])  extends CommandResponse
/**
 * An empty array parses to an empty Seq. A missing "browserContextIds" key, or a value that is not
 * an array, throws.
 */
object TargetGetBrowserContextsResponse {def apply(json: JsValue): TargetGetBrowserContextsResponse = TargetGetBrowserContextsResponse((json \ "browserContextIds").as[Seq[JsValue]].map(item => Browser.BrowserContextID(item)))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetGetBrowserContextsResponse]
				JsObject(Seq(
				"browserContextIds" -> JsArray(obj.browserContextIds.map(Browser.BrowserContextID.reverse))
				).filter(_._2 != JsNull))
			}
		}
