/*
 * Wraps two system-information commands and the JSON model types their replies decode into. The
 * SystemInfo class forwards each call to the implicit Commander by method name and response type,
 * and gets back a Future. Each model type's companion has an apply that reads a JsValue and throws
 * a play-json error when a required field is missing or has the wrong type. It also has a reverse
 * that casts an Any back to the type and rebuilds the JSON. In reverse, entries that came out as
 * JsNull are dropped, so empty Options leave their key out. GetInfo replies nest GPUInfo, then
 * devices and capability lists, then Size.
 */
package com.zoho.chs.model.chrome

import scala.concurrent.Future

import com.zoho.chs.core.Commander
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.core.EventEmitter
import com.zoho.chs.model.chrome.SystemInfo._

import play.api.libs.json._

/**
 * Holds no state of its own. Each method hands a fixed command-name string and its expected
 * response type to bc.issueCommand, and returns that call's Future unchanged.
 */
case class SystemInfo()(implicit bc: Commander) extends EventEmitter {
  /**
   * Keeps the implicit Commander as a public member, the same instance the two command methods
   * use.
   */
  val __commander = bc
  def getInfo(): Future[SystemInfoGetInfoResponse] = bc.issueCommand[SystemInfoGetInfoResponse]("SystemInfo.getInfo")
  def getProcessInfo(): Future[SystemInfoGetProcessInfoResponse] = bc.issueCommand[SystemInfoGetProcessInfoResponse]("SystemInfo.getProcessInfo")
}

case class SystemInfoGetInfoResponse(      gpu: GPUInfo, modelName: String, modelVersion: String, commandLine: String    ) extends CommandResponse
object SystemInfoGetInfoResponse {
  /**
   * json.as[JsObject] throws at once if the top level is not an object. The three string fields
   * use as[String], so a missing key or a number in modelName fails the whole decode rather than
   * giving an empty string.
   */
  def apply(json: JsValue): SystemInfoGetInfoResponse = new SystemInfoGetInfoResponse(      GPUInfo(json.as[JsObject].\("gpu").as[JsValue]), json.\("modelName").as[String], json.\("modelVersion").as[String], json.\("commandLine").as[String]    )
/**
 * The cast throws ClassCastException for any other type. No entry here can be JsNull, since
 * GPUInfo.reverse always yields an object, so all four keys are always written.
 */
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[SystemInfoGetInfoResponse]
JsObject(Seq(
      "gpu" -> GPUInfo.reverse(obj.gpu), "modelName" -> JsString(obj.modelName), "modelVersion" -> JsString(obj.modelVersion), "commandLine" -> JsString(obj.commandLine)    ).filter(_._2 != JsNull))}

}

case class SystemInfoGetProcessInfoResponse(processInfo: Seq[ProcessInfo]) extends CommandResponse
object SystemInfoGetProcessInfoResponse {
  /**
   * Every element of processInfo must be a JSON object. An empty array gives an empty Seq, but a
   * missing processInfo key throws.
   */
  def apply(json: JsValue): SystemInfoGetProcessInfoResponse = new SystemInfoGetProcessInfoResponse(      (json.\("processInfo").as[Seq[JsObject]]).map(item => ProcessInfo(item))    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[SystemInfoGetProcessInfoResponse]
JsObject(Seq(
      "processInfo" -> JsArray(obj.processInfo.map(item => ProcessInfo.reverse(item)))    ).filter(_._2 != JsNull))}

}

object SystemInfo {

case class GPUDevice      (vendorId: Double,      deviceId: Double,      subSysId: Option[Double] = None,      revision: Option[Double] = None,      vendorString: String,      deviceString: String,      driverVendor: String,      driverVersion: String    )
/**
 * The optional fields use asOpt, which gives None when the key is absent and also when it holds a
 * non-number. A malformed subSysId is therefore silently dropped rather than reported.
 */
object GPUDevice {def apply(json: JsValue): GPUDevice =   GPUDevice(      json.\("vendorId").as[Double],      json.\("deviceId").as[Double],      json.\("subSysId").asOpt[Double],      json.\("revision").asOpt[Double],      json.\("vendorString").as[String],      json.\("deviceString").as[String],      json.\("driverVendor").as[String],      json.\("driverVersion").as[String]    )
/**
 * None options become JsNull and are filtered out. For example, subSysId = None and revision =
 * Some(3.0) produce JSON with "revision": 3.0 and no "subSysId" key.
 */
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[GPUDevice]
JsObject(Seq(
      "vendorId" -> JsNumber(obj.vendorId),      "deviceId" -> JsNumber(obj.deviceId),      "subSysId" -> obj.subSysId.map(l => JsNumber(l)).getOrElse(JsNull),      "revision" -> obj.revision.map(l => JsNumber(l)).getOrElse(JsNull),      "vendorString" -> JsString(obj.vendorString),      "deviceString" -> JsString(obj.deviceString),      "driverVendor" -> JsString(obj.driverVendor),      "driverVersion" -> JsString(obj.driverVersion)    ).filter(_._2 != JsNull))}
}

