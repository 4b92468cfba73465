/*
 * Models one domain of a browser debugging protocol. Case classes hold its events and data types,
 * and each companion reads one from Play JSON with apply and writes it back with reverse. Parsing
 * runs down a chain: AnimationStarted builds an Animation, which builds an optional
 * AnimationEffect, which builds an optional KeyframesRule and its KeyframeStyle list; reverse
 * walks the same chain back out. The top-level Animation class sends the domain's commands through
 * an implicit Commander, and the response classes at the end are the typed results its
 * Future-returning commands ask for.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core._
import play.api.libs.json.JsNull
import play.api.libs.json.JsValue
import play.api.libs.json.JsObject
import scala.concurrent.Future
import play.api.libs.json.JsNumber
import play.api.libs.json.JsBoolean
import play.api.libs.json.JsString
import play.api.libs.json.JsArray

object Animation {
  /**
   * Enumeration ordinals follow declaration order, so ANIMATION is 0 and KEYFRAME_STYLE is 3.
   */
  object TYPES extends Enumeration {
    type TYPES = Value
    val ANIMATION, ANIMATION_EFFECT, KEYFRAMES_RULE, KEYFRAME_STYLE = Value
  }
      
  case class AnimationCanceled(
     /* Event's id. */
    id: String
  )
  object AnimationCanceled { 
    /**
     * as[String] throws a JsResultException when id is missing or is not a string, so a malformed
     * event fails here and does not yield an empty id.
     */
    def apply(json: JsValue): AnimationCanceled = AnimationCanceled(
      (json \ "id").as[String]
    )
    
    /**
     * The argument is typed Any and cast, so passing any other type throws ClassCastException. The
     * JsNull filter never removes anything here because the only field is a JsString.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AnimationCanceled]
    	JsObject(
    		Seq(
    			"id" -> JsString(obj.id)
    		).filter(_._2 != JsNull)
    	)
    }
  }
  
  case class AnimationCreated(
    /* Id of the animation that was created. */
    id: String
  )
  object AnimationCreated { 
    def apply(json: JsValue): AnimationCreated = AnimationCreated(
      (json \ "id").as[String]
    )
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AnimationCreated]
    	JsObject(
    		Seq(
    			"id" -> JsString(obj.id)
    		).filter(_._2 != JsNull)
    	)
    }
  }
  
  case class AnimationStarted(
    /* Animation that was started. */
    animation: Animation
  )
  object AnimationStarted { 
    /**
     * json.as[JsObject] throws unless the event is a JSON object, and the nested animation field
     * is required and is parsed by Animation.apply.
     */
    def apply(json: JsValue): AnimationStarted = AnimationStarted(
      Animation((json.as[JsObject] \ "animation").as[JsValue])
    )
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AnimationStarted]
    	JsObject(
    		Seq(
    			"animation" -> Animation.reverse(obj.animation)
    		).filter(_._2 != JsNull)
    	)
    }
  }
  
  case class Animation(
    /* `Animation`'s id. */
    id: String,
    /* `Animation`'s name. */
    name: String,
    /* `Animation`'s internal paused state. */
    pausedState: Boolean,
    /* `Animation`'s play state. */
    playState: String,
    /* `Animation`'s playback rate. */
    playbackRate: Double,
    /* `Animation`'s start time. */
    startTime: Double,
    /* `Animation`'s current time. */
    currentTime: Double,
    /* Animation type of `Animation`. */
    cType: String,
    /* `Animation`'s source animation node. */
    source: Option[AnimationEffect] = None,
    /* A unique ID for `Animation` representing the sources that triggered this CSS animation/transition. */
    cssId: Option[String] = None
  )
  object Animation { 
    /**
     * The wire key "type" is read into cType and written back under "type" by reverse. The source
     * and cssId keys are optional: when a key is absent, asOpt gives None and the case class
     * default is kept.
     */
    def apply(json: JsValue): Animation = Animation(
      (json \ "id").as[String],
      (json \ "name").as[String],
      (json \ "pausedState").as[Boolean],
      (json \ "playState").as[String],
      (json \ "playbackRate").as[Double],
      (json \ "startTime").as[Double],
      (json \ "currentTime").as[Double],
      (json \ "type").as[String],
      (json.as[JsObject] \ "source").asOpt[JsValue].map(x => AnimationEffect(x)),
      (json \ "cssId").asOpt[String]
    )
    
    /**
     * Each None becomes JsNull and is then filtered out, so absent options are omitted rather than
     * sent as null. For example, an Animation with no source and no cssId serializes to an object
     * with exactly eight keys, and with both set it has ten. Doubles are wrapped as JsNumber, so a
     * playbackRate of 1.0 is written as the number 1.0.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Animation]
    	JsObject(
    		Seq(
    			"id" -> JsString(obj.id),
    			"name" -> JsString(obj.name),
    			"pausedState" -> JsBoolean(obj.pausedState),
    			"playState" -> JsString(obj.playState),
    			"playbackRate" -> JsNumber(obj.playbackRate),
    			"startTime" -> JsNumber(obj.startTime),
    			"currentTime" -> JsNumber(obj.currentTime),
    			"type" -> JsString(obj.cType),
    			"source" -> (if(obj.source.isDefined) AnimationEffect.reverse(obj.source.get) else JsNull),
    			"cssId" -> (if(obj.cssId.isDefined) JsString(obj.cssId.get) else JsNull)
    		).filter(_._2 != JsNull)
    	)
    }
  }

  /**
   * easing has no default but follows two defaulted fields, so callers must either pass all ten
   * arguments in order or name easing explicitly; the defaults can only be skipped with named
   * arguments.
   */
  case class AnimationEffect(
     /*  `AnimationEffect`'s delay.  */
    delay: Double,
    /* `AnimationEffect`'s end delay.  */
    endDelay: Double,
    /*  `AnimationEffect`'s iteration start.  */
    iterationStart: Double,
    /* `AnimationEffect`'s iterations.  */
    iterations: Double,
    /* `AnimationEffect`'s iteration duration. */
    duration: Double,
    /* `AnimationEffect`'s playback direction. */
    direction: String,
    /* `AnimationEffect`'s fill mode. */
    fill: String,
    /* `AnimationEffect`'s target node. */
    backendNodeId: Option[DOM.BackendNodeId] = None,
    /* `AnimationEffect`'s keyframes. */
    keyframesRule: Option[KeyframesRule] = None,
    /* `AnimationEffect`'s timing function.  */
    easing: String
  )
  object AnimationEffect { 
    /**
     * Every numeric and string field is required. Only backendNodeId and keyframesRule may be
     * missing, and when present they are handed to the DOM.BackendNodeId and KeyframesRule
     * companions for parsing.
     */
    def apply(json: JsValue): AnimationEffect = AnimationEffect(
      (json \ "delay").as[Double],
      (json \ "endDelay").as[Double],
      (json \ "iterationStart").as[Double],
      (json \ "iterations").as[Double],
      (json \ "duration").as[Double],
      (json \ "direction").as[String],
      (json \ "fill").as[String],
      (json.as[JsObject] \ "backendNodeId").asOpt[JsValue].map(x => DOM.BackendNodeId(x)),
      (json.as[JsObject] \ "keyframesRule").asOpt[JsValue].map(x => KeyframesRule(x)),
      (json \ "easing").as[String]
    )
    
    /**
     * Serializes the fields in declaration order. The two optional fields are dropped by the
     * JsNull filter when empty, while the eight required fields are always written.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AnimationEffect]
    	JsObject(
    		Seq(
    			"delay" -> JsNumber(obj.delay),
    			"endDelay" -> JsNumber(obj.endDelay),
    			"iterationStart" -> JsNumber(obj.iterationStart),
    			"iterations" -> JsNumber(obj.iterations),
    			"duration" -> JsNumber(obj.duration),
    			"direction" -> JsString(obj.direction),
    			"fill" -> JsString(obj.fill),
    			"backendNodeId" -> (if(obj.backendNodeId.isDefined) DOM.BackendNodeId.reverse(obj.backendNodeId.get) else JsNull),
    			"keyframesRule" -> (if(obj.keyframesRule.isDefined) KeyframesRule.reverse(obj.keyframesRule.get) else JsNull),
    			"easing" -> JsString(obj.easing)
    		).filter(_._2 != JsNull)
    	)
    }
  }

  /**
   * keyframes has no default, so it must always be supplied even when name is left at None.
   */
  case class KeyframesRule(
     /* CSS keyframed animation's name.  */
    name: Option[String] = None,
    /* List of animation keyframes.  */
    keyframes: Seq[KeyframeStyle]
  )
  object KeyframesRule { 
    /**
     * keyframes must be an array of JSON objects: an empty array gives an empty Seq, while a
     * missing key or any non-object element makes the whole parse throw.
     */
    def apply(json: JsValue): KeyframesRule = KeyframesRule(
      (json \ "name").asOpt[String],
      (json \ "keyframes").as[Seq[JsObject]].map { item => 
        			KeyframeStyle(item)
        		}
    )
    
    /**
     * keyframes is always written, as [] when empty, because a JsArray is never JsNull and
     * survives the filter. Only name can be omitted.
     */
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[KeyframesRule]
    	JsObject(
    		Seq(
    			"name" -> (if(obj.name.isDefined) JsString(obj.name.get) else JsNull),
    			"keyframes" -> JsArray(
    										obj.keyframes.map { item => 
    											KeyframeStyle.reverse(item)
    										})
    		).filter(_._2 != JsNull)
    	)
    }
  }

  case class KeyframeStyle(
     /* Keyframe's time offset.  */
    offset: String,
    /* `AnimationEffect`'s timing function. */
    easing: String
  )
  object KeyframeStyle { 
    /**
     * offset is read as a string, so a numeric offset in the JSON fails to parse.
     */
    def apply(json: JsValue): KeyframeStyle = KeyframeStyle(
      (json \ "offset").as[String],
      (json \ "easing").as[String]
    )
    
    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[KeyframeStyle]
    	JsObject(
    		Seq(
    			"offset" -> JsString(obj.offset),
    			"easing" -> JsString(obj.easing)
    		).filter(_._2 != JsNull)
    	)
    }
  }

  
  /**
   * One value for each of the three event case classes above, in the same order.
   */
  object EVENTS extends Enumeration {
    type EVENTS = Value
    val ANIMATION_CANCELED, ANIMATION_CREATED, ANIMATION_STARTED = Value
  }
}

