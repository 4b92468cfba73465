package com.zoho.chs.model.chrome

import play.api.libs.json._

object Page {

  /* Unique frame identifier. */
  object FrameId {
    def apply(json: JsValue): String = json.as[String]

    /**
     * Takes Any and casts it, so passing anything but a String throws ClassCastException instead
     * of failing to compile.
     */
    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  /* Fired when frame has been attached to its parent. */
  case class FrameAttached(
    frameId: String,
    parentFrameId: String,
    stack: Option[Runtime.StackTrace] = None)

  object FrameAttached {
    /**
     * frameId and parentFrameId are required: as throws JsResultException when either is missing
     * or not a string, and also when json is not an object.
     */
    def apply(json: JsValue): FrameAttached = new FrameAttached(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
      FrameId((json.as[JsObject] \ "parentFrameId").as[JsValue]),
      (json.as[JsObject] \ "stack").asOpt[JsValue].map(stack => Runtime.StackTrace(stack)))

    /**
     * The filter below drops any key whose value is JsNull, so a missing stack is left out of the
     * output instead of being written as null. Reading such output back with apply gives None
     * again, because asOpt treats the absent key as empty.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameAttached]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId),
        "parentFrameId" -> FrameId.reverse(obj.parentFrameId),
        "stack" -> (if (obj.stack.isDefined) Runtime.StackTrace.reverse(obj.stack.get) else JsNull)).filter(_._2 != JsNull))
    }
  }

  /* Fired when frame has been detached from its parent. */
  case class FrameDetached(
    frameId: String)

  object FrameDetached {
    def apply(json: JsValue): FrameDetached = new FrameDetached(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameDetached]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }
  }

  /* Transition type. */
  object TransitionType {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  /* Layout viewport position and dimensions. */
  case class LayoutViewport(
    pageX: Int,
    pageY: Int,
    clientWidth: Int,
    clientHeight: Int)

  object LayoutViewport {
    /**
     * as[Int] rejects numbers with a fraction or outside the Int range. For example, 12.5 or
     * 3000000000 throws here even though both are valid JSON numbers.
     */
    def apply(json: JsValue): LayoutViewport = new LayoutViewport(
      (json \ "pageX").as[Int],
      (json \ "pageY").as[Int],
      (json \ "clientWidth").as[Int],
      (json \ "clientHeight").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LayoutViewport]
      JsObject(Seq(
        "pageX" -> JsNumber(obj.pageX),
        "pageY" -> JsNumber(obj.pageY),
        "clientWidth" -> JsNumber(obj.clientWidth),
        "clientHeight" -> JsNumber(obj.clientHeight)).filter(_._2 != JsNull))
    }
  }

  /* Visual viewport position, dimensions, and scale. */
  case class VisualViewport(
    offsetX: Double,
    offsetY: Double,
    pageX: Double,
    pageY: Double,
    clientWidth: Double,
    clientHeight: Double,
    scale: Double,
    zoom: Option[Double] = None)

  object VisualViewport {
    /**
     * zoom uses asOpt, which yields None both when the key is absent and when it holds a
     * non-number. A malformed zoom is therefore dropped silently, while a bad value in any other
     * field throws.
     */
    def apply(json: JsValue): VisualViewport = new VisualViewport(
      (json \ "offsetX").as[Double],
      (json \ "offsetY").as[Double],
      (json \ "pageX").as[Double],
      (json \ "pageY").as[Double],
      (json \ "clientWidth").as[Double],
      (json \ "clientHeight").as[Double],
      (json \ "scale").as[Double],
      (json \ "zoom").asOpt[Double])

    /**
     * A None zoom becomes JsNull and is then filtered out, so the key is omitted rather than sent
     * as null. All seven other fields are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[VisualViewport]
      JsObject(Seq(
        "offsetX" -> JsNumber(obj.offsetX),
        "offsetY" -> JsNumber(obj.offsetY),
        "pageX" -> JsNumber(obj.pageX),
        "pageY" -> JsNumber(obj.pageY),
        "clientWidth" -> JsNumber(obj.clientWidth),
        "clientHeight" -> JsNumber(obj.clientHeight),
        "scale" -> JsNumber(obj.scale),
        "zoom" -> obj.zoom.map(zoom => JsNumber(zoom)).getOrElse(JsNull)).filter(_._2 != JsNull))
    }
  }

  /* Referrer policy. */
  object ReferrerPolicy {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  /* Fired once navigation of the frame has completed. */
  case class FrameNavigated(
    frame: Frame)

