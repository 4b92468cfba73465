/*
 * Wraps the WebAudio command domain of a remote browser connection, together with the JSON models
 * that domain exchanges. The WebAudio class turns enable, disable and getRealtimeData into named
 * commands on the implicit Commander, and getRealtimeData asks for its reply as a
 * WebAudioGetRealtimeDataResponse. Each model's companion has an apply that reads a Play JSON
 * value into the case class and a reverse that writes it back, and nested models call each other's
 * companions. Event case classes decode notification payloads the same way, and two Enumerations
 * list the model types and the events.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._

/**
 * Holds no state of its own: every method forwards to bc, so transport, timing and any result not
 * typed here come from Commander's issueCommand.
 */
case class WebAudio ()(implicit bc: com.zoho.chs.core.Commander) extends com.zoho.chs.core.EventEmitter{
/**
 * Exposes the implicit Commander as a public field, so holders of this domain object can reach the
 * same connection.
 */
val __commander:com.zoho.chs.core.Commander = bc

import WebAudio._

/**
 * Sends WebAudio.enable with no parameter map and no response type, so the return value is
 * whatever issueCommand gives for an untyped command.
 */
def enable() = {
bc.issueCommand("WebAudio.enable")
}

/**
 * Like enable, this passes no parameters and no response type.
 */
def disable() = {
bc.issueCommand("WebAudio.disable")
}

/**
 * The id is sent unchanged as the only entry of the parameter map, e.g. Map("contextId" ->
 * "ctx-1"). The explicit type argument asks issueCommand to decode the reply as
 * WebAudioGetRealtimeDataResponse.
 */
def getRealtimeData(contextId:GraphObjectId) = {
val params=Map("contextId"->contextId)
bc.issueCommand[WebAudioGetRealtimeDataResponse]("WebAudio.getRealtimeData",params)
}

}

case class WebAudioGetRealtimeDataResponse(realtimeData:WebAudio.ContextRealtimeData)extends com.zoho.chs.core.CommandResponse

/**
 * apply needs the reply to be a JSON object that has a realtimeData field, because
 * json.as[JsObject] and .as[JsValue] throw JsResultException otherwise; ContextRealtimeData then
 * parses the four numbers. reverse casts its Any argument, so passing any other type throws
 * ClassCastException.
 */
object WebAudioGetRealtimeDataResponse {
def apply(json:JsValue):WebAudioGetRealtimeDataResponse = WebAudioGetRealtimeDataResponse(WebAudio.ContextRealtimeData((json.as[JsObject] \ "realtimeData").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[WebAudioGetRealtimeDataResponse]
JsObject(Seq("realtimeData" -> WebAudio.ContextRealtimeData.reverse(obj.realtimeData)).filter(p => p._2 != JsNull))
}
}

/**
 * Holds the protocol's value types, models, events and the two enumerations. WebAudio imports it
 * so that its methods can name GraphObjectId directly.
 */
object WebAudio {
/**
 * Ids are plain String aliases, so any string type-checks as a GraphObjectId, and the compiler
 * cannot tell context, node, param and listener ids apart.
 */
type GraphObjectId = String
/**
 * apply accepts only a JSON string and throws JsResultException for numbers, objects or null.
 * reverse casts to String and wraps it in JsString, so apply(reverse(id)) == id.
 */
object GraphObjectId{
def apply(json:JsValue):GraphObjectId = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[GraphObjectId]
JsString(arg)
}
}

/**
 * Follows the same String-alias pattern as GraphObjectId: values are not checked against any fixed
 * set, so an unfamiliar context type passes through unchanged.
 */
type ContextType = String
object ContextType{
def apply(json:JsValue):ContextType = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[ContextType]
JsString(arg)
}
}

/**
 * Context states are also free strings; decoding fails only when the JSON value is not a string.
 */
type ContextState = String
object ContextState{
def apply(json:JsValue):ContextState = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[ContextState]
JsString(arg)
}
}

/**
 * Node types follow the same pattern, and reverse wraps the string without validating it.
 */
type NodeType = String
object NodeType{
def apply(json:JsValue):NodeType = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[NodeType]
JsString(arg)
}
}

/**
 * Channel settings stay raw strings, so this companion and the next one are a plain String round
 * trip.
 */
type ChannelCountMode = String
object ChannelCountMode{
def apply(json:JsValue):ChannelCountMode = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[ChannelCountMode]
JsString(arg)
}
}

