/*
 * Models the values, events and commands of a remote runtime's debugging protocol as Scala types.
 * Most types have a companion whose apply reads the value from a Play JSON tree and whose reverse
 * writes it back. Nested types call each other's apply and reverse, so parsing a ConsoleAPICalled
 * walks down through the RemoteObject, ObjectPreview and StackTrace companions. The Runtime class
 * at the end sends commands: each method packs its arguments into a map from name to value and
 * passes it, with a method name string, to the implicit Commander, returning that Commander's
 * Future. Two enumerations list the value kinds and event kinds by name.
 */
package com.zoho.chs.model.chrome
import play.api.libs.json._
import com.zoho.chs.core.{EventEmitter, Commander}
import scala.concurrent.Future

object Runtime{
    /**
     * A plain String alias, so the compiler accepts any String where a ScriptId is expected. apply
     * throws a JsResultException when the JSON value is not a string.
     */
    type ScriptId = String
    object ScriptId{
        def apply(json:JsValue):ScriptId = {
            json.as[String]
        }
        /**
         * Takes Any and casts it, so passing something other than a String fails at run time with
         * a ClassCastException instead of at compile time. The result is always a JsString.
         */
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[ScriptId]
            JsString(arg)
        }
     }
    /**
     * Same String-alias pattern as ScriptId. Other companions call this apply and reverse for
     * their objectId and bodyGetterId fields.
     */
    type RemoteObjectId = String
    object RemoteObjectId{
        def apply(json:JsValue):RemoteObjectId = {
            json.as[String]
        }
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[RemoteObjectId]
            JsString(arg)
        }
     }
    /**
     * A String alias carried as JSON text. RemoteObject and CallArgument read and write it through
     * this companion.
     */
    type UnserializableValue = String
    object UnserializableValue{
        def apply(json:JsValue):UnserializableValue = {
            json.as[String]
        }
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[UnserializableValue]
            JsString(arg)
        }
     }
    /**
     * cType holds the JSON key type, because type is a Scala keyword. Every other field is an
     * Option defaulting to None, so RemoteObject("undefined") is a complete value. value keeps the
     * raw JsValue, so a JSON value of any shape is stored as it came.
     */
    case class RemoteObject(cType:String,subtype:Option[String] = None,className:Option[String] = None,value:Option[JsValue] = None,unserializableValue:Option[UnserializableValue] = None,description:Option[String] = None,objectId:Option[RemoteObjectId] = None,preview:Option[ObjectPreview] = None,customPreview:Option[CustomPreview] = None)
    object RemoteObject{
        /**
         * Plain Option fields use asOpt with their target type, so a field that is present but has
         * the wrong JSON type silently becomes None. The aliased and nested fields are first read
         * as any JsValue and then passed to their companion, so a wrong type there throws.
         * json.as[JsObject] throws when the input is not an object, and type is required. Example:
         * {"type":"number","value":3} gives RemoteObject("number", value = Some(JsNumber(3))) with
         * every other field None.
         */
        def apply(json:JsValue):RemoteObject = RemoteObject((json \ "type").as[String],(json \ "subtype").asOpt[String],(json \ "className").asOpt[String],(json \ "value").asOpt[JsValue],(json.as[JsObject] \ "unserializableValue").asOpt[JsValue].map(UnserializableValue(_)),(json \ "description").asOpt[String],(json.as[JsObject] \ "objectId").asOpt[JsValue].map(RemoteObjectId(_)),(json.as[JsObject] \ "preview").asOpt[JsValue].map(ObjectPreview(_)),(json.as[JsObject] \ "customPreview").asOpt[JsValue].map(CustomPreview(_)))
        /**
         * Each None becomes JsNull, and the final filter drops every pair whose value is JsNull,
         * so only present fields are written. A value of Some(JsNull) is dropped by the same
         * filter, so it reads back as None. The example above writes back as
         * {"type":"number","value":3}.
         */
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[RemoteObject]; JsObject(Seq("type"->JsString(obj.cType),"subtype"->(if(obj.subtype.isDefined) JsString(obj.subtype.get) else JsNull),"className"->(if(obj.className.isDefined) JsString(obj.className.get) else JsNull),"value"->(if(obj.value.isDefined) obj.value.get else JsNull),"unserializableValue"->(if(obj.unserializableValue.isDefined) UnserializableValue.reverse(obj.unserializableValue.get) else JsNull),"description"->(if(obj.description.isDefined) JsString(obj.description.get) else JsNull),"objectId"->(if(obj.objectId.isDefined) RemoteObjectId.reverse(obj.objectId.get) else JsNull),"preview"->(if(obj.preview.isDefined) ObjectPreview.reverse(obj.preview.get) else JsNull),"customPreview"->(if(obj.customPreview.isDefined) CustomPreview.reverse(obj.customPreview.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * overflow and properties are required. entries is an Option in the class, but the apply below
     * always sets it to Some.
     */
    case class ObjectPreview(cType:String,subtype:Option[String] = None,description:Option[String] = None,overflow:Boolean,properties:Seq[PropertyPreview],entries:Option[Seq[EntryPreview]] = None)
    object ObjectPreview{
        // a missing "entries" field is read as an empty list
        def apply(json:JsValue):ObjectPreview = ObjectPreview((json \ "type").as[String],(json \ "subtype").asOpt[String],(json \ "description").asOpt[String],(json \ "overflow").as[Boolean],(json \ "properties").as[Seq[JsObject]].map(PropertyPreview(_)),{val arg = (json \ "entries").asOpt[Seq[JsObject]].getOrElse(Seq.empty[JsObject]); Some(arg.map(EntryPreview(_)))})
        /**
         * Since apply fills entries even when the input had none, a preview read without entries
         * is written back with "entries": [] and does not omit the key. properties is always
         * written, as [] when it is empty.
         */
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ObjectPreview]; JsObject(Seq("type"->JsString(obj.cType),"subtype"->(if(obj.subtype.isDefined) JsString(obj.subtype.get) else JsNull),"description"->(if(obj.description.isDefined) JsString(obj.description.get) else JsNull),"overflow"->JsBoolean(obj.overflow),"properties"->JsArray(obj.properties.map(PropertyPreview.reverse)),"entries"->{if(obj.entries.isDefined) JsArray(obj.entries.get.map(EntryPreview.reverse)) else JsNull}).filter(_._2 != JsNull)) }
     }
    /**
     * valuePreview nests another ObjectPreview, so ObjectPreview and PropertyPreview recurse into
     * each other in both apply and reverse until a preview has no valuePreview.
     */
    case class PropertyPreview(name:String,cType:String,value:Option[String] = None,valuePreview:Option[ObjectPreview] = None,subtype:Option[String] = None)
    object PropertyPreview{
        /**
         * name and type are required. value is read as a string, so a number or an object in that
         * position becomes None and does not raise an error.
         */
        def apply(json:JsValue):PropertyPreview = PropertyPreview((json \ "name").as[String],(json \ "type").as[String],(json \ "value").asOpt[String],(json.as[JsObject] \ "valuePreview").asOpt[JsValue].map(ObjectPreview(_)),(json \ "subtype").asOpt[String])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[PropertyPreview]; JsObject(Seq("name"->JsString(obj.name),"type"->JsString(obj.cType),"value"->(if(obj.value.isDefined) JsString(obj.value.get) else JsNull),"valuePreview"->(if(obj.valuePreview.isDefined) ObjectPreview.reverse(obj.valuePreview.get) else JsNull),"subtype"->(if(obj.subtype.isDefined) JsString(obj.subtype.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * value is required and key is optional, and both are full ObjectPreviews.
     */
    case class EntryPreview(key:Option[ObjectPreview] = None,value:ObjectPreview)
    object EntryPreview{
        /**
         * The value lookup uses as[JsValue], so a missing value key throws here. A present value
         * that lacks type, overflow or properties throws inside ObjectPreview.apply.
         */
        def apply(json:JsValue):EntryPreview = EntryPreview((json.as[JsObject] \ "key").asOpt[JsValue].map(ObjectPreview(_)),ObjectPreview((json.as[JsObject] \ "value").as[JsValue]))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[EntryPreview]; JsObject(Seq("key"->(if(obj.key.isDefined) ObjectPreview.reverse(obj.key.get) else JsNull),"value"->ObjectPreview.reverse(obj.value)).filter(_._2 != JsNull)) }
     }
    /**
     * header is kept as an uninterpreted string. bodyGetterId goes through RemoteObjectId, so a
     * present non-string value throws.
     */
    case class CustomPreview(header:String,bodyGetterId:Option[RemoteObjectId] = None)
    object CustomPreview{
        def apply(json:JsValue):CustomPreview = CustomPreview((json \ "header").as[String],(json.as[JsObject] \ "bodyGetterId").asOpt[JsValue].map(RemoteObjectId(_)))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[CustomPreview]; JsObject(Seq("header"->JsString(obj.header),"bodyGetterId"->(if(obj.bodyGetterId.isDefined) RemoteObjectId.reverse(obj.bodyGetterId.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * Apart from name, configurable and enumerable are the only required fields. value, get, set
     * and symbol each parse as a full RemoteObject.
     */
    case class PropertyDescriptor(name:String,value:Option[RemoteObject] = None,writable:Option[Boolean] = None,get:Option[RemoteObject] = None,set:Option[RemoteObject] = None,configurable:Boolean,enumerable:Boolean,wasThrown:Option[Boolean] = None,isOwn:Option[Boolean] = None,symbol:Option[RemoteObject] = None)
    object PropertyDescriptor{
        def apply(json:JsValue):PropertyDescriptor = PropertyDescriptor((json \ "name").as[String],(json.as[JsObject] \ "value").asOpt[JsValue].map(RemoteObject(_)),(json \ "writable").asOpt[Boolean],(json.as[JsObject] \ "get").asOpt[JsValue].map(RemoteObject(_)),(json.as[JsObject] \ "set").asOpt[JsValue].map(RemoteObject(_)),(json \ "configurable").as[Boolean],(json \ "enumerable").as[Boolean],(json \ "wasThrown").asOpt[Boolean],(json \ "isOwn").asOpt[Boolean],(json.as[JsObject] \ "symbol").asOpt[JsValue].map(RemoteObject(_)))
        /**
         * configurable and enumerable are always written. For example, PropertyDescriptor("x",
         * configurable = false, enumerable = true) becomes
         * {"name":"x","configurable":false,"enumerable":true}.
         */
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[PropertyDescriptor]; JsObject(Seq("name"->JsString(obj.name),"value"->(if(obj.value.isDefined) RemoteObject.reverse(obj.value.get) else JsNull),"writable"->(if(obj.writable.isDefined) JsBoolean(obj.writable.get) else JsNull),"get"->(if(obj.get.isDefined) RemoteObject.reverse(obj.get.get) else JsNull),"set"->(if(obj.set.isDefined) RemoteObject.reverse(obj.set.get) else JsNull),"configurable"->JsBoolean(obj.configurable),"enumerable"->JsBoolean(obj.enumerable),"wasThrown"->(if(obj.wasThrown.isDefined) JsBoolean(obj.wasThrown.get) else JsNull),"isOwn"->(if(obj.isOwn.isDefined) JsBoolean(obj.isOwn.get) else JsNull),"symbol"->(if(obj.symbol.isDefined) RemoteObject.reverse(obj.symbol.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * Only name is required. value, when present, goes through the full RemoteObject parser.
     */
    case class InternalPropertyDescriptor(name:String,value:Option[RemoteObject] = None)
    object InternalPropertyDescriptor{
        def apply(json:JsValue):InternalPropertyDescriptor = InternalPropertyDescriptor((json \ "name").as[String],(json.as[JsObject] \ "value").asOpt[JsValue].map(RemoteObject(_)))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[InternalPropertyDescriptor]; JsObject(Seq("name"->JsString(obj.name),"value"->(if(obj.value.isDefined) RemoteObject.reverse(obj.value.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * Has the same optional value, get and set as PropertyDescriptor, but no flags are required.
     */
    case class PrivatePropertyDescriptor(name:String,value:Option[RemoteObject] = None,get:Option[RemoteObject] = None,set:Option[RemoteObject] = None)
    object PrivatePropertyDescriptor{
        def apply(json:JsValue):PrivatePropertyDescriptor = PrivatePropertyDescriptor((json \ "name").as[String],(json.as[JsObject] \ "value").asOpt[JsValue].map(RemoteObject(_)),(json.as[JsObject] \ "get").asOpt[JsValue].map(RemoteObject(_)),(json.as[JsObject] \ "set").asOpt[JsValue].map(RemoteObject(_)))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[PrivatePropertyDescriptor]; JsObject(Seq("name"->JsString(obj.name),"value"->(if(obj.value.isDefined) RemoteObject.reverse(obj.value.get) else JsNull),"get"->(if(obj.get.isDefined) RemoteObject.reverse(obj.get.get) else JsNull),"set"->(if(obj.set.isDefined) RemoteObject.reverse(obj.set.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * All three fields are optional, so CallArgument() writes as {}. The class does not check
     * which combination of fields is filled.
     */
    case class CallArgument(value:Option[JsValue] = None,unserializableValue:Option[UnserializableValue] = None,objectId:Option[RemoteObjectId] = None)
    object CallArgument{
        def apply(json:JsValue):CallArgument = CallArgument((json \ "value").asOpt[JsValue],(json.as[JsObject] \ "unserializableValue").asOpt[JsValue].map(UnserializableValue(_)),(json.as[JsObject] \ "objectId").asOpt[JsValue].map(RemoteObjectId(_)))
        /**
         * value is written as is, so nested JSON passes through unchanged unless the whole value
         * is JsNull, which the filter drops.
         */
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[CallArgument]; JsObject(Seq("value"->(if(obj.value.isDefined) obj.value.get else JsNull),"unserializableValue"->(if(obj.unserializableValue.isDefined) UnserializableValue.reverse(obj.unserializableValue.get) else JsNull),"objectId"->(if(obj.objectId.isDefined) RemoteObjectId.reverse(obj.objectId.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * An Int alias. apply uses Play's Int reads, which reject a fractional number or one outside
     * the Int range with a JsResultException.
     */
    type ExecutionContextId = Int
    object ExecutionContextId{
        def apply(json:JsValue):ExecutionContextId = {
            json.as[Int]
        }
        /**
         * asInstanceOf[Int] on Any unboxes, so a boxed Integer works, but a boxed Long or a String
         * throws a ClassCastException.
         */
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[ExecutionContextId]
            JsNumber(arg)
        }
     }
    /**
     * auxData keeps arbitrary JSON values keyed by string. The filter in reverse only checks
     * top-level pairs, so JsNull values inside auxData are kept.
     */
    case class ExecutionContextDescription(id:ExecutionContextId,origin:String,name:String,auxData:Option[Map[String,JsValue]] = None)
    object ExecutionContextDescription{
        /**
         * id goes through ExecutionContextId, so it must be an integer. origin and name are
         * required strings.
         */
        def apply(json:JsValue):ExecutionContextDescription = ExecutionContextDescription(ExecutionContextId((json.as[JsObject] \ "id").as[JsValue]),(json \ "origin").as[String],(json \ "name").as[String],(json \ "auxData").asOpt[Map[String,JsValue]])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExecutionContextDescription]; JsObject(Seq("id"->ExecutionContextId.reverse(obj.id),"origin"->JsString(obj.origin),"name"->JsString(obj.name),"auxData"->(if(obj.auxData.isDefined) JsObject(obj.auxData.get.toSeq) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * The four leading fields are required. lineNumber and columnNumber are plain Ints read with
     * no range check.
     */
    case class ExceptionDetails(exceptionId:Int,text:String,lineNumber:Int,columnNumber:Int,scriptId:Option[ScriptId] = None,url:Option[String] = None,stackTrace:Option[StackTrace] = None,exception:Option[RemoteObject] = None,executionContextId:Option[ExecutionContextId] = None)
    object ExceptionDetails{
        /**
         * stackTrace and exception call the StackTrace and RemoteObject parsers, so a malformed
         * nested value anywhere inside them throws from this call.
         */
        def apply(json:JsValue):ExceptionDetails = ExceptionDetails((json \ "exceptionId").as[Int],(json \ "text").as[String],(json \ "lineNumber").as[Int],(json \ "columnNumber").as[Int],(json.as[JsObject] \ "scriptId").asOpt[JsValue].map(ScriptId(_)),(json \ "url").asOpt[String],(json.as[JsObject] \ "stackTrace").asOpt[JsValue].map(StackTrace(_)),(json.as[JsObject] \ "exception").asOpt[JsValue].map(RemoteObject(_)),(json.as[JsObject] \ "executionContextId").asOpt[JsValue].map(ExecutionContextId(_)))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExceptionDetails]; JsObject(Seq("exceptionId"->JsNumber(obj.exceptionId),"text"->JsString(obj.text),"lineNumber"->JsNumber(obj.lineNumber),"columnNumber"->JsNumber(obj.columnNumber),"scriptId"->(if(obj.scriptId.isDefined) ScriptId.reverse(obj.scriptId.get) else JsNull),"url"->(if(obj.url.isDefined) JsString(obj.url.get) else JsNull),"stackTrace"->(if(obj.stackTrace.isDefined) StackTrace.reverse(obj.stackTrace.get) else JsNull),"exception"->(if(obj.exception.isDefined) RemoteObject.reverse(obj.exception.get) else JsNull),"executionContextId"->(if(obj.executionContextId.isDefined) ExecutionContextId.reverse(obj.executionContextId.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * A Double alias. apply accepts any JSON number and converts it to Double.
     */
    type Timestamp = Double
    object Timestamp{
        def apply(json:JsValue):Timestamp = {
            json.as[Double]
        }
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[Timestamp]
            JsNumber(arg)
        }
     }
    /**
     * Same representation as Timestamp. The separate alias only names the role it plays, for
     * example the timeout parameter of evaluate.
     */
    type TimeDelta = Double
    object TimeDelta{
        def apply(json:JsValue):TimeDelta = {
            json.as[Double]
        }
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[TimeDelta]
            JsNumber(arg)
        }
     }
    /**
     * All five fields are required. scriptId is read through ScriptId, so it must be a JSON
     * string, not a number.
     */
    case class CallFrame(functionName:String,scriptId:ScriptId,url:String,lineNumber:Int,columnNumber:Int)
    object CallFrame{
        def apply(json:JsValue):CallFrame = CallFrame((json \ "functionName").as[String],ScriptId((json.as[JsObject] \ "scriptId").as[JsValue]),(json \ "url").as[String],(json \ "lineNumber").as[Int],(json \ "columnNumber").as[Int])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[CallFrame]; JsObject(Seq("functionName"->JsString(obj.functionName),"scriptId"->ScriptId.reverse(obj.scriptId),"url"->JsString(obj.url),"lineNumber"->JsNumber(obj.lineNumber),"columnNumber"->JsNumber(obj.columnNumber)).filter(_._2 != JsNull)) }
     }
    /**
     * parent holds another StackTrace, so traces can chain to any depth. parentId refers to a
     * trace through a StackTraceId instead of nesting it.
     */
    case class StackTrace(description:Option[String] = None,callFrames:Seq[CallFrame],parent:Option[StackTrace] = None,parentId:Option[StackTraceId] = None)
    object StackTrace{
        /**
         * Calls itself once for each parent level, so a chain of three traces is parsed by three
         * nested StackTrace.apply calls. callFrames is required and may be empty.
         */
        def apply(json:JsValue):StackTrace = StackTrace((json \ "description").asOpt[String],(json \ "callFrames").as[Seq[JsObject]].map(CallFrame(_)),(json.as[JsObject] \ "parent").asOpt[JsValue].map(StackTrace(_)),(json.as[JsObject] \ "parentId").asOpt[JsValue].map(StackTraceId(_)))
        /**
         * The unqualified reverse is this companion's own method, so writing recurses level by
         * level in the same way apply reads.
         */
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[StackTrace]; JsObject(Seq("description"->(if(obj.description.isDefined) JsString(obj.description.get) else JsNull),"callFrames"->JsArray(obj.callFrames.map(CallFrame.reverse)),"parent"->(if(obj.parent.isDefined) reverse(obj.parent.get) else JsNull),"parentId"->(if(obj.parentId.isDefined) StackTraceId.reverse(obj.parentId.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * id is a required string. debuggerId is optional and read through UniqueDebuggerId.
     */
    case class StackTraceId(id:String,debuggerId:Option[UniqueDebuggerId] = None)
    object StackTraceId{
        def apply(json:JsValue):StackTraceId = StackTraceId((json \ "id").as[String],(json.as[JsObject] \ "debuggerId").asOpt[JsValue].map(UniqueDebuggerId(_)))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[StackTraceId]; JsObject(Seq("id"->JsString(obj.id),"debuggerId"->(if(obj.debuggerId.isDefined) UniqueDebuggerId.reverse(obj.debuggerId.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * Another String alias, used only by StackTraceId.
     */
    type UniqueDebuggerId = String
    object UniqueDebuggerId{
        def apply(json:JsValue):UniqueDebuggerId = {
            json.as[String]
        }
        def reverse(_arg:Any):JsValue = {
            val arg = _arg.asInstanceOf[UniqueDebuggerId]
            JsString(arg)
        }
     }
    /**
     * All three fields are required. payload stays a raw string and is not parsed as JSON here.
     */
    case class BindingCalled(name:String,payload:String,executionContextId:ExecutionContextId)
    object BindingCalled{
        def apply(json:JsValue):BindingCalled = BindingCalled((json \ "name").as[String],(json \ "payload").as[String],ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue]))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[BindingCalled]; JsObject(Seq("name"->JsString(obj.name),"payload"->JsString(obj.payload),"executionContextId"->ExecutionContextId.reverse(obj.executionContextId)).filter(_._2 != JsNull)) }
     }
    /**
     * args is required but may be empty. Each element is read as a JsObject before RemoteObject
     * parses it, so a non-object element throws.
     */
    case class ConsoleAPICalled(cType:String,args:Seq[RemoteObject],executionContextId:ExecutionContextId,timestamp:Timestamp,stackTrace:Option[StackTrace] = None,context:Option[String] = None)
    object ConsoleAPICalled{
        /**
         * type, args, executionContextId and timestamp must all be present. stackTrace and context
         * are optional.
         */
        def apply(json:JsValue):ConsoleAPICalled = ConsoleAPICalled((json \ "type").as[String],(json \ "args").as[Seq[JsObject]].map(RemoteObject(_)),ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue]),Timestamp((json.as[JsObject] \ "timestamp").as[JsValue]),(json.as[JsObject] \ "stackTrace").asOpt[JsValue].map(StackTrace(_)),(json \ "context").asOpt[String])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ConsoleAPICalled]; JsObject(Seq("type"->JsString(obj.cType),"args"->JsArray(obj.args.map(RemoteObject.reverse)),"executionContextId"->ExecutionContextId.reverse(obj.executionContextId),"timestamp"->Timestamp.reverse(obj.timestamp),"stackTrace"->(if(obj.stackTrace.isDefined) StackTrace.reverse(obj.stackTrace.get) else JsNull),"context"->(if(obj.context.isDefined) JsString(obj.context.get) else JsNull)).filter(_._2 != JsNull)) }
     }
    /**
     * Both fields are required. exceptionId is an Int, read with the same integer check as
     * ExecutionContextId.
     */
    case class ExceptionRevoked(reason:String,exceptionId:Int)
    object ExceptionRevoked{
        def apply(json:JsValue):ExceptionRevoked = ExceptionRevoked((json \ "reason").as[String],(json \ "exceptionId").as[Int])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExceptionRevoked]; JsObject(Seq("reason"->JsString(obj.reason),"exceptionId"->JsNumber(obj.exceptionId)).filter(_._2 != JsNull)) }
     }
    /**
     * Both fields are required. exceptionDetails brings in the whole ExceptionDetails tree,
     * including any nested stack trace.
     */
    case class ExceptionThrown(timestamp:Timestamp,exceptionDetails:ExceptionDetails)
    object ExceptionThrown{
        def apply(json:JsValue):ExceptionThrown = ExceptionThrown(Timestamp((json.as[JsObject] \ "timestamp").as[JsValue]),ExceptionDetails((json.as[JsObject] \ "exceptionDetails").as[JsValue]))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExceptionThrown]; JsObject(Seq("timestamp"->Timestamp.reverse(obj.timestamp),"exceptionDetails"->ExceptionDetails.reverse(obj.exceptionDetails)).filter(_._2 != JsNull)) }
     }
    /**
     * Wraps one required ExecutionContextDescription under the key context.
     */
    case class ExecutionContextCreated(context:ExecutionContextDescription)
    object ExecutionContextCreated{
        def apply(json:JsValue):ExecutionContextCreated = ExecutionContextCreated(ExecutionContextDescription((json.as[JsObject] \ "context").as[JsValue]))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExecutionContextCreated]; JsObject(Seq("context"->ExecutionContextDescription.reverse(obj.context)).filter(_._2 != JsNull)) }
     }
    /**
     * Holds only the id of the execution context, parsed with the integer check of
     * ExecutionContextId.
     */
    case class ExecutionContextDestroyed(executionContextId:ExecutionContextId)
    object ExecutionContextDestroyed{
        def apply(json:JsValue):ExecutionContextDestroyed = ExecutionContextDestroyed(ExecutionContextId((json.as[JsObject] \ "executionContextId").as[JsValue]))
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[ExecutionContextDestroyed]; JsObject(Seq("executionContextId"->ExecutionContextId.reverse(obj.executionContextId)).filter(_._2 != JsNull)) }
     }
    /**
     * Carries no data. Its companion defines neither apply(json) nor reverse, so it is built with
     * no arguments.
     */
    case class ExecutionContextsCleared()
    object ExecutionContextsCleared
    /**
     * cObject holds the JSON key object, which is a Scala keyword. hints is required and its
     * values are kept as raw JSON.
     */
    case class InspectRequested(cObject:RemoteObject,hints:Map[String,JsValue])
    object InspectRequested{
        def apply(json:JsValue):InspectRequested = InspectRequested(RemoteObject((json.as[JsObject] \ "object").as[JsValue]),(json \ "hints").as[Map[String,JsValue]])
        def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[InspectRequested]; JsObject(Seq("object"->RemoteObject.reverse(obj.cObject),"hints"->JsObject(obj.hints.toSeq)).filter(_._2 != JsNull)) }
     }
     /**
      * Enumeration ids follow declaration order from 0, so SCRIPT_ID is 0 and STACK_TRACE_ID, the
      * 21st name, is 20. Inserting a name shifts the id of every later name. toString gives the
      * val name.
      */
     object TYPES extends Enumeration {
    type TYPES = Value
    val SCRIPT_ID, REMOTE_OBJECT_ID, UNSERIALIZABLE_VALUE, REMOTE_OBJECT, CUSTOM_PREVIEW, OBJECT_PREVIEW, PROPERTY_PREVIEW, ENTRY_PREVIEW, PROPERTY_DESCRIPTOR, INTERNAL_PROPERTY_DESCRIPTOR, PRIVATE_PROPERTY_DESCRIPTOR, CALL_ARGUMENT, EXECUTION_CONTEXT_ID, EXECUTION_CONTEXT_DESCRIPTION, EXCEPTION_DETAILS, TIMESTAMP, TIME_DELTA, CALL_FRAME, STACK_TRACE, UNIQUE_DEBUGGER_ID, STACK_TRACE_ID = Value
}
    /**
     * The eight event kinds are listed in the same order as the event case classes above, with ids
     * 0 to 7. CONSOLE_A_P_I_CALLED keeps that spelling.
     */
    object EVENTS extends Enumeration {
        type EVENTS = Value
        val BINDING_CALLED, CONSOLE_A_P_I_CALLED, EXCEPTION_REVOKED, EXCEPTION_THROWN, EXECUTION_CONTEXT_CREATED, EXECUTION_CONTEXT_DESTROYED, EXECUTION_CONTEXTS_CLEARED, INSPECT_REQUESTED = Value
    }
}
/**
 * Commands go only through the implicit Commander, which is also passed to the EventEmitter
 * parent. Because this is a case class with an empty first parameter list, any two instances
 * compare equal even when their Commanders differ.
 */
case class Runtime()(implicit bc:Commander) extends EventEmitter()(bc){
    import Runtime._
    /**
     * Makes the constructor's Commander available as a public field.
     */
    val __commander = bc
    /**
     * Every command method follows this pattern: the protocol method name as a string, plus a map
     * from parameter name to the Scala argument, with Option values put in as they are. How None
     * is encoded is left to issueCommand. The string keys, not the Scala parameter names, are what
     * is sent, so a key must not change when a parameter is renamed.
     */
    def awaitPromise(promiseObjectId:RemoteObjectId,returnByValue:Option[Boolean] = None,generatePreview:Option[Boolean] = None):Future[RuntimeAwaitPromiseResponse] = bc.issueCommand[RuntimeAwaitPromiseResponse]("Runtime.awaitPromise",Map[String,Any]("promiseObjectId"->promiseObjectId,"returnByValue"->returnByValue,"generatePreview"->generatePreview))
    /**
     * objectId and executionContextId are both forwarded as given, with no check that exactly one
     * is set. arguments stays a Seq of CallArgument and is not converted to JSON here.
     */
    def callFunctionOn(functionDeclaration:String,objectId:Option[RemoteObjectId] = None,arguments:Option[Seq[CallArgument]] = None,silent:Option[Boolean] = None,returnByValue:Option[Boolean] = None,generatePreview:Option[Boolean] = None,userGesture:Option[Boolean] = None,awaitPromise:Option[Boolean] = None,executionContextId:Option[ExecutionContextId] = None,objectGroup:Option[String] = None):Future[RuntimeCallFunctionOnResponse] = bc.issueCommand[RuntimeCallFunctionOnResponse]("Runtime.callFunctionOn",Map[String,Any]("functionDeclaration"->functionDeclaration,"objectId"->objectId,"arguments"->arguments,"silent"->silent,"returnByValue"->returnByValue,"generatePreview"->generatePreview,"userGesture"->userGesture,"awaitPromise"->awaitPromise,"executionContextId"->executionContextId,"objectGroup"->objectGroup))
    /**
     * Unlike most commands here, persistScript is a required Boolean. Only executionContextId is
     * optional.
     */
    def compileScript(expression:String,sourceURL:String,persistScript:Boolean,executionContextId:Option[ExecutionContextId] = None):Future[RuntimeCompileScriptResponse] = bc.issueCommand[RuntimeCompileScriptResponse]("Runtime.compileScript",Map[String,Any]("expression"->expression,"sourceURL"->sourceURL,"persistScript"->persistScript,"executionContextId"->executionContextId))
    /**
     * Commands with no parameters use the issueCommand form that takes only the method name. The
     * Nothing type parameter means no result value is decoded.
     */
    def disable():Future[Nothing] = bc.issueCommand[Nothing]("Runtime.disable")
    def discardConsoleEntries():Future[Nothing] = bc.issueCommand[Nothing]("Runtime.discardConsoleEntries")
    def enable():Future[Nothing] = bc.issueCommand[Nothing]("Runtime.enable")
    /**
     * Only expression is required. Every other parameter is an Option defaulting to None, and
     * timeout is a TimeDelta, which is a Double.
     */
    def evaluate(expression:String,objectGroup:Option[String] = None,includeCommandLineAPI:Option[Boolean] = None,silent:Option[Boolean] = None,contextId:Option[ExecutionContextId] = None,returnByValue:Option[Boolean] = None,generatePreview:Option[Boolean] = None,userGesture:Option[Boolean] = None,awaitPromise:Option[Boolean] = None,throwOnSideEffect:Option[Boolean] = None,timeout:Option[TimeDelta] = None,disableBreaks:Option[Boolean] = None,replMode:Option[Boolean] = None,allowUnsafeEvalBlockedByCSP:Option[Boolean] = None):Future[RuntimeEvaluateResponse] = bc.issueCommand[RuntimeEvaluateResponse]("Runtime.evaluate",Map[String,Any]("expression"->expression,"objectGroup"->objectGroup,"includeCommandLineAPI"->includeCommandLineAPI,"silent"->silent,"contextId"->contextId,"returnByValue"->returnByValue,"generatePreview"->generatePreview,"userGesture"->userGesture,"awaitPromise"->awaitPromise,"throwOnSideEffect"->throwOnSideEffect,"timeout"->timeout,"disableBreaks"->disableBreaks,"replMode"->replMode,"allowUnsafeEvalBlockedByCSP"->allowUnsafeEvalBlockedByCSP))
    def getIsolateId():Future[RuntimeGetIsolateIdResponse] = bc.issueCommand[RuntimeGetIsolateIdResponse]("Runtime.getIsolateId")
    def getHeapUsage():Future[RuntimeGetHeapUsageResponse] = bc.issueCommand[RuntimeGetHeapUsageResponse]("Runtime.getHeapUsage")
    /**
     * objectId is a RemoteObjectId, for example one read from RemoteObject.objectId. The three
     * flags are optional.
     */
    def getProperties(objectId:RemoteObjectId,ownProperties:Option[Boolean] = None,accessorPropertiesOnly:Option[Boolean] = None,generatePreview:Option[Boolean] = None):Future[RuntimeGetPropertiesResponse] = bc.issueCommand[RuntimeGetPropertiesResponse]("Runtime.getProperties",Map[String,Any]("objectId"->objectId,"ownProperties"->ownProperties,"accessorPropertiesOnly"->accessorPropertiesOnly,"generatePreview"->generatePreview))
    def globalLexicalScopeNames(executionContextId:Option[ExecutionContextId] = None):Future[RuntimeGlobalLexicalScopeNamesResponse] = bc.issueCommand[RuntimeGlobalLexicalScopeNamesResponse]("Runtime.globalLexicalScopeNames",Map[String,Any]("executionContextId"->executionContextId))
    def queryObjects(prototypeObjectId:RemoteObjectId,objectGroup:Option[String] = None):Future[RuntimeQueryObjectsResponse] = bc.issueCommand[RuntimeQueryObjectsResponse]("Runtime.queryObjects",Map[String,Any]("prototypeObjectId"->prototypeObjectId,"objectGroup"->objectGroup))
    /**
     * Takes a single RemoteObjectId. releaseObjectGroup below takes a group name string instead.
     */
    def releaseObject(objectId:RemoteObjectId):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.releaseObject",Map[String,Any]("objectId"->objectId))
    def releaseObjectGroup(objectGroup:String):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.releaseObjectGroup",Map[String,Any]("objectGroup"->objectGroup))
    def runIfWaitingForDebugger():Future[Nothing] = bc.issueCommand[Nothing]("Runtime.runIfWaitingForDebugger")
    def runScript(scriptId:ScriptId,executionContextId:Option[ExecutionContextId] = None,objectGroup:Option[String] = None,silent:Option[Boolean] = None,includeCommandLineAPI:Option[Boolean] = None,returnByValue:Option[Boolean] = None,generatePreview:Option[Boolean] = None,awaitPromise:Option[Boolean] = None):Future[RuntimeRunScriptResponse] = bc.issueCommand[RuntimeRunScriptResponse]("Runtime.runScript",Map[String,Any]("scriptId"->scriptId,"executionContextId"->executionContextId,"objectGroup"->objectGroup,"silent"->silent,"includeCommandLineAPI"->includeCommandLineAPI,"returnByValue"->returnByValue,"generatePreview"->generatePreview,"awaitPromise"->awaitPromise))
    /**
     * maxDepth is sent as given. No range is checked on this side.
     */
    def setAsyncCallStackDepth(maxDepth:Int):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.setAsyncCallStackDepth",Map[String,Any]("maxDepth"->maxDepth))
    def setCustomObjectFormatterEnabled(enabled:Boolean):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.setCustomObjectFormatterEnabled",Map[String,Any]("enabled"->enabled))
    /**
     * size is sent unchanged, with no bound checked here.
     */
    def setMaxCallStackSizeToCapture(size:Int):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.setMaxCallStackSizeToCapture",Map[String,Any]("size"->size))
    def terminateExecution():Future[Nothing] = bc.issueCommand[Nothing]("Runtime.terminateExecution")
    /**
     * The name string is also the key that removeBinding takes. BindingCalled events carry a name
     * field of the same kind.
     */
    def addBinding(name:String,executionContextId:Option[ExecutionContextId] = None):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.addBinding",Map[String,Any]("name"->name,"executionContextId"->executionContextId))
    def removeBinding(name:String):Future[Nothing] = bc.issueCommand[Nothing]("Runtime.removeBinding",Map[String,Any]("name"->name))
}
