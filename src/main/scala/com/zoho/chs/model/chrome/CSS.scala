/*
 * Wraps the DevTools protocol's CSS domain for Scala code. The CSS class turns each protocol
 * method into one issueCommand call on the implicit Commander, passing the method name and a map
 * of named parameters, and gets back a Future typed by the expected response. The companion object
 * holds the domain's data types as case classes, each paired with a companion whose apply(JsValue)
 * decodes Play JSON and whose reverse(Any) encodes back to JSON. Decoders recurse through nested
 * types, for example CSSRule to SelectorList to Value to SourceRange, and encoders mirror that
 * nesting. Encoders drop optional fields that are None. The TYPES and EVENTS enumerations list the
 * domain's type names and event names.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._
import com.zoho.chs.model.chrome.DOM.{BackendNodeId, NodeId, PseudoType}
import com.zoho.chs.model.chrome.Page.FrameId

import scala.concurrent.Future

/**
 * Every method sends exactly one command through the same Commander bc, and that Commander is also
 * handed to the EventEmitter base. Commands that return no data are typed Future[Nothing], which
 * can hold no value, so callers can only wait for completion or failure.
 */
case class CSS(implicit bc:Commander) extends EventEmitter()(bc) {
	import CSS._
	/**
	 * Exposes the implicit Commander as a public field; it is the same instance on which every
	 * method here calls issueCommand.
	 */
	val __commander = bc
	/**
	 * No reverse codec is called here, so the map holds location as a SourceRange case class
	 * rather than as JSON, next to the plain String id and rule text.
	 */
	def addRule(styleSheetId:StyleSheetId, ruleText:String, location:SourceRange):Future[CSSAddRuleResponse] = bc.issueCommand[CSSAddRuleResponse]("CSS.addRule", Map("styleSheetId"->styleSheetId, "ruleText"->ruleText, "location"->location))
	def collectClassNames(styleSheetId:StyleSheetId):Future[CSSCollectClassNamesResponse] = bc.issueCommand[CSSCollectClassNamesResponse]("CSS.collectClassNames", Map("styleSheetId"->styleSheetId))
	/**
	 * frameId uses the Page domain's FrameId type; the returned response is typed by
	 * CSSCreateStyleSheetResponse.
	 */
	def createStyleSheet(frameId:FrameId):Future[CSSCreateStyleSheetResponse] = bc.issueCommand[CSSCreateStyleSheetResponse]("CSS.createStyleSheet", Map("frameId"->frameId))
	/**
	 * enable and disable send the bare method name with no parameter map at all.
	 */
	def disable():Future[Nothing] = bc.issueCommand("CSS.disable")
	def enable():Future[Nothing] = bc.issueCommand("CSS.enable")
	/**
	 * forcedPseudoClasses goes into the map as a Scala Seq[String], unconverted, like every other
	 * parameter in this class.
	 */
	def forcePseudoState(nodeId:NodeId, forcedPseudoClasses:Seq[String]):Future[Nothing] = bc.issueCommand("CSS.forcePseudoState", Map("nodeId"->nodeId, "forcedPseudoClasses"->forcedPseudoClasses))
	def getBackgroundColors(nodeId:NodeId):Future[CSSGetBackgroundColorsResponse] = bc.issueCommand[CSSGetBackgroundColorsResponse]("CSS.getBackgroundColors", Map("nodeId"->nodeId))
	def getComputedStyleForNode(nodeId:NodeId):Future[CSSGetComputedStyleForNodeResponse] = bc.issueCommand[CSSGetComputedStyleForNodeResponse]("CSS.getComputedStyleForNode", Map("nodeId"->nodeId))
	def getInlineStylesForNode(nodeId:NodeId):Future[CSSGetInlineStylesForNodeResponse] = bc.issueCommand[CSSGetInlineStylesForNodeResponse]("CSS.getInlineStylesForNode", Map("nodeId"->nodeId))
	def getMatchedStylesForNode(nodeId:NodeId):Future[CSSGetMatchedStylesForNodeResponse] = bc.issueCommand[CSSGetMatchedStylesForNodeResponse]("CSS.getMatchedStylesForNode", Map("nodeId"->nodeId))
	/**
	 * Takes no node or sheet id, so the command is issued with the method name alone.
	 */
	def getMediaQueries():Future[CSSGetMediaQueriesResponse] = bc.issueCommand[CSSGetMediaQueriesResponse]("CSS.getMediaQueries")
	def getPlatformFontsForNode(nodeId:NodeId):Future[CSSGetPlatformFontsForNodeResponse] = bc.issueCommand[CSSGetPlatformFontsForNodeResponse]("CSS.getPlatformFontsForNode", Map("nodeId"->nodeId))
	def getStyleSheetText(styleSheetId:StyleSheetId):Future[CSSGetStyleSheetTextResponse] = bc.issueCommand[CSSGetStyleSheetTextResponse]("CSS.getStyleSheetText", Map("styleSheetId"->styleSheetId))
	/**
	 * In the protocol, this call names the computed properties to watch, and
	 * takeComputedStyleUpdates below polls for nodes whose watched values changed, so this call
	 * comes first.
	 */
	def trackComputedStyleUpdates(propertiesToTrack:Seq[CSSComputedStyleProperty]):Future[Nothing] = bc.issueCommand("CSS.trackComputedStyleUpdates", Map("propertiesToTrack"->propertiesToTrack))
	def takeComputedStyleUpdates():Future[CSSTakeComputedStyleUpdatesResponse] = bc.issueCommand[CSSTakeComputedStyleUpdatesResponse]("CSS.takeComputedStyleUpdates")
	def setEffectivePropertyValueForNode(nodeId:NodeId, propertyName:String, value:String):Future[Nothing] = bc.issueCommand("CSS.setEffectivePropertyValueForNode", Map("nodeId"->nodeId, "propertyName"->propertyName, "value"->value))
	def setKeyframeKey(styleSheetId:StyleSheetId, range:SourceRange, keyText:String):Future[CSSSetKeyframeKeyResponse] = bc.issueCommand[CSSSetKeyframeKeyResponse]("CSS.setKeyframeKey", Map("styleSheetId"->styleSheetId, "range"->range, "keyText"->keyText))
	def setMediaText(styleSheetId:StyleSheetId, range:SourceRange, text:String):Future[CSSSetMediaTextResponse] = bc.issueCommand[CSSSetMediaTextResponse]("CSS.setMediaText", Map("styleSheetId"->styleSheetId, "range"->range, "text"->text))
	def setRuleSelector(styleSheetId:StyleSheetId, range:SourceRange, selector:String):Future[CSSSetRuleSelectorResponse] = bc.issueCommand[CSSSetRuleSelectorResponse]("CSS.setRuleSelector", Map("styleSheetId"->styleSheetId, "range"->range, "selector"->selector))
	def setStyleSheetText(styleSheetId:StyleSheetId, text:String):Future[CSSSetStyleSheetTextResponse] = bc.issueCommand[CSSSetStyleSheetTextResponse]("CSS.setStyleSheetText", Map("styleSheetId"->styleSheetId, "text"->text))
	/**
	 * edits is a Seq of StyleDeclarationEdit values placed in the map as they are;
	 * StyleDeclarationEdit.reverse shows the JSON shape of one edit.
	 */
	def setStyleTexts(edits:Seq[StyleDeclarationEdit]):Future[CSSSetStyleTextsResponse] = bc.issueCommand[CSSSetStyleTextsResponse]("CSS.setStyleTexts", Map("edits"->edits))
	/**
	 * In the protocol's coverage flow, startRuleUsageTracking opens the window, takeCoverageDelta
	 * samples it, and stopRuleUsageTracking closes it and returns the final usage.
	 */
	def startRuleUsageTracking():Future[Nothing] = bc.issueCommand("CSS.startRuleUsageTracking")
	def stopRuleUsageTracking():Future[CSSStopRuleUsageTrackingResponse] = bc.issueCommand[CSSStopRuleUsageTrackingResponse]("CSS.stopRuleUsageTracking")
	def takeCoverageDelta():Future[CSSTakeCoverageDeltaResponse] = bc.issueCommand[CSSTakeCoverageDeltaResponse]("CSS.takeCoverageDelta")
	/**
	 * The Boolean is placed in the map unwrapped, like the other primitive parameters.
	 */
	def setLocalFontsEnabled(enabled:Boolean):Future[Nothing] = bc.issueCommand("CSS.setLocalFontsEnabled", Map("enabled"->enabled))
}

