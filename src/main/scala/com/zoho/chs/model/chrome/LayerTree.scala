/*
 * Wraps the LayerTree commands and events of the browser's remote debugging protocol as typed
 * Scala calls and JSON models. Each method on the LayerTree class sends a command name and a
 * parameter map through the implicit Commander, and returns a Future typed to one of the response
 * case classes. Every response and model companion pairs apply(JsValue), which parses protocol
 * JSON, with reverse(Any), which builds it back and drops keys whose value came out as JsNull. A
 * snapshot id returned by makeSnapshot or loadSnapshot is the key that profileSnapshot,
 * replaySnapshot, snapshotCommandLog and releaseSnapshot take. The companion object holds the id
 * aliases, the layer models, the event payloads and enumerations naming the types and events.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import com.zoho.chs.model.chrome.DOM.{BackendNodeId, Rect}
import com.zoho.chs.model.chrome.LayerTree.{PaintProfile, SnapshotId}
import play.api.libs.json._

import scala.concurrent.Future

/**
 * The only state is the implicit Commander, which sits in a second parameter list, so case-class
 * equality and copy ignore it, and any two instances compare equal.
 */
case class LayerTree()(implicit bc: Commander) extends EventEmitter {

  import LayerTree._

  /**
   * Exposes the implicit Commander under a fixed public name, since bc itself is not a field
   * accessor outside the class.
   */
  val __commander: Commander = bc

  /**
   * The LayerId alias is a String, so the id goes into the parameter map as a plain string under
   * "layerId".
   */
  def compositingReasons(layerId: LayerId): Future[LayerTreeCompositingReasonsResponse] = {
    bc.issueCommand[LayerTreeCompositingReasonsResponse]("LayerTree.compositingReasons", Map("layerId" -> layerId))
  }

  /**
   * The response type is Nothing, so no payload is parsed; the Future serves only to observe
   * completion or failure.
   */
  def disable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("LayerTree.disable")
  }

  def enable(): Future[Nothing] = {
    bc.issueCommand[Nothing]("LayerTree.enable")
  }

  /**
   * Tiles are put into the map as PictureTile objects, and how they are encoded is left to the
   * Commander. The returned snapshotId can be used wherever makeSnapshot's id is.
   */
  def loadSnapshot(tiles: Seq[PictureTile]): Future[LayerTreeLoadSnapshotResponse] = {
    bc.issueCommand[LayerTreeLoadSnapshotResponse]("LayerTree.loadSnapshot", Map("tiles" -> tiles))
  }

  def makeSnapshot(layerId: LayerId): Future[LayerTreeMakeSnapshotResponse] = {
    bc.issueCommand[LayerTreeMakeSnapshotResponse]("LayerTree.makeSnapshot", Map("layerId" -> layerId))
  }

  /**
   * Every key is always put in the map, including None values for unset options; whether None keys
   * are omitted on the wire depends on the Commander.
   */
  def profileSnapshot(snapshotId: SnapshotId, minRepeatCount: Option[Int] = None, minDuration: Option[Double] = None, clipRect: Option[Rect] = None): Future[LayerTreeProfileSnapshotResponse] = {
    bc.issueCommand[LayerTreeProfileSnapshotResponse]("LayerTree.profileSnapshot", Map("snapshotId" -> snapshotId, "minRepeatCount" -> minRepeatCount, "minDuration" -> minDuration, "clipRect" -> clipRect))
  }

  def releaseSnapshot(snapshotId: SnapshotId): Future[Nothing] = {
    bc.issueCommand[Nothing]("LayerTree.releaseSnapshot", Map("snapshotId" -> snapshotId))
  }

  /**
   * fromStep, toStep and scale are all optional and are passed through as Options in the same way
   * as in profileSnapshot.
   */
  def replaySnapshot(snapshotId: SnapshotId, fromStep: Option[Int] = None, toStep: Option[Int] = None, scale: Option[Double] = None): Future[LayerTreeReplaySnapshotResponse] = {
    bc.issueCommand[LayerTreeReplaySnapshotResponse]("LayerTree.replaySnapshot", Map("snapshotId" -> snapshotId, "fromStep" -> fromStep, "toStep" -> toStep, "scale" -> scale))
  }

  def snapshotCommandLog(snapshotId: SnapshotId): Future[LayerTreeSnapshotCommandLogResponse] = {
    bc.issueCommand[LayerTreeSnapshotCommandLogResponse]("LayerTree.snapshotCommandLog", Map("snapshotId" -> snapshotId))
  }
}

