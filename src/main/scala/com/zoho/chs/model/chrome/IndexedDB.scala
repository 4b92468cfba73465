package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.model.chrome.IndexedDB._
import com.zoho.chs.core.{Commander, CommandResponse, EventEmitter}
import scala.concurrent.Future

 // Every command is sent through the implicit Commander, which must be in scope when this is
 // constructed.
 case class IndexedDB()(implicit bc:Commander) extends EventEmitter {
 // Exposes the same Commander the commands use, so callers can reach it without the implicit.
 val __commander = bc


 def clearObjectStore(securityOrigin:String, databaseName:String, objectStoreName:String):Future[Nothing] = bc.issueCommand("IndexedDB.clearObjectStore", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName,"objectStoreName"->objectStoreName))

 def deleteDatabase(securityOrigin:String, databaseName:String):Future[Nothing] = bc.issueCommand("IndexedDB.deleteDatabase", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName))

 def deleteObjectStoreEntries(securityOrigin:String, databaseName:String, objectStoreName:String, keyRange:KeyRange):Future[Nothing] = bc.issueCommand("IndexedDB.deleteObjectStoreEntries", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName,"objectStoreName"->objectStoreName,"keyRange"->keyRange))

 /**
 * Disables the IndexedDB domain.
 */
 def disable():Future[Nothing] = bc.issueCommand("IndexedDB.disable")

 /**
 * Enables the IndexedDB domain.
 */
 def enable():Future[Nothing] = bc.issueCommand("IndexedDB.enable")

 /**
 * Requests data from object store or index.
 * @param securityOrigin Security origin.
 * @param databaseName Database name.
 * @param objectStoreName Object store name.
 * @param indexName Index name.
 * @param skipCount Number of records to skip.
 * @param pageSize Number of records to fetch.
 * @param keyRange Key range.
 */
 def requestData(securityOrigin:String, databaseName:String, objectStoreName:String, indexName:String, skipCount:Int, pageSize:Int, keyRange:Option[KeyRange] = None):Future[IndexedDBRequestDataResponse] = bc.issueCommand[IndexedDBRequestDataResponse]("IndexedDB.requestData", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName,"objectStoreName"->objectStoreName,"indexName"->indexName,"skipCount"->skipCount,"pageSize"->pageSize,"keyRange"->keyRange))

 /**
 * Gets metadata of an object store
 * @param securityOrigin Security origin.
 * @param databaseName Database name.
 * @param objectStoreName Object store name.
 */
 def getMetadata(securityOrigin:String, databaseName:String, objectStoreName:String):Future[IndexedDBGetMetadataResponse] = bc.issueCommand[IndexedDBGetMetadataResponse]("IndexedDB.getMetadata", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName,"objectStoreName"->objectStoreName))

 /**
 * Requests database with given name.
 * @param securityOrigin Security origin.
 * @param databaseName Database name.
 */
 def requestDatabase(securityOrigin:String, databaseName:String):Future[IndexedDBRequestDatabaseResponse] = bc.issueCommand[IndexedDBRequestDatabaseResponse]("IndexedDB.requestDatabase", Map("securityOrigin"->securityOrigin,"databaseName"->databaseName))

 /**
 * Requests database names for given security origin.
 * @param securityOrigin Security origin.
 */
 def requestDatabaseNames(securityOrigin:String):Future[IndexedDBRequestDatabaseNamesResponse] = bc.issueCommand[IndexedDBRequestDatabaseNamesResponse]("IndexedDB.requestDatabaseNames", Map("securityOrigin"->securityOrigin))

 }

object IndexedDB {

 /**
 * Key.
 * @param cType Key type.
 * @param number Number value.
 * @param string String value.
 * @param date Date value.
 * @param array Array value.
 */
 case class Key(cType:String, number:Option[Double] = None, string:Option[String] = None, date:Option[Double] = None, array:Option[Seq[Key]] = None)

