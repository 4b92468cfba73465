/*
 * Models the Audits command domain for a client. The class sends three named commands through the
 * implicit Commander, and the companion holds the data those commands and the issueAdded event
 * carry. Each record type's companion has apply(JsValue), which reads fields with Play JSON, and
 * reverse(Any), which casts its argument back and builds a JsObject. Nested values are parsed and
 * written by calling the companions of their field types, so InspectorIssue delegates through
 * InspectorIssueDetails to the per-kind detail records and then to the leaf records. String
 * aliases carry protocol enum values as plain strings and are never checked against an allowed
 * set.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._

import play.api.libs.json._

/**
 * Each method forwards a protocol method name, plus a parameter map when it has parameters, to
 * bc.issueCommand, typed by the response it expects. disable and enable expect no result, so they
 * use Nothing. The same Commander is also passed explicitly to EventEmitter.
 */
case class Audits()(implicit bc: Commander) extends EventEmitter()(bc) {
    /**
     * Public handle on the implicit Commander; it is the same instance the methods below send
     * commands through.
     */
    val __commander = bc
    
    /**
     * Returns the response body and size if it were re-encoded with the specified settings.
     * @param requestId Identifier of the network request to get content for.
     * @param encoding The encoding to use.
     * @param quality The quality of the encoding.
     * @param sizeOnly Whether to only return the size information.
     */
    def getEncodedResponse(requestId: Network.RequestId, encoding: String, quality: Option[Double] = None, sizeOnly: Option[Boolean] = None) = bc.issueCommand[AuditsGetEncodedResponseResponse]("Audits.getEncodedResponse", Map("requestId" -> requestId, "encoding" -> encoding, "quality" -> quality, "sizeOnly" -> sizeOnly))
    /**
     * Disables issues domain, prevents further issues from being reported to the client.
     */
    def disable() = bc.issueCommand[Nothing]("Audits.disable")
    /**
     * Enables issues domain, sends the issues collected so far to the client by means of the
     * `issueAdded` event.
     */
    def enable() = bc.issueCommand[Nothing]("Audits.enable")
    
}

/**
 * RequestId, FrameId and BackendNodeId are imported so fields can name them unqualified. Their
 * companions are called with the same apply(JsValue) and reverse pair the local types define.
 */
object Audits {
    import com.zoho.chs.model.chrome.Network.RequestId
    import com.zoho.chs.model.chrome.Page.FrameId
    import com.zoho.chs.model.chrome.DOM.BackendNodeId
    
    /**
     * All three fields are required strings, so every AffectedCookie read from JSON has name, path
     * and domain.
     */
    case class AffectedCookie (
        name: String,
        path: String,
        domain: String
    )
    object AffectedCookie {
        /**
         * Each field uses as[String], so a missing key or a non-string value throws a
         * JsResultException rather than giving a partial cookie.
         */
        def apply(json: JsValue): AffectedCookie = AffectedCookie(
            name = (json \ "name").as[String],
            path = (json \ "path").as[String],
            domain = (json \ "domain").as[String]
        )
        /**
         * The Any argument is cast straight to AffectedCookie, so any other type throws
         * ClassCastException. The null filter removes nothing here, because every value is a
         * JsString.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[AffectedCookie]
            JsObject(Seq(
                "name" -> JsString(obj.name),
                "path" -> JsString(obj.path),
                "domain" -> JsString(obj.domain)
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * requestId is mandatory. url is the only optional field and defaults to None when omitted.
     */
    case class AffectedRequest (
        requestId: RequestId,
        url: Option[String] = None
    )
    object AffectedRequest {
        /**
         * json.as[JsObject] throws if the input is not an object. url uses asOpt, so a missing key
         * and a present non-string value both give None instead of an error.
         */
        def apply(json: JsValue): AffectedRequest = AffectedRequest(
            requestId = RequestId((json.as[JsObject] \ "requestId").as[JsValue]),
            url = (json \ "url").asOpt[String]
        )
        /**
         * None becomes JsNull and the filter then drops it, so absent options are left out rather
         * than written as null. For example, AffectedRequest(id, None) yields an object holding
         * only requestId.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[AffectedRequest]
            JsObject(Seq(
                "requestId" -> (RequestId.reverse(obj.requestId)),
                "url" -> (obj.url match {case Some(x) => JsString(x); case None => JsNull})
            ).filter(_._2 != JsNull))
        }
    }
    
    case class AffectedFrame (
        frameId: FrameId
    )
    object AffectedFrame {
        /**
         * Parsing succeeds only when the input is an object with a frameId key; anything else
         * throws.
         */
        def apply(json: JsValue): AffectedFrame = AffectedFrame(
            frameId = FrameId((json.as[JsObject] \ "frameId").as[JsValue])
        )
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[AffectedFrame]
            JsObject(Seq(
                "frameId" -> (FrameId.reverse(obj.frameId))
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * Plain String alias. apply accepts any JSON string and reverse wraps it back unchanged, so
     * unknown reason values pass through without error.
     */
    type SameSiteCookieExclusionReason = String
    object SameSiteCookieExclusionReason {
        def apply(json: JsValue): SameSiteCookieExclusionReason = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[SameSiteCookieExclusionReason]
            JsString(arg)
        }
    }
    
    /**
     * Same string-alias pattern; a non-string JSON value makes as[String] throw.
     */
    type SameSiteCookieWarningReason = String
    object SameSiteCookieWarningReason {
        def apply(json: JsValue): SameSiteCookieWarningReason = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[SameSiteCookieWarningReason]
            JsString(arg)
        }
    }
    