case class Size      (width: Int,      height: Int    )
/**
 * as[Int] rejects values that are not whole numbers or that fall outside the Int range. A width of
 * 1920.5 throws instead of rounding.
 */
object Size {def apply(json: JsValue): Size =   Size(      json.\("width").as[Int],      json.\("height").as[Int]    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[Size]
JsObject(Seq(
      "width" -> JsNumber(obj.width),      "height" -> JsNumber(obj.height)    ).filter(_._2 != JsNull))}
}

case class VideoDecodeAcceleratorCapability      (profile: String,      maxResolution: Size,      minResolution: Size    )
/**
 * Both resolutions are required objects, each decoded by Size.apply, so a missing minResolution
 * fails the whole capability.
 */
object VideoDecodeAcceleratorCapability {def apply(json: JsValue): VideoDecodeAcceleratorCapability =   VideoDecodeAcceleratorCapability(      json.\("profile").as[String],      Size(json.as[JsObject].\("maxResolution").as[JsValue]),      Size(json.as[JsObject].\("minResolution").as[JsValue])    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[VideoDecodeAcceleratorCapability]
JsObject(Seq(
      "profile" -> JsString(obj.profile),      "maxResolution" -> Size.reverse(obj.maxResolution),      "minResolution" -> Size.reverse(obj.minResolution)    ).filter(_._2 != JsNull))}
}

case class VideoEncodeAcceleratorCapability      (profile: String,      maxResolution: Size,      maxFramerateNumerator: Int,      maxFramerateDenominator: Int    )
/**
 * The framerate stays as two separate Ints. Nothing here divides them, so a zero denominator
 * passes through both decode and reverse.
 */
object VideoEncodeAcceleratorCapability {def apply(json: JsValue): VideoEncodeAcceleratorCapability =   VideoEncodeAcceleratorCapability(      json.\("profile").as[String],      Size(json.as[JsObject].\("maxResolution").as[JsValue]),      json.\("maxFramerateNumerator").as[Int],      json.\("maxFramerateDenominator").as[Int]    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[VideoEncodeAcceleratorCapability]
JsObject(Seq(
      "profile" -> JsString(obj.profile),      "maxResolution" -> Size.reverse(obj.maxResolution),      "maxFramerateNumerator" -> JsNumber(obj.maxFramerateNumerator),      "maxFramerateDenominator" -> JsNumber(obj.maxFramerateDenominator)    ).filter(_._2 != JsNull))}
}

/** YUV subsampling type of the pixels of a given image.
  */
type SubsamplingFormat = String
object SubsamplingFormat {
  /**
   * The alias is plain String, so this accepts any JSON string and throws on numbers, objects or
   * null. No set of allowed values is checked.
   */
  def apply(json: JsValue): SubsamplingFormat = json.as[SubsamplingFormat]
  def reverse(_arg: Any): JsValue = {val arg = _arg.asInstanceOf[SubsamplingFormat]
  JsString(arg)}
}

/** Image coded, or to be coded, as.
  */
type ImageType = String
object ImageType {
  /**
   * Same as SubsamplingFormat: any JSON string is accepted and reverse wraps it back in JsString.
   */
  def apply(json: JsValue): ImageType = json.as[ImageType]
  def reverse(_arg: Any): JsValue = {val arg = _arg.asInstanceOf[ImageType]
  JsString(arg)}
}

case class ImageDecodeAcceleratorCapability      (imageType: ImageType,      maxDimensions: Size,      minDimensions: Size,      subsamplings: Seq[SubsamplingFormat]    )
/**
 * subsamplings must be an array whose items are all JSON strings. One non-string item fails the
 * whole capability.
 */
object ImageDecodeAcceleratorCapability {def apply(json: JsValue): ImageDecodeAcceleratorCapability =   ImageDecodeAcceleratorCapability(      ImageType.apply(json.as[JsObject].\("imageType").as[JsValue]),      Size(json.as[JsObject].\("maxDimensions").as[JsValue]),      Size(json.as[JsObject].\("minDimensions").as[JsValue]),      (json.\("subsamplings").as[Seq[JsValue]]).map(item => SubsamplingFormat(item))    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[ImageDecodeAcceleratorCapability]
JsObject(Seq(
      "imageType" -> ImageType.reverse(obj.imageType),      "maxDimensions" -> Size.reverse(obj.maxDimensions),      "minDimensions" -> Size.reverse(obj.minDimensions),      "subsamplings" -> JsArray(obj.subsamplings.map(item => SubsamplingFormat.reverse(item)))    ).filter(_._2 != JsNull))}
}

