/*
 * Wraps the DOMStorage commands of the Chrome DevTools Protocol: each method of the DOMStorage
 * class passes a protocol method name and a parameter map to the implicit Commander's issueCommand
 * and returns its Future. Companion objects pair an apply, which reads a Play JSON value into a
 * case class, with a reverse, which turns one back into a JsObject or JsArray, so replies and
 * event payloads can be decoded and re-encoded. The event case classes decode their nested
 * storageId through StorageId.apply, and getDOMStorageItems replies decode each entry through
 * Item.apply.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.CommandResponse
import scala.concurrent.Future
import play.api.libs.json._
import com.zoho.chs.core._

case class DOMStorage()(implicit bc: Commander) extends EventEmitter {

    /**
     * Exposes the implicit Commander given at construction, the same one every method below calls.
     */
    val __commander = bc

    /**
     * The storageId goes into the parameter map as a StorageId case class value, not as the JSON
     * that StorageId.reverse would produce.
     */
    def clear(storageId: DOMStorage.StorageId): Future[Nothing] = {
       return bc.issueCommand("DOMStorage.clear",Map("storageId"->storageId));
    }
    def disable(): Future[Nothing] = {
       return bc.issueCommand("DOMStorage.disable");
    }
    def enable(): Future[Nothing] = {
       return bc.issueCommand("DOMStorage.enable");
    }
    /**
     * Only this command names a reply type; the others return Future[Nothing], so no reply value
     * can reach their callers.
     */
    def getDOMStorageItems(storageId: DOMStorage.StorageId): Future[DOMStorageGetDOMStorageItemsResponse] = {
       return bc.issueCommand[DOMStorageGetDOMStorageItemsResponse]("DOMStorage.getDOMStorageItems",Map("storageId"->storageId));
    }
    def removeDOMStorageItem(storageId: DOMStorage.StorageId,key: String): Future[Nothing] = {
       return bc.issueCommand("DOMStorage.removeDOMStorageItem",Map("storageId"->storageId,"key"->key));
    }
    def setDOMStorageItem(storageId: DOMStorage.StorageId,key: String,value: String): Future[Nothing] = {
       return bc.issueCommand("DOMStorage.setDOMStorageItem",Map("storageId"->storageId,"key"->key,"value"->value));
    }
}    
case class DOMStorageGetDOMStorageItemsResponse(entries: Seq[DOMStorage.Item]) extends CommandResponse

object DOMStorageGetDOMStorageItemsResponse{
	def apply(json:JsValue):DOMStorageGetDOMStorageItemsResponse = {
		// Throws a Play JsResultException if entries is missing or not an array, or if any entry
		// is not an array of strings.
		DOMStorageGetDOMStorageItemsResponse((json \ "entries").as[Seq[JsValue]].map { item => DOMStorage.Item(item) })
	}
	/**
	 * Rebuilds an object holding only entries, each encoded by Item.reverse; the cast throws
	 * ClassCastException for an argument of any other type.
	 */
	def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[DOMStorageGetDOMStorageItemsResponse];JsObject(Seq("entries" -> JsArray(obj.entries.map { item => DOMStorage.Item.reverse(item) })).filter(item => item._2 != JsNull)) }
}

object DOMStorage {

	/**
	 * An entry is a plain string sequence, so Item.reverse maps Seq("k", "v") to the JSON array
	 * ["k","v"].
	 */
	type Item =  Seq[String] 
	object Item {
		def apply(json:JsValue):Item = { json.as[Seq[String]] }
		def reverse(_arg:Any):JsValue = { val arg = _arg.asInstanceOf[Item];JsArray(arg.map { JsString(_) }) }
	}

	object TYPES extends Enumeration {
	    type TYPES = Value
	    val STORAGE_ID, ITEM = Value
	}
	    
	object EVENTS extends Enumeration {
	    type EVENTS = Value
	    val DOM_STORAGE_ITEM_ADDED, DOM_STORAGE_ITEM_REMOVED, DOM_STORAGE_ITEM_UPDATED, DOM_STORAGE_ITEMS_CLEARED = Value
	}
	        
	case class StorageId(securityOrigin: String,isLocalStorage: Boolean)
	
	object StorageId{
		def apply(json:JsValue):StorageId = {
			StorageId((json \ "securityOrigin").as[String],(json \ "isLocalStorage").as[Boolean])
		}
		/**
		 * For StorageId("origin-a", true) this yields
		 * {"securityOrigin":"origin-a","isLocalStorage":true}, the same shape apply reads back.
		 */
		def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[StorageId];JsObject(Seq("securityOrigin" -> JsString(obj.securityOrigin),"isLocalStorage" -> JsBoolean(obj.isLocalStorage)).filter(item => item._2 != JsNull)) }
	}
	        
	case class DomStorageItemAdded(storageId: StorageId,key: String,newValue: String)
	
	object DomStorageItemAdded{
		def apply(json:JsValue):DomStorageItemAdded = {
			// The payload must be a JSON object whose storageId is itself an object with both
			// fields; as[JsObject] and each field read throw JsResultException otherwise.
			DomStorageItemAdded(StorageId((json.as[JsObject] \ "storageId").as[JsValue]),(json \ "key").as[String],(json \ "newValue").as[String])
		}
		def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[DomStorageItemAdded];JsObject(Seq("storageId" -> StorageId.reverse(obj.storageId),"key" -> JsString(obj.key),"newValue" -> JsString(obj.newValue)).filter(item => item._2 != JsNull)) }
	}
	        
	case class DomStorageItemRemoved(storageId: StorageId,key: String)
	
	object DomStorageItemRemoved{
		def apply(json:JsValue):DomStorageItemRemoved = {
			DomStorageItemRemoved(StorageId((json.as[JsObject] \ "storageId").as[JsValue]),(json \ "key").as[String])
		}
		def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[DomStorageItemRemoved];JsObject(Seq("storageId" -> StorageId.reverse(obj.storageId),"key" -> JsString(obj.key)).filter(item => item._2 != JsNull)) }
	}
	        
	case class DomStorageItemUpdated(storageId: StorageId,key: String,oldValue: String,newValue: String)
	
	object DomStorageItemUpdated{
		def apply(json:JsValue):DomStorageItemUpdated = {
			// oldValue and newValue are both required strings, so a payload lacking either one
			// fails to decode.
			DomStorageItemUpdated(StorageId((json.as[JsObject] \ "storageId").as[JsValue]),(json \ "key").as[String],(json \ "oldValue").as[String],(json \ "newValue").as[String])
		}
		def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[DomStorageItemUpdated];JsObject(Seq("storageId" -> StorageId.reverse(obj.storageId),"key" -> JsString(obj.key),"oldValue" -> JsString(obj.oldValue),"newValue" -> JsString(obj.newValue)).filter(item => item._2 != JsNull)) }
	}
	        
	case class DomStorageItemsCleared(storageId: StorageId)
	
	object DomStorageItemsCleared{
		def apply(json:JsValue):DomStorageItemsCleared = {
			DomStorageItemsCleared(StorageId((json.as[JsObject] \ "storageId").as[JsValue]))
		}
		def reverse(_obj:Any):JsValue = { val obj = _obj.asInstanceOf[DomStorageItemsCleared];JsObject(Seq("storageId" -> StorageId.reverse(obj.storageId)).filter(item => item._2 != JsNull)) }
	}
	        
}
