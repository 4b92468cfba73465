package com.zoho.chs.model.chrome

import com.zoho.chs.core.{Commander, EventEmitter}
import play.api.libs.json._

/**
 *Debugger domain exposes JavaScript debugging capabilities. It allows setting and removing breakpoints, stepping through execution, exploring stack traces, etc.
 */
object Debugger {

  /**
   * Alias of String, so any String is accepted where a BreakpointId is expected. The compiler
   * gives no separation from CallFrameId or other ids.
   */
  type BreakpointId = String
  object BreakpointId {
    /**
     * Throws JsResultException if the value is not a JSON string.
     */
    def apply(json: JsValue): BreakpointId = json.as[String]
    /**
     * The alias is plain String, so the cast accepts any String and only a non-String argument
     * throws. The output is a bare JSON string, not an object.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[BreakpointId]
      JsString(arg)
    }
  }

  /**
   * Also a String alias, interchangeable at compile time with BreakpointId.
   */
  type CallFrameId = String
  object CallFrameId {
    def apply(json: JsValue): CallFrameId = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[CallFrameId]
      JsString(arg)
    }
  }


  /**
   * columnNumber defaults to None. An unset column is omitted from the encoded JSON, not sent as
   * null.
   */
  case class Location(scriptId: Runtime.ScriptId,
                      lineNumber: Int,
                      columnNumber: Option[Int] = None)
  object Location {
    /**
     * json.as[JsObject] throws JsResultException when the input is not an object. A missing or
     * non-integer lineNumber also throws. A columnNumber that is absent or of the wrong type
     * silently becomes None, because asOpt does not fail.
     */
    def apply(json: JsValue): Location = Location(
      scriptId =  Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),
      lineNumber =  (json \ "lineNumber").as[Int],
      columnNumber =  (json \ "columnNumber").asOpt[Int]
    )
    /**
     * Takes Any and casts, so passing a value of another type throws ClassCastException at runtime
     * instead of failing to compile. Every reverse in this object follows the same rule.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Location]
      // Optional fields are encoded as JsNull when unset, and the filter then removes them, so the
      // key is left out rather than sent as null. A required field whose encoder returned JsNull
      // would be dropped the same way.
      JsObject(Seq(
        "scriptId" ->  Runtime.ScriptId.reverse(obj.scriptId),
        "lineNumber" ->  JsNumber(obj.lineNumber),
        "columnNumber" -> obj.columnNumber.map(f => JsNumber(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Unlike Location, both coordinates are required here. Decoding throws if either is absent or
   * not an Int.
   */
  case class ScriptPosition(lineNumber: Int,
                            columnNumber: Int)
  object ScriptPosition {
    def apply(json: JsValue): ScriptPosition = ScriptPosition(
      lineNumber =  (json \ "lineNumber").as[Int],
      columnNumber =  (json \ "columnNumber").as[Int]
    )
    /**
     * Both fields are required Ints, so the JsNull filter never removes anything here. Every key
     * is always present.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScriptPosition]
      JsObject(Seq(
        "lineNumber" ->  JsNumber(obj.lineNumber),
        "columnNumber" ->  JsNumber(obj.columnNumber)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * start and end are required ScriptPositions. A missing key makes decoding throw, because .as is
   * used rather than asOpt.
   */
  case class LocationRange(scriptId: Runtime.ScriptId,
                           start: ScriptPosition,
                           end: ScriptPosition)
  object LocationRange {
    def apply(json: JsValue): LocationRange = LocationRange(
      scriptId =  Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),
      start =  ScriptPosition((json.as[JsObject] \ "start").as[JsValue]),
      end =  ScriptPosition((json.as[JsObject] \ "end").as[JsValue])
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LocationRange]
      JsObject(Seq(
        "scriptId" ->  Runtime.ScriptId.reverse(obj.scriptId),
        "start" ->  ScriptPosition.reverse(obj.start),
        "end" ->  ScriptPosition.reverse(obj.end)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * name and both locations are optional. When None they are omitted from the encoded JSON.
   */
  case class Scope(cType: String,
                   cObject: Runtime.RemoteObject,
                   name: Option[String] = None,
                   startLocation: Option[Location] = None,
                   endLocation: Option[Location] = None)
  object Scope {
    /**
     * The Scala field cType reads JSON key "type" and cObject reads "object", because both words
     * are reserved in Scala. The reverse writes them back under the JSON names.
     */
    def apply(json: JsValue): Scope = Scope(
      cType =  (json \ "type").as[String],
      cObject =  Runtime.RemoteObject((json.as[JsObject] \ "object").as[JsValue]),
      name =  (json \ "name").asOpt[String],
      startLocation =  (json.as[JsObject] \ "startLocation").asOpt[JsValue].map(Location(_)),
      endLocation =  (json.as[JsObject] \ "endLocation").asOpt[JsValue].map(Location(_))
    )
    /**
     * startLocation and endLocation go through Location.reverse, which itself drops an unset
     * columnNumber.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Scope]
      JsObject(Seq(
        "type" ->  JsString(obj.cType),
        "object" ->  Runtime.RemoteObject.reverse(obj.cObject),
        "name" -> obj.name.map(f => JsString(f)).getOrElse(JsNull),
        "startLocation" -> obj.startLocation.map(f => Location.reverse(f)).getOrElse(JsNull),
        "endLocation" -> obj.endLocation.map(f => Location.reverse(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * functionLocation has a default but comes before required parameters. Positional construction
   * must still supply it, so named arguments, as used in apply, are the reliable form.
   */
  case class CallFrame(callFrameId: CallFrameId,
                       functionName: String,
                       functionLocation: Option[Location] = None,
                       location: Location,
                       url: String,
                       scopeChain: Seq[Scope],
                       cThis: Runtime.RemoteObject,
                       returnValue: Option[Runtime.RemoteObject] = None)
  object CallFrame {
    /**
     * The JSON key "this" maps to cThis because "this" is reserved in Scala. scopeChain must be an
     * array of objects, otherwise as[Seq[JsObject]] throws. An empty array gives an empty Seq.
     */
    def apply(json: JsValue): CallFrame = CallFrame(
      callFrameId =  CallFrameId((json.as[JsObject] \ "callFrameId").as[JsValue]),
      functionName =  (json \ "functionName").as[String],
      functionLocation =  (json.as[JsObject] \ "functionLocation").asOpt[JsValue].map(Location(_)),
      location =  Location((json.as[JsObject] \ "location").as[JsValue]),
      url =  (json \ "url").as[String],
      scopeChain =  (json \ "scopeChain").as[Seq[JsObject]].map( item =>
          Scope(item)
        ),
      cThis =  Runtime.RemoteObject((json.as[JsObject] \ "this").as[JsValue]),
      returnValue =  (json.as[JsObject] \ "returnValue").asOpt[JsValue].map(Runtime.RemoteObject(_))
    )
    /**
     * scopeChain is always written as an array, even an empty one, since JsArray is never JsNull.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CallFrame]
      JsObject(Seq(
        "callFrameId" ->  CallFrameId.reverse(obj.callFrameId),
        "functionName" ->  JsString(obj.functionName),
        "functionLocation" -> obj.functionLocation.map(f => Location.reverse(f)).getOrElse(JsNull),
        "location" ->  Location.reverse(obj.location),
        "url" ->  JsString(obj.url),
        "scopeChain" ->  JsArray(obj.scopeChain.map(Scope.reverse(_))),
        "this" ->  Runtime.RemoteObject.reverse(obj.cThis),
        "returnValue" -> obj.returnValue.map(f => Runtime.RemoteObject.reverse(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Unlike the other position types, lineNumber is a Double here. It decodes any JSON number,
   * including non-integral ones, and is encoded back through JsNumber.
   */
  case class SearchMatch(lineNumber: Double,
                         lineContent: String)
  object SearchMatch {
    def apply(json: JsValue): SearchMatch = SearchMatch(
      lineNumber =  (json \ "lineNumber").as[Double],
      lineContent =  (json \ "lineContent").as[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[SearchMatch]
      JsObject(Seq(
        "lineNumber" ->  JsNumber(obj.lineNumber),
        "lineContent" ->  JsString(obj.lineContent)
      ).filter(_._2 != JsNull))
    }
  }


  /**
   * A plain String alias. Any string decodes, and no set of allowed values is checked here.
   */
  type ScriptLanguage = String
  object ScriptLanguage {
    def apply(json: JsValue): ScriptLanguage = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[ScriptLanguage]
      JsString(arg)
    }
  }

  /**
   * externalURL is optional and is left out of the encoded JSON when None.
   */
  case class DebugSymbols(cType: String,
                          externalURL: Option[String] = None)
  object DebugSymbols {
    def apply(json: JsValue): DebugSymbols = DebugSymbols(
      cType =  (json \ "type").as[String],
      externalURL =  (json \ "externalURL").asOpt[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[DebugSymbols]
      JsObject(Seq(
        "type" ->  JsString(obj.cType),
        "externalURL" -> obj.externalURL.map(f => JsString(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Payload of the breakpoint-resolved event. Both fields are required, so decoding throws if
   * either is missing.
   */
  case class BreakpointResolved(breakpointId: BreakpointId,
                                location: Location)
  object BreakpointResolved {
    def apply(json: JsValue): BreakpointResolved = BreakpointResolved(
      breakpointId =  BreakpointId((json.as[JsObject] \ "breakpointId").as[JsValue]),
      location =  Location((json.as[JsObject] \ "location").as[JsValue])
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BreakpointResolved]
      JsObject(Seq(
        "breakpointId" ->  BreakpointId.reverse(obj.breakpointId),
        "location" ->  Location.reverse(obj.location)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * data keeps the raw JSON values of the object, unparsed. It is None when the field is missing
   * or not a JSON object.
   */
  case class Paused(callFrames: Seq[CallFrame],
                    reason: String,
                    data: Option[Map[String,JsValue]] = None,
                    hitBreakpoints: Option[Seq[String]] = None,
                    asyncStackTrace: Option[Runtime.StackTrace] = None,
                    asyncStackTraceId: Option[Runtime.StackTraceId] = None,
                    asyncCallStackTraceId: Option[Runtime.StackTraceId] = None)
  object Paused {
    /**
     * hitBreakpoints always decodes to Some. When the field is absent or does not validate, asOpt
     * yields None and getOrElse turns that into Some of an empty list, so callers cannot tell
     * "absent" from "empty".
     */
    def apply(json: JsValue): Paused = Paused(
      callFrames =  (json \ "callFrames").as[Seq[JsObject]].map( item =>
          CallFrame(item)
        ),
      reason =  (json \ "reason").as[String],
      data =  (json \ "data").asOpt[Map[String,JsValue]],
      hitBreakpoints =  Some((json \ "hitBreakpoints").asOpt[Seq[JsValue]].getOrElse(Seq.empty).map( item =>
          item.as[String]
        )),
      asyncStackTrace =  (json.as[JsObject] \ "asyncStackTrace").asOpt[JsValue].map(Runtime.StackTrace(_)),
      asyncStackTraceId =  (json.as[JsObject] \ "asyncStackTraceId").asOpt[JsValue].map(Runtime.StackTraceId(_)),
      asyncCallStackTraceId =  (json.as[JsObject] \ "asyncCallStackTraceId").asOpt[JsValue].map(Runtime.StackTraceId(_))
    )
    /**
     * The "hitBreakpoints" entry is a JsArray, never JsNull, so the filter below never drops it. A
     * None value is written as an empty array, and decoding that gives Some(Seq.empty), not None.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Paused]
      // data is rebuilt from the Map's entries, so the key order of the original object is not
      // kept.
      JsObject(Seq(
        "callFrames" ->  JsArray(obj.callFrames.map(CallFrame.reverse(_))),
        "reason" ->  JsString(obj.reason),
        "data" -> obj.data.map(f => JsObject(f.toSeq)).getOrElse(JsNull),
        "hitBreakpoints" ->  JsArray(obj.hitBreakpoints.map( f =>
            f.map(item => JsString(item))
          ).getOrElse(Seq.empty)),
        "asyncStackTrace" -> obj.asyncStackTrace.map(f => Runtime.StackTrace.reverse(f)).getOrElse(JsNull),
        "asyncStackTraceId" -> obj.asyncStackTraceId.map(f => Runtime.StackTraceId.reverse(f)).getOrElse(JsNull),
        "asyncCallStackTraceId" -> obj.asyncCallStackTraceId.map(f => Runtime.StackTraceId.reverse(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Carries the same fields as ScriptParsed except isLiveEdit and debugSymbols. A change to the
   * shared fields must be made in both classes and in both apply and reverse.
   */
  case class ScriptFailedToParse(scriptId: Runtime.ScriptId,
                                 url: String,
                                 startLine: Int,
                                 startColumn: Int,
                                 endLine: Int,
                                 endColumn: Int,
                                 executionContextId: Runtime.ExecutionContextId,
                                 hash: String,
                                 executionContextAuxData: Option[Map[String,JsValue]] = None,
                                 sourceMapURL: Option[String] = None,
                                 hasSourceURL: Option[Boolean] = None,
                                 isModule: Option[Boolean] = None,
                                 length: Option[Int] = None,
                                 stackTrace: Option[Runtime.StackTrace] = None,
                                 codeOffset: Option[Int] = None,
                                 scriptLanguage: Option[ScriptLanguage] = None,
                                 embedderName: Option[String] = None)
  object ScriptFailedToParse {
    /**
     * Only the first eight fields are required. The rest use asOpt and come back as None when
     * absent or mistyped.
     */
    def apply(json: JsValue): ScriptFailedToParse = ScriptFailedToParse(
      scriptId =  Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),
      url =  (json \ "url").as[String],
      startLine =  (json \ "startLine").as[Int],
      startColumn =  (json \ "startColumn").as[Int],
      endLine =  (json \ "endLine").as[Int],
      endColumn =  (json \ "endColumn").as[Int],
      executionContextId =  Runtime.ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue]),
      hash =  (json \ "hash").as[String],
      executionContextAuxData =  (json \ "executionContextAuxData").asOpt[Map[String,JsValue]],
      sourceMapURL =  (json \ "sourceMapURL").asOpt[String],
      hasSourceURL =  (json \ "hasSourceURL").asOpt[Boolean],
      isModule =  (json \ "isModule").asOpt[Boolean],
      length =  (json \ "length").asOpt[Int],
      stackTrace =  (json.as[JsObject] \ "stackTrace").asOpt[JsValue].map(Runtime.StackTrace(_)),
      codeOffset =  (json \ "codeOffset").asOpt[Int],
      scriptLanguage =  (json.as[JsObject] \ "scriptLanguage").asOpt[JsValue].map(ScriptLanguage(_)),
      embedderName =  (json \ "embedderName").asOpt[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScriptFailedToParse]
      JsObject(Seq(
        "scriptId" ->  Runtime.ScriptId.reverse(obj.scriptId),
        "url" ->  JsString(obj.url),
        "startLine" ->  JsNumber(obj.startLine),
        "startColumn" ->  JsNumber(obj.startColumn),
        "endLine" ->  JsNumber(obj.endLine),
        "endColumn" ->  JsNumber(obj.endColumn),
        "executionContextId" ->  Runtime.ExecutionContextId.reverse(obj.executionContextId),
        "hash" ->  JsString(obj.hash),
        "executionContextAuxData" -> obj.executionContextAuxData.map(f => JsObject(f.toSeq)).getOrElse(JsNull),
        "sourceMapURL" -> obj.sourceMapURL.map(f => JsString(f)).getOrElse(JsNull),
        "hasSourceURL" -> obj.hasSourceURL.map(f => JsBoolean(f)).getOrElse(JsNull),
        "isModule" -> obj.isModule.map(f => JsBoolean(f)).getOrElse(JsNull),
        "length" -> obj.length.map(f => JsNumber(f)).getOrElse(JsNull),
        "stackTrace" -> obj.stackTrace.map(f => Runtime.StackTrace.reverse(f)).getOrElse(JsNull),
        "codeOffset" -> obj.codeOffset.map(f => JsNumber(f)).getOrElse(JsNull),
        "scriptLanguage" -> obj.scriptLanguage.map(f => ScriptLanguage.reverse(f)).getOrElse(JsNull),
        "embedderName" -> obj.embedderName.map(f => JsString(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Field order matches the JSON keys in apply and reverse. Adding a field means editing the
   * constructor, the decoder and the encoder together.
   */
  case class ScriptParsed(scriptId: Runtime.ScriptId,
                          url: String,
                          startLine: Int,
                          startColumn: Int,
                          endLine: Int,
                          endColumn: Int,
                          executionContextId: Runtime.ExecutionContextId,
                          hash: String,
                          executionContextAuxData: Option[Map[String,JsValue]] = None,
                          isLiveEdit: Option[Boolean] = None,
                          sourceMapURL: Option[String] = None,
                          hasSourceURL: Option[Boolean] = None,
                          isModule: Option[Boolean] = None,
                          length: Option[Int] = None,
                          stackTrace: Option[Runtime.StackTrace] = None,
                          codeOffset: Option[Int] = None,
                          scriptLanguage: Option[ScriptLanguage] = None,
                          debugSymbols: Option[DebugSymbols] = None,
                          embedderName: Option[String] = None)
  object ScriptParsed {
    /**
     * debugSymbols is decoded only when present. Its inner "type" is required, so a debugSymbols
     * object without it makes the whole decode throw.
     */
    def apply(json: JsValue): ScriptParsed = ScriptParsed(
      scriptId =  Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),
      url =  (json \ "url").as[String],
      startLine =  (json \ "startLine").as[Int],
      startColumn =  (json \ "startColumn").as[Int],
      endLine =  (json \ "endLine").as[Int],
      endColumn =  (json \ "endColumn").as[Int],
      executionContextId =  Runtime.ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue]),
      hash =  (json \ "hash").as[String],
      executionContextAuxData =  (json \ "executionContextAuxData").asOpt[Map[String,JsValue]],
      isLiveEdit =  (json \ "isLiveEdit").asOpt[Boolean],
      sourceMapURL =  (json \ "sourceMapURL").asOpt[String],
      hasSourceURL =  (json \ "hasSourceURL").asOpt[Boolean],
      isModule =  (json \ "isModule").asOpt[Boolean],
      length =  (json \ "length").asOpt[Int],
      stackTrace =  (json.as[JsObject] \ "stackTrace").asOpt[JsValue].map(Runtime.StackTrace(_)),
      codeOffset =  (json \ "codeOffset").asOpt[Int],
      scriptLanguage =  (json.as[JsObject] \ "scriptLanguage").asOpt[JsValue].map(ScriptLanguage(_)),
      debugSymbols =  (json.as[JsObject] \ "debugSymbols").asOpt[JsValue].map(DebugSymbols(_)),
      embedderName =  (json \ "embedderName").asOpt[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScriptParsed]
      JsObject(Seq(
        "scriptId" ->  Runtime.ScriptId.reverse(obj.scriptId),
        "url" ->  JsString(obj.url),
        "startLine" ->  JsNumber(obj.startLine),
        "startColumn" ->  JsNumber(obj.startColumn),
        "endLine" ->  JsNumber(obj.endLine),
        "endColumn" ->  JsNumber(obj.endColumn),
        "executionContextId" ->  Runtime.ExecutionContextId.reverse(obj.executionContextId),
        "hash" ->  JsString(obj.hash),
        "executionContextAuxData" -> obj.executionContextAuxData.map(f => JsObject(f.toSeq)).getOrElse(JsNull),
        "isLiveEdit" -> obj.isLiveEdit.map(f => JsBoolean(f)).getOrElse(JsNull),
        "sourceMapURL" -> obj.sourceMapURL.map(f => JsString(f)).getOrElse(JsNull),
        "hasSourceURL" -> obj.hasSourceURL.map(f => JsBoolean(f)).getOrElse(JsNull),
        "isModule" -> obj.isModule.map(f => JsBoolean(f)).getOrElse(JsNull),
        "length" -> obj.length.map(f => JsNumber(f)).getOrElse(JsNull),
        "stackTrace" -> obj.stackTrace.map(f => Runtime.StackTrace.reverse(f)).getOrElse(JsNull),
        "codeOffset" -> obj.codeOffset.map(f => JsNumber(f)).getOrElse(JsNull),
        "scriptLanguage" -> obj.scriptLanguage.map(f => ScriptLanguage.reverse(f)).getOrElse(JsNull),
        "debugSymbols" -> obj.debugSymbols.map(f => DebugSymbols.reverse(f)).getOrElse(JsNull),
        "embedderName" -> obj.embedderName.map(f => JsString(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Same shape as Location plus an optional "type" string. The Scala field is named cType because
   * "type" is reserved.
   */
  case class BreakLocation(scriptId: Runtime.ScriptId,
                           lineNumber: Int,
                           columnNumber: Option[Int] = None,
                           cType: Option[String] = None)
  object BreakLocation {
    def apply(json: JsValue): BreakLocation = BreakLocation(
      scriptId =  Runtime.ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),
      lineNumber =  (json \ "lineNumber").as[Int],
      columnNumber =  (json \ "columnNumber").asOpt[Int],
      cType =  (json \ "type").asOpt[String]
    )
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[BreakLocation]
      JsObject(Seq(
        "scriptId" ->  Runtime.ScriptId.reverse(obj.scriptId),
        "lineNumber" ->  JsNumber(obj.lineNumber),
        "columnNumber" -> obj.columnNumber.map(f => JsNumber(f)).getOrElse(JsNull),
        "type" -> obj.cType.map(f => JsString(f)).getOrElse(JsNull)
      ).filter(_._2 != JsNull))
    }
  }

  /**
   * Enumeration ids follow declaration order. Reordering or inserting values changes the id of
   * every later value.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val BREAKPOINT_ID, CALL_FRAME_ID, LOCATION, SCRIPT_POSITION, LOCATION_RANGE, CALL_FRAME, SCOPE, SEARCH_MATCH, BREAK_LOCATION, SCRIPT_LANGUAGE, DEBUG_SYMBOLS = Value
  }
  /**
   * Same ordering rule as TYPES: ids follow the order in the val list below.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val BREAKPOINT_RESOLVED, PAUSED, RESUMED, SCRIPT_FAILED_TO_PARSE, SCRIPT_PARSED = Value
  }
  /**
   * Resumed has no fields, so the event carries no data to decode.
   */
  case class Resumed()
  /**
   * Unlike the other event companions, this has no apply(json) or reverse.
   */
  object Resumed
}
import Debugger._

/**
 * Each command goes through the implicit Commander supplied at construction. Optional parameters
 * are passed as Option values inside the Map, and how None is sent is left to the Commander.
 */
case class Debugger()(implicit bc: Commander) extends EventEmitter {

  /**
   * Exposes the Commander passed in implicitly, so other code can reach the same instance this
   * domain issues commands through.
   */
  val __commander: Commander = bc

  /**
   *Continues execution until specific location is reached.
   *
   *@param `location` Location to continue to.
   */
  def continueToLocation(location: Location, targetCallFrames: Option[String] = None) = bc.issueCommand("Debugger.continueToLocation",
    Map(
      "location" -> location, 
      "targetCallFrames" -> targetCallFrames
    ))

  /**
   *Disables debugger for given page.
   */
  def disable() = bc.issueCommand("Debugger.disable")

  /**
   *Enables debugger for the given page. Clients should not assume that the debugging has been
enabled until the result for this command is received.
   *
   *@param `maxScriptsCacheSize` The maximum size in bytes of collected scripts (not referenced by other heap objects)
the debugger can hold. Puts no limit if paramter is omitted.
   */
  def enable(maxScriptsCacheSize: Option[Double] = None) = bc.issueCommand[DebuggerEnableResponse]("Debugger.enable",
    Map(
      "maxScriptsCacheSize" -> maxScriptsCacheSize
    ))

  /**
   *Evaluates expression on a given call frame.
   *
   *@param `callFrameId` Call frame identifier to evaluate on.
   *@param `expression` Expression to evaluate.
   *@param `objectGroup` String object group name to put result into (allows rapid releasing resulting object handles
using `releaseObjectGroup`).
   *@param `includeCommandLineAPI` Specifies whether command line API should be available to the evaluated expression, defaults
to false.
   *@param `silent` In silent mode exceptions thrown during evaluation are not reported and do not pause
execution. Overrides `setPauseOnException` state.
   *@param `returnByValue` Whether the result is expected to be a JSON object that should be sent by value.
   *@param `generatePreview` Whether preview should be generated for the result.
   *@param `throwOnSideEffect` Whether to throw an exception if side effect cannot be ruled out during evaluation.
   *@param `timeout` Terminate execution after timing out (number of milliseconds).
   */
  def evaluateOnCallFrame(callFrameId: Debugger.CallFrameId, expression: String, objectGroup: Option[String] = None, includeCommandLineAPI: Option[Boolean] = None, silent: Option[Boolean] = None, returnByValue: Option[Boolean] = None, generatePreview: Option[Boolean] = None, throwOnSideEffect: Option[Boolean] = None, timeout: Option[Runtime.TimeDelta] = None) = bc.issueCommand[DebuggerEvaluateOnCallFrameResponse]("Debugger.evaluateOnCallFrame",
    Map(
      "callFrameId" -> callFrameId, 
      "expression" -> expression, 
      "objectGroup" -> objectGroup, 
      "includeCommandLineAPI" -> includeCommandLineAPI, 
      "silent" -> silent, 
      "returnByValue" -> returnByValue, 
      "generatePreview" -> generatePreview, 
      "throwOnSideEffect" -> throwOnSideEffect, 
      "timeout" -> timeout
    ))

  /**
   * Passes callFrameId, evaluator and an optional timeout, and expects a
   * DebuggerExecuteWasmEvaluatorResponse.
   */
  def executeWasmEvaluator(callFrameId: Debugger.CallFrameId, evaluator: String, timeout: Option[Runtime.TimeDelta] = None) = bc.issueCommand[DebuggerExecuteWasmEvaluatorResponse]("Debugger.executeWasmEvaluator",
    Map(
      "callFrameId" -> callFrameId, 
      "evaluator" -> evaluator, 
      "timeout" -> timeout
    ))

  /**
   *Returns possible locations for breakpoint. scriptId in start and end range locations should be
the same.
   *
   *@param `start` Start of range to search possible breakpoint locations in.
   *@param `end` End of range to search possible breakpoint locations in (excluding). When not specified, end
of scripts is used as end of range.
   *@param `restrictToFunction` Only consider locations which are in the same (non-nested) function as start.
   */
  def getPossibleBreakpoints(start: Location, end: Option[Location] = None, restrictToFunction: Option[Boolean] = None) = bc.issueCommand[DebuggerGetPossibleBreakpointsResponse]("Debugger.getPossibleBreakpoints",
    Map(
      "start" -> start, 
      "end" -> end, 
      "restrictToFunction" -> restrictToFunction
    ))

  /**
   *Returns source for the script with given id.
   *
   *@param `scriptId` Id of the script to get source for.
   */
  def getScriptSource(scriptId: Runtime.ScriptId) = bc.issueCommand[DebuggerGetScriptSourceResponse]("Debugger.getScriptSource",
    Map(
      "scriptId" -> scriptId
    ))

  /**
   * Takes a script id and expects a DebuggerGetWasmBytecodeResponse.
   */
  def getWasmBytecode(scriptId: Runtime.ScriptId) = bc.issueCommand[DebuggerGetWasmBytecodeResponse]("Debugger.getWasmBytecode",
    Map(
      "scriptId" -> scriptId
    ))

  /**
   *Returns stack trace with given `stackTraceId`.
   */
  def getStackTrace(stackTraceId: Runtime.StackTraceId) = bc.issueCommand[DebuggerGetStackTraceResponse]("Debugger.getStackTrace",
    Map(
      "stackTraceId" -> stackTraceId
    ))

  /**
   *Stops on the next JavaScript statement.
   */
  def pause() = bc.issueCommand("Debugger.pause")

  /**
   * Issued without a response type argument, like the other commands here that expect no result
   * body.
   */
  def pauseOnAsyncCall(parentStackTraceId: Runtime.StackTraceId) = bc.issueCommand("Debugger.pauseOnAsyncCall",
    Map(
      "parentStackTraceId" -> parentStackTraceId
    ))

  /**
   *Removes JavaScript breakpoint.
   */
  def removeBreakpoint(breakpointId: Debugger.BreakpointId) = bc.issueCommand("Debugger.removeBreakpoint",
    Map(
      "breakpointId" -> breakpointId
    ))

  /**
   *Restarts particular call frame from the beginning.
   *
   *@param `callFrameId` Call frame identifier to evaluate on.
   */
  def restartFrame(callFrameId: Debugger.CallFrameId) = bc.issueCommand[DebuggerRestartFrameResponse]("Debugger.restartFrame",
    Map(
      "callFrameId" -> callFrameId
    ))

  /**
   *Resumes JavaScript execution.
   *
   *@param `terminateOnResume` Set to true to terminate execution upon resuming execution. In contrast
to Runtime.terminateExecution, this will allows to execute further
JavaScript (i.e. via evaluation) until execution of the paused code
is actually resumed, at which point termination is triggered.
If execution is currently not paused, this parameter has no effect.
   */
  def resume(terminateOnResume: Option[Boolean] = None) = bc.issueCommand("Debugger.resume",
    Map(
      "terminateOnResume" -> terminateOnResume
    ))

  /**
   *Searches for given string in script content.
   *
   *@param `scriptId` Id of the script to search in.
   *@param `query` String to search for.
   *@param `caseSensitive` If true, search is case sensitive.
   *@param `isRegex` If true, treats string parameter as regex.
   */
  def searchInContent(scriptId: Runtime.ScriptId, query: String, caseSensitive: Option[Boolean] = None, isRegex: Option[Boolean] = None) = bc.issueCommand[DebuggerSearchInContentResponse]("Debugger.searchInContent",
    Map(
      "scriptId" -> scriptId, 
      "query" -> query, 
      "caseSensitive" -> caseSensitive, 
      "isRegex" -> isRegex
    ))

  /**
   *Enables or disables async call stacks tracking.
   *
   *@param `maxDepth` Maximum depth of async call stacks. Setting to `0` will effectively disable collecting async
call stacks (default).
   */
  def setAsyncCallStackDepth(maxDepth: Int) = bc.issueCommand("Debugger.setAsyncCallStackDepth",
    Map(
      "maxDepth" -> maxDepth
    ))

  /**
   *Replace previous blackbox patterns with passed ones. Forces backend to skip stepping/pausing in
scripts with url matching one of the patterns. VM will try to leave blackboxed script by
performing 'step in' several times, finally resorting to 'step out' if unsuccessful.
   *
   *@param `patterns` Array of regexps that will be used to check script url for blackbox state.
   */
  def setBlackboxPatterns(patterns: Seq[String]) = bc.issueCommand("Debugger.setBlackboxPatterns",
    Map(
      "patterns" -> patterns
    ))

  /**
   *Makes backend skip steps in the script in blackboxed ranges. VM will try leave blacklisted
scripts by performing 'step in' several times, finally resorting to 'step out' if unsuccessful.
Positions array contains positions where blackbox state is changed. First interval isn't
blackboxed. Array should be sorted.
   *
   *@param `scriptId` Id of the script.
   */
  def setBlackboxedRanges(scriptId: Runtime.ScriptId, positions: Seq[ScriptPosition]) = bc.issueCommand("Debugger.setBlackboxedRanges",
    Map(
      "scriptId" -> scriptId, 
      "positions" -> positions
    ))

  /**
   *Sets JavaScript breakpoint at a given location.
   *
   *@param `location` Location to set breakpoint in.
   *@param `condition` Expression to use as a breakpoint condition. When specified, debugger will only stop on the
breakpoint if this expression evaluates to true.
   */
  def setBreakpoint(location: Location, condition: Option[String] = None) = bc.issueCommand[DebuggerSetBreakpointResponse]("Debugger.setBreakpoint",
    Map(
      "location" -> location, 
      "condition" -> condition
    ))

  /**
   *Sets instrumentation breakpoint.
   */
  def setInstrumentationBreakpoint(instrumentation: String) = bc.issueCommand[DebuggerSetInstrumentationBreakpointResponse]("Debugger.setInstrumentationBreakpoint",
    Map(
      "instrumentation" -> instrumentation
    ))

  /**
   *Sets JavaScript breakpoint at given location specified either by URL or URL regex. Once this
command is issued, all existing parsed scripts will have breakpoints resolved and returned in
`locations` property. Further matching script parsing will result in subsequent
`breakpointResolved` events issued. This logical breakpoint will survive page reloads.
   *
   *@param `lineNumber` Line number to set breakpoint at.
   *@param `url` URL of the resources to set breakpoint on.
   *@param `urlRegex` Regex pattern for the URLs of the resources to set breakpoints on. Either `url` or
`urlRegex` must be specified.
   *@param `scriptHash` Script hash of the resources to set breakpoint on.
   *@param `columnNumber` Offset in the line to set breakpoint at.
   *@param `condition` Expression to use as a breakpoint condition. When specified, debugger will only stop on the
breakpoint if this expression evaluates to true.
   */
  def setBreakpointByUrl(lineNumber: Int, url: Option[String] = None, urlRegex: Option[String] = None, scriptHash: Option[String] = None, columnNumber: Option[Int] = None, condition: Option[String] = None) = bc.issueCommand[DebuggerSetBreakpointByUrlResponse]("Debugger.setBreakpointByUrl",
    Map(
      "lineNumber" -> lineNumber, 
      "url" -> url, 
      "urlRegex" -> urlRegex, 
      "scriptHash" -> scriptHash, 
      "columnNumber" -> columnNumber, 
      "condition" -> condition
    ))

  /**
   *Sets JavaScript breakpoint before each call to the given function.
If another function was created from the same source as a given one,
calling it will also trigger the breakpoint.
   *
   *@param `objectId` Function object id.
   *@param `condition` Expression to use as a breakpoint condition. When specified, debugger will
stop on the breakpoint if this expression evaluates to true.
   */
  def setBreakpointOnFunctionCall(objectId: Runtime.RemoteObjectId, condition: Option[String] = None) = bc.issueCommand[DebuggerSetBreakpointOnFunctionCallResponse]("Debugger.setBreakpointOnFunctionCall",
    Map(
      "objectId" -> objectId, 
      "condition" -> condition
    ))

  /**
   *Activates / deactivates all breakpoints on the page.
   *
   *@param `active` New value for breakpoints active state.
   */
  def setBreakpointsActive(active: Boolean) = bc.issueCommand("Debugger.setBreakpointsActive",
    Map(
      "active" -> active
    ))

  /**
   *Defines pause on exceptions state. Can be set to stop on all exceptions, uncaught exceptions,
or caught exceptions, no exceptions. Initial pause on exceptions state is `none`.
   *
   *@param `state` Pause on exceptions mode.
   */
  def setPauseOnExceptions(state: String) = bc.issueCommand("Debugger.setPauseOnExceptions",
    Map(
      "state" -> state
    ))

  /**
   *Changes return value in top frame. Available only at return break position.
   *
   *@param `newValue` New return value.
   */
  def setReturnValue(newValue: Runtime.CallArgument) = bc.issueCommand("Debugger.setReturnValue",
    Map(
      "newValue" -> newValue
    ))

  /**
   *Edits JavaScript source live.
   *
   *@param `scriptId` Id of the script to edit.
   *@param `scriptSource` New content of the script.
   *@param `dryRun` If true the change will not actually be applied. Dry run may be used to get result
description without actually modifying the code.
   */
  def setScriptSource(scriptId: Runtime.ScriptId, scriptSource: String, dryRun: Option[Boolean] = None) = bc.issueCommand[DebuggerSetScriptSourceResponse]("Debugger.setScriptSource",
    Map(
      "scriptId" -> scriptId, 
      "scriptSource" -> scriptSource, 
      "dryRun" -> dryRun
    ))

  /**
   *Makes page not interrupt on any pauses (breakpoint, exception, dom exception etc).
   *
   *@param `skip` New value for skip pauses state.
   */
  def setSkipAllPauses(skip: Boolean) = bc.issueCommand("Debugger.setSkipAllPauses",
    Map(
      "skip" -> skip
    ))

  /**
   *Changes value of variable in a callframe. Object-based scopes are not supported and must be
mutated manually.
   *
   *@param `scopeNumber` 0-based number of scope as was listed in scope chain. Only 'local', 'closure' and 'catch'
scope types are allowed. Other scopes could be manipulated manually.
   *@param `variableName` Variable name.
   *@param `newValue` New variable value.
   *@param `callFrameId` Id of callframe that holds variable.
   */
  def setVariableValue(scopeNumber: Int, variableName: String, newValue: Runtime.CallArgument, callFrameId: Debugger.CallFrameId) = bc.issueCommand("Debugger.setVariableValue",
    Map(
      "scopeNumber" -> scopeNumber, 
      "variableName" -> variableName, 
      "newValue" -> newValue, 
      "callFrameId" -> callFrameId
    ))

  /**
   *Steps into the function call.
   *
   *@param `breakOnAsyncCall` Debugger will pause on the execution of the first async task which was scheduled
before next pause.
   *@param `skipList` The skipList specifies location ranges that should be skipped on step into.
   */
  def stepInto(breakOnAsyncCall: Option[Boolean] = None, skipList: Option[Seq[LocationRange]] = None) = bc.issueCommand("Debugger.stepInto",
    Map(
      "breakOnAsyncCall" -> breakOnAsyncCall, 
      "skipList" -> skipList
    ))

  /**
   *Steps out of the function call.
   */
  def stepOut() = bc.issueCommand("Debugger.stepOut")

  /**
   *Steps over the statement.
   *
   *@param `skipList` The skipList specifies location ranges that should be skipped on step over.
   */
  def stepOver(skipList: Option[Seq[LocationRange]] = None) = bc.issueCommand("Debugger.stepOver",
    Map(
      "skipList" -> skipList
    ))
}
