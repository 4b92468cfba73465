/*
 * Gives typed Scala access to the CacheStorage command group of a remote debugging protocol, with
 * models for the JSON that goes out and comes back. Each method on the class sends a command name
 * and a map of named parameters through the implicit Commander, and names the response class it
 * expects. The companion objects convert JSON to case classes with apply and back again with
 * reverse. Every apply reads fields with Play JSON's as, so a missing or mistyped field throws
 * JsResultException. Every reverse casts its Any argument, so a value of the wrong type throws
 * ClassCastException.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json._

/**
 * All commands share the one Commander bc, which is also exposed as __commander. Parameter values
 * go into the map as plain Scala values, not JSON. Commands typed Nothing expect a reply with no
 * data.
 */
case class CacheStorage()(implicit bc:Commander) extends EventEmitter {
  import CacheStorage._
  val __commander = bc
  def deleteCache(cacheId:CacheId) = bc.issueCommand[Nothing]("CacheStorage.deleteCache",Map[String,Any]("cacheId"->cacheId))
  def deleteEntry(cacheId:CacheId,request:String) = bc.issueCommand[Nothing]("CacheStorage.deleteEntry",Map[String,Any]("cacheId"->cacheId,"request"->request))
  def requestCacheNames(securityOrigin:String) = bc.issueCommand[CacheStorageRequestCacheNamesResponse]("CacheStorage.requestCacheNames",Map[String,Any]("securityOrigin"->securityOrigin))
  def requestCachedResponse(cacheId:CacheId,requestURL:String,requestHeaders:Seq[Header]) = bc.issueCommand[CacheStorageRequestCachedResponseResponse]("CacheStorage.requestCachedResponse",Map[String,Any]("cacheId"->cacheId,"requestURL"->requestURL,"requestHeaders"->requestHeaders))
  /**
   * The three optional paging arguments go into the map as Option values, Some or None, exactly as
   * given.
   */
  def requestEntries(cacheId:CacheId,skipCount:Option[Int]=None,pageSize:Option[Int]=None,pathFilter:Option[String]=None) = bc.issueCommand[CacheStorageRequestEntriesResponse]("CacheStorage.requestEntries",Map[String,Any]("cacheId"->cacheId,"skipCount"->skipCount,"pageSize"->pageSize,"pathFilter"->pathFilter))
}

object CacheStorage {
  /**
   * Because CacheId is only an alias for String, any String is accepted where a CacheId is
   * expected. apply accepts only a JSON string, and reverse wraps the cast String again.
   */
  type CacheId = String
  object CacheId {
    def apply(json:JsValue):CacheId = json.as[String]
    def reverse(_arg:Any):JsValue = JsString(_arg.asInstanceOf[String])
  }
  type CachedResponseType = String
  object CachedResponseType {
    def apply(json:JsValue):CachedResponseType = json.as[String]
    def reverse(_arg:Any):JsValue = JsString(_arg.asInstanceOf[String])
  }
  /**
   * Holds six names, one for each alias and case class defined in this object.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val CACHE_ID, CACHED_RESPONSE_TYPE, DATA_ENTRY, CACHE, HEADER, CACHED_RESPONSE = Value
  }
  case class DataEntry(requestURL:String,requestMethod:String,requestHeaders:Seq[Header],responseTime:Double,responseStatus:Int,responseStatusText:String,responseType:CachedResponseType,responseHeaders:Seq[Header])
  object DataEntry {
    /**
     * Both header fields must be arrays of JSON objects, and each element becomes a Header. An
     * empty array gives an empty Seq. Reading responseType also requires the whole json value to
     * be an object.
     */
    def apply(json:JsValue):DataEntry = DataEntry((json \ "requestURL").as[String],(json \ "requestMethod").as[String],(json \ "requestHeaders").as[Seq[JsObject]].map { (argitem) =>
      Header(argitem)
    }
    ,(json \ "responseTime").as[Double],(json \ "responseStatus").as[Int],(json \ "responseStatusText").as[String],CachedResponseType((json.as[JsObject] \ "responseType").as[JsValue]),(json \ "responseHeaders").as[Seq[JsObject]].map { (argitem) =>
      Header(argitem)
    }
    )
    /**
     * Writes the same eight field names that apply reads, so the output can be parsed again. For
     * example, a responseStatus of 200 becomes JsNumber(200).
     */
    def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[DataEntry]
      JsObject(Seq[(String, JsValue)](
        "requestURL" -> JsString(obj.requestURL),
        "requestMethod" -> JsString(obj.requestMethod),
        "requestHeaders" -> JsArray(obj.requestHeaders.map {(item) => Header.reverse(item)}),
        "responseTime" -> JsNumber(obj.responseTime),
        "responseStatus" -> JsNumber(obj.responseStatus),
        "responseStatusText" -> JsString(obj.responseStatusText),
        "responseType" -> CachedResponseType.reverse(obj.responseType),
        "responseHeaders" -> JsArray(obj.responseHeaders.map {(item) => Header.reverse(item)})
      ).filter(_._2 != JsNull))
    }
  }
  case class Cache(cacheId:CacheId,securityOrigin:String,cacheName:String)
  object Cache {
    /**
     * cacheId goes through CacheId.apply, so it must be a JSON string inside a JSON object.
     */
    def apply(json:JsValue):Cache = Cache(CacheId((json.as[JsObject] \ "cacheId").as[JsValue]),(json \ "securityOrigin").as[String],(json \ "cacheName").as[String])
    def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[Cache]
      JsObject(Seq[(String, JsValue)](
        "cacheId" -> CacheId.reverse(obj.cacheId),
        "securityOrigin" -> JsString(obj.securityOrigin),
        "cacheName" -> JsString(obj.cacheName)
      ).filter(_._2 != JsNull))
    }
  }
  case class Header(name:String,value:String)
  object Header {
    def apply(json:JsValue):Header = Header((json \ "name").as[String],(json \ "value").as[String])
    def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[Header]
      JsObject(Seq[(String, JsValue)](
        "name" -> JsString(obj.name),
        "value" -> JsString(obj.value)
      ).filter(_._2 != JsNull))
    }
  }
  case class CachedResponse(body:String)
  object CachedResponse {
    def apply(json:JsValue):CachedResponse = CachedResponse((json \ "body").as[String])
    def reverse(_obj:Any):JsValue = {
      val obj = _obj.asInstanceOf[CachedResponse]
      JsObject(Seq[(String, JsValue)](
        "body" -> JsString(obj.body)
      ).filter(_._2 != JsNull))
    }
  }
}
import CacheStorage._