    /**
     * Same string-alias pattern, used for the operation field of SameSiteCookieIssueDetails.
     */
    type SameSiteCookieOperation = String
    object SameSiteCookieOperation {
        def apply(json: JsValue): SameSiteCookieOperation = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[SameSiteCookieOperation]
            JsString(arg)
        }
    }
    
    /**
     * Two reason lists and the operation are required. The remaining three fields default to None.
     */
    case class SameSiteCookieIssueDetails (
        cookie: AffectedCookie,
        cookieWarningReasons: Seq[SameSiteCookieWarningReason],
        cookieExclusionReasons: Seq[SameSiteCookieExclusionReason],
        operation: SameSiteCookieOperation,
        siteForCookies: Option[String] = None,
        cookieUrl: Option[String] = None,
        request: Option[AffectedRequest] = None
    )
    object SameSiteCookieIssueDetails {
        /**
         * The reason lists are required arrays: a missing key throws, and [] parses to an empty
         * Seq. A non-string element throws inside the alias companion. request is parsed only when
         * present, and a present but malformed request throws instead of becoming None, unlike the
         * asOpt[String] fields.
         */
        def apply(json: JsValue): SameSiteCookieIssueDetails = SameSiteCookieIssueDetails(
            cookie = AffectedCookie((json.as[JsObject] \ "cookie").as[JsValue]),
            cookieWarningReasons = (json \ "cookieWarningReasons").as[Seq[JsValue]].map(e => SameSiteCookieWarningReason(e)),
            cookieExclusionReasons = (json \ "cookieExclusionReasons").as[Seq[JsValue]].map(e => SameSiteCookieExclusionReason(e)),
            operation = SameSiteCookieOperation((json.as[JsObject] \ "operation").as[JsValue]),
            siteForCookies = (json \ "siteForCookies").asOpt[String],
            cookieUrl = (json \ "cookieUrl").asOpt[String],
            request = (json.as[JsObject] \ "request").asOpt[JsValue].map(e => AffectedRequest(e))
        )
        /**
         * Empty reason lists are written as [] because a JsArray is never JsNull; only None
         * options disappear. A value with no warnings, no exclusions and no optionals therefore
         * becomes an object with cookie, two empty arrays and operation.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SameSiteCookieIssueDetails]
            JsObject(Seq(
                "cookie" -> (AffectedCookie.reverse(obj.cookie)),
                "cookieWarningReasons" -> JsArray(obj.cookieWarningReasons.map(e => SameSiteCookieWarningReason.reverse(e))),
                "cookieExclusionReasons" -> JsArray(obj.cookieExclusionReasons.map(e => SameSiteCookieExclusionReason.reverse(e))),
                "operation" -> (SameSiteCookieOperation.reverse(obj.operation)),
                "siteForCookies" -> (obj.siteForCookies match {case Some(x) => JsString(x); case None => JsNull}),
                "cookieUrl" -> (obj.cookieUrl match {case Some(x) => JsString(x); case None => JsNull}),
                "request" -> (obj.request match {case Some(x) => AffectedRequest.reverse(x); case None => JsNull})
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * String alias; the allowed values are not checked on read or write.
     */
    type MixedContentResolutionStatus = String
    object MixedContentResolutionStatus {
        def apply(json: JsValue): MixedContentResolutionStatus = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[MixedContentResolutionStatus]
            JsString(arg)
        }
    }
    
