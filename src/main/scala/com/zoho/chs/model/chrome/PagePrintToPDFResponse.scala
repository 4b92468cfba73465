/*
 * Reads and writes the PDF print result: a required data string and an optional stream handle
 * handled by IO.StreamHandle.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @data Pdf data.
 */
case class PagePrintToPDFResponse(data: String, stream: Option[IO.StreamHandle] = None) extends CommandResponse

object PagePrintToPDFResponse {
  /**
   * data must be a string or this throws; an absent stream key yields None.
   */
  def apply(json: JsValue):PagePrintToPDFResponse = PagePrintToPDFResponse (
    data = (json \ "data").as[String],
    stream = (json.as[JsObject] \ "stream").asOpt[JsValue].map(item => IO.StreamHandle(item))
  )
  /**
   * A None stream becomes JsNull and is dropped, so the output then holds only data.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PagePrintToPDFResponse]
    JsObject(Seq[(String,JsValue)](
        "data" -> JsString(obj.data),
        "stream" -> (if (obj.stream.isDefined) IO.StreamHandle.reverse(obj.stream.get) else JsNull)
      ).filter(item => item._2 != JsNull))
  }
}