 object Key  {
 /**
  * The array field is never None after parsing: a missing "array" becomes Some of an empty
  * sequence, so reverse then writes "array": [] back. Nested keys are parsed recursively with this
  * same method.
  */
 def apply(json:JsValue):Key = Key(cType = (json \ "type").as[String], number = (json \ "number").asOpt[Double], string = (json \ "string").asOpt[String], date = (json \ "date").asOpt[Double], array = Some((json \ "array").asOpt[Seq[JsObject]].getOrElse(Seq()).map(item => Key(item))))

 /**
  * Takes Any and casts, so passing anything other than a Key throws ClassCastException.
  */
 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[Key]
 JsObject(Seq("type" -> JsString(obj.cType),
"number" -> obj.number.map(item => JsNumber(item)).getOrElse(JsNull),
"string" -> obj.string.map(item => JsString(item)).getOrElse(JsNull),
"date" -> obj.date.map(item => JsNumber(item)).getOrElse(JsNull),
"array" -> (if((obj.array.isDefined)){ JsArray(obj.array.get.map(item => Key.reverse(item))) } else { JsNull })
)
.filter(item => item._2 != JsNull)
 )
}
}

 object TYPES extends Enumeration {
type TYPES = Value
/**
 * Enumeration ids follow declaration order: DATABASE_WITH_OBJECT_STORES is 0 and KEY_PATH is 6, so
 * reordering or inserting values changes every later id.
 */
val DATABASE_WITH_OBJECT_STORES,OBJECT_STORE,OBJECT_STORE_INDEX,KEY,KEY_RANGE,DATA_ENTRY,KEY_PATH = Value
 }

 /**
 * Key path.
 * @param cType Key path type.
 * @param string String value.
 * @param array Array value.
 */
 case class KeyPath(cType:String, string:Option[String] = None, array:Option[Seq[String]] = None)

 object KeyPath  {
 // As with Key, array is always Some here; a missing "array" yields Some(Seq()), and each element
 // must be a JSON string or parsing throws.
 def apply(json:JsValue):KeyPath = KeyPath(cType = (json \ "type").as[String], string = (json \ "string").asOpt[String], array = Some((json \ "array").asOpt[Seq[JsValue]].getOrElse(Seq()).map(item => item.as[String])))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[KeyPath]
 // Array is always written, as an empty JSON array when None, so only "string" can be dropped by
 // the null filter below.
 JsObject(Seq("type" -> JsString(obj.cType),
"string" -> obj.string.map(item => JsString(item)).getOrElse(JsNull),
"array" -> JsArray(obj.array.map(item => item.map(innerItem => JsString(innerItem))).getOrElse(Seq()))
)
.filter(item => item._2 != JsNull)
 )
}
}

 /**
 * Key range.
 * @param lower Lower bound.
 * @param upper Upper bound.
 * @param lowerOpen If true lower bound is open.
 * @param upperOpen If true upper bound is open.
 */
 case class KeyRange(lower:Option[Key] = None, upper:Option[Key] = None, lowerOpen:Boolean, upperOpen:Boolean)

 object KeyRange  {
 // Bounds are optional and become None when absent, but lowerOpen and upperOpen are required; a
 // missing flag makes as[Boolean] throw JsResultException.
 def apply(json:JsValue):KeyRange = KeyRange(lower = (json.as[JsObject] \ "lower").asOpt[JsValue].map(item => Key(item)), upper = (json.as[JsObject] \ "upper").asOpt[JsValue].map(item => Key(item)), lowerOpen = (json \ "lowerOpen").as[Boolean], upperOpen = (json \ "upperOpen").as[Boolean])

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[KeyRange]
 // A None bound is written as JsNull here and then removed by the filter, so unbounded ends are
 // left out of the JSON.
 JsObject(Seq("lower" -> (if((obj.lower.isDefined)){ Key.reverse(obj.lower.get) } else { JsNull }),
"upper" -> (if((obj.upper.isDefined)){ Key.reverse(obj.upper.get) } else { JsNull }),
"lowerOpen" -> JsBoolean(obj.lowerOpen),
"upperOpen" -> JsBoolean(obj.upperOpen)
)
.filter(item => item._2 != JsNull)
 )
}
}

 /**
 * Data entry.
 * @param key Key object.
 * @param primaryKey Primary key object.
 * @param value Value object.
 */
 case class DataEntry(key:Runtime.RemoteObject, primaryKey:Runtime.RemoteObject, value:Runtime.RemoteObject)

 object DataEntry  {
 // All three remote objects are required; json.as[JsObject] also throws if the entry is not a JSON
 // object.
 def apply(json:JsValue):DataEntry = DataEntry(key = Runtime.RemoteObject((json.as[JsObject] \ "key").as[JsValue]), primaryKey = Runtime.RemoteObject((json.as[JsObject] \ "primaryKey").as[JsValue]), value = Runtime.RemoteObject((json.as[JsObject] \ "value").as[JsValue]))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[DataEntry]
 JsObject(Seq("key" -> Runtime.RemoteObject.reverse(obj.key),
"primaryKey" -> Runtime.RemoteObject.reverse(obj.primaryKey),
"value" -> Runtime.RemoteObject.reverse(obj.value)
)
.filter(item => item._2 != JsNull)
 )
}
}

 /**
 * Object store.
 * @param name Object store name.
 * @param keyPath Object store key path.
 * @param autoIncrement If true object store has auto increment flag set.
 * @param indexes Indexes in this object store.
 */
 case class ObjectStore(name:String, keyPath:KeyPath, autoIncrement:Boolean, indexes:Seq[ObjectStoreIndex])

 object ObjectStore  {
 // "indexes" is required; an absent field throws rather than giving an empty list, unlike the
 // optional arrays in Key and KeyPath.
 def apply(json:JsValue):ObjectStore = ObjectStore(name = (json \ "name").as[String], keyPath = KeyPath((json.as[JsObject] \ "keyPath").as[JsValue]), autoIncrement = (json \ "autoIncrement").as[Boolean], indexes = (json \ "indexes").as[Seq[JsObject]].map(item => ObjectStoreIndex(item)))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[ObjectStore]
 JsObject(Seq("name" -> JsString(obj.name),
"keyPath" -> KeyPath.reverse(obj.keyPath),
"autoIncrement" -> JsBoolean(obj.autoIncrement),
"indexes" -> JsArray(obj.indexes.map(item => ObjectStoreIndex.reverse(item)))
)
.filter(item => item._2 != JsNull)
 )
}
}

 /**
 * Object store index.
 * @param name Index name.
 * @param keyPath Index key path.
 * @param unique If true index is unique.
 * @param multiEntry If true index allows multiple entries for a key.
 */
 case class ObjectStoreIndex(name:String, keyPath:KeyPath, unique:Boolean, multiEntry:Boolean)

 object ObjectStoreIndex  {
 def apply(json:JsValue):ObjectStoreIndex = ObjectStoreIndex(name = (json \ "name").as[String], keyPath = KeyPath((json.as[JsObject] \ "keyPath").as[JsValue]), unique = (json \ "unique").as[Boolean], multiEntry = (json \ "multiEntry").as[Boolean])

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[ObjectStoreIndex]
 JsObject(Seq("name" -> JsString(obj.name),
"keyPath" -> KeyPath.reverse(obj.keyPath),
"unique" -> JsBoolean(obj.unique),
"multiEntry" -> JsBoolean(obj.multiEntry)
)
.filter(item => item._2 != JsNull)
 )
}
}

 /**
 * Database with an array of object stores.
 * @param name Database name.
 * @param version Database version.
 * @param objectStores Object stores in this database.
 */
 case class DatabaseWithObjectStores(name:String, version:Double, objectStores:Seq[ObjectStore])

 object DatabaseWithObjectStores  {
 // Version is read as Double, so a JSON integer such as 3 becomes 3.0 and is written back by
 // reverse as 3.0.
 def apply(json:JsValue):DatabaseWithObjectStores = DatabaseWithObjectStores(name = (json \ "name").as[String], version = (json \ "version").as[Double], objectStores = (json \ "objectStores").as[Seq[JsObject]].map(item => ObjectStore(item)))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[DatabaseWithObjectStores]
 JsObject(Seq("name" -> JsString(obj.name),
"version" -> JsNumber(obj.version),
"objectStores" -> JsArray(obj.objectStores.map(item => ObjectStore.reverse(item)))
)
.filter(item => item._2 != JsNull)
 )
}
}

 }

