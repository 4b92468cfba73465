/*
 * Exposes a browser's Storage domain commands. The Storage class turns each call into a named
 * command with a parameter map, sends it through the implicit Commander, and gets back a Future.
 * Replies from getCookies and getUsageAndQuota are built from JSON by their response companions'
 * apply factories. Each data or event class has a matching reverse that writes it back to JSON and
 * drops fields equal to JsNull. The Storage companion holds the StorageType alias, UsageForType,
 * the four event payloads, and enumerations naming them.
 */
package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core._
import scala.concurrent.Future
import com.zoho.chs.model.chrome.Storage.UsageForType
import com.zoho.chs.model.chrome.Network.Cookie
import com.zoho.chs.model.chrome.Network.CookieParam
import com.zoho.chs.model.chrome.Browser.BrowserContextID

/**
 * Holds no state besides the commander. Optional browser context ids go into the parameter map as
 * the Option itself, so how None is encoded is left to issueCommand.
 */
case class Storage(implicit bc: Commander) extends EventEmitter {

  /**
   * Publishes the implicit commander as a field.
   */
  val __commander = bc

  /**
   * Clears storage for origin.
   */
  def clearDataForOrigin(origin: String, storageTypes: String): Future[Nothing] = bc.issueCommand("Storage.clearDataForOrigin", Map(("origin", origin), ("storageTypes", storageTypes)))

  /**
   * Returns browser cookies.
   */
  def getCookies(browserContextId: Option[BrowserContextID] = None): Future[StorageGetCookiesResponse] = bc.issueCommand[StorageGetCookiesResponse]("Storage.getCookies", Map(("browserContextId", browserContextId)))

  /**
   * Sets given cookies.
   */
  def setCookies(cookies: Seq[CookieParam], browserContextId: Option[BrowserContextID] = None): Future[Nothing] = bc.issueCommand("Storage.setCookies", Map(("cookies", cookies), ("browserContextId", browserContextId)))

  /**
   * Clears cookies.
   */
  def clearCookies(browserContextId: Option[BrowserContextID] = None): Future[Nothing] = bc.issueCommand("Storage.clearCookies", Map(("browserContextId", browserContextId)))

  /**
   * Returns usage and quota.
   */
  def getUsageAndQuota(origin: String): Future[StorageGetUsageAndQuotaResponse] = bc.issueCommand[StorageGetUsageAndQuotaResponse]("Storage.getUsageAndQuota", Map(("origin", origin)))

  /**
   * Registers origin to be notified of updates to its cache storage.
   */
  def trackCacheStorageForOrigin(origin: String): Future[Nothing] = bc.issueCommand("Storage.trackCacheStorageForOrigin", Map(("origin", origin)))

  /**
   * Registers origin to be notified of updates to its IndexedDB.
   */
  def trackIndexedDBForOrigin(origin: String): Future[Nothing] = bc.issueCommand("Storage.trackIndexedDBForOrigin", Map(("origin", origin)))

  /**
   * Unregisters origin from receiving notifications for cache storage.
   */
  def untrackCacheStorageForOrigin(origin: String): Future[Nothing] = bc.issueCommand("Storage.untrackCacheStorageForOrigin", Map(("origin", origin)))

  /**
   * Unregisters origin from receiving notifications for IndexedDB.
   */
  def untrackIndexedDBForOrigin(origin: String): Future[Nothing] = bc.issueCommand("Storage.untrackIndexedDBForOrigin", Map(("origin", origin)))

}

case class StorageGetCookiesResponse(cookies: Seq[Cookie]) extends CommandResponse

object StorageGetCookiesResponse {
  /**
   * Play's as throws JsResultException if cookies is missing or is not an array of objects. Each
   * element is then parsed by Cookie(x), in the same order.
   */
  def apply(json: JsValue): StorageGetCookiesResponse = StorageGetCookiesResponse((json \ "cookies").as[Seq[JsObject]].map { x => Cookie(x) })
  def reverse(_obj: Any): JsValue = {
    // Accepts Any so it can be called generically; any other runtime type throws
    // ClassCastException here.
    val obj = _obj.asInstanceOf[StorageGetCookiesResponse]
    JsObject(Seq(
      "cookies" -> JsArray(obj.cookies.map { x => Cookie.reverse(x) })).filter(_._2 != JsNull))
  }
}

case class StorageGetUsageAndQuotaResponse(usage: Double, quota: Double, usageBreakdown: Seq[UsageForType]) extends CommandResponse