/** Information about the GPU devices, drivers and their capabilities.
  */
case class GPUInfo      (devices: Seq[GPUDevice],      auxAttributes: Option[Map[String, JsValue]] = None,      featureStatus: Option[Map[String, JsValue]] = None,      driverBugWorkarounds: Seq[String],      videoDecoding: Seq[VideoDecodeAcceleratorCapability],      videoEncoding: Seq[VideoEncodeAcceleratorCapability],      imageDecoding: Seq[ImageDecodeAcceleratorCapability]    )
/**
 * auxAttributes and featureStatus are kept as raw JsValue maps without further decoding. asOpt
 * yields None when the key is absent or not an object. The five array fields are required and
 * throw when missing.
 */
object GPUInfo {def apply(json: JsValue): GPUInfo =   GPUInfo(      (json.\("devices").as[Seq[JsObject]]).map(item => GPUDevice(item)),      json.\("auxAttributes").asOpt[Map[String, JsValue]],      json.\("featureStatus").asOpt[Map[String, JsValue]],      (json.\("driverBugWorkarounds").as[Seq[JsValue]]).map(item => item.as[String]),      (json.\("videoDecoding").as[Seq[JsObject]]).map(item => VideoDecodeAcceleratorCapability(item)),      (json.\("videoEncoding").as[Seq[JsObject]]).map(item => VideoEncodeAcceleratorCapability(item)),      (json.\("imageDecoding").as[Seq[JsObject]]).map(item => ImageDecodeAcceleratorCapability(item))    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[GPUInfo]
// A None map becomes JsNull and is filtered out, so its key disappears. Some(Map()) still writes
// an empty object {}. Arrays are always written, even when empty.
JsObject(Seq(
      "devices" -> JsArray(obj.devices.map(item => GPUDevice.reverse(item))),      "auxAttributes" -> (if (obj.auxAttributes.isDefined) JsObject(obj.auxAttributes.get.toSeq) else JsNull),      "featureStatus" -> (if (obj.featureStatus.isDefined) JsObject(obj.featureStatus.get.toSeq) else JsNull),      "driverBugWorkarounds" -> JsArray(obj.driverBugWorkarounds.map(item => JsString(item))),      "videoDecoding" -> JsArray(obj.videoDecoding.map(item => VideoDecodeAcceleratorCapability.reverse(item))),      "videoEncoding" -> JsArray(obj.videoEncoding.map(item => VideoEncodeAcceleratorCapability.reverse(item))),      "imageDecoding" -> JsArray(obj.imageDecoding.map(item => ImageDecodeAcceleratorCapability.reverse(item)))    ).filter(_._2 != JsNull))}
}

/** Represents process info.
  */
case class ProcessInfo      (cType: String,      id: Int,      cpuTime: Double    )
/**
 * The JSON key "type" is read into the field cType, because type is a reserved word in Scala.
 * reverse maps it back to "type", so a round trip keeps the original key.
 */
object ProcessInfo {def apply(json: JsValue): ProcessInfo =   ProcessInfo(      json.\("type").as[String],      json.\("id").as[Int],      json.\("cpuTime").as[Double]    )
def reverse(_obj: Any):JsValue = {val obj = _obj.asInstanceOf[ProcessInfo]
JsObject(Seq(
      "type" -> JsString(obj.cType),      "id" -> JsNumber(obj.id),      "cpuTime" -> JsNumber(obj.cpuTime)    ).filter(_._2 != JsNull))}
}

/**
 * One value per model type in this object, nine in all. Enumeration numbers them from 0 in
 * declaration order, so G_P_U_DEVICE is 0 and PROCESS_INFO is 8. Reordering the list changes those
 * ids.
 */
object TYPES extends Enumeration {
 type TYPES = Value
val G_P_U_DEVICE, SIZE, VIDEO_DECODE_ACCELERATOR_CAPABILITY, VIDEO_ENCODE_ACCELERATOR_CAPABILITY, SUBSAMPLING_FORMAT, IMAGE_TYPE, IMAGE_DECODE_ACCELERATOR_CAPABILITY, G_P_U_INFO, PROCESS_INFO = Value}

}