case class CacheStorageRequestCacheNamesResponse(caches:Seq[Cache]) extends CommandResponse
object CacheStorageRequestCacheNamesResponse {
  /**
   * The caches array must hold only objects. For example, a reply of {"caches":[]} gives an empty
   * Seq.
   */
  def apply(json:JsValue):CacheStorageRequestCacheNamesResponse = CacheStorageRequestCacheNamesResponse((json \ "caches").as[Seq[JsObject]].map { (argitem) =>
    Cache(argitem)
  }
  )
  def reverse(_obj:Any):JsValue = {
    val obj = _obj.asInstanceOf[CacheStorageRequestCacheNamesResponse]
    JsObject(Seq[(String, JsValue)](
      "caches" -> JsArray(obj.caches.map {(item) => Cache.reverse(item)})
    ).filter(_._2 != JsNull))
  }
}

case class CacheStorageRequestCachedResponseResponse(response:CachedResponse) extends CommandResponse
object CacheStorageRequestCachedResponseResponse {
  /**
   * The response field must be an object whose body field is a string, such as
   * {"response":{"body":"..."}}.
   */
  def apply(json:JsValue):CacheStorageRequestCachedResponseResponse = CacheStorageRequestCachedResponseResponse(CachedResponse((json.as[JsObject] \ "response").as[JsValue]))
  def reverse(_obj:Any):JsValue = {
    val obj = _obj.asInstanceOf[CacheStorageRequestCachedResponseResponse]
    JsObject(Seq[(String, JsValue)](
      "response" -> CachedResponse.reverse(obj.response)
    ).filter(_._2 != JsNull))
  }
}

/**
 * returnCount is a Double, so a reply count of 3 is read as 3.0 and written back as JsNumber(3.0).
 */
case class CacheStorageRequestEntriesResponse(cacheDataEntries:Seq[DataEntry],returnCount:Double) extends CommandResponse
object CacheStorageRequestEntriesResponse {
  def apply(json:JsValue):CacheStorageRequestEntriesResponse = CacheStorageRequestEntriesResponse((json \ "cacheDataEntries").as[Seq[JsObject]].map { (argitem) =>
    DataEntry(argitem)
  }
  ,(json \ "returnCount").as[Double])
  def reverse(_obj:Any):JsValue = {
    val obj = _obj.asInstanceOf[CacheStorageRequestEntriesResponse]
    JsObject(Seq[(String, JsValue)](
      "cacheDataEntries" -> JsArray(obj.cacheDataEntries.map {(item) => DataEntry.reverse(item)}),
      "returnCount" -> JsNumber(obj.returnCount)
    ).filter(_._2 != JsNull))
  }
}
