/*
 * Wraps the ApplicationCache command domain. The ApplicationCache class sends named commands
 * through its implicit Commander and returns futures typed by the response case classes. Every
 * response, data and event type has a companion whose apply(JsValue) reads fields with play-json
 * and whose reverse writes them back into a JsObject, dropping any JsNull entries. Nested values
 * are handled by delegating to the nested type's own companion, so a cache's resources are parsed
 * and written element by element through ApplicationCacheResource. The companion object also holds
 * the event payload types and enumerations that list the data types and events.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.{CommandResponse, Commander, EventEmitter}
import play.api.libs.json._

import scala.concurrent.Future

//
// # ApplicationCache
//
case class ApplicationCache(implicit bc: Commander) extends EventEmitter {

  /**
   * Stores the implicit Commander as a public field, while every command below is sent through bc
   * directly.
   */
  val __commander = bc;

  /**
   * Sends the command with no parameters and a result type of Nothing, so a completed future
   * carries no usable value.
   */
  def enable(): Future[Nothing] = bc.issueCommand[Nothing]("ApplicationCache.enable");

  /**
   * The frame id is sent as the only parameter, under the key "frameId".
   */
  def getApplicationCacheForFrame(frameId: Page.FrameId): Future[ApplicationCacheGetApplicationCacheForFrameResponse] = bc.issueCommand[ApplicationCacheGetApplicationCacheForFrameResponse]("ApplicationCache.getApplicationCacheForFrame", Map("frameId" -> frameId));

  def getFramesWithManifests(): Future[ApplicationCacheGetFramesWithManifestsResponse] = bc.issueCommand[ApplicationCacheGetFramesWithManifestsResponse]("ApplicationCache.getFramesWithManifests");

  def getManifestForFrame(frameId: Page.FrameId): Future[ApplicationCacheGetManifestForFrameResponse] = bc.issueCommand[ApplicationCacheGetManifestForFrameResponse]("ApplicationCache.getManifestForFrame", Map("frameId" -> frameId));

}

/**
  * return value of [[ApplicationCache.getApplicationCacheForFrame]]
  * @param  applicationCache  Relevant application cache data for the document in given frame.
  */
case class ApplicationCacheGetApplicationCacheForFrameResponse(applicationCache: ApplicationCache.ApplicationCache) extends CommandResponse

object ApplicationCacheGetApplicationCacheForFrameResponse {
	/**
	 * Fails with a play-json exception if the input is not an object or lacks "applicationCache".
	 * The nested value is then parsed by the ApplicationCache.ApplicationCache companion.
	 */
	def apply(json: JsValue): ApplicationCacheGetApplicationCacheForFrameResponse = ApplicationCacheGetApplicationCacheForFrameResponse(ApplicationCache.ApplicationCache((json.as[JsObject] \ "applicationCache").as[JsValue]));

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[ApplicationCacheGetApplicationCacheForFrameResponse];
		// The JsNull filter, used by every reverse here, omits a field from the output object when
		// its encoded value is JsNull.
		JsObject(Seq[(String, JsValue)](
			"applicationCache" -> ApplicationCache.ApplicationCache.reverse(obj.applicationCache)
		).filter(item => item._2 != JsNull));
	}
}
/**
  * return value of [[ApplicationCache.getFramesWithManifests]]
  * @param  frameIds  Frames together with their manifest URLs.
  */
case class ApplicationCacheGetFramesWithManifestsResponse(frameIds: Seq[ApplicationCache.FrameWithManifest]) extends CommandResponse

object ApplicationCacheGetFramesWithManifestsResponse {
	/**
	 * An empty "frameIds" array yields an empty Seq. The read fails if the key is missing or any
	 * element is not an object.
	 */
	def apply(json: JsValue): ApplicationCacheGetFramesWithManifestsResponse = ApplicationCacheGetFramesWithManifestsResponse((json \ "frameIds").as[Seq[JsObject]].map(item => ApplicationCache.FrameWithManifest(item)));

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[ApplicationCacheGetFramesWithManifestsResponse];
		JsObject(Seq[(String, JsValue)](
			"frameIds" -> JsArray(obj.frameIds.map(item => ApplicationCache.FrameWithManifest.reverse(item)))
		).filter(item => item._2 != JsNull));
	}
}
/**
  * return value of [[ApplicationCache.getManifestForFrame]]
  * @param  manifestURL  Manifest URL for document in the given frame.
  */
case class ApplicationCacheGetManifestForFrameResponse(manifestURL: String) extends CommandResponse

object ApplicationCacheGetManifestForFrameResponse {
	/**
	 * Throws if "manifestURL" is missing or is not a JSON string.
	 */
	def apply(json: JsValue): ApplicationCacheGetManifestForFrameResponse = ApplicationCacheGetManifestForFrameResponse((json \ "manifestURL").as[String]);

	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[ApplicationCacheGetManifestForFrameResponse];
		JsObject(Seq[(String, JsValue)](
			"manifestURL" -> JsString(obj.manifestURL)
		).filter(item => item._2 != JsNull));
	}
}

object ApplicationCache {

