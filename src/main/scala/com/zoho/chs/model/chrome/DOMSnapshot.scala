/*
 * Wraps the DevTools DOMSnapshot commands and decodes their replies. The two instance methods pass
 * a method name and a parameter map to the implicit Commander, and they return its Future. The
 * companion object holds one case class or alias per JSON shape. Each has an apply(JsValue) that
 * reads the reply and a reverse(Any) that writes it back, leaving out absent optional fields.
 * Required fields are read with as, which throws JsResultException when they are missing or
 * mistyped. Optional fields are read with asOpt, so a missing key becomes None. The flattened
 * snapshot tables refer to strings by position in the reply's strings table, through StringIndex.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future
import play.api.libs.json._
import com.zoho.chs.core.{ Commander, EventEmitter }

/**
 * Document snapshots with DOM, layout and style information, through the implicit Commander.
 */
case class DOMSnapshot()(implicit bc: Commander) extends EventEmitter {

  /**
   * Exposes the Commander given implicitly, so code holding this object can reach the connection
   * that issues its commands.
   */
  val __commander: Commander = bc

  /**
   * The document of the page and of each of its frames, flattened into tables whose strings are
   * indexes into the reply's strings; only the computed styles named are kept.
   */
  def captureSnapshot(computedStyles: Seq[String], includePaintOrder: Option[Boolean] = None, includeDOMRects: Option[Boolean] = None, includeBlendedBackgroundColors: Option[Boolean] = None, includeTextColorOpacities: Option[Boolean] = None): Future[DOMSnapshotCaptureSnapshotResponse] = {
    // The parameter map carries the Option values as they are, so each optional flag is sent or
    // left out according to how the Commander encodes None. computedStyles is always sent, and it
    // decides which style values fill LayoutTreeSnapshot.styles.
    bc.issueCommand[DOMSnapshotCaptureSnapshotResponse]("DOMSnapshot.captureSnapshot", Map("computedStyles" -> computedStyles, "includePaintOrder" -> includePaintOrder, "includeDOMRects" -> includeDOMRects, "includeBlendedBackgroundColors" -> includeBlendedBackgroundColors, "includeTextColorOpacities" -> includeTextColorOpacities))
  }

  /**
   * The DOM nodes, layout tree nodes and the whitelisted computed styles of the page (the older
   * form of captureSnapshot).
   */
  def getSnapshot(computedStyleWhitelist: Seq[String], includeEventListeners: Option[Boolean] = None, includePaintOrder: Option[Boolean] = None, includeUserAgentShadowTree: Option[Boolean] = None): Future[DOMSnapshotGetSnapshotResponse] = {
    // Same pattern as captureSnapshot, but only computedStyleWhitelist is required. The reply type
    // differs, so its decoding is separate.
    bc.issueCommand[DOMSnapshotGetSnapshotResponse]("DOMSnapshot.getSnapshot", Map("computedStyleWhitelist" -> computedStyleWhitelist, "includeEventListeners" -> includeEventListeners, "includePaintOrder" -> includePaintOrder, "includeUserAgentShadowTree" -> includeUserAgentShadowTree))
  }
}

/**
 * Holds the decoders and encoders for every shape in the replies. A shape's apply(JsValue)
 * overloads the case class apply, so DocumentSnapshot(json) parses while DocumentSnapshot(1, 2,
 * ...) constructs.
 */