type ChannelInterpretation = String
object ChannelInterpretation{
def apply(json:JsValue):ChannelInterpretation = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[ChannelInterpretation]
JsString(arg)
}
}

/**
 * The param type here and the automation rate below use the same unchecked String round trip.
 */
type ParamType = String
object ParamType{
def apply(json:JsValue):ParamType = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[ParamType]
JsString(arg)
}
}

type AutomationRate = String
object AutomationRate{
def apply(json:JsValue):AutomationRate = json.as[String]
def reverse(_arg:Any):JsValue = {val arg = _arg.asInstanceOf[AutomationRate]
JsString(arg)
}
}

/**
 * Protocol object for the realtime data of an audio context
 */
case class ContextRealtimeData(currentTime:Double,renderCapacity:Double,callbackIntervalMean:Double,callbackIntervalVariance:Double)
/**
 * apply reads four required numbers straight from json with the \ operator, so a missing field or
 * a non-numeric value throws JsResultException. It does not first require an object, but a
 * non-object still fails at the first field lookup. reverse writes each Double as a JsNumber, e.g.
 * currentTime 1.5 becomes JsNumber(1.5).
 */
object ContextRealtimeData {
def apply(json:JsValue):ContextRealtimeData = ContextRealtimeData((json \ "currentTime").as[Double],(json \ "renderCapacity").as[Double],(json \ "callbackIntervalMean").as[Double],(json \ "callbackIntervalVariance").as[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[ContextRealtimeData]
JsObject(Seq("currentTime" -> JsNumber(obj.currentTime),"renderCapacity" -> JsNumber(obj.renderCapacity),"callbackIntervalMean" -> JsNumber(obj.callbackIntervalMean),"callbackIntervalVariance" -> JsNumber(obj.callbackIntervalVariance)).filter(p => p._2 != JsNull))
}
}

case class BaseAudioContext(contextId:GraphObjectId,contextType:ContextType,contextState:ContextState,realtimeData:Option[ContextRealtimeData]=None,callbackBufferSize:Double,maxOutputChannelCount:Double,sampleRate:Double)
/**
 * realtimeData is the one optional field. apply decodes it with ContextRealtimeData only when the
 * key is present. reverse turns None into JsNull, which the filter then drops, so the key is left
 * out rather than written as null. Example: a context whose realtimeData is None serialises to an
 * object with six keys. Every other field is required and throws JsResultException when it is
 * missing.
 */
object BaseAudioContext {
def apply(json:JsValue):BaseAudioContext = BaseAudioContext(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),ContextType((json.as[JsObject] \ "contextType").as[JsValue]),ContextState((json.as[JsObject] \ "contextState").as[JsValue]),(json.as[JsObject] \ "realtimeData").asOpt[JsValue].map(ContextRealtimeData(_)),(json \ "callbackBufferSize").as[Double],(json \ "maxOutputChannelCount").as[Double],(json \ "sampleRate").as[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[BaseAudioContext]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"contextType" -> ContextType.reverse(obj.contextType),"contextState" -> ContextState.reverse(obj.contextState),"realtimeData" -> (if(obj.realtimeData.isDefined) ContextRealtimeData.reverse(obj.realtimeData.get) else JsNull),"callbackBufferSize" -> JsNumber(obj.callbackBufferSize),"maxOutputChannelCount" -> JsNumber(obj.maxOutputChannelCount),"sampleRate" -> JsNumber(obj.sampleRate)).filter(p => p._2 != JsNull))
}
}

/**
 * Protocol object for AudioListener
 */
case class AudioListener(listenerId:GraphObjectId,contextId:GraphObjectId)
/**
 * Both ids are required strings. The listener is tied to its context only by the contextId value,
 * with no lookup here.
 */
