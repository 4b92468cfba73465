package com.zoho.chs.model.chrome
import com.zoho.chs.core.{CommandResponse, Commander, EventEmitter}
import play.api.libs.json._
    
/**
 * Case-class equality and hashing cover only the first, empty parameter list, so any two Overlay
 * instances compare equal even when bound to different commanders.
 */
case class Overlay()(implicit private[this] val bc: Commander) extends EventEmitter
{
    /**
     * bc is private[this] and so hidden outside this instance; this field is the only public
     * handle on the commander the commands go through.
     */
    val __commander: Commander = bc

        /**
     * Disables domain notifications.
     */
    def disable() = {
        bc.issueCommand("Overlay.disable")
    

    }

        /**
     * Enables domain notifications.
     */
    def enable() = {
        bc.issueCommand("Overlay.enable")
    

    }

        /**
     * For testing.
     * 
     * @param nodeId Id of the node to get highlight object for.
     * @param includeDistance Whether to include distance info.
     * @param includeStyle Whether to include style info.
     * @param colorFormat The color format to get config with.
     * @param showAccessibilityInfo Whether to show accessibility info.
     */
    def getHighlightObjectForTest(nodeId: DOM.NodeId, includeDistance: Option[Boolean] = None, includeStyle: Option[Boolean] = None, colorFormat: Option[Overlay.ColorFormat] = None, showAccessibilityInfo: Option[Boolean] = None) = {
        // Only nodeId is required. The four options are passed through as Option values, and the
        // response is parsed into OverlayGetHighlightObjectForTestResponse.
        bc.issueCommand[OverlayGetHighlightObjectForTestResponse]("Overlay.getHighlightObjectForTest", Map("nodeId" -> nodeId,"includeDistance" -> includeDistance,"includeStyle" -> includeStyle,"colorFormat" -> colorFormat,"showAccessibilityInfo" -> showAccessibilityInfo))
    }

        /**
     * For Persistent Grid testing.
     */
    def getGridHighlightObjectsForTest(nodeIds: Seq[DOM.NodeId]) = {
        // The ids are sent as one sequence in a single command. An empty Seq is still sent as
        // given.
        bc.issueCommand[OverlayGetGridHighlightObjectsForTestResponse]("Overlay.getGridHighlightObjectsForTest", Map("nodeIds" -> nodeIds))
    }

        /**
     * For Source Order Viewer testing.
     * 
     * @param nodeId Id of the node to highlight.
     */
    def getSourceOrderHighlightObjectForTest(nodeId: DOM.NodeId) = {
        bc.issueCommand[OverlayGetSourceOrderHighlightObjectForTestResponse]("Overlay.getSourceOrderHighlightObjectForTest", Map("nodeId" -> nodeId))
    }

        /**
     * Hides any highlight.
     */
    def hideHighlight() = {
        bc.issueCommand("Overlay.hideHighlight")
    

    }

        /**
     * Highlights owner element of the frame with given id.
     * 
     * @param frameId Identifier of the frame to highlight.
     * @param contentColor The content box highlight fill color.
     * @param contentOutlineColor The content box highlight outline color.
     */
    def highlightFrame(frameId: Page.FrameId, contentColor: Option[DOM.RGBA] = None, contentOutlineColor: Option[DOM.RGBA] = None) = {
        bc.issueCommand("Overlay.highlightFrame", Map("frameId" -> frameId,"contentColor" -> contentColor,"contentOutlineColor" -> contentOutlineColor))
    

    }

        /**
     * Highlights DOM node with given id or with the given JavaScript object wrapper.
     * 
     * @param highlightConfig A descriptor for the highlight appearance.
     * @param nodeId Identifier of the node to highlight.
     * @param backendNodeId Identifier of the backend node to highlight.
     * @param objectId JavaScript object id of the node to be highlighted.
     * @param selector Selectors to highlight relevant nodes.
     */
    def highlightNode(highlightConfig: Overlay.HighlightConfig, nodeId: Option[DOM.NodeId] = None, backendNodeId: Option[DOM.BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None, selector: Option[String] = None) = {
        // nodeId, backendNodeId, objectId and selector are all optional here. This method does not
        // check that any node reference is supplied.
        bc.issueCommand("Overlay.highlightNode", Map("highlightConfig" -> highlightConfig,"nodeId" -> nodeId,"backendNodeId" -> backendNodeId,"objectId" -> objectId,"selector" -> selector))
    

    }

        /**
     * Highlights given quad. Coordinates are absolute with respect to the main frame viewport.
     * 
     * @param quad Quad to highlight
     * @param color The highlight fill color.
     * @param outlineColor The highlight outline color.
     */
    def highlightQuad(quad: DOM.Quad, color: Option[DOM.RGBA] = None, outlineColor: Option[DOM.RGBA] = None) = {
        bc.issueCommand("Overlay.highlightQuad", Map("quad" -> quad,"color" -> color,"outlineColor" -> outlineColor))
    

    }

        /**
     * Highlights given rectangle. Coordinates are absolute with respect to the main frame viewport.
     * 
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Rectangle width
     * @param height Rectangle height
     * @param color The highlight fill color.
     * @param outlineColor The highlight outline color.
     */
    def highlightRect(x: Int, y: Int, width: Int, height: Int, color: Option[DOM.RGBA] = None, outlineColor: Option[DOM.RGBA] = None) = {
        // The coordinates and sizes are Int and are passed as given. Nothing here rejects negative
        // width or height.
        bc.issueCommand("Overlay.highlightRect", Map("x" -> x,"y" -> y,"width" -> width,"height" -> height,"color" -> color,"outlineColor" -> outlineColor))
    

    }

        /**
     * Highlights the source order of the children of the DOM node with given id or with the given
     * JavaScript object wrapper.
     * 
     * @param sourceOrderConfig A descriptor for the appearance of the overlay drawing.
     * @param nodeId Identifier of the node to highlight.
     * @param backendNodeId Identifier of the backend node to highlight.
     * @param objectId JavaScript object id of the node to be highlighted.
     */
    def highlightSourceOrder(sourceOrderConfig: Overlay.SourceOrderConfig, nodeId: Option[DOM.NodeId] = None, backendNodeId: Option[DOM.BackendNodeId] = None, objectId: Option[Runtime.RemoteObjectId] = None) = {
        // As with highlightNode, none of the three node references is checked for presence before
        // sending.
        bc.issueCommand("Overlay.highlightSourceOrder", Map("sourceOrderConfig" -> sourceOrderConfig,"nodeId" -> nodeId,"backendNodeId" -> backendNodeId,"objectId" -> objectId))
    

    }

        /**
     * Enters the 'inspect' mode. In this mode, elements that user is hovering over are highlighted.
     * Backend then generates 'inspectNodeRequested' event upon element selection.
     * 
     * @param mode Set an inspection mode.
     * @param highlightConfig A descriptor for the highlight appearance of hovered-over nodes.
     */
    def setInspectMode(mode: Overlay.InspectMode, highlightConfig: Option[Overlay.HighlightConfig] = None) = {
        // mode is a free string. highlightConfig may be left as None.
        bc.issueCommand("Overlay.setInspectMode", Map("mode" -> mode,"highlightConfig" -> highlightConfig))
    

    }

        /**
     * Highlights owner element of all frames detected to be ads.
     * 
     * @param show True for showing ad highlights
     */
    def setShowAdHighlights(show: Boolean) = {
        bc.issueCommand("Overlay.setShowAdHighlights", Map("show" -> show))
    

    }

        /**
     * 
     * @param message The message to display, also triggers resume and step over controls.
     */
    def setPausedInDebuggerMessage(message: Option[String] = None) = {
        // message defaults to None and is placed in the map as an Option.
        bc.issueCommand("Overlay.setPausedInDebuggerMessage", Map("message" -> message))
    

    }

        /**
     * Requests that backend shows debug borders on layers
     * 
     * @param show True for showing debug borders
     */
    def setShowDebugBorders(show: Boolean) = {
        bc.issueCommand("Overlay.setShowDebugBorders", Map("show" -> show))
    

    }

        /**
     * Requests that backend shows the FPS counter
     * 
     * @param show True for showing the FPS counter
     */
    def setShowFPSCounter(show: Boolean) = {
        bc.issueCommand("Overlay.setShowFPSCounter", Map("show" -> show))
    

    }

        /**
     * Highlight multiple elements with the CSS Grid overlay.
     * 
     * @param gridNodeHighlightConfigs An array of node identifiers and descriptors for the highlight appearance.
     */
    def setShowGridOverlays(gridNodeHighlightConfigs: Seq[Overlay.GridNodeHighlightConfig]) = {
        // The whole set of grid overlays is sent in one call. An empty Seq is passed through
        // unchanged.
        bc.issueCommand("Overlay.setShowGridOverlays", Map("gridNodeHighlightConfigs" -> gridNodeHighlightConfigs))
    

    }

        /**
     * Requests that backend shows paint rectangles
     */
    def setShowPaintRects(result: Boolean) = {
        // The parameter key is "result", unlike the sibling setShow* commands, which send "show".
        // The method name and the key do not match.
        bc.issueCommand("Overlay.setShowPaintRects", Map("result" -> result))
    

    }

        /**
     * Requests that backend shows layout shift regions
     */
    def setShowLayoutShiftRegions(result: Boolean) = {
        // This command also sends its flag under "result", not "show".
        bc.issueCommand("Overlay.setShowLayoutShiftRegions", Map("result" -> result))
    

    }

        /**
     * Requests that backend shows scroll bottleneck rects
     * 
     * @param show True for showing scroll bottleneck rects
     */
    def setShowScrollBottleneckRects(show: Boolean) = {
        bc.issueCommand("Overlay.setShowScrollBottleneckRects", Map("show" -> show))
    

    }

        /**
     * Requests that backend shows hit-test borders on layers
     * 
     * @param show True for showing hit-test borders
     */
    def setShowHitTestBorders(show: Boolean) = {
        bc.issueCommand("Overlay.setShowHitTestBorders", Map("show" -> show))
    

    }

        /**
     * Paints viewport size upon main frame resize.
     * 
     * @param show Whether to paint size or not.
     */
    def setShowViewportSizeOnResize(show: Boolean) = {
        bc.issueCommand("Overlay.setShowViewportSizeOnResize", Map("show" -> show))
    

    }

        /**
     * Add a dual screen device hinge
     * 
     * @param hingeConfig hinge data
     */
    def setShowHinge(hingeConfig: Option[Overlay.HingeConfig] = None) = {
        // hingeConfig defaults to None and is placed in the map as an Option.
        bc.issueCommand("Overlay.setShowHinge", Map("hingeConfig" -> hingeConfig))
    

    }

        
} 

case class OverlayGetHighlightObjectForTestResponse(highlight: Map[String, JsValue]) extends CommandResponse
object OverlayGetHighlightObjectForTestResponse{
	/**
	 * as[Map[String, JsValue]] throws JsResultException when "highlight" is missing or is not a
	 * JSON object. The entries are kept as raw JSON and not typed.
	 */
	def apply(json: JsValue): OverlayGetHighlightObjectForTestResponse = OverlayGetHighlightObjectForTestResponse((json \ "highlight").as[Map[String, JsValue]])
    def reverse(_obj: Any): JsValue = {
    	// reverse takes Any and casts, so passing any other type throws ClassCastException.
    	val obj = _obj.asInstanceOf[OverlayGetHighlightObjectForTestResponse]
        // The value is always a JsObject, so this filter never removes the entry. An empty map is
        // still sent as "highlight":{}.
        JsObject(Seq("highlight" -> JsObject(obj.highlight.toSeq)).filter(_._2 != JsNull))
    }
}

case class OverlayGetGridHighlightObjectsForTestResponse(highlights: Map[String, JsValue]) extends CommandResponse
object OverlayGetGridHighlightObjectsForTestResponse{
	/**
	 * This throws when "highlights" is missing or is not an object. The keys are taken as sent.
	 */
	def apply(json: JsValue): OverlayGetGridHighlightObjectsForTestResponse = OverlayGetGridHighlightObjectsForTestResponse((json \ "highlights").as[Map[String, JsValue]])
    def reverse(_obj: Any): JsValue = {
    	val obj = _obj.asInstanceOf[OverlayGetGridHighlightObjectsForTestResponse]
        JsObject(Seq("highlights" -> JsObject(obj.highlights.toSeq)).filter(_._2 != JsNull))
    }
}

case class OverlayGetSourceOrderHighlightObjectForTestResponse(highlight: Map[String, JsValue]) extends CommandResponse
object OverlayGetSourceOrderHighlightObjectForTestResponse{
	/**
	 * This throws when "highlight" is missing or not an object. The contents stay untyped JSON.
	 */
	def apply(json: JsValue): OverlayGetSourceOrderHighlightObjectForTestResponse = OverlayGetSourceOrderHighlightObjectForTestResponse((json \ "highlight").as[Map[String, JsValue]])
    def reverse(_obj: Any): JsValue = {
    	val obj = _obj.asInstanceOf[OverlayGetSourceOrderHighlightObjectForTestResponse]
        JsObject(Seq("highlight" -> JsObject(obj.highlight.toSeq)).filter(_._2 != JsNull))
    }
}

object Overlay
{

    case class SourceOrderConfig(parentOutlineColor: DOM.RGBA, childOutlineColor: DOM.RGBA)
    object SourceOrderConfig{
        /**
         * Both colours are required. as[JsValue] throws JsResultException if either key is absent,
         * and json.as[JsObject] throws for non-object input.
         */
        def apply(json: JsValue): SourceOrderConfig = SourceOrderConfig(DOM.RGBA((json.as[JsObject] \ "parentOutlineColor").as[JsValue]), DOM.RGBA((json.as[JsObject] \ "childOutlineColor").as[JsValue]))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SourceOrderConfig]
            // Neither entry is ever JsNull unless DOM.RGBA.reverse returns it, so both keys are
            // normally present.
            JsObject(Seq("parentOutlineColor" -> DOM.RGBA.reverse(obj.parentOutlineColor), "childOutlineColor" -> DOM.RGBA.reverse(obj.childOutlineColor)).filter(_._2 != JsNull))
        }
    }

    case class GridHighlightConfig(showGridExtensionLines: Option[Boolean] = None, showPositiveLineNumbers: Option[Boolean] = None, showNegativeLineNumbers: Option[Boolean] = None, showAreaNames: Option[Boolean] = None, showLineNames: Option[Boolean] = None, showTrackSizes: Option[Boolean] = None, gridBorderColor: Option[DOM.RGBA] = None, cellBorderColor: Option[DOM.RGBA] = None, rowLineColor: Option[DOM.RGBA] = None, columnLineColor: Option[DOM.RGBA] = None, gridBorderDash: Option[Boolean] = None, cellBorderDash: Option[Boolean] = None, rowLineDash: Option[Boolean] = None, columnLineDash: Option[Boolean] = None, rowGapColor: Option[DOM.RGBA] = None, rowHatchColor: Option[DOM.RGBA] = None, columnGapColor: Option[DOM.RGBA] = None, columnHatchColor: Option[DOM.RGBA] = None, areaBorderColor: Option[DOM.RGBA] = None, gridBackgroundColor: Option[DOM.RGBA] = None)
    object GridHighlightConfig{
        /**
         * The boolean reads use json \ directly, so a missing or non-boolean value gives None
         * rather than failing. The colour reads call json.as[JsObject] first, so input that is not
         * a JSON object throws.
         */
        def apply(json: JsValue): GridHighlightConfig = GridHighlightConfig((json \ "showGridExtensionLines").asOpt[Boolean], (json \ "showPositiveLineNumbers").asOpt[Boolean], (json \ "showNegativeLineNumbers").asOpt[Boolean], (json \ "showAreaNames").asOpt[Boolean], (json \ "showLineNames").asOpt[Boolean], (json \ "showTrackSizes").asOpt[Boolean], (json.as[JsObject] \ "gridBorderColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "cellBorderColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "rowLineColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "columnLineColor").asOpt[JsValue].map(DOM.RGBA(_)), (json \ "gridBorderDash").asOpt[Boolean], (json \ "cellBorderDash").asOpt[Boolean], (json \ "rowLineDash").asOpt[Boolean], (json \ "columnLineDash").asOpt[Boolean], (json.as[JsObject] \ "rowGapColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "rowHatchColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "columnGapColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "columnHatchColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "areaBorderColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "gridBackgroundColor").asOpt[JsValue].map(DOM.RGBA(_)))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[GridHighlightConfig]
            // Each None becomes JsNull and the final filter drops it, so unset options are omitted
            // instead of sent as null. For example, GridHighlightConfig(showAreaNames =
            // Some(true)) gives {"showAreaNames":true}.
            JsObject(Seq("showGridExtensionLines" -> {if(obj.showGridExtensionLines.isDefined) JsBoolean(obj.showGridExtensionLines.get) else JsNull}, "showPositiveLineNumbers" -> {if(obj.showPositiveLineNumbers.isDefined) JsBoolean(obj.showPositiveLineNumbers.get) else JsNull}, "showNegativeLineNumbers" -> {if(obj.showNegativeLineNumbers.isDefined) JsBoolean(obj.showNegativeLineNumbers.get) else JsNull}, "showAreaNames" -> {if(obj.showAreaNames.isDefined) JsBoolean(obj.showAreaNames.get) else JsNull}, "showLineNames" -> {if(obj.showLineNames.isDefined) JsBoolean(obj.showLineNames.get) else JsNull}, "showTrackSizes" -> {if(obj.showTrackSizes.isDefined) JsBoolean(obj.showTrackSizes.get) else JsNull}, "gridBorderColor" -> {if(obj.gridBorderColor.isDefined) DOM.RGBA.reverse(obj.gridBorderColor.get) else JsNull}, "cellBorderColor" -> {if(obj.cellBorderColor.isDefined) DOM.RGBA.reverse(obj.cellBorderColor.get) else JsNull}, "rowLineColor" -> {if(obj.rowLineColor.isDefined) DOM.RGBA.reverse(obj.rowLineColor.get) else JsNull}, "columnLineColor" -> {if(obj.columnLineColor.isDefined) DOM.RGBA.reverse(obj.columnLineColor.get) else JsNull}, "gridBorderDash" -> {if(obj.gridBorderDash.isDefined) JsBoolean(obj.gridBorderDash.get) else JsNull}, "cellBorderDash" -> {if(obj.cellBorderDash.isDefined) JsBoolean(obj.cellBorderDash.get) else JsNull}, "rowLineDash" -> {if(obj.rowLineDash.isDefined) JsBoolean(obj.rowLineDash.get) else JsNull}, "columnLineDash" -> {if(obj.columnLineDash.isDefined) JsBoolean(obj.columnLineDash.get) else JsNull}, "rowGapColor" -> {if(obj.rowGapColor.isDefined) DOM.RGBA.reverse(obj.rowGapColor.get) else JsNull}, "rowHatchColor" -> {if(obj.rowHatchColor.isDefined) DOM.RGBA.reverse(obj.rowHatchColor.get) else JsNull}, "columnGapColor" -> {if(obj.columnGapColor.isDefined) DOM.RGBA.reverse(obj.columnGapColor.get) else JsNull}, "columnHatchColor" -> {if(obj.columnHatchColor.isDefined) DOM.RGBA.reverse(obj.columnHatchColor.get) else JsNull}, "areaBorderColor" -> {if(obj.areaBorderColor.isDefined) DOM.RGBA.reverse(obj.areaBorderColor.get) else JsNull}, "gridBackgroundColor" -> {if(obj.gridBackgroundColor.isDefined) DOM.RGBA.reverse(obj.gridBackgroundColor.get) else JsNull}).filter(_._2 != JsNull))
        }
    }

    case class HighlightConfig(showInfo: Option[Boolean] = None, showStyles: Option[Boolean] = None, showRulers: Option[Boolean] = None, showAccessibilityInfo: Option[Boolean] = None, showExtensionLines: Option[Boolean] = None, contentColor: Option[DOM.RGBA] = None, paddingColor: Option[DOM.RGBA] = None, borderColor: Option[DOM.RGBA] = None, marginColor: Option[DOM.RGBA] = None, eventTargetColor: Option[DOM.RGBA] = None, shapeColor: Option[DOM.RGBA] = None, shapeMarginColor: Option[DOM.RGBA] = None, cssGridColor: Option[DOM.RGBA] = None, colorFormat: Option[Overlay.ColorFormat] = None, gridHighlightConfig: Option[Overlay.GridHighlightConfig] = None)
    object HighlightConfig{
        /**
         * A nested gridHighlightConfig is parsed by GridHighlightConfig.apply. colorFormat is
         * taken as any string, with no check against allowed values.
         */
        def apply(json: JsValue): HighlightConfig = HighlightConfig((json \ "showInfo").asOpt[Boolean], (json \ "showStyles").asOpt[Boolean], (json \ "showRulers").asOpt[Boolean], (json \ "showAccessibilityInfo").asOpt[Boolean], (json \ "showExtensionLines").asOpt[Boolean], (json.as[JsObject] \ "contentColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "paddingColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "borderColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "marginColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "eventTargetColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "shapeColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "shapeMarginColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "cssGridColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "colorFormat").asOpt[JsValue].map(Overlay.ColorFormat(_)), (json.as[JsObject] \ "gridHighlightConfig").asOpt[JsValue].map(Overlay.GridHighlightConfig(_)))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[HighlightConfig]
            // The same omit-when-None rule holds here. HighlightConfig(showInfo = Some(false),
            // colorFormat = Some("hex")) gives {"showInfo":false,"colorFormat":"hex"}. A nested
            // gridHighlightConfig is written by its own reverse and follows the same rule.
            JsObject(Seq("showInfo" -> {if(obj.showInfo.isDefined) JsBoolean(obj.showInfo.get) else JsNull}, "showStyles" -> {if(obj.showStyles.isDefined) JsBoolean(obj.showStyles.get) else JsNull}, "showRulers" -> {if(obj.showRulers.isDefined) JsBoolean(obj.showRulers.get) else JsNull}, "showAccessibilityInfo" -> {if(obj.showAccessibilityInfo.isDefined) JsBoolean(obj.showAccessibilityInfo.get) else JsNull}, "showExtensionLines" -> {if(obj.showExtensionLines.isDefined) JsBoolean(obj.showExtensionLines.get) else JsNull}, "contentColor" -> {if(obj.contentColor.isDefined) DOM.RGBA.reverse(obj.contentColor.get) else JsNull}, "paddingColor" -> {if(obj.paddingColor.isDefined) DOM.RGBA.reverse(obj.paddingColor.get) else JsNull}, "borderColor" -> {if(obj.borderColor.isDefined) DOM.RGBA.reverse(obj.borderColor.get) else JsNull}, "marginColor" -> {if(obj.marginColor.isDefined) DOM.RGBA.reverse(obj.marginColor.get) else JsNull}, "eventTargetColor" -> {if(obj.eventTargetColor.isDefined) DOM.RGBA.reverse(obj.eventTargetColor.get) else JsNull}, "shapeColor" -> {if(obj.shapeColor.isDefined) DOM.RGBA.reverse(obj.shapeColor.get) else JsNull}, "shapeMarginColor" -> {if(obj.shapeMarginColor.isDefined) DOM.RGBA.reverse(obj.shapeMarginColor.get) else JsNull}, "cssGridColor" -> {if(obj.cssGridColor.isDefined) DOM.RGBA.reverse(obj.cssGridColor.get) else JsNull}, "colorFormat" -> {if(obj.colorFormat.isDefined) Overlay.ColorFormat.reverse(obj.colorFormat.get) else JsNull}, "gridHighlightConfig" -> {if(obj.gridHighlightConfig.isDefined) Overlay.GridHighlightConfig.reverse(obj.gridHighlightConfig.get) else JsNull}).filter(_._2 != JsNull))
        }
    }

    /**
     * This is a plain alias, not a distinct type. Any String type-checks as a ColorFormat.
     */
    type ColorFormat = String
    object ColorFormat{
        /**
         * This throws when the value is not a JSON string. Any string, including an unknown format
         * name, is accepted.
         */
        def apply(json: JsValue): ColorFormat = json.as[String]
        /**
         * This throws ClassCastException if the argument is not a String.
         */
        def reverse(_arg: Any): JsValue = JsString(_arg.asInstanceOf[String])
    }

    case class GridNodeHighlightConfig(gridHighlightConfig: Overlay.GridHighlightConfig, nodeId: DOM.NodeId)
    object GridNodeHighlightConfig{
        /**
         * Both fields are required. A missing gridHighlightConfig or nodeId throws, while missing
         * flags inside the nested config only become None.
         */
        def apply(json: JsValue): GridNodeHighlightConfig = GridNodeHighlightConfig(Overlay.GridHighlightConfig((json.as[JsObject] \ "gridHighlightConfig").as[JsValue]), DOM.NodeId((json.as[JsObject] \ "nodeId").as[JsValue]))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[GridNodeHighlightConfig]
            JsObject(Seq("gridHighlightConfig" -> Overlay.GridHighlightConfig.reverse(obj.gridHighlightConfig), "nodeId" -> DOM.NodeId.reverse(obj.nodeId)).filter(_._2 != JsNull))
        }
    }

    case class HingeConfig(rect: DOM.Rect, contentColor: Option[DOM.RGBA] = None, outlineColor: Option[DOM.RGBA] = None)
    object HingeConfig{
        /**
         * rect is required and throws when absent. The two colours are optional and become None
         * when their keys are missing.
         */
        def apply(json: JsValue): HingeConfig = HingeConfig(DOM.Rect((json.as[JsObject] \ "rect").as[JsValue]), (json.as[JsObject] \ "contentColor").asOpt[JsValue].map(DOM.RGBA(_)), (json.as[JsObject] \ "outlineColor").asOpt[JsValue].map(DOM.RGBA(_)))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[HingeConfig]
            // With only rect set, the output holds just the "rect" key.
            JsObject(Seq("rect" -> DOM.Rect.reverse(obj.rect), "contentColor" -> {if(obj.contentColor.isDefined) DOM.RGBA.reverse(obj.contentColor.get) else JsNull}, "outlineColor" -> {if(obj.outlineColor.isDefined) DOM.RGBA.reverse(obj.outlineColor.get) else JsNull}).filter(_._2 != JsNull))
        }
    }

    /**
     * This is a String alias like ColorFormat, so the mode value is not validated here.
     */
    type InspectMode = String
    object InspectMode{
        /**
         * Any JSON string is accepted as a mode. Non-string input throws.
         */
        def apply(json: JsValue): InspectMode = json.as[String]
        def reverse(_arg: Any): JsValue = JsString(_arg.asInstanceOf[String])
    }

    case class InspectNodeRequested(backendNodeId: DOM.BackendNodeId)
    object InspectNodeRequested{
        /**
         * This throws if backendNodeId is missing or the payload is not an object.
         */
        def apply(json: JsValue): InspectNodeRequested = InspectNodeRequested(DOM.BackendNodeId((json.as[JsObject] \ "backendNodeId").as[JsValue]))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[InspectNodeRequested]
            JsObject(Seq("backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId)).filter(_._2 != JsNull))
        }
    }

    case class NodeHighlightRequested(nodeId: DOM.NodeId)
    object NodeHighlightRequested{
        /**
         * This throws if nodeId is missing or the payload is not an object.
         */
        def apply(json: JsValue): NodeHighlightRequested = NodeHighlightRequested(DOM.NodeId((json.as[JsObject] \ "nodeId").as[JsValue]))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[NodeHighlightRequested]
            JsObject(Seq("nodeId" -> DOM.NodeId.reverse(obj.nodeId)).filter(_._2 != JsNull))
        }
    }

    case class ScreenshotRequested(viewport: Page.Viewport)
    object ScreenshotRequested{
        /**
         * viewport is required. Its parsing is delegated to Page.Viewport.
         */
        def apply(json: JsValue): ScreenshotRequested = ScreenshotRequested(Page.Viewport((json.as[JsObject] \ "viewport").as[JsValue]))
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[ScreenshotRequested]
            JsObject(Seq("viewport" -> Page.Viewport.reverse(obj.viewport)).filter(_._2 != JsNull))
        }
    }

    /**
     * The event carries no payload, so its companion has no apply(json) or reverse like the other
     * events.
     */
    case class InspectModeCanceled()
    object InspectModeCanceled

    // TYPES
    object TYPES extends Enumeration{
        type TYPES = Value
        /**
         * Enumeration ids follow declaration order, starting at 0: SOURCE_ORDER_CONFIG is 0 and
         * INSPECT_MODE is 6. Inserting or reordering names shifts every later id.
         */
        val SOURCE_ORDER_CONFIG,GRID_HIGHLIGHT_CONFIG,HIGHLIGHT_CONFIG,COLOR_FORMAT,GRID_NODE_HIGHLIGHT_CONFIG,HINGE_CONFIG,INSPECT_MODE = Value
    }
        
    // EVENTS
    object EVENTS extends Enumeration{
        type EVENTS = Value
        /**
         * Ids run in declaration order, INSPECT_NODE_REQUESTED 0 to INSPECT_MODE_CANCELED 3.
         * Appending keeps the existing ids stable.
         */
        val INSPECT_NODE_REQUESTED,NODE_HIGHLIGHT_REQUESTED,SCREENSHOT_REQUESTED,INSPECT_MODE_CANCELED = Value
    }
    
}