    /**
     * String alias; the value is optional where MixedContentIssueDetails uses it.
     */
    type MixedContentResourceType = String
    object MixedContentResourceType {
        def apply(json: JsValue): MixedContentResourceType = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[MixedContentResourceType]
            JsString(arg)
        }
    }
    
    /**
     * resourceType has a default but later fields do not, so positional construction must supply
     * every argument. The parser below uses named arguments for this reason.
     */
    case class MixedContentIssueDetails (
        resourceType: Option[MixedContentResourceType] = None,
        resolutionStatus: MixedContentResolutionStatus,
        insecureURL: String,
        mainResourceURL: String,
        request: Option[AffectedRequest] = None,
        frame: Option[AffectedFrame] = None
    )
    object MixedContentIssueDetails {
        /**
         * resolutionStatus, insecureURL and mainResourceURL must be present or parsing throws. The
         * three optional sub-objects are parsed only when their keys exist.
         */
        def apply(json: JsValue): MixedContentIssueDetails = MixedContentIssueDetails(
            resourceType = (json.as[JsObject] \ "resourceType").asOpt[JsValue].map(e => MixedContentResourceType(e)),
            resolutionStatus = MixedContentResolutionStatus((json.as[JsObject] \ "resolutionStatus").as[JsValue]),
            insecureURL = (json \ "insecureURL").as[String],
            mainResourceURL = (json \ "mainResourceURL").as[String],
            request = (json.as[JsObject] \ "request").asOpt[JsValue].map(e => AffectedRequest(e)),
            frame = (json.as[JsObject] \ "frame").asOpt[JsValue].map(e => AffectedFrame(e))
        )
        /**
         * Required fields are always written. Each optional is written through its own companion
         * or dropped when None.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[MixedContentIssueDetails]
            JsObject(Seq(
                "resourceType" -> (obj.resourceType match {case Some(x) => MixedContentResourceType.reverse(x); case None => JsNull}),
                "resolutionStatus" -> (MixedContentResolutionStatus.reverse(obj.resolutionStatus)),
                "insecureURL" -> JsString(obj.insecureURL),
                "mainResourceURL" -> JsString(obj.mainResourceURL),
                "request" -> (obj.request match {case Some(x) => AffectedRequest.reverse(x); case None => JsNull}),
                "frame" -> (obj.frame match {case Some(x) => AffectedFrame.reverse(x); case None => JsNull})
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * String alias for why a response was blocked; it is required in
     * BlockedByResponseIssueDetails.
     */
    type BlockedByResponseReason = String
    object BlockedByResponseReason {
        def apply(json: JsValue): BlockedByResponseReason = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[BlockedByResponseReason]
            JsString(arg)
        }
    }
    
    /**
     * request and reason are required. Either frame may be absent, and the two are independent.
     */
    case class BlockedByResponseIssueDetails (
        request: AffectedRequest,
        parentFrame: Option[AffectedFrame] = None,
        blockedFrame: Option[AffectedFrame] = None,
        reason: BlockedByResponseReason
    )
    object BlockedByResponseIssueDetails {
        /**
         * A missing request or reason throws. A parentFrame or blockedFrame that is present but
         * lacks frameId also throws, inside AffectedFrame.
         */
        def apply(json: JsValue): BlockedByResponseIssueDetails = BlockedByResponseIssueDetails(
            request = AffectedRequest((json.as[JsObject] \ "request").as[JsValue]),
            parentFrame = (json.as[JsObject] \ "parentFrame").asOpt[JsValue].map(e => AffectedFrame(e)),
            blockedFrame = (json.as[JsObject] \ "blockedFrame").asOpt[JsValue].map(e => AffectedFrame(e)),
            reason = BlockedByResponseReason((json.as[JsObject] \ "reason").as[JsValue])
        )
        /**
         * Writes request and reason every time. A frame appears only when its Option is Some.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[BlockedByResponseIssueDetails]
            JsObject(Seq(
                "request" -> (AffectedRequest.reverse(obj.request)),
                "parentFrame" -> (obj.parentFrame match {case Some(x) => AffectedFrame.reverse(x); case None => JsNull}),
                "blockedFrame" -> (obj.blockedFrame match {case Some(x) => AffectedFrame.reverse(x); case None => JsNull}),
                "reason" -> (BlockedByResponseReason.reverse(obj.reason))
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * String alias for the resolution field of HeavyAdIssueDetails.
     */
    type HeavyAdResolutionStatus = String
    object HeavyAdResolutionStatus {
        def apply(json: JsValue): HeavyAdResolutionStatus = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[HeavyAdResolutionStatus]
            JsString(arg)
        }
    }
    
