package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import com.zoho.chs.core.EventEmitter
import play.api.libs.json._
import com.zoho.chs.core.Commander
import scala.concurrent.Future

/**
 * Each method passes its command name to the implicit Commander, and the response type is fixed by
 * the method's declared return type.
 */
case class Accessibility()(implicit bc: Commander) extends EventEmitter {
  
  /**
   * Exposes the implicit Commander this instance sends its commands through.
   */
  val __commander = bc 

  /**
    *  Disables the accessibility domain.
    */
  def disable(): Future[Nothing] = {
    
    bc.issueCommand("Accessibility.disable")
  }
  /**
    *  Enables the accessibility domain.
    */
  def enable(): Future[Nothing] = {
    
    bc.issueCommand("Accessibility.enable")
  }
  /**
    *  Fetches the accessibility node and partial accessibility tree for this DOM node, if it exists.
    * @param nodeId Identifier of the node to get the partial accessibility tree for.
    * @param backendNodeId Identifier of the backend node to get the partial accessibility tree for.
    * @param objectId JavaScript object id of the node wrapper to get the partial accessibility tree for.
    * @param fetchRelatives Whether to fetch this nodes ancestors, siblings and children.
    * @returns the `Accessibility.AXNode` for this DOM node, if it exists, plus its ancestors, siblings and
    *          children, if requested.
    */
  def getPartialAXTree(nodeId: Option[DOM.NodeId] = None, backendNodeId: Option[DOM.BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None, fetchRelatives: Option[Boolean] = None): Future[AccessibilityGetPartialAXTreeResponse] = {
    // Every key is always in the map, and arguments not given stay as None values.
    val params = Map(
      "nodeId" -> nodeId,
      "backendNodeId" -> backendNodeId,
      "objectId" -> objectId,
      "fetchRelatives" -> fetchRelatives
    )
    
    bc.issueCommand[AccessibilityGetPartialAXTreeResponse]("Accessibility.getPartialAXTree", params)
  }
  /**
    *  Fetches the entire accessibility tree
    */
  def getFullAXTree(): Future[AccessibilityGetFullAXTreeResponse] = {
    
    bc.issueCommand[AccessibilityGetFullAXTreeResponse]("Accessibility.getFullAXTree")
  }
  /**
    *  Query a DOM node's accessibility subtree for accessible name and role.
    * @param nodeId Identifier of the node for the root to query.
    * @param backendNodeId Identifier of the backend node for the root to query.
    * @param objectId JavaScript object id of the node wrapper for the root to query.
    * @param accessibleName Find nodes with this computed name.
    * @param role Find nodes with this computed role.
    * @returns A list of `Accessibility.AXNode` matching the specified attributes.
    */
  def queryAXTree(nodeId: Option[DOM.NodeId] = None, backendNodeId: Option[DOM.BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None, accessibleName: Option[String] = None, role: Option[String] = None): Future[AccessibilityQueryAXTreeResponse] = {
    // Every key is always in the map, and arguments not given stay as None values.
    val params = Map(
      "nodeId" -> nodeId,
      "backendNodeId" -> backendNodeId,
      "objectId" -> objectId,
      "accessibleName" -> accessibleName,
      "role" -> role
    )
    
    bc.issueCommand[AccessibilityQueryAXTreeResponse]("Accessibility.queryAXTree", params)
  }
}

object Accessibility {
  
  type AXNodeId = String
  object AXNodeId { 
    def apply(json: JsValue): AXNodeId = json.as[String]
    /**
     * Throws ClassCastException if the argument is not a String.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AXNodeId]
      JsString(arg)
    }
  }
  
  /**
    * Enum of possible property types.
    */
  type AXValueType = String
  object AXValueType { 
    def apply(json: JsValue): AXValueType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AXValueType]
      JsString(arg)
    }
  }
  
  /**
    * Enum of possible property sources.
    */
  type AXValueSourceType = String
  object AXValueSourceType { 
    def apply(json: JsValue): AXValueSourceType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AXValueSourceType]
      JsString(arg)
    }
  }
  
  /**
    * Enum of possible native property sources (as a subtype of a particular AXValueSourceType).
    */
  type AXValueNativeSourceType = String
  object AXValueNativeSourceType { 
    def apply(json: JsValue): AXValueNativeSourceType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AXValueNativeSourceType]
      JsString(arg)
    }
  }
  
  /**
    * A single source for a computed AX property.
    * @param cType 
    * @param value Evaluated value for this source, if present.
    * @param attribute Name value of a related attribute, if present.
    * @param attributeValue Value of a related attribute, if present.
    * @param superseded Whether this source is superseded by a higher priority source.
    * @param nativeSource The native markup source for this value, e.g. a <label> element.
    * @param nativeSourceValue The value, if any, for this source.
    * @param invalid Whether the value for this property is invalid.
    * @param invalidReason Reason for the value being invalid, if it is.
    */
  object AXValueSource {
    /**
     * Throws if the input is not a JSON object or has no "type" string. Optional fields of the
     * wrong JSON type read as None rather than failing.
     */
    def apply(json: JsValue): AXValueSource = AXValueSource(
      AXValueSourceType((json.as[JsObject] \ "type").as[JsValue]),
      (json.as[JsObject] \ "value").asOpt[JsValue].map(item => AXValue(item)),
      (json \ "attribute").asOpt[String],
      (json.as[JsObject] \ "attributeValue").asOpt[JsValue].map(item => AXValue(item)),
      (json \ "superseded").asOpt[Boolean],
      (json.as[JsObject] \ "nativeSource").asOpt[JsValue].map(item => AXValueNativeSourceType(item)),
      (json.as[JsObject] \ "nativeSourceValue").asOpt[JsValue].map(item => AXValue(item)),
      (json \ "invalid").asOpt[Boolean],
      (json \ "invalidReason").asOpt[String]
    )
    /**
     * Takes Any and casts, so passing anything but an AXValueSource throws ClassCastException.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AXValueSource]
      // Fields that are None are dropped by the JsNull filter instead of being written as null.
      JsObject(Seq(
        "type" -> AXValueSourceType.reverse(obj.cType),
        "value" -> obj.value.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "attribute" -> obj.attribute.map(JsString(_)).getOrElse(JsNull),
        "attributeValue" -> obj.attributeValue.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "superseded" -> obj.superseded.map(JsBoolean(_)).getOrElse(JsNull),
        "nativeSource" -> obj.nativeSource.map(item => AXValueNativeSourceType.reverse(item)).getOrElse(JsNull),
        "nativeSourceValue" -> obj.nativeSourceValue.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "invalid" -> obj.invalid.map(JsBoolean(_)).getOrElse(JsNull),
        "invalidReason" -> obj.invalidReason.map(JsString(_)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  
  case class AXValueSource(
    cType: AXValueSourceType,
    value: Option[AXValue] = None,
    attribute: Option[String] = None,
    attributeValue: Option[AXValue] = None,
    superseded: Option[Boolean] = None,
    nativeSource: Option[AXValueNativeSourceType] = None,
    nativeSourceValue: Option[AXValue] = None,
    invalid: Option[Boolean] = None,
    invalidReason: Option[String] = None
  )
  
  /**
    * A single computed AX property.
    * @param cType 
    * @param value The computed value of this property.
    * @param relatedNodes One or more related nodes, if applicable.
    * @param sources The sources which contributed to the computation of this property.
    */
  object AXValue {
    /**
     * This parser and AXValueSource's call each other, so nesting depth follows the input JSON.
     */
    def apply(json: JsValue): AXValue = AXValue(
      AXValueType((json.as[JsObject] \ "type").as[JsValue]),
      (json \ "value").asOpt[JsValue],
      Some((json \ "relatedNodes").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => AXRelatedNode(item))),
      Some((json \ "sources").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => AXValueSource(item)))
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AXValue]
      // A value of Some(JsNull) is written as JsNull and then filtered out, so that key disappears
      // like None. Because apply always yields Some lists, a round trip adds keys.
      // {"type":"string"} comes back as {"type":"string","relatedNodes":[],"sources":[]}.
      JsObject(Seq(
        "type" -> AXValueType.reverse(obj.cType),
        "value" -> obj.value.getOrElse(JsNull),
        "relatedNodes" -> obj.relatedNodes.map(arr => JsArray(arr.map(item => AXRelatedNode.reverse(item)))).getOrElse(JsNull),
        "sources" -> obj.sources.map(arr => JsArray(arr.map(item => AXValueSource.reverse(item)))).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  
  case class AXValue(
    cType: AXValueType,
    value: Option[JsValue] = None,
    relatedNodes: Option[Seq[AXRelatedNode]] = None,
    sources: Option[Seq[AXValueSource]] = None
  )
  
  /**
    * @param backendDOMNodeId The BackendNodeId associated with this node, if any.
    * @param idref The IDREF that points to this node, if any.
    * @param text The text alternative of this node in the current context.
    */
  case class AXRelatedNode(backendDOMNodeId: DOM.BackendNodeId, idref: Option[String] = None, text: Option[String] = None)
  object AXRelatedNode {
    /**
     * backendDOMNodeId is required; parsing throws if it is missing. idref and text are optional.
     */
    def apply(json: JsValue): AXRelatedNode = AXRelatedNode(
      DOM.BackendNodeId((json.as[JsObject] \ "backendDOMNodeId").as[JsValue]),
      (json \ "idref").asOpt[String],
      (json \ "text").asOpt[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AXRelatedNode]
      JsObject(Seq(
        "backendDOMNodeId" -> DOM.BackendNodeId.reverse(obj.backendDOMNodeId),
        "idref" -> obj.idref.map(JsString(_)).getOrElse(JsNull),
        "text" -> obj.text.map(JsString(_)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  
  object AXProperty {
    /**
     * Both name and value are required, and parsing throws if either is missing.
     */
    def apply(json: JsValue): AXProperty = AXProperty(
      AXPropertyName((json.as[JsObject] \ "name").as[JsValue]),
      AXValue((json.as[JsObject] \ "value").as[JsValue])
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AXProperty]
      // Neither entry can be JsNull here, so the filter never removes anything.
      JsObject(Seq(
        "name" -> AXPropertyName.reverse(obj.name),
        "value" -> AXValue.reverse(obj.value)
      ).filter(_._2 != JsNull))
    }
  }
  
  case class AXProperty(
    name: AXPropertyName,
    value: AXValue
  )
  
  type AXPropertyName = String
  object AXPropertyName { 
    def apply(json: JsValue): AXPropertyName = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AXPropertyName]
      JsString(arg)
    }
  }
  
  
  object AXNode {
    /**
     * nodeId and ignored are required and throw when missing or mistyped. The three lists always
     * come back as Some, empty when absent.
     */
    def apply(json: JsValue): AXNode = AXNode(
      AXNodeId((json.as[JsObject] \ "nodeId").as[JsValue]),
      (json \ "ignored").as[Boolean],
      Some((json \ "ignoredReasons").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => AXProperty(item))),
      (json.as[JsObject] \ "role").asOpt[JsValue].map(item => AXValue(item)),
      (json.as[JsObject] \ "name").asOpt[JsValue].map(item => AXValue(item)),
      (json.as[JsObject] \ "description").asOpt[JsValue].map(item => AXValue(item)),
      (json.as[JsObject] \ "value").asOpt[JsValue].map(item => AXValue(item)),
      Some((json \ "properties").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => AXProperty(item))),
      Some((json \ "childIds").asOpt[Seq[JsValue]].getOrElse(Seq()).map(item => AXNodeId(item))),
      (json.as[JsObject] \ "backendDOMNodeId").asOpt[JsValue].map(item => DOM.BackendNodeId(item))
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AXNode]
      // ignored is a plain Boolean, so it is always written. Lists parsed by apply are written as
      // [] even when the input lacked them.
      JsObject(Seq(
        "nodeId" -> AXNodeId.reverse(obj.nodeId),
        "ignored" -> JsBoolean(obj.ignored),
        "ignoredReasons" -> obj.ignoredReasons.map(arr => JsArray(arr.map(item => AXProperty.reverse(item)))).getOrElse(JsNull),
        "role" -> obj.role.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "name" -> obj.name.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "description" -> obj.description.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "value" -> obj.value.map(item => AXValue.reverse(item)).getOrElse(JsNull),
        "properties" -> obj.properties.map(arr => JsArray(arr.map(item => AXProperty.reverse(item)))).getOrElse(JsNull),
        "childIds" -> obj.childIds.map(arr => JsArray(arr.map(item => AXNodeId.reverse(item)))).getOrElse(JsNull),
        "backendDOMNodeId" -> obj.backendDOMNodeId.map(item => DOM.BackendNodeId.reverse(item)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }
  
  case class AXNode(
    nodeId: AXNodeId,
    ignored: Boolean,
    ignoredReasons: Option[Seq[AXProperty]] = None,
    role: Option[AXValue] = None,
    name: Option[AXValue] = None,
    description: Option[AXValue] = None,
    value: Option[AXValue] = None,
    properties: Option[Seq[AXProperty]] = None,
    childIds: Option[Seq[AXNodeId]] = None,
    backendDOMNodeId: Option[DOM.BackendNodeId] = None
  )
  
  
  /**
   * Enumeration ids are assigned 0, 1, 2 in declaration order, so reordering or inserting names
   * changes every later id.
   */
  object TYPES extends  Enumeration {
      type TYPES = Value
      val A_X_NODE_ID,A_X_VALUE_TYPE,A_X_VALUE_SOURCE_TYPE,A_X_VALUE_NATIVE_SOURCE_TYPE,A_X_VALUE_SOURCE,A_X_RELATED_NODE,A_X_PROPERTY,A_X_VALUE,A_X_PROPERTY_NAME,A_X_NODE = Value
    }
  
}

case class AccessibilityGetPartialAXTreeResponse (
    nodes: Seq[Accessibility.AXNode]
) extends CommandResponse

object AccessibilityGetPartialAXTreeResponse { 
  
  /**
   * nodes is required, and parsing throws if it is missing or any element is not an object.
   */
  def apply(json: JsValue): AccessibilityGetPartialAXTreeResponse = AccessibilityGetPartialAXTreeResponse( 
    (json \ "nodes").as[Seq[JsObject]].map(item => Accessibility.AXNode(item))
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[AccessibilityGetPartialAXTreeResponse]
    // nodes is always written, as [] when empty, since a JsArray never matches the JsNull filter.
    JsObject(Seq(
      "nodes" -> JsArray(obj.nodes.map(item => Accessibility.AXNode.reverse(item)))
    ).filter(_._2 != JsNull))
  }
}

case class AccessibilityGetFullAXTreeResponse (
    nodes: Seq[Accessibility.AXNode]
) extends CommandResponse

object AccessibilityGetFullAXTreeResponse { 
  
  def apply(json: JsValue): AccessibilityGetFullAXTreeResponse = AccessibilityGetFullAXTreeResponse( 
    (json \ "nodes").as[Seq[JsObject]].map(item => Accessibility.AXNode(item))
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[AccessibilityGetFullAXTreeResponse]
    JsObject(Seq(
      "nodes" -> JsArray(obj.nodes.map(item => Accessibility.AXNode.reverse(item)))
    ).filter(_._2 != JsNull))
  }
}

case class AccessibilityQueryAXTreeResponse (
    nodes: Seq[Accessibility.AXNode]
) extends CommandResponse

object AccessibilityQueryAXTreeResponse { 
  
  def apply(json: JsValue): AccessibilityQueryAXTreeResponse = AccessibilityQueryAXTreeResponse( 
    (json \ "nodes").as[Seq[JsObject]].map(item => Accessibility.AXNode(item))
  )
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[AccessibilityQueryAXTreeResponse]
    JsObject(Seq(
      "nodes" -> JsArray(obj.nodes.map(item => Accessibility.AXNode.reverse(item)))
    ).filter(_._2 != JsNull))
  }
}
