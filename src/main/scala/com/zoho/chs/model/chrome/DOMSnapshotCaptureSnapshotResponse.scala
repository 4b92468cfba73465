/*
 * Converts a DOM snapshot capture result between Play JSON and a case class of document snapshots
 * plus a string list; apply parses each document through DOMSnapshot.DocumentSnapshot, and reverse
 * writes it back with the same keys.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue

case class DOMSnapshotCaptureSnapshotResponse(
  documents: Seq[DOMSnapshot.DocumentSnapshot],
  strings: Seq[String]
) extends CommandResponse

object DOMSnapshotCaptureSnapshotResponse {
  /**
   * Play's as throws JsResultException if either key is missing or isn't an array of the expected
   * element type.
   */
  def apply(json: JsValue): DOMSnapshotCaptureSnapshotResponse =
    DOMSnapshotCaptureSnapshotResponse(
      (json \ "documents").as[Seq[JsObject]] map { (item: JsObject) => DOMSnapshot.DocumentSnapshot(item) },
      (json \ "strings").as[Seq[JsValue]] map { (item: JsValue) => item.as[String] }
    )

  def reverse(_obj: Any): JsValue = {
    // Any argument that isn't this case class fails here with ClassCastException.
    val obj = _obj.asInstanceOf[DOMSnapshotCaptureSnapshotResponse]
    JsObject(
      Seq(
        "documents" -> JsArray(obj.documents map { (item) => DOMSnapshot.DocumentSnapshot.reverse(item) }),
        "strings" -> JsArray(obj.strings map { (item) => JsString(item) })
      ) filter (_._2 != JsNull)
    )
  }
}