/**
 * Command wrapper. Each method forwards a domain-qualified method name and a Map of named
 * parameters to the implicit Commander. Methods that give a response type get a Future of that
 * parsed class back; the others return whatever the untyped issueCommand returns.
 */
case class Animation()(implicit bc: Commander) extends EventEmitter {    
  /**
   * Exposes the implicit Commander as a plain field so it can be reached from outside the class.
   */
  val __commander = bc
  
  /* Disables animation domain notifications. */
  def disable() = bc.issueCommand("Animation.disable")
  
  /* Enables animation domain notifications. */
  def enable() = bc.issueCommand("Animation.enable")
  
  /* Returns the current time of the an animation. */
  def getCurrentTime(id: String): Future[AnimationGetCurrentTimeResponse] = bc.issueCommand[AnimationGetCurrentTimeResponse]("Animation.getCurrentTime", 
    Map(
      "id"-> id
    )
  )
  
  /* Gets the playback rate of the document timeline. */
  def getPlaybackRate(): Future[AnimationGetPlaybackRateResponse] = bc.issueCommand[AnimationGetPlaybackRateResponse]("Animation.getPlaybackRate")
  
  /* Releases a set of animations to no longer be manipulated. */
  def releaseAnimations(animations: Seq[String]) = bc.issueCommand("Animation.releaseAnimations", 
    Map(
      "animations"-> animations
    )
  )
  
  /* Gets the remote object of the Animation. */
  def resolveAnimation(animationId: String): Future[AnimationResolveAnimationResponse] = bc.issueCommand[AnimationResolveAnimationResponse]("Animation.resolveAnimation", 
    Map(
      "animationId"-> animationId
    )
  )
  
  /* Seek a set of animations to a particular time within each animation. */
  def seekAnimations(animations: Seq[String], currentTime: Double) = bc.issueCommand("Animation.seekAnimations", 
    Map(
      "animations"-> animations, 
      "currentTime"-> currentTime
    )
  )
  
  /* Sets the paused state of a set of animations. */
  def setPaused(animations: Seq[String], paused: Boolean) = bc.issueCommand("Animation.setPaused", 
    Map(
      "animations"-> animations, 
      "paused"-> paused
    )
  )
  
  /* Sets the playback rate of the document timeline. */
  def setPlaybackRate(playbackRate: Double) = bc.issueCommand("Animation.setPlaybackRate", 
    Map(
      "playbackRate"-> playbackRate
    )
  )
  
  /* Sets the timing of an animation node. */
  def setTiming(animationId: String, duration: Double, delay: Double) = bc.issueCommand("Animation.setTiming", 
    Map(
      "animationId"-> animationId, 
      "duration"-> duration, 
      "delay"-> delay
    )
  )
  
}