object StorageGetUsageAndQuotaResponse {
  /**
   * For example, {"usage":10,"quota":100,"usageBreakdown":[{"storageType":"s","usage":10}]} yields
   * usage 10.0, quota 100.0 and one UsageForType("s", 10.0). All three fields are required.
   */
  def apply(json: JsValue): StorageGetUsageAndQuotaResponse = StorageGetUsageAndQuotaResponse((json \ "usage").as[Double], (json \ "quota").as[Double], (json \ "usageBreakdown").as[Seq[JsObject]].map { x => UsageForType(x) })
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[StorageGetUsageAndQuotaResponse]
    JsObject(Seq(
      "usage" -> JsNumber(obj.usage),
      "quota" -> JsNumber(obj.quota),
      "usageBreakdown" -> JsArray(obj.usageBreakdown.map { x => UsageForType.reverse(x) })).filter(_._2 != JsNull))
  }
}

object Storage {

  /**
   * Storage type, carried as a string.
   */
  type StorageType = String
  /**
   * Supplies the JSON read and write for the String alias, which a plain type alias cannot carry
   * itself.
   */
  object StorageType {
    def apply(json: JsValue): StorageType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      // The cast is to String, so a non-string argument throws ClassCastException.
      val arg = _arg.asInstanceOf[StorageType]
      JsString(arg)
    }
  }

  /**
   * Usage for a storage type.
   */
  case class UsageForType(storageType: StorageType, usage: Double)

  object UsageForType {
    /**
     * storageType is read through json.as[JsObject], so non-object input throws before usage is
     * looked up.
     */
    def apply(json: JsValue): UsageForType = UsageForType(StorageType((json.as[JsObject] \ "storageType").as[JsValue]), (json \ "usage").as[Double])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[UsageForType]
      JsObject(Seq(
        "storageType" -> StorageType.reverse(obj.storageType),
        "usage" -> JsNumber(obj.usage)).filter(_._2 != JsNull))
    }
  }

  /**
   * Enumeration ids follow declaration order, so STORAGE_TYPE is 0 and USAGE_FOR_TYPE is 1.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val STORAGE_TYPE, USAGE_FOR_TYPE = Value
  }

  /**
   * Payload reporting that the content of one named cache changed for an origin.
   */
  case class CacheStorageContentUpdated(origin: String, cacheName: String)

  object CacheStorageContentUpdated {
    /**
     * Both fields must be present strings, or as throws.
     */
    def apply(json: JsValue): CacheStorageContentUpdated = CacheStorageContentUpdated((json \ "origin").as[String], (json \ "cacheName").as[String])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CacheStorageContentUpdated]
      JsObject(Seq(
        "origin" -> JsString(obj.origin),
        "cacheName" -> JsString(obj.cacheName)).filter(_._2 != JsNull))
    }
  }

  /**
   * Payload carrying only the origin whose cache list changed.
   */
  case class CacheStorageListUpdated(origin: String)

  object CacheStorageListUpdated {
    def apply(json: JsValue): CacheStorageListUpdated = CacheStorageListUpdated((json \ "origin").as[String])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[CacheStorageListUpdated]
      JsObject(Seq(
        "origin" -> JsString(obj.origin)).filter(_._2 != JsNull))
    }
  }

  /**
   * Payload naming the origin, database and object store whose IndexedDB content changed.
   */
  case class IndexedDBContentUpdated(origin: String, databaseName: String, objectStoreName: String)

  object IndexedDBContentUpdated {
    /**
     * All three names are required strings.
     */
    def apply(json: JsValue): IndexedDBContentUpdated = IndexedDBContentUpdated((json \ "origin").as[String], (json \ "databaseName").as[String], (json \ "objectStoreName").as[String])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[IndexedDBContentUpdated]
      JsObject(Seq(
        "origin" -> JsString(obj.origin),
        "databaseName" -> JsString(obj.databaseName),
        "objectStoreName" -> JsString(obj.objectStoreName)).filter(_._2 != JsNull))
    }
  }

  /**
   * The origin's IndexedDB list has been updated.
   */
  case class IndexedDBListUpdated(origin: String)

  object IndexedDBListUpdated {
    def apply(json: JsValue): IndexedDBListUpdated = IndexedDBListUpdated((json \ "origin").as[String])
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[IndexedDBListUpdated]
      JsObject(Seq(
        "origin" -> JsString(obj.origin)).filter(_._2 != JsNull))
    }
  }

  /**
   * Ids 0 to 3 follow the order below, matching the four payload classes above.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val CACHE_STORAGE_CONTENT_UPDATED, CACHE_STORAGE_LIST_UPDATED, INDEXED_D_B_CONTENT_UPDATED, INDEXED_D_B_LIST_UPDATED = Value
  }

}
