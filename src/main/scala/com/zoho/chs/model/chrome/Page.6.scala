package com.zoho.chs.model.chrome

import play.api.libs.json._
import com.zoho.chs.core.EventEmitter

object Page {
    /**
     * The protocol's identifier and enum types here are plain String aliases. apply only checks
     * that the value is a JSON string, so any string is accepted and none is rejected as an
     * unknown enum value.
     */
    type FrameId = String
    object FrameId { def apply(json: JsValue): FrameId = json.as[FrameId]; def reverse(arg: FrameId): JsValue = JsString(arg) }
    type DialogType = String
    object DialogType { def apply(json: JsValue): DialogType = json.as[DialogType]; def reverse(arg: DialogType): JsValue = JsString(arg) }
    type ClientNavigationReason = String
    object ClientNavigationReason { def apply(json: JsValue): ClientNavigationReason = json.as[ClientNavigationReason]; def reverse(arg: ClientNavigationReason): JsValue = JsString(arg) }
    case class ScreencastFrameMetadata (
        offsetTop: Double,
        pageScaleFactor: Double,
        deviceWidth: Double,
        deviceHeight: Double,
        scrollOffsetX: Double,
        scrollOffsetY: Double,
        timestamp: Option[Network.TimeSinceEpoch] = None // Frame capture timestamp.
    )
    object ScreencastFrameMetadata {
        /**
         * The six numeric fields are required, and .as throws JsResultException if one is missing
         * or not a number. A timestamp that is present in any form is handed to
         * Network.TimeSinceEpoch. An absent one gives None.
         */
        def apply(json: JsValue): ScreencastFrameMetadata = ScreencastFrameMetadata((json \ "offsetTop").as[Double], (json \ "pageScaleFactor").as[Double], (json \ "deviceWidth").as[Double], (json \ "deviceHeight").as[Double], (json \ "scrollOffsetX").as[Double], (json \ "scrollOffsetY").as[Double], (json.as[JsObject] \ "timestamp").asOpt[JsValue].map { x => Network.TimeSinceEpoch(x) })
        /**
         * A timestamp of None becomes JsNull and the filter then drops that key, so the output has
         * no "timestamp" field rather than a null. Reading that output back gives None again.
         */
        def reverse(obj: ScreencastFrameMetadata): JsValue = JsObject(Seq("offsetTop" -> JsNumber(obj.offsetTop),"pageScaleFactor" -> JsNumber(obj.pageScaleFactor),"deviceWidth" -> JsNumber(obj.deviceWidth),"deviceHeight" -> JsNumber(obj.deviceHeight),"scrollOffsetX" -> JsNumber(obj.scrollOffsetX),"scrollOffsetY" -> JsNumber(obj.scrollOffsetY),"timestamp" -> (if(obj.timestamp.isDefined) Network.TimeSinceEpoch.reverse(obj.timestamp.get) else JsNull)).filter(_._2 != JsNull))
    }
    case class JavascriptDialogOpening (
        url: String, // Frame url.
        message: String, // Message that will be displayed by the dialog.
        cType: Page.DialogType, // Dialog type.
        hasBrowserHandler: Boolean, // True iff browser is capable showing or acting on the given dialog.
        defaultPrompt: Option[String] = None // Default dialog prompt.
    )
    object JavascriptDialogOpening {
        /**
         * defaultPrompt uses asOpt[String], so a missing key or a non-string value gives None
         * instead of failing. The other four fields must be present with the right type.
         */
        def apply(json: JsValue): JavascriptDialogOpening = JavascriptDialogOpening((json \ "url").as[String], (json \ "message").as[String], Page.DialogType((json.as[JsObject] \ "type").as[JsValue]), (json \ "hasBrowserHandler").as[Boolean], (json \ "defaultPrompt").asOpt[String])
        /**
         * The Scala field cType is written under the JSON key "type", matching how apply reads it.
         * A defaultPrompt of None is left out of the object by the JsNull filter.
         */
        def reverse(obj: JavascriptDialogOpening): JsValue = JsObject(Seq("url" -> JsString(obj.url),"message" -> JsString(obj.message),"type" -> Page.DialogType.reverse(obj.cType),"hasBrowserHandler" -> JsBoolean(obj.hasBrowserHandler),"defaultPrompt" -> obj.defaultPrompt.map { x => JsString(x) }.getOrElse(JsNull)).filter(_._2 != JsNull))
    }
    case class NavigatedWithinDocument (
        frameId: Page.FrameId, // Id of the frame.
        url: String // Frame's new url.
    )
    object NavigatedWithinDocument {
        def apply(json: JsValue): NavigatedWithinDocument = NavigatedWithinDocument(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "url").as[String])
        /**
         * Every field here is required and never becomes JsNull, so the filter removes nothing. It
         * is kept so every reverse follows the same shape.
         */
        def reverse(obj: NavigatedWithinDocument): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"url" -> JsString(obj.url)).filter(_._2 != JsNull))
    }
    case class FrameRequestedNavigation (
        frameId: Page.FrameId, // Id of the frame that is being navigated.
        reason: Page.ClientNavigationReason, // The reason for the navigation.
        url: String, // The destination URL for the requested navigation.
        disposition: Page.ClientNavigationDisposition // The disposition for the navigation.
    )
    object FrameRequestedNavigation {
        /**
         * reason and disposition stay as raw strings through ClientNavigationReason and
         * ClientNavigationDisposition, and no set of allowed values is checked. All four keys are
         * required.
         */
        def apply(json: JsValue): FrameRequestedNavigation = FrameRequestedNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), Page.ClientNavigationReason((json.as[JsObject] \ "reason").as[JsValue]), (json \ "url").as[String], Page.ClientNavigationDisposition((json.as[JsObject] \ "disposition").as[JsValue]))
        def reverse(obj: FrameRequestedNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"reason" -> Page.ClientNavigationReason.reverse(obj.reason),"url" -> JsString(obj.url),"disposition" -> Page.ClientNavigationDisposition.reverse(obj.disposition)).filter(_._2 != JsNull))
    }
    case class FrameScheduledNavigation (
        frameId: Page.FrameId, // Id of the frame that has scheduled a navigation.
        delay: Double, // Delay until the navigation is scheduled to begin.
        reason: Page.ClientNavigationReason, // The reason for the navigation.
        url: String // The destination URL for the scheduled navigation.
    )
    object FrameScheduledNavigation {
        /**
         * delay is read as a Double with no unit conversion and written back unchanged through
         * JsNumber.
         */
        def apply(json: JsValue): FrameScheduledNavigation = FrameScheduledNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]), (json \ "delay").as[Double], Page.ClientNavigationReason((json.as[JsObject] \ "reason").as[JsValue]), (json \ "url").as[String])
        def reverse(obj: FrameScheduledNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId),"delay" -> JsNumber(obj.delay),"reason" -> Page.ClientNavigationReason.reverse(obj.reason),"url" -> JsString(obj.url)).filter(_._2 != JsNull))
    }
    case class CompilationCacheProduced (
        url: String,
        data: String
    )
    object CompilationCacheProduced {
        def apply(json: JsValue): CompilationCacheProduced = CompilationCacheProduced((json \ "url").as[String], (json \ "data").as[String])
        def reverse(obj: CompilationCacheProduced): JsValue = JsObject(Seq("url" -> JsString(obj.url),"data" -> JsString(obj.data)).filter(_._2 != JsNull))
    }
    case class AppManifestParsedProperties (
        scope: String // Computed scope value
    )
    object AppManifestParsedProperties {
        def apply(json: JsValue): AppManifestParsedProperties = AppManifestParsedProperties((json \ "scope").as[String])
        def reverse(obj: AppManifestParsedProperties): JsValue = JsObject(Seq("scope" -> JsString(obj.scope)).filter(_._2 != JsNull))
    }
    /**
     * This is declared after FrameRequestedNavigation uses it. That works because members of an
     * object can refer to each other regardless of order.
     */
    type ClientNavigationDisposition = String
    object ClientNavigationDisposition { def apply(json: JsValue): ClientNavigationDisposition = json.as[ClientNavigationDisposition]; def reverse(arg: ClientNavigationDisposition): JsValue = JsString(arg) }
    case class InstallabilityErrorArgument (
        name: String, // Argument name (e.g. name:'minimum-icon-size-in-pixels').
        value: String // Argument value (e.g. value:'64').
    )
    object InstallabilityErrorArgument {
        def apply(json: JsValue): InstallabilityErrorArgument = InstallabilityErrorArgument((json \ "name").as[String], (json \ "value").as[String])
        def reverse(obj: InstallabilityErrorArgument): JsValue = JsObject(Seq("name" -> JsString(obj.name),"value" -> JsString(obj.value)).filter(_._2 != JsNull))
    }
    case class ScreencastVisibilityChanged (
        visible: Boolean // True if the page is visible.
    )
    object ScreencastVisibilityChanged {
        def apply(json: JsValue): ScreencastVisibilityChanged = ScreencastVisibilityChanged((json \ "visible").as[Boolean])
        def reverse(obj: ScreencastVisibilityChanged): JsValue = JsObject(Seq("visible" -> JsBoolean(obj.visible)).filter(_._2 != JsNull))
    }
    type CrossOriginIsolatedContextType = String
    object CrossOriginIsolatedContextType { def apply(json: JsValue): CrossOriginIsolatedContextType = json.as[CrossOriginIsolatedContextType]; def reverse(arg: CrossOriginIsolatedContextType): JsValue = JsString(arg) }
    case class FrameClearedScheduledNavigation (
        frameId: Page.FrameId // Id of the frame that has cleared its scheduled navigation.
    )
    object FrameClearedScheduledNavigation {
        def apply(json: JsValue): FrameClearedScheduledNavigation = FrameClearedScheduledNavigation(Page.FrameId((json.as[JsObject] \ "frameId").as[JsValue]))
        def reverse(obj: FrameClearedScheduledNavigation): JsValue = JsObject(Seq("frameId" -> Page.FrameId.reverse(obj.frameId)).filter(_._2 != JsNull))
    }

}
case class Page() extends EventEmitter {

}