case class AnimationGetCurrentTimeResponse(
  /* Current time of the page. */
  currentTime: Double
) extends CommandResponse
object AnimationGetCurrentTimeResponse { 
  /**
   * Builds the response through the constructor. A missing or non-numeric currentTime throws.
   */
  def apply(json: JsValue) = new AnimationGetCurrentTimeResponse(
    (json \ "currentTime").as[Double]
  )
  /**
   * Writes currentTime back as a JsNumber; the filter keeps it because a JsNumber is never JsNull.
   */
  def reverse(_obj: Any): JsValue = { 
    val obj = _obj.asInstanceOf[AnimationGetCurrentTimeResponse]
    JsObject(
      Seq(
        "currentTime" -> JsNumber(obj.currentTime)
      ).filter(_._2 != JsNull)
    )
  }
}

case class AnimationGetPlaybackRateResponse(
  /* Playback rate for animations on page */
  playbackRate: Double
) extends CommandResponse
object AnimationGetPlaybackRateResponse { 
  /**
   * playbackRate is required and must be numeric, or as[Double] throws.
   */
  def apply(json: JsValue) = new AnimationGetPlaybackRateResponse(
    (json \ "playbackRate").as[Double]
  )
  def reverse(_obj: Any): JsValue = { 
    val obj = _obj.asInstanceOf[AnimationGetPlaybackRateResponse]
    JsObject(
      Seq(
        "playbackRate" -> JsNumber(obj.playbackRate)
      ).filter(_._2 != JsNull)
    )
  }
}

case class AnimationResolveAnimationResponse(
  /* Corresponding remote object. */
  remoteObject: Runtime.RemoteObject
) extends CommandResponse
object AnimationResolveAnimationResponse { 
  /**
   * The result must be a JSON object whose remoteObject field is present; its parsing is delegated
   * to Runtime.RemoteObject.
   */
  def apply(json: JsValue) = new AnimationResolveAnimationResponse(
    Runtime.RemoteObject((json.as[JsObject] \ "remoteObject").as[JsValue])
  )
  /**
   * Delegates serialization of the nested object to Runtime.RemoteObject.reverse, so the output
   * shape depends on that companion.
   */
  def reverse(_obj: Any): JsValue = { 
    val obj = _obj.asInstanceOf[AnimationResolveAnimationResponse]
    JsObject(
      Seq(
        "remoteObject" -> Runtime.RemoteObject.reverse(obj.remoteObject)
      ).filter(_._2 != JsNull)
    )
  }
}