  object FrameNavigated {
    def apply(json: JsValue): FrameNavigated = new FrameNavigated(
      Frame((json.as[JsObject] \ "frame").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[FrameNavigated]
      JsObject(Seq(
        "frame" -> Frame.reverse(obj.frame)).filter(_._2 != JsNull))
    }
  }

  /* Fired for top level page lifecycle events. */
  case class LifecycleEvent(
    frameId: String, /* Id of the frame. */
    loaderId: String, /* Loader identifier. */
    name: String,
    timestamp: Double)

  object LifecycleEvent {
    /**
     * timestamp is a Double, so serialising it back gives a JsNumber built from that Double, not
     * the original text of the number.
     */
    def apply(json: JsValue): LifecycleEvent = new LifecycleEvent(
      FrameId((json.as[JsObject] \ "frameId").as[JsValue]),
      Network.LoaderId((json.as[JsObject] \ "loaderId").as[JsValue]),
      (json \ "name").as[String],
      Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LifecycleEvent]
      JsObject(Seq(
        "frameId" -> FrameId.reverse(obj.frameId),
        "loaderId" -> Network.LoaderId.reverse(obj.loaderId),
        "name" -> JsString(obj.name),
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }

  /* Fired when the page load event has fired. */
  case class LoadEventFired(
    timestamp: Double)

  object LoadEventFired {
    def apply(json: JsValue): LoadEventFired = new LoadEventFired(
      Network.MonotonicTime((json.as[JsObject] \ "timestamp").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[LoadEventFired]
      JsObject(Seq(
        "timestamp" -> Network.MonotonicTime.reverse(obj.timestamp)).filter(_._2 != JsNull))
    }
  }

  /* Navigation history entry. */
  case class NavigationEntry(
    id: Int, // Id of the navigation history entry.
    url: String, // URL of the navigation history entry.
    userTypedURL: String, // URL that the user typed.
    title: String, // Title of the navigation history entry.
    transitionType: String) // Transition type.

  object NavigationEntry {
    def apply(json: JsValue): NavigationEntry = new NavigationEntry(
      (json \ "id").as[Int],
      (json \ "url").as[String],
      (json \ "userTypedURL").as[String],
      (json \ "title").as[String],
      TransitionType((json.as[JsObject] \ "transitionType").as[JsValue]))

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[NavigationEntry]
      JsObject(Seq(
        "id" -> JsNumber(obj.id),
        "url" -> JsString(obj.url),
        "userTypedURL" -> JsString(obj.userTypedURL),
        "title" -> JsString(obj.title),
        "transitionType" -> TransitionType.reverse(obj.transitionType)).filter(_._2 != JsNull))
    }
  }

  /* Compressed image data of a screencast frame. */
  case class ScreencastFrame(
    data: String,
    metadata: ScreencastFrameMetadata,
    sessionId: Int)

  object ScreencastFrame {
    /**
     * metadata must be present and is decoded by ScreencastFrameMetadata. The other two fields are
     * read directly, and a missing one throws JsResultException.
     */
    def apply(json: JsValue): ScreencastFrame = new ScreencastFrame(
      (json \ "data").as[String],
      ScreencastFrameMetadata((json.as[JsObject] \ "metadata").as[JsValue]),
      (json \ "sessionId").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[ScreencastFrame]
      JsObject(Seq(
        "data" -> JsString(obj.data),
        "metadata" -> ScreencastFrameMetadata.reverse(obj.metadata),
        "sessionId" -> JsNumber(obj.sessionId)).filter(_._2 != JsNull))
    }
  }

  /* Script identifier. */
  object ScriptIdentifier {
    def apply(json: JsValue): String = json.as[String]

    def reverse(_arg: Any): JsValue = {
      val arg = _arg.asInstanceOf[String]
      JsString(arg)
    }
  }

  /* Error while parsing the app manifest. */
  case class AppManifestError(
    message: String,
    critical: Int,
    line: Int,
    column: Int)

  object AppManifestError {
    /**
     * critical is read as an Int, not a Boolean, so a JSON true or false here throws.
     */
    def apply(json: JsValue): AppManifestError = new AppManifestError(
      (json \ "message").as[String],
      (json \ "critical").as[Int],
      (json \ "line").as[Int],
      (json \ "column").as[Int])

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AppManifestError]
      JsObject(Seq(
        "message" -> JsString(obj.message),
        "critical" -> JsNumber(obj.critical),
        "line" -> JsNumber(obj.line),
        "column" -> JsNumber(obj.column)).filter(_._2 != JsNull))
    }
  }

}
