/*
 * Wraps the frame tree result in a typed response, delegating parsing and writing of the tree
 * itself to Page.FrameTree.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.CommandResponse

/**
 * @frameTree Present frame tree structure.
 */
case class PageGetFrameTreeResponse(frameTree: Page.FrameTree) extends CommandResponse

object PageGetFrameTreeResponse {
  /**
   * Throws unless the input is an object with a frameTree key.
   */
  def apply(json: JsValue):PageGetFrameTreeResponse = PageGetFrameTreeResponse (
    frameTree = Page.FrameTree((json.as[JsObject] \ "frameTree").as[JsValue])
  )
  /**
   * The cast rejects any other type; the tree JSON comes from Page.FrameTree.reverse.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[PageGetFrameTreeResponse]
    JsObject(Seq[(String,JsValue)](
        "frameTree" -> Page.FrameTree.reverse(obj.frameTree)
      ).filter(item => item._2 != JsNull))
  }
}