/**
 * Pages chain through requestData: with skipCount 20 and pageSize 10 the entries are records 21 to
 * 30, and when hasMore is true the next call uses skipCount 30.
 */
case class IndexedDBRequestDataResponse(objectStoreDataEntries:Seq[IndexedDB.DataEntry], hasMore:Boolean) extends CommandResponse
object IndexedDBRequestDataResponse  {
 def apply(json:JsValue):IndexedDBRequestDataResponse = IndexedDBRequestDataResponse(objectStoreDataEntries = (json \ "objectStoreDataEntries").as[Seq[JsObject]].map(item => IndexedDB.DataEntry(item)), hasMore = (json \ "hasMore").as[Boolean])

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[IndexedDBRequestDataResponse]
 JsObject(Seq("objectStoreDataEntries" -> JsArray(obj.objectStoreDataEntries.map(item => IndexedDB.DataEntry.reverse(item))),
"hasMore" -> JsBoolean(obj.hasMore)
)
.filter(item => item._2 != JsNull)
 )
}
}

/**
 * Both counts are Double, matching JSON numbers; an entry count of 5 arrives as 5.0.
 */
case class IndexedDBGetMetadataResponse(entriesCount:Double, keyGeneratorValue:Double) extends CommandResponse
object IndexedDBGetMetadataResponse  {
 def apply(json:JsValue):IndexedDBGetMetadataResponse = IndexedDBGetMetadataResponse(entriesCount = (json \ "entriesCount").as[Double], keyGeneratorValue = (json \ "keyGeneratorValue").as[Double])

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[IndexedDBGetMetadataResponse]
 JsObject(Seq("entriesCount" -> JsNumber(obj.entriesCount),
"keyGeneratorValue" -> JsNumber(obj.keyGeneratorValue)
)
.filter(item => item._2 != JsNull)
 )
}
}

