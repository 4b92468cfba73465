package com.zoho.chs.model.chrome

import play.api.libs.json._

object Page {

  type FrameId = String

  object FrameId {
    def apply(json: JsValue): FrameId = json.as[scala.Predef.String]
    def reverse(_arg: Any) : JsValue = {
      // The Any parameter is cast without a check, so a non-String argument throws
      // ClassCastException rather than yielding JSON.
      val arg = _arg.asInstanceOf[FrameId]
      JsString(arg)
    }
  }

  case class DownloadProgress(guid : scala.Predef.String,totalBytes : scala.Double,receivedBytes : scala.Double,state : scala.Predef.String)

  object DownloadProgress {
    /**
     * Every field is required. A missing or mistyped field makes as[...] throw JsResultException,
     * and nothing partial is returned.
     */
    def apply(json: JsValue): DownloadProgress = new DownloadProgress((json \ "guid").as[scala.Predef.String],(json \ "totalBytes").as[scala.Double],(json \ "receivedBytes").as[scala.Double],(json \ "state").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DownloadProgress]
      // Only JsNull entries are filtered out, and none of these fields ever produce JsNull, so
      // every key is always written. A NaN or infinite byte count cannot become a JsNumber and
      // throws.
      JsObject(Seq("guid" -> JsString(obj.guid),"totalBytes" -> JsNumber(obj.totalBytes),"receivedBytes" -> JsNumber(obj.receivedBytes),"state" -> JsString(obj.state)).filter(_._2 != JsNull))
    }
  }

  type SecureContextType = String

  object SecureContextType {
    def apply(json: JsValue): SecureContextType = json.as[scala.Predef.String]
    def reverse(_arg: Any) : JsValue = {
      val arg = _arg.asInstanceOf[SecureContextType]
      JsString(arg)
    }
  }

  case class FrameResourceTree(frame : Page.Frame,childFrames : scala.Option[scala.Seq[FrameResourceTree]] = None,resources : scala.Seq[Page.FrameResource])

  object FrameResourceTree {
    // A missing "childFrames" still yields Some of an empty sequence.
    def apply(json: JsValue): FrameResourceTree = new FrameResourceTree(Page.Frame((json.as[JsObject] \ "frame").as[JsValue]),Some((json \ "childFrames").asOpt[scala.Seq[JsObject]].getOrElse(Seq()).map(FrameResourceTree(_))),(json \ "resources").as[scala.Seq[JsObject]].map(Page.FrameResource(_)))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameResourceTree]
      // None for childFrames is written as JsNull and then dropped, but Some of an empty sequence
      // is written as []. A tree parsed without "childFrames" therefore comes back with an empty
      // array. Recursion depth here and in apply equals the frame nesting depth.
      JsObject(Seq("frame" -> Page.Frame.reverse(obj.frame),"childFrames" -> (if(obj.childFrames.isDefined) JsArray(obj.childFrames.get.map(FrameResourceTree.reverse(_))) else JsNull),"resources" -> JsArray(obj.resources.map(Page.FrameResource.reverse(_)))).filter(_._2 != JsNull))
    }
  }

  case class FileChooserOpened(frameId : Page.FrameId,backendNodeId : DOM.BackendNodeId,mode : scala.Predef.String)

  object FileChooserOpened {
    /**
     * as[JsObject] throws if the event payload is not a JSON object, before any field is read.
     */
    def apply(json: JsValue): FileChooserOpened = new FileChooserOpened(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),DOM.BackendNodeId((json.as[JsObject] \ "backendNodeId").as[JsValue]),(json \ "mode").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FileChooserOpened]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"backendNodeId" -> DOM.BackendNodeId.reverse(obj.backendNodeId),"mode" -> JsString(obj.mode)).filter(_._2 != JsNull))
    }
  }

  case class DownloadWillBegin(frameId : Page.FrameId,guid : scala.Predef.String,url : scala.Predef.String,suggestedFilename : scala.Predef.String)

  object DownloadWillBegin {
    def apply(json: JsValue): DownloadWillBegin = new DownloadWillBegin(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]),(json \ "guid").as[scala.Predef.String],(json \ "url").as[scala.Predef.String],(json \ "suggestedFilename").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DownloadWillBegin]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"guid" -> JsString(obj.guid),"url" -> JsString(obj.url),"suggestedFilename" -> JsString(obj.suggestedFilename)).filter(_._2 != JsNull))
    }
  }

  case class InterstitialShown()

  case class InterstitialHidden()

  case class InstallabilityError(errorId : scala.Predef.String,errorArguments : scala.Seq[Page.InstallabilityErrorArgument])

  object InstallabilityError {
    /**
     * errorArguments must be present and be an array of objects. An empty array gives an empty
     * Seq, but any non-object element makes the whole parse fail.
     */
    def apply(json: JsValue): InstallabilityError = new InstallabilityError((json \ "errorId").as[scala.Predef.String],(json \ "errorArguments").as[scala.Seq[JsObject]].map(Page.InstallabilityErrorArgument(_)))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[InstallabilityError]
      JsObject(Seq("errorId" -> JsString(obj.errorId),"errorArguments" -> JsArray(obj.errorArguments.map(Page.InstallabilityErrorArgument.reverse(_)))).filter(_._2 != JsNull))
    }
  }

  case class FrameStartedLoading(frameId : Page.FrameId)

  object FrameStartedLoading {
    def apply(json: JsValue): FrameStartedLoading = new FrameStartedLoading(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameStartedLoading]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }

  case class FrameStoppedLoading(frameId : Page.FrameId)

  object FrameStoppedLoading {
    def apply(json: JsValue): FrameStoppedLoading = new FrameStoppedLoading(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[FrameStoppedLoading]
      JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }

  case class DomContentEventFired(timestamp : scala.Double)

  object DomContentEventFired {
    /**
     * timestamp is read and written through Network.MonotonicTime, so both directions use the same
     * conversion.
     */
    def apply(json: JsValue): DomContentEventFired = new DomContentEventFired(Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[DomContentEventFired]
      JsObject(Seq("timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }

  type ClientNavigationReason = String

  object ClientNavigationReason {
    def apply(json: JsValue): ClientNavigationReason = json.as[scala.Predef.String]
    def reverse(_arg: Any) : JsValue = {
      val arg = _arg.asInstanceOf[ClientNavigationReason]
      JsString(arg)
    }
  }

  case class JavascriptDialogClosed(result : scala.Boolean,userInput : scala.Predef.String)

  object JavascriptDialogClosed {
    /**
     * userInput is required even when result is false. A payload without it fails to parse.
     */
    def apply(json: JsValue): JavascriptDialogClosed = new JavascriptDialogClosed((json \ "result").as[scala.Boolean],(json \ "userInput").as[scala.Predef.String])
    def reverse(_obj : Any) : JsValue = {
      val obj = _obj.asInstanceOf[JavascriptDialogClosed]
      JsObject(Seq("result" -> JsBoolean(obj.result),"userInput" -> JsString(obj.userInput)).filter(_._2 != JsNull))
    }
  }
}