	/**
	  * Detailed application cache resource information.
	  * @param  url  Resource url.
	  * @param  size  Resource size.
	  * @param  cType  Resource type.
	  */
	case class ApplicationCacheResource(url: String, size: Int, cType: String)
	object ApplicationCacheResource {
		/**
		 * The JSON key "type" is read into cType, and reverse writes it back under "type". For
		 * example, {"url":"a","size":3,"type":"Script"} becomes ApplicationCacheResource("a", 3,
		 * "Script"). A size that is not an integral number fails the Int read.
		 */
		def apply(json: JsValue): ApplicationCacheResource = ApplicationCacheResource((json \ "url").as[String], (json \ "size").as[Int], (json \ "type").as[String]);

		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[ApplicationCacheResource];
			JsObject(Seq[(String, JsValue)](
				"url" -> JsString(obj.url),
				"size" -> JsNumber(obj.size),
				"type" -> JsString(obj.cType)
			).filter(item => item._2 != JsNull));
		}
	}

	/**
	  * Detailed application cache information.
	  * @param  manifestURL  Manifest URL.
	  * @param  size  Application cache size.
	  * @param  creationTime  Application cache creation time.
	  * @param  updateTime  Application cache update time.
	  * @param  resources  Application cache resources.
	  */
	case class ApplicationCache(manifestURL: String, size: Double, creationTime: Double, updateTime: Double, resources: Seq[ApplicationCacheResource])
	object ApplicationCache {
		/**
		 * All three numeric fields are read as Double. Each element of "resources" must be an
		 * object and is parsed by ApplicationCacheResource, so a bad resource fails the whole
		 * cache.
		 */
		def apply(json: JsValue): ApplicationCache = ApplicationCache((json \ "manifestURL").as[String], (json \ "size").as[Double], (json \ "creationTime").as[Double], (json \ "updateTime").as[Double], (json \ "resources").as[Seq[JsObject]].map(item => ApplicationCacheResource(item)));

		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[ApplicationCache];
			// Writes the same five keys that apply reads, encoding resources through
			// ApplicationCacheResource.reverse, so a parsed value can be written back to
			// equivalent JSON.
			JsObject(Seq[(String, JsValue)](
				"manifestURL" -> JsString(obj.manifestURL),
				"size" -> JsNumber(obj.size),
				"creationTime" -> JsNumber(obj.creationTime),
				"updateTime" -> JsNumber(obj.updateTime),
				"resources" -> JsArray(obj.resources.map(item => ApplicationCacheResource.reverse(item)))
			).filter(item => item._2 != JsNull));
		}
	}

	/**
	  * Frame identifier - manifest URL pair.
	  * @param  frameId  Frame identifier.
	  * @param  manifestURL  Manifest URL.
	  * @param  status  Application cache status.
	  */
	case class FrameWithManifest(frameId: Page.FrameId, manifestURL: String, status: Int)
	object FrameWithManifest {
		/**
		 * The raw "frameId" value is handed unchanged to the Page.FrameId companion. The other two
		 * fields are read as a string and an Int.
		 */
		def apply(json: JsValue): FrameWithManifest = FrameWithManifest(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "manifestURL").as[String], (json \ "status").as[Int]);

		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[FrameWithManifest];
			JsObject(Seq[(String, JsValue)](
				"frameId" -> Page.FrameId.reverse(obj.frameId),
				"manifestURL" -> JsString(obj.manifestURL),
				"status" -> JsNumber(obj.status)
			).filter(item => item._2 != JsNull));
		}
	}

	/**
	 * Enumeration ids follow declaration order: APPLICATION_CACHE_RESOURCE is 0, APPLICATION_CACHE
	 * is 1 and FRAME_WITH_MANIFEST is 2.
	 */
	object TYPES extends Enumeration {
		type TYPES = Value;

		val APPLICATION_CACHE_RESOURCE, APPLICATION_CACHE, FRAME_WITH_MANIFEST = Value;
	}

	/**
	 * Event payload with the same fields and parsing rules as FrameWithManifest.
	 */
	case class ApplicationCacheStatusUpdated(frameId: Page.FrameId, manifestURL: String, status: Int)
	object ApplicationCacheStatusUpdated {
		def apply(json: JsValue): ApplicationCacheStatusUpdated = ApplicationCacheStatusUpdated(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "manifestURL").as[String], (json \ "status").as[Int]);

		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[ApplicationCacheStatusUpdated];
			JsObject(Seq[(String, JsValue)](
				"frameId" -> Page.FrameId.reverse(obj.frameId),
				"manifestURL" -> JsString(obj.manifestURL),
				"status" -> JsNumber(obj.status)
			).filter(item => item._2 != JsNull));
		}
	}
	case class NetworkStateUpdated(isNowOnline: Boolean)
	object NetworkStateUpdated {
		/**
		 * Throws if "isNowOnline" is missing or is not a JSON boolean.
		 */
		def apply(json: JsValue): NetworkStateUpdated = NetworkStateUpdated((json \ "isNowOnline").as[Boolean]);

		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[NetworkStateUpdated];
			JsObject(Seq[(String, JsValue)](
				"isNowOnline" -> JsBoolean(obj.isNowOnline)
			).filter(item => item._2 != JsNull));
		}
	}
	/**
	 * Ids follow declaration order: APPLICATION_CACHE_STATUS_UPDATED is 0 and
	 * NETWORK_STATE_UPDATED is 1.
	 */
	object EVENTS extends Enumeration {
		type EVENTS = Value;

		val APPLICATION_CACHE_STATUS_UPDATED, NETWORK_STATE_UPDATED = Value;
	}
}
