/*
 * Wraps the frame and resource tree result, handing the whole nested tree to
 * Page.FrameResourceTree for reading and writing.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @frameTree Present frame / resource tree structure.
 */
case class PageGetResourceTreeResponse(frameTree: Page.FrameResourceTree) extends CommandResponse

object PageGetResourceTreeResponse {
  /**
   * Throws unless the input is an object containing frameTree.
   */
  def apply(json: JsValue):PageGetResourceTreeResponse = PageGetResourceTreeResponse (
    frameTree = Page.FrameResourceTree((json.as[JsObject] \ "frameTree").as[JsValue])
  )
  /**
   * The Any argument is cast, so passing another response type throws ClassCastException.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetResourceTreeResponse]
    JsObject(Seq[(String,JsValue)](
        "frameTree" -> Page.FrameResourceTree.reverse(obj.frameTree)
      ).filter(item => item._2 != JsNull))
  }
}