case class LayerTreeCompositingReasonsResponse(compositingReasons: Seq[String], compositingReasonIds: Seq[String]) extends CommandResponse

object LayerTreeCompositingReasonsResponse extends Serializable {
  /**
   * Both arrays must be present and contain only strings, otherwise as throws JsResultException.
   */
  def apply(json: JsValue): LayerTreeCompositingReasonsResponse = new LayerTreeCompositingReasonsResponse((json \ "compositingReasons").as[Seq[JsValue]].map(e => e.as[String]), (json \ "compositingReasonIds").as[Seq[JsValue]].map(e => e.as[String]))

  /**
   * The argument is cast, so passing any other type throws ClassCastException. Both values are
   * arrays, so the JsNull filter never removes a key here.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeCompositingReasonsResponse]
    JsObject(Seq("compositingReasons" -> JsArray(obj.compositingReasons.map(e => JsString(e))), "compositingReasonIds" -> JsArray(obj.compositingReasonIds.map(e => JsString(e)))).filter(p => p._2 != JsNull))
  }
}

case class LayerTreeLoadSnapshotResponse(snapshotId: SnapshotId) extends CommandResponse

object LayerTreeLoadSnapshotResponse extends Serializable {
  /**
   * The input must be a JSON object with a snapshotId string, otherwise as throws.
   */
  def apply(json: JsValue): LayerTreeLoadSnapshotResponse = new LayerTreeLoadSnapshotResponse(SnapshotId((json.as[JsObject] \ "snapshotId").as[JsValue]))

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeLoadSnapshotResponse]
    JsObject(Seq("snapshotId" -> SnapshotId.reverse(obj.snapshotId)).filter(p => p._2 != JsNull))
  }
}

case class LayerTreeMakeSnapshotResponse(snapshotId: SnapshotId) extends CommandResponse

object LayerTreeMakeSnapshotResponse extends Serializable {
  def apply(json: JsValue): LayerTreeMakeSnapshotResponse = new LayerTreeMakeSnapshotResponse(SnapshotId((json.as[JsObject] \ "snapshotId").as[JsValue]))

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeMakeSnapshotResponse]
    JsObject(Seq("snapshotId" -> SnapshotId.reverse(obj.snapshotId)).filter(p => p._2 != JsNull))
  }
}

case class LayerTreeProfileSnapshotResponse(timings: Seq[PaintProfile]) extends CommandResponse

object LayerTreeProfileSnapshotResponse extends Serializable {
  /**
   * Each element of timings is parsed as a PaintProfile, that is, an array of numbers.
   */
  def apply(json: JsValue): LayerTreeProfileSnapshotResponse = new LayerTreeProfileSnapshotResponse((json \ "timings").as[Seq[JsValue]].map(e => PaintProfile(e)))

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeProfileSnapshotResponse]
    JsObject(Seq("timings" -> JsArray(obj.timings.map(e => PaintProfile.reverse(e)))).filter(p => p._2 != JsNull))
  }
}

case class LayerTreeReplaySnapshotResponse(dataURL: String) extends CommandResponse

object LayerTreeReplaySnapshotResponse extends Serializable {
  def apply(json: JsValue): LayerTreeReplaySnapshotResponse = new LayerTreeReplaySnapshotResponse((json \ "dataURL").as[String])

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeReplaySnapshotResponse]
    JsObject(Seq("dataURL" -> JsString(obj.dataURL)).filter(p => p._2 != JsNull))
  }
}

/**
 * Each log entry is kept as a raw key-to-JsValue map, with no further typing.
 */
case class LayerTreeSnapshotCommandLogResponse(commandLog: Seq[Map[String, JsValue]]) extends CommandResponse

object LayerTreeSnapshotCommandLogResponse extends Serializable {
  /**
   * Each entry must be a JSON object. Reverse rebuilds objects from the maps, so key order in the
   * output may differ from the input.
   */
  def apply(json: JsValue): LayerTreeSnapshotCommandLogResponse = new LayerTreeSnapshotCommandLogResponse((json \ "commandLog").as[Seq[JsObject]].map(e => e.as[Map[String, JsValue]]))

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[LayerTreeSnapshotCommandLogResponse]
    JsObject(Seq("commandLog" -> JsArray(obj.commandLog.map(e => JsObject(e.toSeq)))).filter(p => p._2 != JsNull))
  }
}

object LayerTree extends Serializable {

  /**
   * LayerId is only an alias of String, so any string type-checks as one. The companion gives it
   * the same apply and reverse pair as the case-class models.
   */
  type LayerId = String

  object LayerId {
    def apply(json: JsValue): LayerId = json.as[LayerId]

