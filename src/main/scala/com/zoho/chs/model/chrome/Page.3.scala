package com.zoho.chs.model.chrome

import scala.math.BigDecimal.double2bigDecimal
import com.zoho.chs.core.EventEmitter
import play.api.libs.json.JsArray
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import play.api.libs.json.Reads._

object Page {
  type FrameId = String
  object FrameId {
    def apply(json: JsValue): FrameId = json.as[String]
    /**
     * The argument is cast without a check, so passing anything but a String throws
     * ClassCastException. The other reverse methods follow the same rule for their own types.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[FrameId]
      JsString(arg)
    }
  }
  case class Viewport(x: Double,y: Double,width: Double,height: Double,scale: Double)
 	object Viewport {
    /**
     * All five fields are read with as, so a missing or non-numeric field throws JsResultException
     * instead of giving a default.
     */
    def apply(json: JsValue): Viewport = Viewport((json \ "x").as[Double],(json \ "y").as[Double],(json \ "width").as[Double],(json \ "height").as[Double],(json \ "scale").as[Double])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Viewport]
      // JsNumber holds a BigDecimal, so each Double goes through a BigDecimal conversion. A NaN or
      // infinite field throws NumberFormatException here.
      JsObject(Seq("x" -> JsNumber(obj.x),"y" -> JsNumber(obj.y),"width" -> JsNumber(obj.width),"height" -> JsNumber(obj.height),"scale" -> JsNumber(obj.scale)).filter({t:(String,JsValue) => true}))
    }
  }
  case class FontSizes(standard: Option[Int]=None,fixed: Option[Int]=None)
 	object FontSizes {
    /**
     * asOpt gives None both when the key is absent and when its value is not an Int, such as 12.5
     * or "12", so bad input is dropped without an error.
     */
    def apply(json: JsValue): FontSizes = FontSizes((json \ "standard").asOpt[Int],(json \ "fixed").asOpt[Int])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FontSizes]
      // Every filter predicate returns true, so each key is always kept and an absent Option is
      // written as an explicit JsNull instead of being left out. For example, FontSizes(Some(16),
      // None) gives {"standard":16,"fixed":null}.
      JsObject(Seq("standard" -> obj.standard.map({t:Int => JsNumber(t)}).getOrElse(JsNull),"fixed" -> obj.fixed.map({t:Int => JsNumber(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "standard") true else true}))
    }
  }
  type DialogType = String
  object DialogType {
    def apply(json: JsValue): DialogType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[DialogType]
      JsString(arg)
    }
  }
  object TYPES extends Enumeration {
    type TYPES = Value
    /**
     * Enumeration gives each Value an id in declaration order, so inserting or reordering names
     * changes the ids of every later entry.
     */
    val FRAME_ID,AD_FRAME_TYPE,SECURE_CONTEXT_TYPE,CROSS_ORIGIN_ISOLATED_CONTEXT_TYPE,FRAME,FRAME_RESOURCE,FRAME_RESOURCE_TREE,FRAME_TREE,SCRIPT_IDENTIFIER,TRANSITION_TYPE,NAVIGATION_ENTRY,SCREENCAST_FRAME_METADATA,DIALOG_TYPE,APP_MANIFEST_ERROR,APP_MANIFEST_PARSED_PROPERTIES,LAYOUT_VIEWPORT,VISUAL_VIEWPORT,VIEWPORT,FONT_FAMILIES,FONT_SIZES,CLIENT_NAVIGATION_REASON,CLIENT_NAVIGATION_DISPOSITION,INSTALLABILITY_ERROR_ARGUMENT,INSTALLABILITY_ERROR,REFERRER_POLICY = Value
  }
  object EVENTS extends Enumeration {
    type EVENTS = Value
    /**
     * Ids follow declaration order here too, so new events should be added at the end if ids are
     * relied on.
     */
    val DOM_CONTENT_EVENT_FIRED,FILE_CHOOSER_OPENED,FRAME_ATTACHED,FRAME_CLEARED_SCHEDULED_NAVIGATION,FRAME_DETACHED,FRAME_NAVIGATED,FRAME_RESIZED,FRAME_REQUESTED_NAVIGATION,FRAME_SCHEDULED_NAVIGATION,FRAME_STARTED_LOADING,FRAME_STOPPED_LOADING,DOWNLOAD_WILL_BEGIN,DOWNLOAD_PROGRESS,INTERSTITIAL_HIDDEN,INTERSTITIAL_SHOWN,JAVASCRIPT_DIALOG_CLOSED,JAVASCRIPT_DIALOG_OPENING,LIFECYCLE_EVENT,LOAD_EVENT_FIRED,NAVIGATED_WITHIN_DOCUMENT,SCREENCAST_FRAME,SCREENCAST_VISIBILITY_CHANGED,WINDOW_OPEN,COMPILATION_CACHE_PRODUCED = Value
  }
  type AdFrameType = String
  object AdFrameType {
    def apply(json: JsValue): AdFrameType = json.as[String]
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[AdFrameType]
      JsString(arg)
    }
  }
  case class FontFamilies(standard: Option[String]=None,fixed: Option[String]=None,serif: Option[String]=None,sansSerif: Option[String]=None,cursive: Option[String]=None,fantasy: Option[String]=None,pictograph: Option[String]=None)
 	object FontFamilies {
    def apply(json: JsValue): FontFamilies = FontFamilies((json \ "standard").asOpt[String],(json \ "fixed").asOpt[String],(json \ "serif").asOpt[String],(json \ "sansSerif").asOpt[String],(json \ "cursive").asOpt[String],(json \ "fantasy").asOpt[String],(json \ "pictograph").asOpt[String])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FontFamilies]
      JsObject(Seq("standard" -> obj.standard.map({t:String => JsString(t)}).getOrElse(JsNull),"fixed" -> obj.fixed.map({t:String => JsString(t)}).getOrElse(JsNull),"serif" -> obj.serif.map({t:String => JsString(t)}).getOrElse(JsNull),"sansSerif" -> obj.sansSerif.map({t:String => JsString(t)}).getOrElse(JsNull),"cursive" -> obj.cursive.map({t:String => JsString(t)}).getOrElse(JsNull),"fantasy" -> obj.fantasy.map({t:String => JsString(t)}).getOrElse(JsNull),"pictograph" -> obj.pictograph.map({t:String => JsString(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "standard") true else if(t._1 == "fixed") true else if(t._1 == "serif") true else if(t._1 == "sansSerif") true else if(t._1 == "cursive") true else if(t._1 == "fantasy") true else true}))
    }
  }
  case class FrameTree(frame: Frame,childFrames: Option[Seq[FrameTree]]=None)
 	object FrameTree {
    /**
     * A missing childFrames key still becomes Some(Nil), never None, so a parsed leaf frame is
     * written back by reverse as "childFrames": [] rather than null.
     */
    def apply(json: JsValue): FrameTree = FrameTree(Frame((json.as[JsObject] \ "frame").as[JsValue]),Some((json \ "childFrames").asOpt[Seq[JsObject]].getOrElse(Nil).map({t:JsObject => FrameTree(t)})))
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameTree]
      // Only a None childFrames becomes JsNull. Children are written by recursing through
      // FrameTree.reverse, so the recursion is as deep as the tree.
      JsObject(Seq("frame" -> Frame.reverse(obj.frame),"childFrames" -> (if(obj.childFrames.isDefined) JsArray(obj.childFrames.get.map({t:FrameTree => FrameTree.reverse(t)})) else JsNull)).filter({t:(String,JsValue) => if(t._1 == "frame") true else if(t._1 == "childFrames") true else true}))
    }
  }
  /**
   * This class has no fields, so every instance is equal to every other.
   */
  case class FrameResized()
  case class FrameResource(url: String,cType: Network.ResourceType,mimeType: String,lastModified: Option[Network.TimeSinceEpoch]=None,contentSize: Option[Double]=None,failed: Option[Boolean]=None,canceled: Option[Boolean]=None)
 	object FrameResource {
    /**
     * The JSON key "type" is read into cType, and reverse writes it back under "type".
     */
    def apply(json: JsValue): FrameResource = FrameResource((json \ "url").as[String],Network.ResourceType((json.as[JsObject] \ "type").as[JsValue]),(json \ "mimeType").as[String],(json.as[JsObject] \ "lastModified").asOpt[JsValue].map({t:JsValue => Network.TimeSinceEpoch(t)}),(json \ "contentSize").asOpt[Double],(json \ "failed").asOpt[Boolean],(json \ "canceled").asOpt[Boolean])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameResource]
      JsObject(Seq("url" -> JsString(obj.url),"type" -> Network.ResourceType.reverse(obj.cType),"mimeType" -> JsString(obj.mimeType),"lastModified" -> (if(obj.lastModified.isDefined) Network.TimeSinceEpoch.reverse(obj.lastModified.get) else JsNull),"contentSize" -> obj.contentSize.map({t:Double => JsNumber(t)}).getOrElse(JsNull),"failed" -> obj.failed.map({t:Boolean => JsBoolean(t)}).getOrElse(JsNull),"canceled" -> obj.canceled.map({t:Boolean => JsBoolean(t)}).getOrElse(JsNull)).filter({t:(String,JsValue) => if(t._1 == "url") true else if(t._1 == "type") true else if(t._1 == "mimeType") true else if(t._1 == "lastModified") true else if(t._1 == "contentSize") true else if(t._1 == "failed") true else if(t._1 == "canceled") true else true}))
    }
  }
  case class WindowOpen(url: String,windowName: String,windowFeatures: Seq[String],userGesture: Boolean)
 	object WindowOpen {
    def apply(json: JsValue): WindowOpen = WindowOpen((json \ "url").as[String],(json \ "windowName").as[String],(json \ "windowFeatures").as[Seq[JsObject]].map({json:JsObject => json.as[String]}),(json \ "userGesture").as[Boolean])
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[WindowOpen]
      JsObject(Seq("url" -> JsString(obj.url),"windowName" -> JsString(obj.windowName),"windowFeatures" -> JsArray(obj.windowFeatures.map({t:String => JsString(t)})),"userGesture" -> JsBoolean(obj.userGesture)).filter({t:(String,JsValue) => if(t._1 == "url") true else if(t._1 == "windowName") true else if(t._1 == "windowFeatures") true else if(t._1 == "userGesture") true else true}))
    }
  }

}