case class IndexedDBRequestDatabaseResponse(databaseWithObjectStores:IndexedDB.DatabaseWithObjectStores) extends CommandResponse
object IndexedDBRequestDatabaseResponse  {
 /**
  * The whole database description is nested under one required key, and parsing fails if the
  * response is not an object.
  */
 def apply(json:JsValue):IndexedDBRequestDatabaseResponse = IndexedDBRequestDatabaseResponse(databaseWithObjectStores = IndexedDB.DatabaseWithObjectStores((json.as[JsObject] \ "databaseWithObjectStores").as[JsValue]))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[IndexedDBRequestDatabaseResponse]
 JsObject(Seq("databaseWithObjectStores" -> IndexedDB.DatabaseWithObjectStores.reverse(obj.databaseWithObjectStores)
 )
.filter(item => item._2 != JsNull)
 )
}
}

case class IndexedDBRequestDatabaseNamesResponse(databaseNames:Seq[String]) extends CommandResponse
object IndexedDBRequestDatabaseNamesResponse  {
 /**
  * Every element must be a JSON string, otherwise as[String] throws and the whole response fails
  * to parse.
  */
 def apply(json:JsValue):IndexedDBRequestDatabaseNamesResponse = IndexedDBRequestDatabaseNamesResponse(databaseNames = (json \ "databaseNames").as[Seq[JsValue]].map(item => item.as[String]))

 def reverse(_obj:Any):JsValue = {
 val obj = _obj.asInstanceOf[IndexedDBRequestDatabaseNamesResponse]
 JsObject(Seq("databaseNames" -> JsArray(obj.databaseNames.map(item => JsString(item)))
 )
.filter(item => item._2 != JsNull)
 )
}
}
