/*
 * Gives typed access to the DOM command domain of a browser debugging protocol, plus JSON codecs
 * for the data that domain sends back. The DOM case class turns each Scala call into a
 * "DOM."-prefixed command name and a parameter map, and hands both to the implicit Commander,
 * which returns a Future typed by the caller's chosen response class. The companion object holds
 * the model types and event payloads. Each has an apply(JsValue) that reads JSON and a
 * reverse(Any) that writes it back. Nested values go through the companion of their own type, and
 * Node recurses into itself.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.{Commander, EventEmitter}
import com.zoho.chs.model.chrome.DOM._
import play.api.libs.json._

import scala.concurrent.Future

/**
 * Holds no state of its own beyond the implicit Commander. Every method forwards to
 * bc.issueCommand. Methods with a typed result name the response class as the type argument, while
 * the rest return Future[Nothing], which carries no value for the caller to read.
 */
case class DOM(implicit bc: Commander) extends EventEmitter {
  /**
   * Exposes the same Commander received implicitly, so code holding only a DOM instance can reach
   * the command channel it was built with.
   */
  val __commander = bc

  /**
   * nodeId is required here. The map always has exactly one entry.
   */
  def collectClassNamesFromSubtree(nodeId: NodeId): Future[DOMCollectClassNamesFromSubtreeResponse] = bc.issueCommand[DOMCollectClassNamesFromSubtreeResponse]("DOM.collectClassNamesFromSubtree", Map("nodeId" -> nodeId))

  /**
   * The map always carries all three keys. insertBeforeNodeId holds None unless given, and what
   * the Commander sends for a None is decided there, not here.
   */
  def copyTo(nodeId: NodeId, targetNodeId: NodeId, insertBeforeNodeId: Option[NodeId] = None): Future[DOMCopyToResponse] = bc.issueCommand[DOMCopyToResponse]("DOM.copyTo", Map("nodeId" -> nodeId, "targetNodeId" -> targetNodeId, "insertBeforeNodeId" -> insertBeforeNodeId))

  /**
   * All five parameters are optional and default to None, so the caller chooses which of nodeId,
   * backendNodeId or objectId identifies the node. Each key is put in the map whether it is set or
   * not.
   */
  def describeNode(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None, depth: Option[Int] = None, pierce: Option[Boolean] = None): Future[DOMDescribeNodeResponse] = bc.issueCommand[DOMDescribeNodeResponse]("DOM.describeNode", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId, "depth" -> depth, "pierce" -> pierce))

  /**
   * rect is a DOM.Rect case class placed into the map as-is, not run through Rect.reverse first,
   * so its encoding is left to the Commander.
   */
  def scrollIntoViewIfNeeded(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None, rect: Option[DOM.Rect] = None): Future[Nothing] = bc.issueCommand("DOM.scrollIntoViewIfNeeded", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId, "rect" -> rect))

  /**
   * Sends no parameter map at all, like the other zero-argument methods in this class.
   */
  def disable(): Future[Nothing] = bc.issueCommand("DOM.disable")

  /**
   * The search id is a plain String with no check here; whatever string is given is forwarded
   * unchanged.
   */
  def discardSearchResults(searchId: String): Future[Nothing] = bc.issueCommand("DOM.discardSearchResults", Map("searchId" -> searchId))

  /**
   * Takes no arguments and returns Future[Nothing]; only completion or failure of the Future is
   * observable.
   */
  def enable(): Future[Nothing] = bc.issueCommand("DOM.enable")

  /**
   * Same three optional node identifiers as describeNode, all defaulting to None.
   */
  def focus(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None): Future[Nothing] = bc.issueCommand("DOM.focus", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId))

  /**
   * Unlike the methods that accept three alternative identifiers, this one only accepts a NodeId,
   * so a caller holding a BackendNodeId must obtain a NodeId first.
   */
  def getAttributes(nodeId: NodeId): Future[DOMGetAttributesResponse] = bc.issueCommand[DOMGetAttributesResponse]("DOM.getAttributes", Map("nodeId" -> nodeId))

  /**
   * Uses the same three optional identifiers as focus. The response type is chosen by the type
   * argument passed to issueCommand.
   */
  def getBoxModel(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None): Future[DOMGetBoxModelResponse] = bc.issueCommand[DOMGetBoxModelResponse]("DOM.getBoxModel", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId))

  def getContentQuads(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None): Future[DOMGetContentQuadsResponse] = bc.issueCommand[DOMGetContentQuadsResponse]("DOM.getContentQuads", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId))

  /**
   * depth and pierce are both optional and default to None. They are forwarded as Option values
   * inside the map.
   */
  def getDocument(depth: Option[Int] = None, pierce: Option[Boolean] = None): Future[DOMGetDocumentResponse] = bc.issueCommand[DOMGetDocumentResponse]("DOM.getDocument", Map("depth" -> depth, "pierce" -> pierce))

  /**
   * Takes the same optional depth and pierce as getDocument, but is typed with its own response
   * class.
   */
  def getFlattenedDocument(depth: Option[Int] = None, pierce: Option[Boolean] = None): Future[DOMGetFlattenedDocumentResponse] = bc.issueCommand[DOMGetFlattenedDocumentResponse]("DOM.getFlattenedDocument", Map("depth" -> depth, "pierce" -> pierce))

  /**
   * computedStyles is a Seq of CSSComputedStyleProperty case classes put into the map directly,
   * not converted with CSSComputedStyleProperty.reverse.
   */
  def getNodesForSubtreeByStyle(nodeId: NodeId, computedStyles: Seq[DOM.CSSComputedStyleProperty], pierce: Option[Boolean] = None): Future[DOMGetNodesForSubtreeByStyleResponse] = bc.issueCommand[DOMGetNodesForSubtreeByStyleResponse]("DOM.getNodesForSubtreeByStyle", Map("nodeId" -> nodeId, "computedStyles" -> computedStyles, "pierce" -> pierce))

  /**
   * x and y are Ints, so fractional coordinates cannot be passed through this method; the two
   * flags stay optional.
   */
  def getNodeForLocation(x: Int, y: Int, includeUserAgentShadowDOM: Option[Boolean] = None, ignorePointerEventsNone: Option[Boolean] = None): Future[DOMGetNodeForLocationResponse] = bc.issueCommand[DOMGetNodeForLocationResponse]("DOM.getNodeForLocation", Map("x" -> x, "y" -> y, "includeUserAgentShadowDOM" -> includeUserAgentShadowDOM, "ignorePointerEventsNone" -> ignorePointerEventsNone))

  def getOuterHTML(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None): Future[DOMGetOuterHTMLResponse] = bc.issueCommand[DOMGetOuterHTMLResponse]("DOM.getOuterHTML", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId))

  def getRelayoutBoundary(nodeId: NodeId): Future[DOMGetRelayoutBoundaryResponse] = bc.issueCommand[DOMGetRelayoutBoundaryResponse]("DOM.getRelayoutBoundary", Map("nodeId" -> nodeId))

  /**
   * fromIndex and toIndex are required Ints and are forwarded without any range or order check.
   */
  def getSearchResults(searchId: String, fromIndex: Int, toIndex: Int): Future[DOMGetSearchResultsResponse] = bc.issueCommand[DOMGetSearchResultsResponse]("DOM.getSearchResults", Map("searchId" -> searchId, "fromIndex" -> fromIndex, "toIndex" -> toIndex))

  /**
   * hideHighlight, highlightNode and highlightRect all send only the command name, with no
   * parameters.
   */
  def hideHighlight(): Future[Nothing] = bc.issueCommand("DOM.hideHighlight")

  def highlightNode(): Future[Nothing] = bc.issueCommand("DOM.highlightNode")

  def highlightRect(): Future[Nothing] = bc.issueCommand("DOM.highlightRect")

  def markUndoableState(): Future[Nothing] = bc.issueCommand("DOM.markUndoableState")

  /**
   * Same parameter layout as copyTo, typed with a move response instead of a copy response.
   */
  def moveTo(nodeId: NodeId, targetNodeId: NodeId, insertBeforeNodeId: Option[NodeId] = None): Future[DOMMoveToResponse] = bc.issueCommand[DOMMoveToResponse]("DOM.moveTo", Map("nodeId" -> nodeId, "targetNodeId" -> targetNodeId, "insertBeforeNodeId" -> insertBeforeNodeId))

  /**
   * query is required and includeUserAgentShadowDOM is optional. The key for the flag is always
   * present in the map.
   */
  def performSearch(query: String, includeUserAgentShadowDOM: Option[Boolean] = None): Future[DOMPerformSearchResponse] = bc.issueCommand[DOMPerformSearchResponse]("DOM.performSearch", Map("query" -> query, "includeUserAgentShadowDOM" -> includeUserAgentShadowDOM))

  def pushNodeByPathToFrontend(path: String): Future[DOMPushNodeByPathToFrontendResponse] = bc.issueCommand[DOMPushNodeByPathToFrontendResponse]("DOM.pushNodeByPathToFrontend", Map("path" -> path))

  /**
   * The whole Seq of backend ids goes into the map as a single value. An empty Seq is forwarded
   * unchanged.
   */
  def pushNodesByBackendIdsToFrontend(backendNodeIds: Seq[BackendNodeId]): Future[DOMPushNodesByBackendIdsToFrontendResponse] = bc.issueCommand[DOMPushNodesByBackendIdsToFrontendResponse]("DOM.pushNodesByBackendIdsToFrontend", Map("backendNodeIds" -> backendNodeIds))

  /**
   * nodeId is the root to search from and selector is forwarded unparsed; querySelectorAll below
   * takes the same pair.
   */
  def querySelector(nodeId: NodeId, selector: String): Future[DOMQuerySelectorResponse] = bc.issueCommand[DOMQuerySelectorResponse]("DOM.querySelector", Map("nodeId" -> nodeId, "selector" -> selector))

  def querySelectorAll(nodeId: NodeId, selector: String): Future[DOMQuerySelectorAllResponse] = bc.issueCommand[DOMQuerySelectorAllResponse]("DOM.querySelectorAll", Map("nodeId" -> nodeId, "selector" -> selector))

  def redo(): Future[Nothing] = bc.issueCommand("DOM.redo")

  def removeAttribute(nodeId: NodeId, name: String): Future[Nothing] = bc.issueCommand("DOM.removeAttribute", Map("nodeId" -> nodeId, "name" -> name))

  def removeNode(nodeId: NodeId): Future[Nothing] = bc.issueCommand("DOM.removeNode", Map("nodeId" -> nodeId))

  /**
   * Returns Future[Nothing], so the requested children are not part of this call's result.
   */
  def requestChildNodes(nodeId: NodeId, depth: Option[Int] = None, pierce: Option[Boolean] = None): Future[Nothing] = bc.issueCommand("DOM.requestChildNodes", Map("nodeId" -> nodeId, "depth" -> depth, "pierce" -> pierce))

  /**
   * Takes only a Runtime.RemoteObjectId and returns a typed response.
   */
  def requestNode(objectId: Runtime.RemoteObjectId): Future[DOMRequestNodeResponse] = bc.issueCommand[DOMRequestNodeResponse]("DOM.requestNode", Map("objectId" -> objectId))

  /**
   * objectGroup and executionContextId are optional alongside the two node identifiers.
   * Runtime.ExecutionContextId comes from the Runtime model, not from this file.
   */
  def resolveNode(nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectGroup: Option[String] = None, executionContextId: Option[Runtime.ExecutionContextId] = None): Future[DOMResolveNodeResponse] = bc.issueCommand[DOMResolveNodeResponse]("DOM.resolveNode", Map("nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectGroup" -> objectGroup, "executionContextId" -> executionContextId))

  def setAttributeValue(nodeId: NodeId, name: String, value: String): Future[Nothing] = bc.issueCommand("DOM.setAttributeValue", Map("nodeId" -> nodeId, "name" -> name, "value" -> value))

  /**
   * text is required and name is optional. Both go into one map with nodeId.
   */
  def setAttributesAsText(nodeId: NodeId, text: String, name: Option[String] = None): Future[Nothing] = bc.issueCommand("DOM.setAttributesAsText", Map("nodeId" -> nodeId, "text" -> text, "name" -> name))

  /**
   * files comes first and is required, while the three node identifiers after it are optional.
   */
  def setFileInputFiles(files: Seq[String], nodeId: Option[NodeId] = None, backendNodeId: Option[BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None): Future[Nothing] = bc.issueCommand("DOM.setFileInputFiles", Map("files" -> files, "nodeId" -> nodeId, "backendNodeId" -> backendNodeId, "objectId" -> objectId))

  /**
   * Takes a plain Boolean rather than an Option, so the key always holds a concrete value.
   */
  def setNodeStackTracesEnabled(enable: Boolean): Future[Nothing] = bc.issueCommand("DOM.setNodeStackTracesEnabled", Map("enable" -> enable))

  def getNodeStackTraces(nodeId: NodeId): Future[DOMGetNodeStackTracesResponse] = bc.issueCommand[DOMGetNodeStackTracesResponse]("DOM.getNodeStackTraces", Map("nodeId" -> nodeId))

  def getFileInfo(objectId: Runtime.RemoteObjectId): Future[DOMGetFileInfoResponse] = bc.issueCommand[DOMGetFileInfoResponse]("DOM.getFileInfo", Map("objectId" -> objectId))

  def setInspectedNode(nodeId: NodeId): Future[Nothing] = bc.issueCommand("DOM.setInspectedNode", Map("nodeId" -> nodeId))

  /**
   * Unlike setNodeValue and setOuterHTML, which return Future[Nothing], this one is typed with a
   * response class.
   */
  def setNodeName(nodeId: NodeId, name: String): Future[DOMSetNodeNameResponse] = bc.issueCommand[DOMSetNodeNameResponse]("DOM.setNodeName", Map("nodeId" -> nodeId, "name" -> name))

  def setNodeValue(nodeId: NodeId, value: String): Future[Nothing] = bc.issueCommand("DOM.setNodeValue", Map("nodeId" -> nodeId, "value" -> value))

  def setOuterHTML(nodeId: NodeId, outerHTML: String): Future[Nothing] = bc.issueCommand("DOM.setOuterHTML", Map("nodeId" -> nodeId, "outerHTML" -> outerHTML))

  def undo(): Future[Nothing] = bc.issueCommand("DOM.undo")

  /**
   * The frame id type comes from the Page model. All other node identifiers in this class come
   * from DOM.
   */
  def getFrameOwner(frameId: Page.FrameId): Future[DOMGetFrameOwnerResponse] = bc.issueCommand[DOMGetFrameOwnerResponse]("DOM.getFrameOwner", Map("frameId" -> frameId))

}

