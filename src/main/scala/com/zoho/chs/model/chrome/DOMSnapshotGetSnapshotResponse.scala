/*
 * Converts a snapshot result of DOM nodes, layout tree nodes and computed styles to and from Play
 * JSON; apply builds each element through its DOMSnapshot companion, and reverse rebuilds the
 * object through each companion's reverse.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue

case class DOMSnapshotGetSnapshotResponse(
  domNodes: Seq[DOMSnapshot.DOMNode],
  layoutTreeNodes: Seq[DOMSnapshot.LayoutTreeNode],
  computedStyles: Seq[DOMSnapshot.ComputedStyle]
) extends CommandResponse

object DOMSnapshotGetSnapshotResponse {
  /**
   * If any key is absent or holds a non-object element, as throws JsResultException and no
   * response is built.
   */
  def apply(json: JsValue): DOMSnapshotGetSnapshotResponse =
    DOMSnapshotGetSnapshotResponse(
      (json \ "domNodes").as[Seq[JsObject]] map { (item: JsObject) => DOMSnapshot.DOMNode(item) },
      (json \ "layoutTreeNodes").as[Seq[JsObject]] map { (item: JsObject) => DOMSnapshot.LayoutTreeNode(item) },
      (json \ "computedStyles").as[Seq[JsObject]] map { (item: JsObject) => DOMSnapshot.ComputedStyle(item) }
    )

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[DOMSnapshotGetSnapshotResponse]
    // Every value here is a JsArray, so the JsNull filter removes nothing and empty lists are
    // written as [].
    JsObject(
      Seq(
        "domNodes" -> JsArray(obj.domNodes map { (item) => DOMSnapshot.DOMNode.reverse(item) }),
        "layoutTreeNodes" -> JsArray(obj.layoutTreeNodes map { (item) => DOMSnapshot.LayoutTreeNode.reverse(item) }),
        "computedStyles" -> JsArray(obj.computedStyles map { (item) => DOMSnapshot.ComputedStyle.reverse(item) })
      ) filter (_._2 != JsNull)
    )
  }
}