object AudioListener {
def apply(json:JsValue):AudioListener = AudioListener(GraphObjectId((json.as[JsObject] \ "listenerId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioListener]
JsObject(Seq("listenerId" -> GraphObjectId.reverse(obj.listenerId),"contextId" -> GraphObjectId.reverse(obj.contextId)).filter(p => p._2 != JsNull))
}
}

/**
 * Protocol object for AudioNode
 */
case class AudioNode(nodeId:GraphObjectId,contextId:GraphObjectId,nodeType:NodeType,numberOfInputs:Double,numberOfOutputs:Double,channelCount:Double,channelCountMode:ChannelCountMode,channelInterpretation:ChannelInterpretation)
/**
 * Counts such as numberOfInputs and channelCount are read as Double, so a JSON 2 decodes to 2.0,
 * and reverse writes that Double back as a JsNumber. The mode and interpretation strings pass
 * through unchecked.
 */
object AudioNode {
def apply(json:JsValue):AudioNode = AudioNode(GraphObjectId((json.as[JsObject] \ "nodeId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),NodeType((json.as[JsObject] \ "nodeType").as[JsValue]),(json \ "numberOfInputs").as[Double],(json \ "numberOfOutputs").as[Double],(json \ "channelCount").as[Double],ChannelCountMode((json.as[JsObject] \ "channelCountMode").as[JsValue]),ChannelInterpretation((json.as[JsObject] \ "channelInterpretation").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioNode]
JsObject(Seq("nodeId" -> GraphObjectId.reverse(obj.nodeId),"contextId" -> GraphObjectId.reverse(obj.contextId),"nodeType" -> NodeType.reverse(obj.nodeType),"numberOfInputs" -> JsNumber(obj.numberOfInputs),"numberOfOutputs" -> JsNumber(obj.numberOfOutputs),"channelCount" -> JsNumber(obj.channelCount),"channelCountMode" -> ChannelCountMode.reverse(obj.channelCountMode),"channelInterpretation" -> ChannelInterpretation.reverse(obj.channelInterpretation)).filter(p => p._2 != JsNull))
}
}

/**
 * Protocol object for AudioParam
 */
case class AudioParam(paramId:GraphObjectId,nodeId:GraphObjectId,contextId:GraphObjectId,paramType:ParamType,rate:AutomationRate,defaultValue:Double,minValue:Double,maxValue:Double)
/**
 * Three ids link the param to its node and context. defaultValue, minValue and maxValue are read
 * independently, and nothing here enforces minValue <= defaultValue <= maxValue.
 */
object AudioParam {
def apply(json:JsValue):AudioParam = AudioParam(GraphObjectId((json.as[JsObject] \ "paramId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "nodeId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),ParamType((json.as[JsObject] \ "paramType").as[JsValue]),AutomationRate((json.as[JsObject] \ "rate").as[JsValue]),(json \ "defaultValue").as[Double],(json \ "minValue").as[Double],(json \ "maxValue").as[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioParam]
JsObject(Seq("paramId" -> GraphObjectId.reverse(obj.paramId),"nodeId" -> GraphObjectId.reverse(obj.nodeId),"contextId" -> GraphObjectId.reverse(obj.contextId),"paramType" -> ParamType.reverse(obj.paramType),"rate" -> AutomationRate.reverse(obj.rate),"defaultValue" -> JsNumber(obj.defaultValue),"minValue" -> JsNumber(obj.minValue),"maxValue" -> JsNumber(obj.maxValue)).filter(p => p._2 != JsNull))
}
}

/**
 * Enumeration gives ids in declaration order, so GRAPH_OBJECT_ID is 0 and AUDIO_PARAM is 12;
 * inserting or reordering values shifts the ids of every later value. Each value's toString is its
 * field name, e.g. AUDIO_NODE.
 */
object TYPES extends Enumeration {
type TYPES=Value
 val GRAPH_OBJECT_ID,CONTEXT_TYPE,CONTEXT_STATE,NODE_TYPE,CHANNEL_COUNT_MODE,CHANNEL_INTERPRETATION,PARAM_TYPE,AUTOMATION_RATE,CONTEXT_REALTIME_DATA,BASE_AUDIO_CONTEXT,AUDIO_LISTENER,AUDIO_NODE,AUDIO_PARAM=Value
}

/**
 * Notifies that a new BaseAudioContext has been created.
 */
case class ContextCreated(context:BaseAudioContext)
/**
 * Decodes the payload's context object through BaseAudioContext, so the same required-field rules
 * and optional realtimeData handling apply.
 */
object ContextCreated {
def apply(json:JsValue):ContextCreated = ContextCreated(BaseAudioContext((json.as[JsObject] \ "context").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[ContextCreated]
JsObject(Seq("context" -> BaseAudioContext.reverse(obj.context)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an existing BaseAudioContext will be destroyed.
 */
case class ContextWillBeDestroyed(contextId:GraphObjectId)
/**
 * Carries only the context id, and reverse writes it as a one-key object.
 */
object ContextWillBeDestroyed {
def apply(json:JsValue):ContextWillBeDestroyed = ContextWillBeDestroyed(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[ContextWillBeDestroyed]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that existing BaseAudioContext has changed some properties.
 */
case class ContextChanged(context:BaseAudioContext)
/**
 * Has the same payload shape and decoding as ContextCreated; the two differ only in the event they
 * model.
 */
object ContextChanged {
def apply(json:JsValue):ContextChanged = ContextChanged(BaseAudioContext((json.as[JsObject] \ "context").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[ContextChanged]
JsObject(Seq("context" -> BaseAudioContext.reverse(obj.context)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that the construction of an AudioListener has finished.
 */
case class AudioListenerCreated(listener:AudioListener)
/**
 * Wraps a full AudioListener decoded from the listener key, so a missing listenerId or contextId
 * there fails the whole event.
 */
object AudioListenerCreated {
def apply(json:JsValue):AudioListenerCreated = AudioListenerCreated(AudioListener((json.as[JsObject] \ "listener").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioListenerCreated]
JsObject(Seq("listener" -> AudioListener.reverse(obj.listener)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an existing AudioListener will be destroyed.
 */
case class AudioListenerWillBeDestroyed(contextId:GraphObjectId,listenerId:GraphObjectId)
/**
 * The constructor takes contextId before listenerId, the same order in which apply reads them.
 * Both are Strings, so swapping the arguments would still compile.
 */
object AudioListenerWillBeDestroyed {
def apply(json:JsValue):AudioListenerWillBeDestroyed = AudioListenerWillBeDestroyed(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "listenerId").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioListenerWillBeDestroyed]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"listenerId" -> GraphObjectId.reverse(obj.listenerId)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that a new AudioNode has been created.
 */
case class AudioNodeCreated(node:AudioNode)
/**
 * Decodes the whole node with AudioNode, so every one of its eight fields must be present.
 */
object AudioNodeCreated {
def apply(json:JsValue):AudioNodeCreated = AudioNodeCreated(AudioNode((json.as[JsObject] \ "node").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioNodeCreated]
JsObject(Seq("node" -> AudioNode.reverse(obj.node)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an existing AudioNode will be destroyed.
 */
case class AudioNodeWillBeDestroyed(contextId:GraphObjectId,nodeId:GraphObjectId)
/**
 * Identifies the node by contextId and nodeId only, as two interchangeable String ids.
 */
object AudioNodeWillBeDestroyed {
def apply(json:JsValue):AudioNodeWillBeDestroyed = AudioNodeWillBeDestroyed(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "nodeId").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioNodeWillBeDestroyed]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"nodeId" -> GraphObjectId.reverse(obj.nodeId)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that a new AudioParam has been created.
 */
case class AudioParamCreated(param:AudioParam)
/**
 * Decodes the full AudioParam, including its three ids and three numeric limits.
 */
object AudioParamCreated {
def apply(json:JsValue):AudioParamCreated = AudioParamCreated(AudioParam((json.as[JsObject] \ "param").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioParamCreated]
JsObject(Seq("param" -> AudioParam.reverse(obj.param)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an existing AudioParam will be destroyed.
 */
case class AudioParamWillBeDestroyed(contextId:GraphObjectId,nodeId:GraphObjectId,paramId:GraphObjectId)
/**
 * Takes three String ids in the order context, node, param; because they share one type, the
 * compiler cannot catch a misordered call.
 */
object AudioParamWillBeDestroyed {
def apply(json:JsValue):AudioParamWillBeDestroyed = AudioParamWillBeDestroyed(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "nodeId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "paramId").as[JsValue]))
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[AudioParamWillBeDestroyed]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"nodeId" -> GraphObjectId.reverse(obj.nodeId),"paramId" -> GraphObjectId.reverse(obj.paramId)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that two AudioNodes are connected.
 */
case class NodesConnected(contextId:GraphObjectId,sourceId:GraphObjectId,destinationId:GraphObjectId,sourceOutputIndex:Option[Double]=None,destinationInputIndex:Option[Double]=None)
/**
 * The two index fields use asOpt[Double], so a missing key, a null or a non-numeric value all
 * become None instead of failing, and reverse drops None fields. Example: {contextId, sourceId,
 * destinationId, sourceOutputIndex: 0} decodes to Some(0.0) and None, and reverse then emits four
 * keys.
 */
object NodesConnected {
def apply(json:JsValue):NodesConnected = NodesConnected(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "sourceId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "destinationId").as[JsValue]),(json \ "sourceOutputIndex").asOpt[Double],(json \ "destinationInputIndex").asOpt[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[NodesConnected]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"sourceId" -> GraphObjectId.reverse(obj.sourceId),"destinationId" -> GraphObjectId.reverse(obj.destinationId),"sourceOutputIndex" -> obj.sourceOutputIndex.map(JsNumber(_)).getOrElse(JsNull),"destinationInputIndex" -> obj.destinationInputIndex.map(JsNumber(_)).getOrElse(JsNull)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that AudioNodes are disconnected.
 */
case class NodesDisconnected(contextId:GraphObjectId,sourceId:GraphObjectId,destinationId:GraphObjectId,sourceOutputIndex:Option[Double]=None,destinationInputIndex:Option[Double]=None)
/**
 * Decoded exactly like NodesConnected, including optional indices that become None when they are
 * absent.
 */
object NodesDisconnected {
def apply(json:JsValue):NodesDisconnected = NodesDisconnected(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "sourceId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "destinationId").as[JsValue]),(json \ "sourceOutputIndex").asOpt[Double],(json \ "destinationInputIndex").asOpt[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[NodesDisconnected]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"sourceId" -> GraphObjectId.reverse(obj.sourceId),"destinationId" -> GraphObjectId.reverse(obj.destinationId),"sourceOutputIndex" -> obj.sourceOutputIndex.map(JsNumber(_)).getOrElse(JsNull),"destinationInputIndex" -> obj.destinationInputIndex.map(JsNumber(_)).getOrElse(JsNull)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an AudioNode is connected to an AudioParam.
 */
case class NodeParamConnected(contextId:GraphObjectId,sourceId:GraphObjectId,destinationId:GraphObjectId,sourceOutputIndex:Option[Double]=None)
/**
 * destinationId here names an AudioParam rather than a node, though it has the same GraphObjectId
 * type. Only the source output index is optional.
 */
object NodeParamConnected {
def apply(json:JsValue):NodeParamConnected = NodeParamConnected(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "sourceId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "destinationId").as[JsValue]),(json \ "sourceOutputIndex").asOpt[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[NodeParamConnected]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"sourceId" -> GraphObjectId.reverse(obj.sourceId),"destinationId" -> GraphObjectId.reverse(obj.destinationId),"sourceOutputIndex" -> obj.sourceOutputIndex.map(JsNumber(_)).getOrElse(JsNull)).filter(p => p._2 != JsNull))
}
}

/**
 * Notifies that an AudioNode is disconnected to an AudioParam.
 */
case class NodeParamDisconnected(contextId:GraphObjectId,sourceId:GraphObjectId,destinationId:GraphObjectId,sourceOutputIndex:Option[Double]=None)
/**
 * Mirrors NodeParamConnected field for field, in both apply and reverse.
 */
object NodeParamDisconnected {
def apply(json:JsValue):NodeParamDisconnected = NodeParamDisconnected(GraphObjectId((json.as[JsObject] \ "contextId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "sourceId").as[JsValue]),GraphObjectId((json.as[JsObject] \ "destinationId").as[JsValue]),(json \ "sourceOutputIndex").asOpt[Double])
def reverse(_obj:Any):JsValue = {val obj = _obj.asInstanceOf[NodeParamDisconnected]
JsObject(Seq("contextId" -> GraphObjectId.reverse(obj.contextId),"sourceId" -> GraphObjectId.reverse(obj.sourceId),"destinationId" -> GraphObjectId.reverse(obj.destinationId),"sourceOutputIndex" -> obj.sourceOutputIndex.map(JsNumber(_)).getOrElse(JsNull)).filter(p => p._2 != JsNull))
}
}

/**
 * Lists the events in declaration order with ids 0 to 12, in the same order as the event classes
 * above; adding a value in the middle renumbers every later one.
 */
object EVENTS extends Enumeration {
type EVENTS=Value
 val CONTEXT_CREATED,CONTEXT_WILL_BE_DESTROYED,CONTEXT_CHANGED,AUDIO_LISTENER_CREATED,AUDIO_LISTENER_WILL_BE_DESTROYED,AUDIO_NODE_CREATED,AUDIO_NODE_WILL_BE_DESTROYED,AUDIO_PARAM_CREATED,AUDIO_PARAM_WILL_BE_DESTROYED,NODES_CONNECTED,NODES_DISCONNECTED,NODE_PARAM_CONNECTED,NODE_PARAM_DISCONNECTED=Value
}
}