    /**
     * String alias; any JSON string is accepted.
     */
    type HeavyAdReason = String
    object HeavyAdReason {
        def apply(json: JsValue): HeavyAdReason = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[HeavyAdReason]
            JsString(arg)
        }
    }
    
    /**
     * All three fields are required, so the parser throws if any key is missing and reverse always
     * writes all three.
     */
    case class HeavyAdIssueDetails (
        resolution: HeavyAdResolutionStatus,
        reason: HeavyAdReason,
        frame: AffectedFrame
    )
    object HeavyAdIssueDetails {
        /**
         * frame is parsed through AffectedFrame, so a frame object without frameId fails the whole
         * record.
         */
        def apply(json: JsValue): HeavyAdIssueDetails = HeavyAdIssueDetails(
            resolution = HeavyAdResolutionStatus((json.as[JsObject] \ "resolution").as[JsValue]),
            reason = HeavyAdReason((json.as[JsObject] \ "reason").as[JsValue]),
            frame = AffectedFrame((json.as[JsObject] \ "frame").as[JsValue])
        )
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[HeavyAdIssueDetails]
            JsObject(Seq(
                "resolution" -> (HeavyAdResolutionStatus.reverse(obj.resolution)),
                "reason" -> (HeavyAdReason.reverse(obj.reason)),
                "frame" -> (AffectedFrame.reverse(obj.frame))
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * String alias; the value is required in ContentSecurityPolicyIssueDetails.
     */
    type ContentSecurityPolicyViolationType = String
    object ContentSecurityPolicyViolationType {
        def apply(json: JsValue): ContentSecurityPolicyViolationType = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[ContentSecurityPolicyViolationType]
            JsString(arg)
        }
    }
    
    /**
     * Identifies a point in a script by URL plus integer line and column.
     */
    case class SourceCodeLocation (
        url: String,
        lineNumber: Int,
        columnNumber: Int
    )
    object SourceCodeLocation {
        /**
         * as[Int] rejects a fractional number or one outside the Int range, so such a location
         * fails to parse.
         */
        def apply(json: JsValue): SourceCodeLocation = SourceCodeLocation(
            url = (json \ "url").as[String],
            lineNumber = (json \ "lineNumber").as[Int],
            columnNumber = (json \ "columnNumber").as[Int]
        )
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[SourceCodeLocation]
            JsObject(Seq(
                "url" -> JsString(obj.url),
                "lineNumber" -> JsNumber(obj.lineNumber),
                "columnNumber" -> JsNumber(obj.columnNumber)
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * violatedDirective and the violation type are required; the other four fields are optional.
     */
    case class ContentSecurityPolicyIssueDetails (
        blockedURL: Option[String] = None,
        violatedDirective: String,
        contentSecurityPolicyViolationType: ContentSecurityPolicyViolationType,
        frameAncestor: Option[AffectedFrame] = None,
        sourceCodeLocation: Option[SourceCodeLocation] = None,
        violatingNodeId: Option[BackendNodeId] = None
    )
    object ContentSecurityPolicyIssueDetails {
        /**
         * blockedURL uses asOpt[String], so a non-string value is silently dropped. The optional
         * sub-objects, including violatingNodeId through BackendNodeId, throw if present but
         * malformed.
         */
        def apply(json: JsValue): ContentSecurityPolicyIssueDetails = ContentSecurityPolicyIssueDetails(
            blockedURL = (json \ "blockedURL").asOpt[String],
            violatedDirective = (json \ "violatedDirective").as[String],
            contentSecurityPolicyViolationType = ContentSecurityPolicyViolationType((json.as[JsObject] \ "contentSecurityPolicyViolationType").as[JsValue]),
            frameAncestor = (json.as[JsObject] \ "frameAncestor").asOpt[JsValue].map(e => AffectedFrame(e)),
            sourceCodeLocation = (json.as[JsObject] \ "sourceCodeLocation").asOpt[JsValue].map(e => SourceCodeLocation(e)),
            violatingNodeId = (json.as[JsObject] \ "violatingNodeId").asOpt[JsValue].map(e => BackendNodeId(e))
        )
        /**
         * Optional fields that are None are omitted; required fields are always written in their
         * declared order.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[ContentSecurityPolicyIssueDetails]
            JsObject(Seq(
                "blockedURL" -> (obj.blockedURL match {case Some(x) => JsString(x); case None => JsNull}),
                "violatedDirective" -> JsString(obj.violatedDirective),
                "contentSecurityPolicyViolationType" -> (ContentSecurityPolicyViolationType.reverse(obj.contentSecurityPolicyViolationType)),
                "frameAncestor" -> (obj.frameAncestor match {case Some(x) => AffectedFrame.reverse(x); case None => JsNull}),
                "sourceCodeLocation" -> (obj.sourceCodeLocation match {case Some(x) => SourceCodeLocation.reverse(x); case None => JsNull}),
                "violatingNodeId" -> (obj.violatingNodeId match {case Some(x) => BackendNodeId.reverse(x); case None => JsNull})
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * String alias for the issue kind held in InspectorIssue.code.
     */
    type InspectorIssueCode = String
    object InspectorIssueCode {
        def apply(json: JsValue): InspectorIssueCode = json.as[String]
        def reverse(_arg: Any): JsValue = {
            val arg = _arg.asInstanceOf[InspectorIssueCode]
            JsString(arg)
        }
    }
    
    /**
     * One optional slot per detail kind. The code neither requires a particular number of slots to
     * be set nor compares them with InspectorIssue.code.
     */
    case class InspectorIssueDetails (
        sameSiteCookieIssueDetails: Option[SameSiteCookieIssueDetails] = None,
        mixedContentIssueDetails: Option[MixedContentIssueDetails] = None,
        blockedByResponseIssueDetails: Option[BlockedByResponseIssueDetails] = None,
        heavyAdIssueDetails: Option[HeavyAdIssueDetails] = None,
        contentSecurityPolicyIssueDetails: Option[ContentSecurityPolicyIssueDetails] = None
    )
    object InspectorIssueDetails {
        /**
         * Each slot is parsed only when its key is present, so {} parses to all five as None. A
         * present slot is delegated to its detail companion, which may throw.
         */
        def apply(json: JsValue): InspectorIssueDetails = InspectorIssueDetails(
            sameSiteCookieIssueDetails = (json.as[JsObject] \ "sameSiteCookieIssueDetails").asOpt[JsValue].map(e => SameSiteCookieIssueDetails(e)),
            mixedContentIssueDetails = (json.as[JsObject] \ "mixedContentIssueDetails").asOpt[JsValue].map(e => MixedContentIssueDetails(e)),
            blockedByResponseIssueDetails = (json.as[JsObject] \ "blockedByResponseIssueDetails").asOpt[JsValue].map(e => BlockedByResponseIssueDetails(e)),
            heavyAdIssueDetails = (json.as[JsObject] \ "heavyAdIssueDetails").asOpt[JsValue].map(e => HeavyAdIssueDetails(e)),
            contentSecurityPolicyIssueDetails = (json.as[JsObject] \ "contentSecurityPolicyIssueDetails").asOpt[JsValue].map(e => ContentSecurityPolicyIssueDetails(e))
        )
        /**
         * With every slot None the result is {}. Otherwise only the set slots appear, each
         * produced by its detail companion.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[InspectorIssueDetails]
            JsObject(Seq(
                "sameSiteCookieIssueDetails" -> (obj.sameSiteCookieIssueDetails match {case Some(x) => SameSiteCookieIssueDetails.reverse(x); case None => JsNull}),
                "mixedContentIssueDetails" -> (obj.mixedContentIssueDetails match {case Some(x) => MixedContentIssueDetails.reverse(x); case None => JsNull}),
                "blockedByResponseIssueDetails" -> (obj.blockedByResponseIssueDetails match {case Some(x) => BlockedByResponseIssueDetails.reverse(x); case None => JsNull}),
                "heavyAdIssueDetails" -> (obj.heavyAdIssueDetails match {case Some(x) => HeavyAdIssueDetails.reverse(x); case None => JsNull}),
                "contentSecurityPolicyIssueDetails" -> (obj.contentSecurityPolicyIssueDetails match {case Some(x) => ContentSecurityPolicyIssueDetails.reverse(x); case None => JsNull})
            ).filter(_._2 != JsNull))
        }
    }
    
    /**
     * Pairs the issue kind with its details. Both are required.
     */
    case class InspectorIssue (
        code: InspectorIssueCode,
        details: InspectorIssueDetails
    )
    object InspectorIssue {
        /**
         * Both keys must exist, and details must be an object even when empty, since
         * InspectorIssueDetails calls json.as[JsObject].
         */
        def apply(json: JsValue): InspectorIssue = InspectorIssue(
            code = InspectorIssueCode((json.as[JsObject] \ "code").as[JsValue]),
            details = InspectorIssueDetails((json.as[JsObject] \ "details").as[JsValue])
        )
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[InspectorIssue]
            JsObject(Seq(
                "code" -> (InspectorIssueCode.reverse(obj.code)),
                "details" -> (InspectorIssueDetails.reverse(obj.details))
            ).filter(_._2 != JsNull))
        }
    }
    
    
    /**
     * One value per type declared above, in the same order. Enumeration assigns ids from 0 in
     * declaration order, so AFFECTED_COOKIE is 0 and INSPECTOR_ISSUE is 20; reordering the list
     * changes those ids.
     */
    object TYPES extends Enumeration {
        type TYPES = Value
        val AFFECTED_COOKIE, AFFECTED_REQUEST, AFFECTED_FRAME, SAME_SITE_COOKIE_EXCLUSION_REASON, SAME_SITE_COOKIE_WARNING_REASON, SAME_SITE_COOKIE_OPERATION, SAME_SITE_COOKIE_ISSUE_DETAILS, MIXED_CONTENT_RESOLUTION_STATUS, MIXED_CONTENT_RESOURCE_TYPE, MIXED_CONTENT_ISSUE_DETAILS, BLOCKED_BY_RESPONSE_REASON, BLOCKED_BY_RESPONSE_ISSUE_DETAILS, HEAVY_AD_RESOLUTION_STATUS, HEAVY_AD_REASON, HEAVY_AD_ISSUE_DETAILS, CONTENT_SECURITY_POLICY_VIOLATION_TYPE, SOURCE_CODE_LOCATION, CONTENT_SECURITY_POLICY_ISSUE_DETAILS, INSPECTOR_ISSUE_CODE, INSPECTOR_ISSUE_DETAILS, INSPECTOR_ISSUE = Value
    }
    
    /**
     * Wraps exactly one InspectorIssue under the key issue.
     */
    case class IssueAdded (
        issue: InspectorIssue
    )
    object IssueAdded {
        /**
         * A missing issue key or a malformed issue throws. Parsing runs down through
         * InspectorIssue, InspectorIssueDetails and the detail records.
         */
        def apply(json: JsValue): IssueAdded = IssueAdded(
            issue = InspectorIssue((json.as[JsObject] \ "issue").as[JsValue])
        )
        /**
         * Output nests the issue exactly as InspectorIssue.reverse writes it, with None options
         * omitted at every level.
         */
        def reverse(_obj: Any): JsValue = {
            val obj = _obj.asInstanceOf[IssueAdded]
            JsObject(Seq(
                "issue" -> (InspectorIssue.reverse(obj.issue))
            ).filter(_._2 != JsNull))
        }
    }
    
    
    /**
     * Names the single event this domain declares; ISSUE_ADDED has id 0.
     */
    object EVENTS extends Enumeration {
        type EVENTS = Value
        val ISSUE_ADDED = Value
    }
    
}