/**
 * Every codec here follows one scheme. apply reads required fields with as, which throws a play
 * JsResultException when a field is missing or has the wrong type, and reads optional fields with
 * asOpt, which gives None. reverse builds a JsObject and drops entries equal to JsNull, so a None
 * field is left out instead of being written as null.
 */
object DOM {
  /**
   * NodeId and BackendNodeId are both plain aliases of Int, so the compiler does not stop one
   * being passed where the other is expected.
   */
  type NodeId = Int
  object NodeId {
    /**
     * Succeeds only for a JSON number that reads as an Int; a string or a fractional number
     * throws.
     */
    def apply(json: JsValue): NodeId = json.as[Int]

    /**
     * reverse takes Any and casts. A boxed value that is not an Integer throws ClassCastException,
     * and by Scala unboxing a null argument becomes 0.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[NodeId]
      JsNumber(arg)
    }
  }
  /**
   * Same Int alias pattern as NodeId, with identical parsing and writing.
   */
  type BackendNodeId = Int
  object BackendNodeId {
    def apply(json: JsValue): BackendNodeId = json.as[Int]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[BackendNodeId]
      JsNumber(arg)
    }
  }
  /**
   * A reduced node reference that carries only type, name and backend id, used for distributed
   * nodes.
   */
  case class BackendNode(nodeType: Int, nodeName: String, backendNodeId: DOM.BackendNodeId)
  object BackendNode {
    /**
     * The backendNodeId lookup goes through json.as[JsObject], so a non-object input throws at
     * that point. The other two fields use a plain path lookup.
     */
    def apply(json: JsValue): BackendNode =
      BackendNode(
        nodeType = (json \ "nodeType").as[Int],
        nodeName = (json \ "nodeName").as[String],
        backendNodeId = DOM.BackendNodeId.apply((json.as[JsObject] \ "backendNodeId").as[JsValue])
      )

