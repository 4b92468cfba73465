package com.zoho.chs.model.chrome

import IO._
import Runtime.RemoteObjectId

import scala.concurrent.Future
import play.api.libs.json.JsNull
import play.api.libs.json.JsValue
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsBoolean
import com.zoho.chs.core._

case class IO()(implicit bc: Commander) extends EventEmitter {
	val __commander = bc
	/**
	 * Close the stream, discard any temporary backing storage.
	 *
	 * @param handle Handle of the stream to close.
	 */
	def close(handle: StreamHandle): Future[Nothing] = bc.issueCommand("IO.close", Map("handle" -> handle))
	
	/**
	 * Read a chunk of the stream
	 *
	 * @param handle Handle of the stream to read.
	 * @param offset Seek to the specified offset before reading (if not specificed, proceed with offset following the last read).
	 * @param size Maximum number of bytes to read (left upon the agent discretion if not specified).
	 */
	def read(handle: StreamHandle, offset: Option[Int] = None, size: Option[Int] = None): Future[IOReadResponse] = bc.issueCommand[IOReadResponse]("IO.read", Map("handle" -> handle, "offset" -> offset, "size" -> size))
	
	/**
	 * Return UUID of Blob object specified by a remote object id.
	 *
	 * @param objectId Object id of a Blob object wrapper.
	 */
	def resolveBlob(objectId: RemoteObjectId): Future[IOResolveBlobResponse] = bc.issueCommand[IOResolveBlobResponse]("IO.resolveBlob", Map("objectId" -> objectId))
	
}

object IO {
	type StreamHandle = String
	object StreamHandle { 
		/**
		 * Throws a JsResultException unless the JSON is a string.
		 */
		def apply(json: JsValue): StreamHandle = json.as[String]
		def reverse(_arg: Any): JsValue = {
			// Takes Any, so a non-String argument fails here with a ClassCastException rather than
			// at compile time.
			val arg = _arg.asInstanceOf[StreamHandle]
			JsString(arg)
		}
	}
	object TYPES extends Enumeration {
		type TYPES = Value
		val STREAM_HANDLE = Value
	}
	
}
case class IOReadResponse(base64Encoded: Option[Boolean] = None,data: String,eof: Boolean) extends CommandResponse
object IOReadResponse { 
	/**
	 * Only base64Encoded may be missing; a missing or non-string data, or a missing or non-boolean
	 * eof, makes as throw a JsResultException.
	 */
	def apply(json: JsValue): IOReadResponse = IOReadResponse((json \ "base64Encoded").asOpt[Boolean], (json \ "data").as[String], (json \ "eof").as[Boolean])
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[IOReadResponse]
		// A None base64Encoded is first mapped to JsNull and then filtered out, so the key is left
		// out of the object rather than written as null.
		JsObject(Seq("base64Encoded" -> obj.base64Encoded.map(t => JsBoolean(t)).getOrElse(JsNull), "data" -> JsString(obj.data), "eof" -> JsBoolean(obj.eof)).filter(_._2 != JsNull))
	}
}

case class IOResolveBlobResponse(uuid: String) extends CommandResponse
object IOResolveBlobResponse { 
	def apply(json: JsValue): IOResolveBlobResponse = IOResolveBlobResponse((json \ "uuid").as[String])
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[IOResolveBlobResponse]
		JsObject(Seq("uuid" -> JsString(obj.uuid)).filter(_._2 != JsNull))
	}
}
