package com.zoho.chs.model.chrome
import play.api.libs.json.{ JsObject, JsValue, JsArray, JsNull }
import com.zoho.chs.core.CommandResponse

object CSSTakeComputedStyleUpdatesResponse {
  /**
   * Throws if nodeIds is absent or any element is not a number; each element goes to
   * DOM.NodeId unchanged, order kept.
   */
  def apply(json: JsValue): CSSTakeComputedStyleUpdatesResponse = CSSTakeComputedStyleUpdatesResponse(
    (json \ ("nodeIds")).as[Seq[JsValue]].map { items => DOM.NodeId(items) })

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[CSSTakeComputedStyleUpdatesResponse]
    // Entries whose value is JSON null are left out
    JsObject(Seq(
      "nodeIds" -> JsArray(obj.nodeIds.map(items => DOM.NodeId.reverse(items)))
    ).filter(item => item._2 != JsNull))
  }
}
case class CSSTakeComputedStyleUpdatesResponse(nodeIds: Seq[DOM.NodeId]) extends CommandResponse