    /**
     * All three fields are required and never JsNull, so the trailing filter removes nothing here.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BackendNode]
      JsObject(Seq(
        "nodeType" -> JsNumber(obj.nodeType),
        "nodeName" -> JsString(obj.nodeName),
        "backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Any JSON string is accepted as a PseudoType. No set of allowed values is checked in either
   * direction.
   */
  type PseudoType = String
  object PseudoType {
    def apply(json: JsValue): PseudoType = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[PseudoType]
      JsString(arg)
    }
  }
  /**
   * Same unchecked String alias pattern as PseudoType.
   */
  type ShadowRootType = String
  object ShadowRootType {
    def apply(json: JsValue): ShadowRootType = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ShadowRootType]
      JsString(arg)
    }
  }
  /**
   * Only nodeId, backendNodeId, nodeType, nodeName, localName and nodeValue lack defaults. The
   * rest are Options, and several of them nest further Node values, so a Node forms a tree.
   */
  case class Node(nodeId: DOM.NodeId, parentId: Option[DOM.NodeId] = None, backendNodeId: DOM.BackendNodeId, nodeType: Int, nodeName: String, localName: String, nodeValue: String, childNodeCount: Option[Int] = None, children: Option[Seq[Node]] = None, attributes: Option[Seq[String]] = None, documentURL: Option[String] = None, baseURL: Option[String] = None, publicId: Option[String] = None, systemId: Option[String] = None, internalSubset: Option[String] = None, xmlVersion: Option[String] = None, name: Option[String] = None, value: Option[String] = None, pseudoType: Option[DOM.PseudoType] = None, shadowRootType: Option[DOM.ShadowRootType] = None, frameId: Option[Page.FrameId] = None, contentDocument: Option[Node] = None, shadowRoots: Option[Seq[Node]] = None, templateContent: Option[Node] = None, pseudoElements: Option[Seq[Node]] = None, importedDocument: Option[Node] = None, distributedNodes: Option[Seq[DOM.BackendNode]] = None, isSVG: Option[Boolean] = None)
  object Node {
    /**
     * The sequence fields (children, attributes, shadowRoots, pseudoElements, distributedNodes)
     * are always Some. A field that is absent, or does not read as an array of its element type,
     * becomes Some(empty) rather than None. Nested nodes are parsed by recursing into Node.apply,
     * so stack depth grows with the depth of the tree.
     */
    def apply(json: JsValue): Node =
      // The six fields read with as throw if absent. childNodeCount and isSVG silently become None
      // on a wrong type. In attributes, a non-object array is replaced by an empty one, but a
      // non-string element inside a valid array throws from obj.as[String].
      Node(
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue]),
        parentId = (json.as[JsObject] \ "parentId").asOpt[JsValue].map(DOM.NodeId.apply),
        backendNodeId = DOM.BackendNodeId.apply((json.as[JsObject] \ "backendNodeId").as[JsValue]),
        nodeType = (json \ "nodeType").as[Int],
        nodeName = (json \ "nodeName").as[String],
        localName = (json \ "localName").as[String],
        nodeValue = (json \ "nodeValue").as[String],
        childNodeCount = (json \ "childNodeCount").asOpt[Int],
        children = Some((json \ "children").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(obj => DOM.Node.apply(obj))),
        attributes = Some((json \ "attributes").asOpt[Seq[JsValue]].getOrElse(Seq[JsValue]()).map(obj => obj.as[String])),
        documentURL = (json \ "documentURL").asOpt[String],
        baseURL = (json \ "baseURL").asOpt[String],
        publicId = (json \ "publicId").asOpt[String],
        systemId = (json \ "systemId").asOpt[String],
        internalSubset = (json \ "internalSubset").asOpt[String],
        xmlVersion = (json \ "xmlVersion").asOpt[String],
        name = (json \ "name").asOpt[String],
        value = (json \ "value").asOpt[String],
        pseudoType = (json.as[JsObject] \ "pseudoType").asOpt[JsValue].map(DOM.PseudoType.apply),
        shadowRootType = (json.as[JsObject] \ "shadowRootType").asOpt[JsValue].map(DOM.ShadowRootType.apply),
        frameId = (json.as[JsObject] \ "frameId").asOpt[JsValue].map(Page.FrameId.apply),
        contentDocument = (json.as[JsObject] \ "contentDocument").asOpt[JsValue].map(obj => DOM.Node.apply(obj)),
        shadowRoots = Some((json \ "shadowRoots").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(obj => DOM.Node.apply(obj))),
        templateContent = (json.as[JsObject] \ "templateContent").asOpt[JsValue].map(obj => DOM.Node.apply(obj)),
        pseudoElements = Some((json \ "pseudoElements").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(obj => DOM.Node.apply(obj))),
        importedDocument = (json.as[JsObject] \ "importedDocument").asOpt[JsValue].map(obj => DOM.Node.apply(obj)),
        distributedNodes = Some((json \ "distributedNodes").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()).map(obj => DOM.BackendNode.apply(obj))),
        isSVG = (json \ "isSVG").asOpt[Boolean]
      )

    /**
     * attributes is always written, as [] when None, while children, shadowRoots, pseudoElements
     * and distributedNodes are written only when Some. Example: a Node with attributes = None and
     * children = None yields "attributes": [] and no "children" key. Because apply always fills
     * these with Some, reversing a parsed leaf node emits empty arrays for all five. Nested nodes
     * recurse through Node.reverse.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Node]
      JsObject(Seq(
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId),
        "parentId" -> obj.parentId.map(DOM.NodeId.reverse).getOrElse(JsNull),
        "backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId),
        "nodeType" -> JsNumber(obj.nodeType),
        "nodeName" -> JsString(obj.nodeName),
        "localName" -> JsString(obj.localName),
        "nodeValue" -> JsString(obj.nodeValue),
        "childNodeCount" -> obj.childNodeCount.map(JsNumber(_)).getOrElse(JsNull),
        "children" -> obj.children.map(_.map(Node.reverse)).map(JsArray(_)).getOrElse(JsNull),
        "attributes" -> JsArray(obj.attributes.map(_.map(item => JsString(item))).getOrElse(Seq())),
        "documentURL" -> obj.documentURL.map(JsString(_)).getOrElse(JsNull),
        "baseURL" -> obj.baseURL.map(JsString(_)).getOrElse(JsNull),
        "publicId" -> obj.publicId.map(JsString(_)).getOrElse(JsNull),
        "systemId" -> obj.systemId.map(JsString(_)).getOrElse(JsNull),
        "internalSubset" -> obj.internalSubset.map(JsString(_)).getOrElse(JsNull),
        "xmlVersion" -> obj.xmlVersion.map(JsString(_)).getOrElse(JsNull),
        "name" -> obj.name.map(JsString(_)).getOrElse(JsNull),
        "value" -> obj.value.map(JsString(_)).getOrElse(JsNull),
        "pseudoType" -> obj.pseudoType.map(DOM.PseudoType.reverse).getOrElse(JsNull),
        "shadowRootType" -> obj.shadowRootType.map(DOM.ShadowRootType.reverse).getOrElse(JsNull),
        "frameId" -> obj.frameId.map(Page.FrameId.reverse).getOrElse(JsNull),
        "contentDocument" -> obj.contentDocument.map(Node.reverse).getOrElse(JsNull),
        "shadowRoots" -> obj.shadowRoots.map(_.map(Node.reverse)).map(JsArray(_)).getOrElse(JsNull),
        "templateContent" -> obj.templateContent.map(Node.reverse).getOrElse(JsNull),
        "pseudoElements" -> obj.pseudoElements.map(_.map(Node.reverse)).map(JsArray(_)).getOrElse(JsNull),
        "importedDocument" -> obj.importedDocument.map(Node.reverse).getOrElse(JsNull),
        "distributedNodes" -> obj.distributedNodes.map(_.map(DOM.BackendNode.reverse)).map(JsArray(_)).getOrElse(JsNull),
        "isSVG" -> obj.isSVG.map(JsBoolean(_)).getOrElse(JsNull)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * r, g and b are required Ints, while the alpha channel is an optional Double.
   */
  case class RGBA(r: Int, g: Int, b: Int, a: Option[Double] = None)
  object RGBA {
    def apply(json: JsValue): RGBA =
      RGBA(
        r = (json \ "r").as[Int],
        g = (json \ "g").as[Int],
        b = (json \ "b").as[Int],
        a = (json \ "a").asOpt[Double]
      )

    /**
     * When a is None, the entry becomes JsNull and is filtered out. Example: RGBA(255, 0, 0)
     * writes {"r":255,"g":0,"b":0} with no "a" key.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[RGBA]
      JsObject(Seq(
        "r" -> JsNumber(obj.r),
        "g" -> JsNumber(obj.g),
        "b" -> JsNumber(obj.b),
        "a" -> obj.a.map(JsNumber(_)).getOrElse(JsNull)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * A plain Seq[Double] with no length check, so a quad of any size is accepted.
   */
  type Quad = Seq[Double]
  object Quad {
    /**
     * Throws if the value is not an array or if any element is not a number.
     */
    def apply(json: JsValue): Quad = json.as[Seq[Double]]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[Quad]
      JsArray(arg map (item => JsNumber(item)))
    }
  }
  /**
   * Four quads for the box layers plus integer width and height. Only shapeOutside is optional.
   */
  case class BoxModel(content: DOM.Quad, padding: DOM.Quad, border: DOM.Quad, margin: DOM.Quad, width: Int, height: Int, shapeOutside: Option[DOM.ShapeOutsideInfo] = None)
  object BoxModel {
    /**
     * All four quads are required and each is parsed by Quad.apply. shapeOutside is parsed only
     * when the key is present.
     */
    def apply(json: JsValue): BoxModel =
      BoxModel(
        content = DOM.Quad.apply((json.as[JsObject] \ "content").as[JsValue]),
        padding = DOM.Quad.apply((json.as[JsObject] \ "padding").as[JsValue]),
        border = DOM.Quad.apply((json.as[JsObject] \ "border").as[JsValue]),
        margin = DOM.Quad.apply((json.as[JsObject] \ "margin").as[JsValue]),
        width = (json \ "width").as[Int],
        height = (json \ "height").as[Int],
        shapeOutside = (json.as[JsObject] \ "shapeOutside").asOpt[JsValue].map(obj => DOM.ShapeOutsideInfo.apply(obj))
      )

    /**
     * The quads always appear in the output; only shapeOutside can be dropped by the JsNull
     * filter.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BoxModel]
      JsObject(Seq(
        "content" -> Quad.reverse(obj.content),
        "padding" -> Quad.reverse(obj.padding),
        "border" -> Quad.reverse(obj.border),
        "margin" -> Quad.reverse(obj.margin),
        "width" -> JsNumber(obj.width),
        "height" -> JsNumber(obj.height),
        "shapeOutside" -> obj.shapeOutside.map(ShapeOutsideInfo.reverse).getOrElse(JsNull)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * shape and marginShape stay as raw JSON values, strings and numbers alike, and reverse writes
   * them back unchanged.
   */
  case class ShapeOutsideInfo(bounds: DOM.Quad, shape: Seq[JsValue], marginShape: Seq[JsValue])
  /**
   * All three keys are required, and a missing one throws rather than defaulting to empty.
   */
  object ShapeOutsideInfo {
    /**
     * shape and marginShape must be JSON arrays, though their elements may be of any JSON type.
     */
    def apply(json: JsValue): ShapeOutsideInfo =
      ShapeOutsideInfo(
        bounds = DOM.Quad.apply((json.as[JsObject] \ "bounds").as[JsValue]),
        shape = (json \ "shape").as[Seq[JsValue]],
        marginShape = (json \ "marginShape").as[Seq[JsValue]]
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ShapeOutsideInfo]
      JsObject(Seq(
        "bounds" -> Quad.reverse(obj.bounds),
        "shape" -> JsArray(obj.shape),
        "marginShape" -> JsArray(obj.marginShape)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * All four fields are Doubles, unlike BoxModel, whose width and height are Ints.
   */
  case class Rect(x: Double, y: Double, width: Double, height: Double)
  object Rect {
    def apply(json: JsValue): Rect =
      Rect(
        x = (json \ "x").as[Double],
        y = (json \ "y").as[Double],
        width = (json \ "width").as[Double],
        height = (json \ "height").as[Double]
      )

    /**
     * Every field is a required Double, so the JsNull filter never drops an entry.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Rect]
      JsObject(Seq(
        "x" -> JsNumber(obj.x),
        "y" -> JsNumber(obj.y),
        "width" -> JsNumber(obj.width),
        "height" -> JsNumber(obj.height)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * A name and value pair, both required Strings. Lists of these are what
   * getNodesForSubtreeByStyle takes.
   */
  case class CSSComputedStyleProperty(name: String, value: String)
  object CSSComputedStyleProperty {
    def apply(json: JsValue): CSSComputedStyleProperty =
      CSSComputedStyleProperty(
        name = (json \ "name").as[String],
        value = (json \ "value").as[String]
      )

    /**
     * Writes exactly the two fields. Neither can become JsNull, so both are always present.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CSSComputedStyleProperty]
      JsObject(Seq(
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * One value per model type above, in the same order. Enumeration numbers them 0 to 11 in
   * declaration order, so reordering or inserting values changes their ids.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val NODE_ID, BACKEND_NODE_ID, BACKEND_NODE, PSEUDO_TYPE, SHADOW_ROOT_TYPE, NODE, R_G_B_A, QUAD, BOX_MODEL, SHAPE_OUTSIDE_INFO, RECT, C_S_S_COMPUTED_STYLE_PROPERTY = Value
  }
  /**
   * From here on, the case classes are event payloads, in the same order as the EVENTS
   * enumeration. All three fields are required.
   */
  case class AttributeModified(nodeId: DOM.NodeId, name: String, value: String)
  object AttributeModified {
    def apply(json: JsValue): AttributeModified =
      AttributeModified(
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue]),
        name = (json \ "name").as[String],
        value = (json \ "value").as[String]
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AttributeModified]
      JsObject(Seq(
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId),
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Both fields are required, and name is read as a String without further checks.
   */
  case class AttributeRemoved(nodeId: DOM.NodeId, name: String)
  object AttributeRemoved {
    def apply(json: JsValue): AttributeRemoved =
      AttributeRemoved(
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue]),
        name = (json \ "name").as[String]
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AttributeRemoved]
      JsObject(Seq(
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId),
        "name" -> JsString(obj.name)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * characterData is required, so an event without it fails to parse rather than giving an empty
   * string.
   */
  case class CharacterDataModified(nodeId: DOM.NodeId, characterData: String)
  object CharacterDataModified {
    def apply(json: JsValue): CharacterDataModified =
      CharacterDataModified(
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue]),
        characterData = (json \ "characterData").as[String]
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CharacterDataModified]
      JsObject(Seq(
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId),
        "characterData" -> JsString(obj.characterData)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * childNodeCount is required here, whereas it is optional on Node.
   */
  case class ChildNodeCountUpdated(nodeId: DOM.NodeId, childNodeCount: Int)
  object ChildNodeCountUpdated {
    def apply(json: JsValue): ChildNodeCountUpdated =
      ChildNodeCountUpdated(
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue]),
        childNodeCount = (json \ "childNodeCount").as[Int]
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ChildNodeCountUpdated]
      JsObject(Seq(
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId),
        "childNodeCount" -> JsNumber(obj.childNodeCount)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * All three fields are required. The inserted node is parsed recursively through Node.apply, so
   * its whole subtree is read in one call.
   */
  case class ChildNodeInserted(parentNodeId: DOM.NodeId, previousNodeId: DOM.NodeId, node: DOM.Node)
  object ChildNodeInserted {
    def apply(json: JsValue): ChildNodeInserted =
      ChildNodeInserted(
        parentNodeId = DOM.NodeId.apply((json.as[JsObject] \ "parentNodeId").as[JsValue]),
        previousNodeId = DOM.NodeId.apply((json.as[JsObject] \ "previousNodeId").as[JsValue]),
        node = DOM.Node.apply((json.as[JsObject] \ "node").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ChildNodeInserted]
      JsObject(Seq(
        "parentNodeId" -> DOM.NodeId.reverse(obj.parentNodeId),
        "previousNodeId" -> DOM.NodeId.reverse(obj.previousNodeId),
        "node" -> Node.reverse(obj.node)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Carries only the two ids, so no node content travels with a removal.
   */
  case class ChildNodeRemoved(parentNodeId: DOM.NodeId, nodeId: DOM.NodeId)
  object ChildNodeRemoved {
    def apply(json: JsValue): ChildNodeRemoved =
      ChildNodeRemoved(
        parentNodeId = DOM.NodeId.apply((json.as[JsObject] \ "parentNodeId").as[JsValue]),
        nodeId = DOM.NodeId.apply((json.as[JsObject] \ "nodeId").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ChildNodeRemoved]
      JsObject(Seq(
        "parentNodeId" -> DOM.NodeId.reverse(obj.parentNodeId),
        "nodeId" -> DOM.NodeId.reverse(obj.nodeId)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Stricter than Node.distributedNodes: the array is required and must contain only objects,
   * otherwise parsing throws instead of yielding an empty Seq.
   */
  case class DistributedNodesUpdated(insertionPointId: DOM.NodeId, distributedNodes: Seq[DOM.BackendNode])
  object DistributedNodesUpdated {
    def apply(json: JsValue): DistributedNodesUpdated =
      DistributedNodesUpdated(
        insertionPointId = DOM.NodeId.apply((json.as[JsObject] \ "insertionPointId").as[JsValue]),
        distributedNodes = (json \ "distributedNodes").as[Seq[JsObject]].map(obj => DOM.BackendNode.apply(obj))
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[DistributedNodesUpdated]
      JsObject(Seq(
        "insertionPointId" -> DOM.NodeId.reverse(obj.insertionPointId),
        "distributedNodes" -> JsArray(obj.distributedNodes map (BackendNode.reverse))
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Has no fields, and its companion defines neither apply(JsValue) nor reverse, so it is built as
   * DocumentUpdated() without reading any JSON.
   */
  case class DocumentUpdated()
  object DocumentUpdated
  /**
   * Each id in the required array goes through NodeId.apply, so one non-integer element makes the
   * whole parse throw.
   */
  case class InlineStyleInvalidated(nodeIds: Seq[DOM.NodeId])
  object InlineStyleInvalidated {
    def apply(json: JsValue): InlineStyleInvalidated =
      InlineStyleInvalidated(
        nodeIds = (json \ "nodeIds").as[Seq[JsValue]].map(obj => DOM.NodeId.apply(obj))
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[InlineStyleInvalidated]
      JsObject(Seq(
        "nodeIds" -> JsArray(obj.nodeIds map (DOM.NodeId.reverse))
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * The added pseudo-element arrives as a full Node and is parsed recursively.
   */
  case class PseudoElementAdded(parentId: DOM.NodeId, pseudoElement: DOM.Node)
  object PseudoElementAdded {
    def apply(json: JsValue): PseudoElementAdded =
      PseudoElementAdded(
        parentId = DOM.NodeId.apply((json.as[JsObject] \ "parentId").as[JsValue]),
        pseudoElement = DOM.Node.apply((json.as[JsObject] \ "pseudoElement").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PseudoElementAdded]
      JsObject(Seq(
        "parentId" -> DOM.NodeId.reverse(obj.parentId),
        "pseudoElement" -> Node.reverse(obj.pseudoElement)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Only the parent id and the pseudo-element id are carried, with no node body.
   */
  case class PseudoElementRemoved(parentId: DOM.NodeId, pseudoElementId: DOM.NodeId)
  object PseudoElementRemoved {
    def apply(json: JsValue): PseudoElementRemoved =
      PseudoElementRemoved(
        parentId = DOM.NodeId.apply((json.as[JsObject] \ "parentId").as[JsValue]),
        pseudoElementId = DOM.NodeId.apply((json.as[JsObject] \ "pseudoElementId").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[PseudoElementRemoved]
      JsObject(Seq(
        "parentId" -> DOM.NodeId.reverse(obj.parentId),
        "pseudoElementId" -> DOM.NodeId.reverse(obj.pseudoElementId)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * nodes must be an array of objects. Unlike Node.children, a missing array or a non-object
   * element throws here rather than yielding an empty Seq.
   */
  case class SetChildNodes(parentId: DOM.NodeId, nodes: Seq[DOM.Node])
  object SetChildNodes {
    def apply(json: JsValue): SetChildNodes =
      SetChildNodes(
        parentId = DOM.NodeId.apply((json.as[JsObject] \ "parentId").as[JsValue]),
        nodes = (json \ "nodes").as[Seq[JsObject]].map(obj => DOM.Node.apply(obj))
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SetChildNodes]
      JsObject(Seq(
        "parentId" -> DOM.NodeId.reverse(obj.parentId),
        "nodes" -> JsArray(obj.nodes map (Node.reverse))
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Both ids are required NodeIds.
   */
  case class ShadowRootPopped(hostId: DOM.NodeId, rootId: DOM.NodeId)
  object ShadowRootPopped {
    def apply(json: JsValue): ShadowRootPopped =
      ShadowRootPopped(
        hostId = DOM.NodeId.apply((json.as[JsObject] \ "hostId").as[JsValue]),
        rootId = DOM.NodeId.apply((json.as[JsObject] \ "rootId").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ShadowRootPopped]
      JsObject(Seq(
        "hostId" -> DOM.NodeId.reverse(obj.hostId),
        "rootId" -> DOM.NodeId.reverse(obj.rootId)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * root is a full Node parsed through Node.apply, so a deep shadow tree recurses as deep as it
   * nests.
   */
  case class ShadowRootPushed(hostId: DOM.NodeId, root: DOM.Node)
  object ShadowRootPushed {
    def apply(json: JsValue): ShadowRootPushed =
      ShadowRootPushed(
        hostId = DOM.NodeId.apply((json.as[JsObject] \ "hostId").as[JsValue]),
        root = DOM.Node.apply((json.as[JsObject] \ "root").as[JsValue])
      )

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ShadowRootPushed]
      JsObject(Seq(
        "hostId" -> DOM.NodeId.reverse(obj.hostId),
        "root" -> Node.reverse(obj.root)
      ) filter (_._2 != JsNull))
    }
  }
  /**
   * Has fourteen values, one for each event payload class above and in the same order, numbered 0
   * to 13 by declaration order.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val ATTRIBUTE_MODIFIED, ATTRIBUTE_REMOVED, CHARACTER_DATA_MODIFIED, CHILD_NODE_COUNT_UPDATED, CHILD_NODE_INSERTED, CHILD_NODE_REMOVED, DISTRIBUTED_NODES_UPDATED, DOCUMENT_UPDATED, INLINE_STYLE_INVALIDATED, PSEUDO_ELEMENT_ADDED, PSEUDO_ELEMENT_REMOVED, SET_CHILD_NODES, SHADOW_ROOT_POPPED, SHADOW_ROOT_PUSHED = Value
  }
}
