/*
 * Models the reply to createBrowserContext. The required "browserContextId" is parsed and written
 * through Browser.BrowserContextID, so its JSON form is whatever that companion reads and writes.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

case class TargetCreateBrowserContextResponse(browserContextId: Browser.BrowserContextID)  extends CommandResponse
object TargetCreateBrowserContextResponse {def apply(json: JsValue): TargetCreateBrowserContextResponse = TargetCreateBrowserContextResponse(Browser.BrowserContextID((json.as[JsObject] \ "browserContextId").as[JsValue]))
			def reverse(_obj: Any): JsValue = {
				val obj = _obj.asInstanceOf[TargetCreateBrowserContextResponse]
				JsObject(Seq(
				"browserContextId" -> Browser.BrowserContextID.reverse(obj.browserContextId)
				).filter(_._2 != JsNull))
			}
		}