/**
 * Decoders read required fields with as[T], which throws JsResultException when a key is missing
 * or has the wrong type. Optional fields are read with asOpt, which yields None in either case.
 * reverse takes Any and casts it, so passing the wrong type throws ClassCastException.
 */
object CSS {
	/**
	 * Both ids are plain String aliases, so the compiler does not keep a StyleSheetId apart from
	 * an origin or any other String.
	 */
	type StyleSheetId = String
	type StyleSheetOrigin = String

	/**
	 * apply accepts only a JSON string, so JsString("7") gives "7" and a JSON number throws.
	 * reverse wraps the String back, so the two calls round-trip.
	 */
	object StyleSheetId {
		def apply(json:JsValue):StyleSheetId = json.as[String]
		def reverse(_arg:Any):JsValue = {
			val arg = _arg.asInstanceOf[StyleSheetId]
			JsString(arg)
		}
	}

	object StyleSheetOrigin {
		def apply(json:JsValue):StyleSheetOrigin = json.as[String]
		def reverse(_arg:Any):JsValue = {
			val arg = _arg.asInstanceOf[String]
			JsString(arg)
		}
	}

	/**
	 * pseudoType is decoded by the DOM domain's PseudoType codec. matches must be an array in
	 * which every element is an object, or as[Seq[JsObject]] throws; an empty array gives an empty
	 * Seq.
	 */
	case class PseudoElementMatches(pseudoType:PseudoType, matches:Seq[RuleMatch])
	object PseudoElementMatches {
		def apply(json:JsValue):PseudoElementMatches = PseudoElementMatches(PseudoType((json.as[JsObject] \ "pseudoType").as[JsValue]), (json \ "matches").as[Seq[JsObject]] map {RuleMatch(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[PseudoElementMatches]
			JsObject(Seq[(String, JsValue)](
				"pseudoType" -> PseudoType.reverse(obj.pseudoType),
				"matches" -> JsArray(obj.matches map {RuleMatch.reverse(_)})
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * inlineStyle stays None when its key is missing, while matchedCSSRules is required. When
	 * inlineStyle is None, reverse first writes JsNull for it and the filter then removes the key
	 * entirely.
	 */
	case class InheritedStyleEntry(inlineStyle:Option[CSSStyle] = None, matchedCSSRules:Seq[RuleMatch])
	object InheritedStyleEntry {
		def apply(json:JsValue):InheritedStyleEntry = InheritedStyleEntry((json.as[JsObject] \ "inlineStyle").asOpt[JsValue] map {CSSStyle(_)}, (json \ "matchedCSSRules").as[Seq[JsObject]] map {RuleMatch(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[InheritedStyleEntry]
			JsObject(Seq[(String, JsValue)](
				"inlineStyle" -> {if(obj.inlineStyle.isDefined) CSSStyle.reverse(obj.inlineStyle.get) else JsNull},
				"matchedCSSRules" -> JsArray(obj.matchedCSSRules map {RuleMatch.reverse(_)})
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * matchingSelectors is decoded element by element with as[Int], so a fractional or
	 * out-of-range number throws. reverse writes each Int back as a JsNumber, so Seq(0, 2) becomes
	 * [0,2].
	 */
	case class RuleMatch(rule:CSSRule, matchingSelectors:Seq[Int])
	object RuleMatch {
		def apply(json:JsValue):RuleMatch = RuleMatch(CSSRule((json.as[JsObject] \ "rule").as[JsValue]), (json \ "matchingSelectors").as[Seq[JsValue]] map {_.as[Int]})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[RuleMatch]
			JsObject(Seq[(String, JsValue)](
				"rule" -> CSSRule.reverse(obj.rule),
				"matchingSelectors" -> JsArray(obj.matchingSelectors map {JsNumber(_)})
			).filter(_._2 != JsNull))
		}
	}

	case class Value(text:String, range:Option[SourceRange] = None)
	object Value {
		/**
		 * text is read with json \ "text" and without the as[JsObject] step used for range. If
		 * json is not an object, that lookup is undefined and as[String] throws, so both paths
		 * reject non-objects.
		 */
		def apply(json:JsValue):Value = Value((json \ "text").as[String], (json.as[JsObject] \ "range").asOpt[JsValue] map {SourceRange(_)})
		/**
		 * Optional fields are written as JsNull first and then removed by the filter, so
		 * Value("a", None) encodes to {"text":"a"}, not {"text":"a","range":null}.
		 */
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[Value]
			JsObject(Seq[(String, JsValue)](
				"text" -> JsString(obj.text),
				"range" -> {if(obj.range.isDefined) SourceRange.reverse(obj.range.get) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Enumeration ids follow declaration order starting at 0, so STYLE_SHEET_ID is 0 and
	 * STYLE_DECLARATION_EDIT is 23. Inserting or reordering a name shifts every later id, while
	 * appending keeps the existing ones.
	 */
	object TYPES extends Enumeration {
		type TYPES = Value
		val STYLE_SHEET_ID, STYLE_SHEET_ORIGIN, PSEUDO_ELEMENT_MATCHES, INHERITED_STYLE_ENTRY, RULE_MATCH, VALUE, SELECTOR_LIST, C_S_S_STYLE_SHEET_HEADER, C_S_S_RULE, RULE_USAGE, SOURCE_RANGE, SHORTHAND_ENTRY, C_S_S_COMPUTED_STYLE_PROPERTY, C_S_S_STYLE, C_S_S_PROPERTY, C_S_S_MEDIA, MEDIA_QUERY, MEDIA_QUERY_EXPRESSION, PLATFORM_FONT_USAGE, FONT_VARIATION_AXIS, FONT_FACE, C_S_S_KEYFRAMES_RULE, C_S_S_KEYFRAME_RULE, STYLE_DECLARATION_EDIT = Value
	}

	/**
	 * Holds five event names, ids 0 to 4 in declaration order, one for each event payload case
	 * class near the end of this object.
	 */
	object EVENTS extends Enumeration {
		type EVENTS = Value
		val FONTS_UPDATED, MEDIA_QUERY_RESULT_CHANGED, STYLE_SHEET_ADDED, STYLE_SHEET_CHANGED, STYLE_SHEET_REMOVED = Value
	}

	/**
	 * media is declared as an Option, but the decoder below always produces Some. So None only
	 * appears when code builds a CSSRule directly.
	 */
	case class CSSRule(styleSheetId:Option[StyleSheetId] = None, selectorList:SelectorList, origin:StyleSheetOrigin, style:CSSStyle, media:Option[Seq[CSSMedia]] = None)
	object CSSRule {
		/**
		 * A missing media key, or one that is not an array of objects, falls back to Some(Seq()).
		 * A styleSheetId that is present but is not a string still throws, because asOpt[JsValue]
		 * succeeds and StyleSheetId.apply then fails.
		 */
		def apply(json:JsValue):CSSRule = CSSRule((json.as[JsObject] \ "styleSheetId").asOpt[JsValue] map {StyleSheetId(_)}, SelectorList((json.as[JsObject] \ "selectorList").as[JsValue]), StyleSheetOrigin((json.as[JsObject] \ "origin").as[JsValue]), CSSStyle((json.as[JsObject] \ "style").as[JsValue]), Some((json \ "media").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()) map {CSSMedia(_)}))
		/**
		 * Because decoding always yields Some for media, a decoded rule re-encodes with "media":[]
		 * even when the source JSON had no media key.
		 */
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSRule]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> {if(obj.styleSheetId.isDefined) StyleSheetId.reverse(obj.styleSheetId.get) else JsNull},
				"selectorList" -> SelectorList.reverse(obj.selectorList),
				"origin" -> StyleSheetOrigin.reverse(obj.origin),
				"style" -> CSSStyle.reverse(obj.style),
				"media" -> {if(obj.media.isDefined) JsArray(obj.media.get map {CSSMedia.reverse(_)}) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * selectors holds one Value per selector, each with its own optional range, and text holds the
	 * whole list as one string; both keys are required.
	 */
	case class SelectorList(selectors:Seq[Value], text:String)
	object SelectorList {
		def apply(json:JsValue):SelectorList = SelectorList((json \ "selectors").as[Seq[JsObject]] map {Value(_)}, (json \ "text").as[String])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[SelectorList]
			JsObject(Seq[(String, JsValue)](
				"selectors" -> JsArray(obj.selectors map {Value.reverse(_)}),
				"text" -> JsString(obj.text)
			).filter(_._2 != JsNull))
		}
	}

	case class SourceRange(startLine:Int, startColumn:Int, endLine:Int, endColumn:Int)
	object SourceRange {
		/**
		 * All four fields are required Ints, and as[Int] rejects fractional numbers and values
		 * outside the Int range.
		 */
		def apply(json:JsValue):SourceRange = SourceRange((json \ "startLine").as[Int], (json \ "startColumn").as[Int], (json \ "endLine").as[Int], (json \ "endColumn").as[Int])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[SourceRange]
			JsObject(Seq[(String, JsValue)](
				"startLine" -> JsNumber(obj.startLine),
				"startColumn" -> JsNumber(obj.startColumn),
				"endLine" -> JsNumber(obj.endLine),
				"endColumn" -> JsNumber(obj.endColumn)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * cssProperties and shorthandEntries are required arrays: an empty array is accepted and a
	 * missing key throws. styleSheetId, cssText and range fall back to None.
	 */
	case class CSSStyle(styleSheetId:Option[StyleSheetId] = None, cssProperties:Seq[CSSProperty], shorthandEntries:Seq[ShorthandEntry], cssText:Option[String] = None, range:Option[SourceRange] = None)
	object CSSStyle {
		/**
		 * The optional fields differ on bad input. If cssText has the wrong type, asOpt[String]
		 * gives None. If styleSheetId or range is present but malformed, asOpt[JsValue] succeeds
		 * and the nested decoder throws.
		 */
		def apply(json:JsValue):CSSStyle = CSSStyle((json.as[JsObject] \ "styleSheetId").asOpt[JsValue] map {StyleSheetId(_)}, (json \ "cssProperties").as[Seq[JsObject]] map {CSSProperty(_)}, (json \ "shorthandEntries").as[Seq[JsObject]] map {ShorthandEntry(_)}, (json \ "cssText").asOpt[String], (json.as[JsObject] \ "range").asOpt[JsValue] map {SourceRange(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSStyle]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> {if(obj.styleSheetId.isDefined) StyleSheetId.reverse(obj.styleSheetId.get) else JsNull},
				"cssProperties" -> JsArray(obj.cssProperties map {CSSProperty.reverse(_)}),
				"shorthandEntries" -> JsArray(obj.shorthandEntries map {ShorthandEntry.reverse(_)}),
				"cssText" -> {obj.cssText map {JsString(_)} getOrElse(JsNull)},
				"range" -> {if(obj.range.isDefined) SourceRange.reverse(obj.range.get) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * The field cImplicit is stored under the JSON key "implicit" in both apply and reverse,
	 * because implicit is a Scala keyword and cannot be a plain parameter name.
	 */
	case class CSSProperty(name:String, value:String, important:Option[Boolean] = None, cImplicit:Option[Boolean] = None, text:Option[String] = None, parsedOk:Option[Boolean] = None, disabled:Option[Boolean] = None, range:Option[SourceRange] = None)
	object CSSProperty {
		/**
		 * Only name and value are required; the six other fields become None when they are missing
		 * or have the wrong type, except range, which throws when it is present but malformed.
		 */
		def apply(json:JsValue):CSSProperty = CSSProperty((json \ "name").as[String], (json \ "value").as[String], (json \ "important").asOpt[Boolean], (json \ "implicit").asOpt[Boolean], (json \ "text").asOpt[String], (json \ "parsedOk").asOpt[Boolean], (json \ "disabled").asOpt[Boolean], (json.as[JsObject] \ "range").asOpt[JsValue] map {SourceRange(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSProperty]
			JsObject(Seq[(String, JsValue)](
				"name" -> JsString(obj.name),
				"value" -> JsString(obj.value),
				"important" -> {obj.important map {JsBoolean(_)} getOrElse(JsNull)},
				"implicit" -> {obj.cImplicit map {JsBoolean(_)} getOrElse(JsNull)},
				"text" -> {obj.text map {JsString(_)} getOrElse(JsNull)},
				"parsedOk" -> {obj.parsedOk map {JsBoolean(_)} getOrElse(JsNull)},
				"disabled" -> {obj.disabled map {JsBoolean(_)} getOrElse(JsNull)},
				"range" -> {if(obj.range.isDefined) SourceRange.reverse(obj.range.get) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Only important is optional, so ShorthandEntry("margin","0") encodes to just the two keys
	 * name and value.
	 */
	case class ShorthandEntry(name:String, value:String, important:Option[Boolean] = None)
	object ShorthandEntry {
		def apply(json:JsValue):ShorthandEntry = ShorthandEntry((json \ "name").as[String], (json \ "value").as[String], (json \ "important").asOpt[Boolean])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[ShorthandEntry]
			JsObject(Seq[(String, JsValue)](
				"name" -> JsString(obj.name),
				"value" -> JsString(obj.value),
				"important" -> {obj.important map {JsBoolean(_)} getOrElse(JsNull)}
			).filter(_._2 != JsNull))
		}
	}

	case class CSSMedia(text:String, source:String, sourceURL:Option[String] = None, range:Option[SourceRange] = None, styleSheetId:Option[StyleSheetId] = None, mediaList:Option[Seq[MediaQuery]] = None)
	object CSSMedia {
		/**
		 * mediaList follows the same always-Some rule as CSSRule.media: a missing key decodes to
		 * Some(Seq()) and re-encodes as an empty array.
		 */
		def apply(json:JsValue):CSSMedia = CSSMedia((json \ "text").as[String], (json \ "source").as[String], (json \ "sourceURL").asOpt[String], (json.as[JsObject] \ "range").asOpt[JsValue] map {SourceRange(_)}, (json.as[JsObject] \ "styleSheetId").asOpt[JsValue] map {StyleSheetId(_)}, Some((json \ "mediaList").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()) map {MediaQuery(_)}))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSMedia]
			JsObject(Seq[(String, JsValue)](
				"text" -> JsString(obj.text),
				"source" -> JsString(obj.source),
				"sourceURL" -> {obj.sourceURL map {JsString(_)} getOrElse(JsNull)},
				"range" -> {if(obj.range.isDefined) SourceRange.reverse(obj.range.get) else JsNull},
				"styleSheetId" -> {if(obj.styleSheetId.isDefined) StyleSheetId.reverse(obj.styleSheetId.get) else JsNull},
				"mediaList" -> {if(obj.mediaList.isDefined) JsArray(obj.mediaList.get map {MediaQuery.reverse(_)}) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Both fields are required; expressions may be an empty array, and active must be a JSON
	 * boolean.
	 */
	case class MediaQuery(expressions:Seq[MediaQueryExpression], active:Boolean)
	object MediaQuery {
		def apply(json:JsValue):MediaQuery = MediaQuery((json \ "expressions").as[Seq[JsObject]] map {MediaQueryExpression(_)}, (json \ "active").as[Boolean])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[MediaQuery]
			JsObject(Seq[(String, JsValue)](
				"expressions" -> JsArray(obj.expressions map {MediaQueryExpression.reverse(_)}),
				"active" -> JsBoolean(obj.active)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * value and computedLength are Doubles. reverse hands them to JsNumber, which stores a
	 * BigDecimal, so 1.5 encodes as 1.5 and 2.0 as 2.
	 */
	case class MediaQueryExpression(value:Double, unit:String, feature:String, valueRange:Option[SourceRange] = None, computedLength:Option[Double] = None)
	object MediaQueryExpression {
		def apply(json:JsValue):MediaQueryExpression = MediaQueryExpression((json \ "value").as[Double], (json \ "unit").as[String], (json \ "feature").as[String], (json.as[JsObject] \ "valueRange").asOpt[JsValue] map {SourceRange(_)}, (json \ "computedLength").asOpt[Double])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[MediaQueryExpression]
			JsObject(Seq[(String, JsValue)](
				"value" -> JsNumber(obj.value),
				"unit" -> JsString(obj.unit),
				"feature" -> JsString(obj.feature),
				"valueRange" -> {if(obj.valueRange.isDefined) SourceRange.reverse(obj.valueRange.get) else JsNull},
				"computedLength" -> {obj.computedLength map {JsNumber(_)} getOrElse(JsNull)}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * All eight string fields are required. fontVariationAxes again decodes to Some even when it
	 * is absent, so re-encoding emits an empty array for it.
	 */
	case class FontFace(fontFamily:String, fontStyle:String, fontVariant:String, fontWeight:String, fontStretch:String, unicodeRange:String, src:String, platformFontFamily:String, fontVariationAxes:Option[Seq[FontVariationAxis]] = None)
	object FontFace {
		def apply(json:JsValue):FontFace = FontFace((json \ "fontFamily").as[String], (json \ "fontStyle").as[String], (json \ "fontVariant").as[String], (json \ "fontWeight").as[String], (json \ "fontStretch").as[String], (json \ "unicodeRange").as[String], (json \ "src").as[String], (json \ "platformFontFamily").as[String], Some((json \ "fontVariationAxes").asOpt[Seq[JsObject]].getOrElse(Seq[JsObject]()) map {FontVariationAxis(_)}))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[FontFace]
			JsObject(Seq[(String, JsValue)](
				"fontFamily" -> JsString(obj.fontFamily),
				"fontStyle" -> JsString(obj.fontStyle),
				"fontVariant" -> JsString(obj.fontVariant),
				"fontWeight" -> JsString(obj.fontWeight),
				"fontStretch" -> JsString(obj.fontStretch),
				"unicodeRange" -> JsString(obj.unicodeRange),
				"src" -> JsString(obj.src),
				"platformFontFamily" -> JsString(obj.platformFontFamily),
				"fontVariationAxes" -> {if(obj.fontVariationAxes.isDefined) JsArray(obj.fontVariationAxes.get map {FontVariationAxis.reverse(_)}) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Unlike SourceRange's Ints, the offsets here are Doubles, so any JSON number is accepted for
	 * them; all four fields are required.
	 */
	case class RuleUsage(styleSheetId:StyleSheetId, startOffset:Double, endOffset:Double, used:Boolean)
	object RuleUsage {
		def apply(json:JsValue):RuleUsage = RuleUsage(StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue]), (json \ "startOffset").as[Double], (json \ "endOffset").as[Double], (json \ "used").as[Boolean])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[RuleUsage]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> StyleSheetId.reverse(obj.styleSheetId),
				"startOffset" -> JsNumber(obj.startOffset),
				"endOffset" -> JsNumber(obj.endOffset),
				"used" -> JsBoolean(obj.used)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * All five fields are required. The decoder does not check that defaultValue lies between
	 * minValue and maxValue.
	 */
	case class FontVariationAxis(tag:String, name:String, minValue:Double, maxValue:Double, defaultValue:Double)
	object FontVariationAxis {
		def apply(json:JsValue):FontVariationAxis = FontVariationAxis((json \ "tag").as[String], (json \ "name").as[String], (json \ "minValue").as[Double], (json \ "maxValue").as[Double], (json \ "defaultValue").as[Double])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[FontVariationAxis]
			JsObject(Seq[(String, JsValue)](
				"tag" -> JsString(obj.tag),
				"name" -> JsString(obj.name),
				"minValue" -> JsNumber(obj.minValue),
				"maxValue" -> JsNumber(obj.maxValue),
				"defaultValue" -> JsNumber(obj.defaultValue)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * The same type serves as the input list for trackComputedStyleUpdates and as a decoded
	 * name/value pair; both fields are required strings.
	 */
	case class CSSComputedStyleProperty(name:String, value:String)
	object CSSComputedStyleProperty {
		def apply(json:JsValue):CSSComputedStyleProperty = CSSComputedStyleProperty((json \ "name").as[String], (json \ "value").as[String])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSComputedStyleProperty]
			JsObject(Seq[(String, JsValue)](
				"name" -> JsString(obj.name),
				"value" -> JsString(obj.value)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * glyphCount is decoded as a Double, so any JSON number is accepted for it.
	 */
	case class PlatformFontUsage(familyName:String, isCustomFont:Boolean, glyphCount:Double)
	object PlatformFontUsage {
		def apply(json:JsValue):PlatformFontUsage = PlatformFontUsage((json \ "familyName").as[String], (json \ "isCustomFont").as[Boolean], (json \ "glyphCount").as[Double])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[PlatformFontUsage]
			JsObject(Seq[(String, JsValue)](
				"familyName" -> JsString(obj.familyName),
				"isCustomFont" -> JsBoolean(obj.isCustomFont),
				"glyphCount" -> JsNumber(obj.glyphCount)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * keyText is a Value, so it carries both the key string and that key's optional SourceRange.
	 * origin and style are required, and styleSheetId is optional.
	 */
	case class CSSKeyframeRule(styleSheetId:Option[StyleSheetId] = None, origin:StyleSheetOrigin, keyText:Value, style:CSSStyle)
	object CSSKeyframeRule {
		def apply(json:JsValue):CSSKeyframeRule = CSSKeyframeRule((json.as[JsObject] \ "styleSheetId").asOpt[JsValue] map {StyleSheetId(_)}, StyleSheetOrigin((json.as[JsObject] \ "origin").as[JsValue]), Value((json.as[JsObject] \ "keyText").as[JsValue]), CSSStyle((json.as[JsObject] \ "style").as[JsValue]))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSKeyframeRule]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> {if(obj.styleSheetId.isDefined) StyleSheetId.reverse(obj.styleSheetId.get) else JsNull},
				"origin" -> StyleSheetOrigin.reverse(obj.origin),
				"keyText" -> Value.reverse(obj.keyText),
				"style" -> CSSStyle.reverse(obj.style)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Each keyframe decodes through CSSKeyframeRule, which in turn decodes a CSSStyle and its
	 * properties, so one malformed property anywhere fails the whole rule.
	 */
	case class CSSKeyframesRule(animationName:Value, keyframes:Seq[CSSKeyframeRule])
	object CSSKeyframesRule {
		def apply(json:JsValue):CSSKeyframesRule = CSSKeyframesRule(Value((json.as[JsObject] \ "animationName").as[JsValue]), (json \ "keyframes").as[Seq[JsObject]] map {CSSKeyframeRule(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSKeyframesRule]
			JsObject(Seq[(String, JsValue)](
				"animationName" -> Value.reverse(obj.animationName),
				"keyframes" -> JsArray(obj.keyframes map {CSSKeyframeRule.reverse(_)})
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * All three fields are required. reverse produces styleSheetId, range and text, with range
	 * written as a nested object by SourceRange.reverse.
	 */
	case class StyleDeclarationEdit(styleSheetId:StyleSheetId, range:SourceRange, text:String)
	object StyleDeclarationEdit {
		def apply(json:JsValue):StyleDeclarationEdit = StyleDeclarationEdit(StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue]), SourceRange((json.as[JsObject] \ "range").as[JsValue]), (json \ "text").as[String])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[StyleDeclarationEdit]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> StyleSheetId.reverse(obj.styleSheetId),
				"range" -> SourceRange.reverse(obj.range),
				"text" -> JsString(obj.text)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * font is optional, so an event without a font key decodes to FontsUpdated(None) and
	 * re-encodes as {}.
	 */
	case class FontsUpdated(font:Option[FontFace] = None)
	object FontsUpdated {
		def apply(json:JsValue):FontsUpdated = FontsUpdated((json.as[JsObject] \ "font").asOpt[JsValue] map {FontFace(_)})
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[FontsUpdated]
			JsObject(Seq[(String, JsValue)](
				"font" -> {if(obj.font.isDefined) FontFace.reverse(obj.font.get) else JsNull}
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * This event carries no fields.
	 */
	case class MediaQueryResultChanged()
	object MediaQueryResultChanged {
	}

	/**
	 * The header is required and is decoded through CSSStyleSheetHeader's full set of required
	 * keys.
	 */
	case class StyleSheetAdded(header:CSSStyleSheetHeader)
	object StyleSheetAdded {
		def apply(json:JsValue):StyleSheetAdded = StyleSheetAdded(CSSStyleSheetHeader((json.as[JsObject] \ "header").as[JsValue]))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[StyleSheetAdded]
			JsObject(Seq[(String, JsValue)](
				"header" -> CSSStyleSheetHeader.reverse(obj.header)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Carries only the changed sheet's id, which must be a JSON string.
	 */
	case class StyleSheetChanged(styleSheetId:StyleSheetId)
	object StyleSheetChanged {
		def apply(json:JsValue):StyleSheetChanged = StyleSheetChanged(StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue]))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[StyleSheetChanged]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> StyleSheetId.reverse(obj.styleSheetId)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * Carries only the removed sheet's id, decoded the same way as in StyleSheetChanged.
	 */
	case class StyleSheetRemoved(styleSheetId:StyleSheetId)
	object StyleSheetRemoved {
		def apply(json:JsValue):StyleSheetRemoved = StyleSheetRemoved(StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue]))
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[StyleSheetRemoved]
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> StyleSheetId.reverse(obj.styleSheetId)
			).filter(_._2 != JsNull))
		}
	}

	/**
	 * The position and length fields here are Doubles while SourceRange uses Ints, so a header
	 * accepts fractional numbers that a SourceRange would reject.
	 */
	case class CSSStyleSheetHeader(styleSheetId:StyleSheetId, frameId:FrameId, sourceURL:String, sourceMapURL:Option[String] = None, origin:StyleSheetOrigin, title:String, ownerNode:Option[BackendNodeId] = None, disabled:Boolean, hasSourceURL:Option[Boolean] = None, isInline:Boolean, isMutable:Boolean, isConstructed:Boolean, startLine:Double, startColumn:Double, length:Double, endLine:Double, endColumn:Double)
	object CSSStyleSheetHeader {
		/**
		 * All seventeen fields are decoded in declaration order. Only sourceMapURL, ownerNode and
		 * hasSourceURL may be missing; any other missing key throws. frameId and ownerNode go
		 * through the Page and DOM codecs.
		 */
		def apply(json:JsValue):CSSStyleSheetHeader = CSSStyleSheetHeader(StyleSheetId((json.as[JsObject] \ "styleSheetId").as[JsValue]), FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "sourceURL").as[String], (json \ "sourceMapURL").asOpt[String], StyleSheetOrigin((json.as[JsObject] \ "origin").as[JsValue]), (json \ "title").as[String], (json.as[JsObject] \ "ownerNode").asOpt[JsValue] map {BackendNodeId(_)}, (json \ "disabled").as[Boolean], (json \ "hasSourceURL").asOpt[Boolean], (json \ "isInline").as[Boolean], (json \ "isMutable").as[Boolean], (json \ "isConstructed").as[Boolean], (json \ "startLine").as[Double], (json \ "startColumn").as[Double], (json \ "length").as[Double], (json \ "endLine").as[Double], (json \ "endColumn").as[Double])
		def reverse(_obj:Any):JsValue = {
			val obj = _obj.asInstanceOf[CSSStyleSheetHeader]
			// Keys are written in the same order as the fields; the three optional keys disappear
			// when they are None, through the JsNull filter.
			JsObject(Seq[(String, JsValue)](
				"styleSheetId" -> StyleSheetId.reverse(obj.styleSheetId),
				"frameId" -> FrameId.reverse(obj.frameId),
				"sourceURL" -> JsString(obj.sourceURL),
				"sourceMapURL" -> {obj.sourceMapURL map {JsString(_)} getOrElse(JsNull)},
				"origin" -> StyleSheetOrigin.reverse(obj.origin),
				"title" -> JsString(obj.title),
				"ownerNode" -> {if(obj.ownerNode.isDefined) BackendNodeId.reverse(obj.ownerNode.get) else JsNull},
				"disabled" -> JsBoolean(obj.disabled),
				"hasSourceURL" -> {obj.hasSourceURL map {JsBoolean(_)} getOrElse(JsNull)},
				"isInline" -> JsBoolean(obj.isInline),
				"isMutable" -> JsBoolean(obj.isMutable),
				"isConstructed" -> JsBoolean(obj.isConstructed),
				"startLine" -> JsNumber(obj.startLine),
				"startColumn" -> JsNumber(obj.startColumn),
				"length" -> JsNumber(obj.length),
				"endLine" -> JsNumber(obj.endLine),
				"endColumn" -> JsNumber(obj.endColumn)
			).filter(_._2 != JsNull))
		}
	}

}