    def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[LayerId]; JsString(arg) }
  }

  type SnapshotId = String

  object SnapshotId {
    def apply(json: JsValue): SnapshotId = json.as[SnapshotId]

    def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[SnapshotId]; JsString(arg) }
  }

  /**
   * cType holds the JSON "type" field, because type is a Scala keyword.
   */
  case class ScrollRect(rect: Rect, cType: String)

  object ScrollRect extends Serializable {
    def apply(json: JsValue): ScrollRect = new ScrollRect(Rect((json.as[JsObject] \ "rect").as[JsValue]), (json \ "type").as[String])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScrollRect]
      JsObject(Seq("rect" -> Rect.reverse(obj.rect), "type" -> JsString(obj.cType)).filter(p => p._2 != JsNull))
    }
  }

  /**
   * Either shifting-layer id may be missing. Reverse writes JsNull for None, and the filter then
   * drops that key, so it is absent rather than null.
   */
  case class StickyPositionConstraint(stickyBoxRect: Rect, containingBlockRect: Rect, nearestLayerShiftingStickyBox: Option[LayerId] = None, nearestLayerShiftingContainingBlock: Option[LayerId] = None)

  object StickyPositionConstraint extends Serializable {
    def apply(json: JsValue): StickyPositionConstraint = new StickyPositionConstraint(Rect((json.as[JsObject] \ "stickyBoxRect").as[JsValue]), Rect((json.as[JsObject] \ "containingBlockRect").as[JsValue]), (json.as[JsObject] \ "nearestLayerShiftingStickyBox").asOpt[JsValue].map(e => LayerId(e)), (json.as[JsObject] \ "nearestLayerShiftingContainingBlock").asOpt[JsValue].map(e => LayerId(e)))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[StickyPositionConstraint]
      JsObject(Seq("stickyBoxRect" -> Rect.reverse(obj.stickyBoxRect), "containingBlockRect" -> Rect.reverse(obj.containingBlockRect), "nearestLayerShiftingStickyBox" -> (if (obj.nearestLayerShiftingStickyBox.isDefined) LayerId.reverse(obj.nearestLayerShiftingStickyBox.get) else JsNull), "nearestLayerShiftingContainingBlock" -> (if (obj.nearestLayerShiftingContainingBlock.isDefined) LayerId.reverse(obj.nearestLayerShiftingContainingBlock.get) else JsNull)).filter(p => p._2 != JsNull))
    }
  }

  /**
   * x and y are read as JSON numbers and picture as a string, and all three are required.
   */
  case class PictureTile(x: Double, y: Double, picture: String)

  object PictureTile extends Serializable {
    def apply(json: JsValue): PictureTile = new PictureTile((json \ "x").as[Double], (json \ "y").as[Double], (json \ "picture").as[String])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PictureTile]
      JsObject(Seq("x" -> JsNumber(obj.x), "y" -> JsNumber(obj.y), "picture" -> JsString(obj.picture)).filter(p => p._2 != JsNull))
    }
  }

  case class Layer(layerId: LayerId, parentLayerId: Option[LayerId] = None, backendNodeId: Option[BackendNodeId] = None, offsetX: Double, offsetY: Double, width: Double, height: Double, transform: Option[Seq[Double]] = None, anchorX: Option[Double] = None, anchorY: Option[Double] = None, anchorZ: Option[Double] = None, paintCount: Int, drawsContent: Boolean, invisible: Option[Boolean] = None, scrollRects: Option[Seq[ScrollRect]] = None, stickyPositionConstraint: Option[StickyPositionConstraint] = None)

  object Layer extends Serializable {
    /**
     * transform and scrollRects are always wrapped in Some, so a parsed Layer never holds None for
     * them. For example, JSON without "transform" yields Some(Seq()), and reverse then emits
     * "transform": [] instead of omitting it. Other optional fields use asOpt and stay None when
     * missing.
     */
    def apply(json: JsValue): Layer = new Layer(LayerId((json.as[JsObject] \ "layerId").as[JsValue]), (json.as[JsObject] \ "parentLayerId").asOpt[JsValue].map(e => LayerId(e)), (json.as[JsObject] \ "backendNodeId").asOpt[JsValue].map(e => BackendNodeId(e)), (json \ "offsetX").as[Double], (json \ "offsetY").as[Double], (json \ "width").as[Double], (json \ "height").as[Double], Some(((json \ "transform").asOpt[Seq[JsValue]].getOrElse(Seq())).map(e => e.as[Double])), (json \ "anchorX").asOpt[Double], (json \ "anchorY").asOpt[Double], (json \ "anchorZ").asOpt[Double], (json \ "paintCount").as[Int], (json \ "drawsContent").as[Boolean], (json \ "invisible").asOpt[Boolean], Some(((json \ "scrollRects").asOpt[Seq[JsObject]].getOrElse(Seq())).map(e => ScrollRect(e))), (json.as[JsObject] \ "stickyPositionConstraint").asOpt[JsValue].map(e => StickyPositionConstraint(e)))

    /**
     * transform is always written, as an empty array when None, because it never becomes JsNull.
     * scrollRects is dropped only when None.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Layer]
      JsObject(Seq("layerId" -> LayerId.reverse(obj.layerId), "parentLayerId" -> (if (obj.parentLayerId.isDefined) LayerId.reverse(obj.parentLayerId.get) else JsNull), "backendNodeId" -> (if (obj.backendNodeId.isDefined) BackendNodeId.reverse(obj.backendNodeId.get) else JsNull), "offsetX" -> JsNumber(obj.offsetX), "offsetY" -> JsNumber(obj.offsetY), "width" -> JsNumber(obj.width), "height" -> JsNumber(obj.height), "transform" -> JsArray(obj.transform.map(arr => arr.map(e => JsNumber(e))).getOrElse(Seq())), "anchorX" -> obj.anchorX.map(e => JsNumber(e)).getOrElse(JsNull), "anchorY" -> obj.anchorY.map(e => JsNumber(e)).getOrElse(JsNull), "anchorZ" -> obj.anchorZ.map(e => JsNumber(e)).getOrElse(JsNull), "paintCount" -> JsNumber(obj.paintCount), "drawsContent" -> JsBoolean(obj.drawsContent), "invisible" -> obj.invisible.map(e => JsBoolean(e)).getOrElse(JsNull), "scrollRects" -> (if (obj.scrollRects.isDefined) JsArray(obj.scrollRects.get.map(e => ScrollRect.reverse(e))) else JsNull), "stickyPositionConstraint" -> (if (obj.stickyPositionConstraint.isDefined) StickyPositionConstraint.reverse(obj.stickyPositionConstraint.get) else JsNull)).filter(p => p._2 != JsNull))
    }
  }

  /**
   * A profile is just a list of doubles. Parsing fails unless every element is numeric.
   */
  type PaintProfile = Seq[Double]

  object PaintProfile {
    def apply(json: JsValue): PaintProfile = json.as[PaintProfile]

    def reverse(_arg: Any): JsValue = { val arg = _arg.asInstanceOf[PaintProfile]; JsArray(arg.map(e => JsNumber(e))) }
  }

  /**
   * The values get ids 0 to 6 in declaration order, from LAYER_ID through PAINT_PROFILE.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val LAYER_ID, SNAPSHOT_ID, SCROLL_RECT, STICKY_POSITION_CONSTRAINT, PICTURE_TILE, LAYER, PAINT_PROFILE = Value
  }

  /**
   * Event payload naming the painted layer and its clip rectangle; both fields are required when
   * parsing.
   */
  case class LayerPainted(layerId: LayerId, clip: Rect)

  object LayerPainted extends Serializable {
    def apply(json: JsValue): LayerPainted = new LayerPainted(LayerId((json.as[JsObject] \ "layerId").as[JsValue]), Rect((json.as[JsObject] \ "clip").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayerPainted]
      JsObject(Seq("layerId" -> LayerId.reverse(obj.layerId), "clip" -> Rect.reverse(obj.clip)).filter(p => p._2 != JsNull))
    }
  }

  case class LayerTreeDidChange(layers: Option[Seq[Layer]] = None)

  object LayerTreeDidChange extends Serializable {
    /**
     * A missing "layers" key still yields Some(empty), so reverse on the parsed value writes
     * "layers": [] rather than dropping the key.
     */
    def apply(json: JsValue): LayerTreeDidChange = new LayerTreeDidChange(Some(((json \ "layers").asOpt[Seq[JsObject]].getOrElse(Seq())).map(e => Layer(e))))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayerTreeDidChange]
      JsObject(Seq("layers" -> (if (obj.layers.isDefined) JsArray(obj.layers.get.map(e => Layer.reverse(e))) else JsNull)).filter(p => p._2 != JsNull))
    }
  }

  /**
   * Event names get ids 0 for LAYER_PAINTED and 1 for LAYER_TREE_DID_CHANGE, in declaration order.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val LAYER_PAINTED, LAYER_TREE_DID_CHANGE = Value
  }

}