object DOMSnapshot {
  /* Document snapshot. */
  case class DocumentSnapshot(documentURL: StringIndex, title: StringIndex, baseURL: StringIndex, contentLanguage: StringIndex, encodingName: StringIndex, publicId: StringIndex, systemId: StringIndex, frameId: StringIndex, nodes: NodeTreeSnapshot, layout: LayoutTreeSnapshot, textBoxes: TextBoxSnapshot, scrollOffsetX: Option[Double] = None, scrollOffsetY: Option[Double] = None, contentWidth: Option[Double] = None, contentHeight: Option[Double] = None)
  object DocumentSnapshot {
    /**
     * The eight StringIndex fields and the nodes, layout and textBoxes tables are required, and
     * any missing one throws. Only the scroll offsets and content size may be absent. For example,
     * "title": 4 means the title is entry 4 of the reply's strings table, not the text itself.
     */
    def apply(json: JsValue): DocumentSnapshot = DocumentSnapshot(
      StringIndex((json \ "documentURL").as[JsValue]),
      StringIndex((json \ "title").as[JsValue]),
      StringIndex((json \ "baseURL").as[JsValue]),
      StringIndex((json \ "contentLanguage").as[JsValue]),
      StringIndex((json \ "encodingName").as[JsValue]),
      StringIndex((json \ "publicId").as[JsValue]),
      StringIndex((json \ "systemId").as[JsValue]),
      StringIndex((json \ "frameId").as[JsValue]),
      NodeTreeSnapshot((json \ "nodes").as[JsValue]),
      LayoutTreeSnapshot((json \ "layout").as[JsValue]),
      TextBoxSnapshot((json \ "textBoxes").as[JsValue]),
      (json \ "scrollOffsetX").asOpt[Double],
      (json \ "scrollOffsetY").asOpt[Double],
      (json \ "contentWidth").asOpt[Double],
      (json \ "contentHeight").asOpt[Double]
    )
    /**
     * Takes Any, so passing anything but a DocumentSnapshot fails with ClassCastException at the
     * cast below.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[DocumentSnapshot]
      // Every optional field maps to JsNull when it is None, and the final filter removes those
      // pairs. An absent scrollOffsetX therefore leaves no key rather than a null value, which
      // mirrors what apply accepts.
      JsObject(Seq[(String, JsValue)](
        "documentURL" -> StringIndex.reverse(obj.documentURL),
        "title" -> StringIndex.reverse(obj.title),
        "baseURL" -> StringIndex.reverse(obj.baseURL),
        "contentLanguage" -> StringIndex.reverse(obj.contentLanguage),
        "encodingName" -> StringIndex.reverse(obj.encodingName),
        "publicId" -> StringIndex.reverse(obj.publicId),
        "systemId" -> StringIndex.reverse(obj.systemId),
        "frameId" -> StringIndex.reverse(obj.frameId),
        "nodes" -> NodeTreeSnapshot.reverse(obj.nodes),
        "layout" -> LayoutTreeSnapshot.reverse(obj.layout),
        "textBoxes" -> TextBoxSnapshot.reverse(obj.textBoxes),
        "scrollOffsetX" -> obj.scrollOffsetX.map(value => JsNumber(value)).getOrElse(JsNull),
        "scrollOffsetY" -> obj.scrollOffsetY.map(value => JsNumber(value)).getOrElse(JsNull),
        "contentWidth" -> obj.contentWidth.map(value => JsNumber(value)).getOrElse(JsNull),
        "contentHeight" -> obj.contentHeight.map(value => JsNumber(value)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /* Table containing nodes. */
  case class NodeTreeSnapshot(parentIndex: Option[Seq[Int]] = None, nodeType: Option[Seq[Int]] = None, shadowRootType: Option[RareStringData] = None, nodeName: Option[Seq[StringIndex]] = None, nodeValue: Option[Seq[StringIndex]] = None, backendNodeId: Option[Seq[DOM.BackendNodeId]] = None, attributes: Option[Seq[ArrayOfStrings]] = None, textValue: Option[RareStringData] = None, inputValue: Option[RareStringData] = None, inputChecked: Option[RareBooleanData] = None, optionSelected: Option[RareBooleanData] = None, contentDocumentIndex: Option[RareIntegerData] = None, pseudoType: Option[RareStringData] = None, pseudoIdentifier: Option[RareStringData] = None, isClickable: Option[RareBooleanData] = None, currentSourceURL: Option[RareStringData] = None, originURL: Option[RareStringData] = None)
  object NodeTreeSnapshot {
    /**
     * Every column is optional, and each present one is read at node position i. The two read
     * styles differ on bad input. parentIndex, nodeType and the other asOpt[Seq[Int]] reads give
     * None for a value that is not an array of ints. The asOpt[JsValue] reads give Some for any
     * present value, and the inner as then throws if its shape is wrong.
     */
    def apply(json: JsValue): NodeTreeSnapshot = NodeTreeSnapshot(
      (json \ "parentIndex").asOpt[Seq[Int]],
      (json \ "nodeType").asOpt[Seq[Int]],
      (json \ "shadowRootType").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "nodeName").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => StringIndex(item))),
      (json \ "nodeValue").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => StringIndex(item))),
      (json \ "backendNodeId").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => DOM.BackendNodeId(item))),
      (json \ "attributes").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => ArrayOfStrings(item))),
      (json \ "textValue").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "inputValue").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "inputChecked").asOpt[JsValue].map(value => RareBooleanData(value)),
      (json \ "optionSelected").asOpt[JsValue].map(value => RareBooleanData(value)),
      (json \ "contentDocumentIndex").asOpt[JsValue].map(value => RareIntegerData(value)),
      (json \ "pseudoType").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "pseudoIdentifier").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "isClickable").asOpt[JsValue].map(value => RareBooleanData(value)),
      (json \ "currentSourceURL").asOpt[JsValue].map(value => RareStringData(value)),
      (json \ "originURL").asOpt[JsValue].map(value => RareStringData(value))
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[NodeTreeSnapshot]
      // Writes back only the columns that are present. Each nested value goes through its own
      // companion's reverse, so the output keeps the same shapes that apply reads.
      JsObject(Seq[(String, JsValue)](
        "parentIndex" -> obj.parentIndex.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull),
        "nodeType" -> obj.nodeType.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull),
        "shadowRootType" -> obj.shadowRootType.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "nodeName" -> obj.nodeName.map(value => JsArray(value.map(item => StringIndex.reverse(item)))).getOrElse(JsNull),
        "nodeValue" -> obj.nodeValue.map(value => JsArray(value.map(item => StringIndex.reverse(item)))).getOrElse(JsNull),
        "backendNodeId" -> obj.backendNodeId.map(value => JsArray(value.map(item => DOM.BackendNodeId.reverse(item)))).getOrElse(JsNull),
        "attributes" -> obj.attributes.map(value => JsArray(value.map(item => ArrayOfStrings.reverse(item)))).getOrElse(JsNull),
        "textValue" -> obj.textValue.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "inputValue" -> obj.inputValue.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "inputChecked" -> obj.inputChecked.map(value => RareBooleanData.reverse(value)).getOrElse(JsNull),
        "optionSelected" -> obj.optionSelected.map(value => RareBooleanData.reverse(value)).getOrElse(JsNull),
        "contentDocumentIndex" -> obj.contentDocumentIndex.map(value => RareIntegerData.reverse(value)).getOrElse(JsNull),
        "pseudoType" -> obj.pseudoType.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "pseudoIdentifier" -> obj.pseudoIdentifier.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "isClickable" -> obj.isClickable.map(value => RareBooleanData.reverse(value)).getOrElse(JsNull),
        "currentSourceURL" -> obj.currentSourceURL.map(value => RareStringData.reverse(value)).getOrElse(JsNull),
        "originURL" -> obj.originURL.map(value => RareStringData.reverse(value)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /* Table of details of an element in the DOM tree with a LayoutObject. */
  case class LayoutTreeSnapshot(nodeIndex: Seq[Int], styles: Seq[ArrayOfStrings], bounds: Seq[Rectangle], text: Seq[StringIndex], stackingContexts: RareBooleanData, paintOrders: Option[Seq[Int]] = None, offsetRects: Option[Seq[Rectangle]] = None, scrollRects: Option[Seq[Rectangle]] = None, clientRects: Option[Seq[Rectangle]] = None, blendedBackgroundColors: Option[Seq[StringIndex]] = None, textColorOpacities: Option[Seq[Double]] = None)
  object LayoutTreeSnapshot {
    /**
     * nodeIndex, styles, bounds, text and stackingContexts are required, and a missing one throws.
     * The rest appear only when the matching capture flags produced them. Entry i of each column
     * describes layout node i. Each styles entry is an array of string indexes, one per requested
     * computed style.
     */
    def apply(json: JsValue): LayoutTreeSnapshot = LayoutTreeSnapshot(
      (json \ "nodeIndex").as[Seq[Int]],
      (json \ "styles").as[JsValue].as[Seq[JsValue]].map(item => ArrayOfStrings(item)),
      (json \ "bounds").as[JsValue].as[Seq[JsValue]].map(item => Rectangle(item)),
      (json \ "text").as[JsValue].as[Seq[JsValue]].map(item => StringIndex(item)),
      RareBooleanData((json \ "stackingContexts").as[JsValue]),
      (json \ "paintOrders").asOpt[Seq[Int]],
      (json \ "offsetRects").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => Rectangle(item))),
      (json \ "scrollRects").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => Rectangle(item))),
      (json \ "clientRects").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => Rectangle(item))),
      (json \ "blendedBackgroundColors").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => StringIndex(item))),
      (json \ "textColorOpacities").asOpt[Seq[Double]]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayoutTreeSnapshot]
      // Required columns are always written, so only the optional ones can be dropped by the
      // JsNull filter.
      JsObject(Seq[(String, JsValue)](
        "nodeIndex" -> JsArray(obj.nodeIndex.map(item => JsNumber(item))),
        "styles" -> JsArray(obj.styles.map(item => ArrayOfStrings.reverse(item))),
        "bounds" -> JsArray(obj.bounds.map(item => Rectangle.reverse(item))),
        "text" -> JsArray(obj.text.map(item => StringIndex.reverse(item))),
        "stackingContexts" -> RareBooleanData.reverse(obj.stackingContexts),
        "paintOrders" -> obj.paintOrders.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull),
        "offsetRects" -> obj.offsetRects.map(value => JsArray(value.map(item => Rectangle.reverse(item)))).getOrElse(JsNull),
        "scrollRects" -> obj.scrollRects.map(value => JsArray(value.map(item => Rectangle.reverse(item)))).getOrElse(JsNull),
        "clientRects" -> obj.clientRects.map(value => JsArray(value.map(item => Rectangle.reverse(item)))).getOrElse(JsNull),
        "blendedBackgroundColors" -> obj.blendedBackgroundColors.map(value => JsArray(value.map(item => StringIndex.reverse(item)))).getOrElse(JsNull),
        "textColorOpacities" -> obj.textColorOpacities.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /* Table of details of the post layout rendered text positions. The exact layout should not be regarded as stable and may change between versions. */
  case class TextBoxSnapshot(layoutIndex: Seq[Int], bounds: Seq[Rectangle], start: Seq[Int], length: Seq[Int])
  object TextBoxSnapshot {
    /**
     * All four columns are required, and entry i of each describes text box i. For example, start
     * 0 with length 5 on a box covers the first five characters of its layout node's text.
     */
    def apply(json: JsValue): TextBoxSnapshot = TextBoxSnapshot(
      (json \ "layoutIndex").as[Seq[Int]],
      (json \ "bounds").as[JsValue].as[Seq[JsValue]].map(item => Rectangle(item)),
      (json \ "start").as[Seq[Int]],
      (json \ "length").as[Seq[Int]]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[TextBoxSnapshot]
      // Every field here is required and never maps to JsNull, so the filter keeps all four keys.
      JsObject(Seq[(String, JsValue)](
        "layoutIndex" -> JsArray(obj.layoutIndex.map(item => JsNumber(item))),
        "bounds" -> JsArray(obj.bounds.map(item => Rectangle.reverse(item))),
        "start" -> JsArray(obj.start.map(item => JsNumber(item))),
        "length" -> JsArray(obj.length.map(item => JsNumber(item)))
      ).filter(_._2 != JsNull))
    }
  }
  /* Data that is only present on rare nodes. */
  case class RareStringData(index: Seq[Int], value: Seq[StringIndex])
  object RareStringData {
    /**
     * index and value are paired by position. With index [2, 7] and value [4, 9], node 2 has
     * string entry 4 and node 7 has string entry 9. Both arrays are required, and their lengths
     * are not checked against each other.
     */
    def apply(json: JsValue): RareStringData = RareStringData(
      (json \ "index").as[Seq[Int]],
      (json \ "value").as[JsValue].as[Seq[JsValue]].map(item => StringIndex(item))
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RareStringData]
      JsObject(Seq[(String, JsValue)](
        "index" -> JsArray(obj.index.map(item => JsNumber(item))),
        "value" -> JsArray(obj.value.map(item => StringIndex.reverse(item)))
      ).filter(_._2 != JsNull))
    }
  }
  /*  */
  case class RareBooleanData(index: Seq[Int])
  object RareBooleanData {
    /**
     * Only index is stored: a node whose position is listed has the flag set. For example,
     * isClickable with index [3] marks node 3 alone.
     */
    def apply(json: JsValue): RareBooleanData = RareBooleanData(
      (json \ "index").as[Seq[Int]]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RareBooleanData]
      JsObject(Seq[(String, JsValue)](
        "index" -> JsArray(obj.index.map(item => JsNumber(item)))
      ).filter(_._2 != JsNull))
    }
  }
  /*  */
  case class RareIntegerData(index: Seq[Int], value: Seq[Int])
  object RareIntegerData {
    /**
     * Pairs node positions with integer values by position, like RareStringData, but the values
     * are plain ints rather than string indexes.
     */
    def apply(json: JsValue): RareIntegerData = RareIntegerData(
      (json \ "index").as[Seq[Int]],
      (json \ "value").as[Seq[Int]]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RareIntegerData]
      JsObject(Seq[(String, JsValue)](
        "index" -> JsArray(obj.index.map(item => JsNumber(item))),
        "value" -> JsArray(obj.value.map(item => JsNumber(item)))
      ).filter(_._2 != JsNull))
    }
  }
  /* Index of the string in the strings table. */
  type StringIndex = Int
  object StringIndex {
    /**
     * Play's Reads[Int] accepts only integral numbers in Int range, so 2.5 or a string throws
     * JsResultException.
     */
    def apply(json: JsValue): StringIndex = json.as[Int]
    def reverse(_arg: Any): JsValue = {
      // StringIndex is an alias of Int, so the cast unboxes the argument, and JsNumber gets it
      // through the implicit Int to BigDecimal conversion.
      val arg = _arg.asInstanceOf[StringIndex]
      JsNumber(arg)
    }
  }
  /* Index of the string in the strings table. */
  type ArrayOfStrings = Seq[StringIndex]
  object ArrayOfStrings {
    /**
     * Decodes each array element as a StringIndex, so one non-integer element makes the whole
     * array fail.
     */
    def apply(json: JsValue): ArrayOfStrings = json.as[Seq[JsValue]].map(item => StringIndex(item))
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ArrayOfStrings]
      JsArray(arg.map(item => StringIndex.reverse(item)))
    }
  }
  /*  */
  type Rectangle = Seq[Double]
  object Rectangle {
    /**
     * Integral JSON numbers are accepted as doubles. The element count is not checked, so an array
     * of any length decodes.
     */
    def apply(json: JsValue): Rectangle = json.as[Seq[Double]]
    def reverse(_arg: Any): JsValue = {
      // Because of erasure, this cast checks only that the argument is a Seq. A Seq of other
      // element types passes here and fails later, when an element is used as a Double.
      val arg = _arg.asInstanceOf[Rectangle]
      JsArray(arg.map(item => JsNumber(item)))
    }
  }
  /* A Node in the DOM tree. */
  case class DOMNode(nodeType: Int, nodeName: String, nodeValue: String, textValue: Option[String] = None, inputValue: Option[String] = None, inputChecked: Option[Boolean] = None, optionSelected: Option[Boolean] = None, backendNodeId: DOM.BackendNodeId, childNodeIndexes: Option[Seq[Int]] = None, attributes: Option[Seq[NameValue]] = None, pseudoElementIndexes: Option[Seq[Int]] = None, layoutNodeIndex: Option[Int] = None, documentURL: Option[String] = None, baseURL: Option[String] = None, contentLanguage: Option[String] = None, documentEncoding: Option[String] = None, publicId: Option[String] = None, systemId: Option[String] = None, frameId: Option[Page.FrameId] = None, contentDocumentIndex: Option[Int] = None, pseudoType: Option[DOM.PseudoType] = None, shadowRootType: Option[DOM.ShadowRootType] = None, isClickable: Option[Boolean] = None, eventListeners: Option[Seq[DOMDebugger.EventListener]] = None, currentSourceURL: Option[String] = None, originURL: Option[String] = None, scrollOffsetX: Option[Double] = None, scrollOffsetY: Option[Double] = None)
  object DOMNode {
    /**
     * nodeType, nodeName, nodeValue and backendNodeId are required. Unlike the flattened tables,
     * strings here are inline text rather than string indexes. frameId, pseudoType, shadowRootType
     * and eventListeners are decoded by the DOM, Page and DOMDebugger companions.
     */
    def apply(json: JsValue): DOMNode = DOMNode(
      (json \ "nodeType").as[Int],
      (json \ "nodeName").as[String],
      (json \ "nodeValue").as[String],
      (json \ "textValue").asOpt[String],
      (json \ "inputValue").asOpt[String],
      (json \ "inputChecked").asOpt[Boolean],
      (json \ "optionSelected").asOpt[Boolean],
      DOM.BackendNodeId((json \ "backendNodeId").as[JsValue]),
      (json \ "childNodeIndexes").asOpt[Seq[Int]],
      (json \ "attributes").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => NameValue(item))),
      (json \ "pseudoElementIndexes").asOpt[Seq[Int]],
      (json \ "layoutNodeIndex").asOpt[Int],
      (json \ "documentURL").asOpt[String],
      (json \ "baseURL").asOpt[String],
      (json \ "contentLanguage").asOpt[String],
      (json \ "documentEncoding").asOpt[String],
      (json \ "publicId").asOpt[String],
      (json \ "systemId").asOpt[String],
      (json \ "frameId").asOpt[JsValue].map(value => Page.FrameId(value)),
      (json \ "contentDocumentIndex").asOpt[Int],
      (json \ "pseudoType").asOpt[JsValue].map(value => DOM.PseudoType(value)),
      (json \ "shadowRootType").asOpt[JsValue].map(value => DOM.ShadowRootType(value)),
      (json \ "isClickable").asOpt[Boolean],
      (json \ "eventListeners").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => DOMDebugger.EventListener(item))),
      (json \ "currentSourceURL").asOpt[String],
      (json \ "originURL").asOpt[String],
      (json \ "scrollOffsetX").asOpt[Double],
      (json \ "scrollOffsetY").asOpt[Double]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[DOMNode]
      // Required fields are written directly and optional ones are filtered out when None, so an
      // absent layoutNodeIndex leaves no key.
      JsObject(Seq[(String, JsValue)](
        "nodeType" -> JsNumber(obj.nodeType),
        "nodeName" -> JsString(obj.nodeName),
        "nodeValue" -> JsString(obj.nodeValue),
        "textValue" -> obj.textValue.map(value => JsString(value)).getOrElse(JsNull),
        "inputValue" -> obj.inputValue.map(value => JsString(value)).getOrElse(JsNull),
        "inputChecked" -> obj.inputChecked.map(value => JsBoolean(value)).getOrElse(JsNull),
        "optionSelected" -> obj.optionSelected.map(value => JsBoolean(value)).getOrElse(JsNull),
        "backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId),
        "childNodeIndexes" -> obj.childNodeIndexes.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull),
        "attributes" -> obj.attributes.map(value => JsArray(value.map(item => NameValue.reverse(item)))).getOrElse(JsNull),
        "pseudoElementIndexes" -> obj.pseudoElementIndexes.map(value => JsArray(value.map(item => JsNumber(item)))).getOrElse(JsNull),
        "layoutNodeIndex" -> obj.layoutNodeIndex.map(value => JsNumber(value)).getOrElse(JsNull),
        "documentURL" -> obj.documentURL.map(value => JsString(value)).getOrElse(JsNull),
        "baseURL" -> obj.baseURL.map(value => JsString(value)).getOrElse(JsNull),
        "contentLanguage" -> obj.contentLanguage.map(value => JsString(value)).getOrElse(JsNull),
        "documentEncoding" -> obj.documentEncoding.map(value => JsString(value)).getOrElse(JsNull),
        "publicId" -> obj.publicId.map(value => JsString(value)).getOrElse(JsNull),
        "systemId" -> obj.systemId.map(value => JsString(value)).getOrElse(JsNull),
        "frameId" -> obj.frameId.map(value => Page.FrameId.reverse(value)).getOrElse(JsNull),
        "contentDocumentIndex" -> obj.contentDocumentIndex.map(value => JsNumber(value)).getOrElse(JsNull),
        "pseudoType" -> obj.pseudoType.map(value => DOM.PseudoType.reverse(value)).getOrElse(JsNull),
        "shadowRootType" -> obj.shadowRootType.map(value => DOM.ShadowRootType.reverse(value)).getOrElse(JsNull),
        "isClickable" -> obj.isClickable.map(value => JsBoolean(value)).getOrElse(JsNull),
        "eventListeners" -> obj.eventListeners.map(value => JsArray(value.map(item => DOMDebugger.EventListener.reverse(item)))).getOrElse(JsNull),
        "currentSourceURL" -> obj.currentSourceURL.map(value => JsString(value)).getOrElse(JsNull),
        "originURL" -> obj.originURL.map(value => JsString(value)).getOrElse(JsNull),
        "scrollOffsetX" -> obj.scrollOffsetX.map(value => JsNumber(value)).getOrElse(JsNull),
        "scrollOffsetY" -> obj.scrollOffsetY.map(value => JsNumber(value)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /* Details of an element in the DOM tree with a LayoutObject. */
  case class LayoutTreeNode(domNodeIndex: Int, boundingBox: DOM.Rect, layoutText: Option[String] = None, inlineTextNodes: Option[Seq[InlineTextBox]] = None, styleIndex: Option[Int] = None, paintOrder: Option[Int] = None, isStackingContext: Option[Boolean] = None)
  object LayoutTreeNode {
    /**
     * domNodeIndex and boundingBox are required. domNodeIndex gives the position of the matching
     * DOMNode in the getSnapshot reply's node list.
     */
    def apply(json: JsValue): LayoutTreeNode = LayoutTreeNode(
      (json \ "domNodeIndex").as[Int],
      DOM.Rect((json \ "boundingBox").as[JsValue]),
      (json \ "layoutText").asOpt[String],
      (json \ "inlineTextNodes").asOpt[JsValue].map(value => value.as[Seq[JsValue]].map(item => InlineTextBox(item))),
      (json \ "styleIndex").asOpt[Int],
      (json \ "paintOrder").asOpt[Int],
      (json \ "isStackingContext").asOpt[Boolean]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayoutTreeNode]
      JsObject(Seq[(String, JsValue)](
        "domNodeIndex" -> JsNumber(obj.domNodeIndex),
        "boundingBox" -> DOM.Rect.reverse(obj.boundingBox),
        "layoutText" -> obj.layoutText.map(value => JsString(value)).getOrElse(JsNull),
        "inlineTextNodes" -> obj.inlineTextNodes.map(value => JsArray(value.map(item => InlineTextBox.reverse(item)))).getOrElse(JsNull),
        "styleIndex" -> obj.styleIndex.map(value => JsNumber(value)).getOrElse(JsNull),
        "paintOrder" -> obj.paintOrder.map(value => JsNumber(value)).getOrElse(JsNull),
        "isStackingContext" -> obj.isStackingContext.map(value => JsBoolean(value)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  /* Details of post layout rendered text positions. The exact layout should not be regarded as stable and may change between versions. */
  case class InlineTextBox(boundingBox: DOM.Rect, startCharacterIndex: Int, numCharacters: Int)
  object InlineTextBox {
    /**
     * All three fields are required. With startCharacterIndex 4 and numCharacters 3, the box
     * covers characters 4 to 6 of its node's text.
     */
    def apply(json: JsValue): InlineTextBox = InlineTextBox(
      DOM.Rect((json \ "boundingBox").as[JsValue]),
      (json \ "startCharacterIndex").as[Int],
      (json \ "numCharacters").as[Int]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[InlineTextBox]
      JsObject(Seq[(String, JsValue)](
        "boundingBox" -> DOM.Rect.reverse(obj.boundingBox),
        "startCharacterIndex" -> JsNumber(obj.startCharacterIndex),
        "numCharacters" -> JsNumber(obj.numCharacters)
      ).filter(_._2 != JsNull))
    }
  }
  /* A subset of the full ComputedStyle as defined by the request whitelist. */
  case class ComputedStyle(properties: Seq[NameValue])
  object ComputedStyle {
    /**
     * properties is required, and each element must carry both a string name and a string value.
     */
    def apply(json: JsValue): ComputedStyle = ComputedStyle(
      (json \ "properties").as[JsValue].as[Seq[JsValue]].map(item => NameValue(item))
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ComputedStyle]
      JsObject(Seq[(String, JsValue)](
        "properties" -> JsArray(obj.properties.map(item => NameValue.reverse(item)))
      ).filter(_._2 != JsNull))
    }
  }
  /* A name/value pair. */
  case class NameValue(name: String, value: String)
  object NameValue {
    /**
     * Both fields must be JSON strings, so a numeric value throws rather than being converted.
     */
    def apply(json: JsValue): NameValue = NameValue(
      (json \ "name").as[String],
      (json \ "value").as[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[NameValue]
      JsObject(Seq[(String, JsValue)](
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value)
      ).filter(_._2 != JsNull))
    }
  }
}
