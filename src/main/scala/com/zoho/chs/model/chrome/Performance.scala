package com.zoho.chs.model.chrome

import play.api.libs.json.JsArray
import play.api.libs.json.JsNull
import play.api.libs.json.JsNumber
import play.api.libs.json.JsObject
import play.api.libs.json.JsString
import play.api.libs.json.JsValue
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.core.Commander
import com.zoho.chs.core.EventEmitter

import scala.concurrent.Future

case class Performance()(implicit bc:Commander) extends EventEmitter {
	/**
	 * Exposes the implicit Commander so it can be reached as a member.
	 */
	val __commander = bc
	/**
	 * Disable collecting and reporting metrics.	
	 */
	def disable(): Future[Nothing] = {
		bc.issueCommand[Nothing]("Performance.disable")
	}
	/**
	 * Enable collecting and reporting metrics.	
	 * @param timeDomain Time domain to use for collecting and reporting duration metrics.
	 */
	def enable(timeDomain: Option[String] = None): Future[Nothing] = {
		bc.issueCommand[Nothing]("Performance.enable",
			Map[String, Any](
				"timeDomain" -> timeDomain			)
		)
	}
	/**
	 * Sets time domain to use for collecting and reporting duration metrics. Note that this must be called before enabling metrics collection. Calling this method while metrics collection is enabled returns an error.	
	 * @param timeDomain Time domain
	 */
	def setTimeDomain(timeDomain: String): Future[Nothing] = {
		bc.issueCommand[Nothing]("Performance.setTimeDomain",
			Map[String, Any](
				"timeDomain" -> timeDomain			)
		)
	}
	/**
	 * Retrieve current values of run-time metrics.	
	 */
	def getMetrics(): Future[PerformanceGetMetricsResponse] = {
		bc.issueCommand[PerformanceGetMetricsResponse]("Performance.getMetrics")
	}
}

object Performance {
	object TYPES extends Enumeration {
		type TYPES = Value
		/**
		 * Run-time execution metric.
		 */
		val METRIC = Value
	}
	/**
		  * Run-time execution metric.
		 * @param name Metric name.
		 * @param value Metric value.
		 */
		case class Metric(
								name: String, 
								value: Double
		)

	object Metric {
		/**
		 * Both fields are required: a missing key or a wrong type makes as[...] throw
		 * JsResultException, so one malformed metric fails the whole parse.
		 */
		def apply(json: JsValue): Metric = {
			Metric(
				(json \ "name").as[String],
				(json \ "value").as[Double]
			)
		}
		def reverse(_obj: Any): JsValue = {
			// Throws ClassCastException when given anything other than a Metric; callers pass an
			// untyped value, so the type is checked only here.
			val obj = _obj.asInstanceOf[Metric]
			JsObject(Seq[(String, JsValue)](
				"name" -> JsString(obj.name),
				"value" -> JsNumber(obj.value)
			).filter(_._2 != JsNull))
		}
	}

	/**
		  * Current values of the metrics.
		 * @param title Timestamp title.
		 */
		case class Metrics(
								metrics: Seq[Metric], 
								title: String
		)

	object Metrics {
		def apply(json: JsValue): Metrics = {
			// Every array element must be a JSON object; an empty array yields an empty Seq, but a
			// missing "metrics" key throws.
			Metrics(
				(json \ "metrics").as[Seq[JsObject]].map(item => Metric.apply(item)),
				(json \ "title").as[String]
			)
		}
		def reverse(_obj: Any): JsValue = {
			val obj = _obj.asInstanceOf[Metrics]
			JsObject(Seq[(String, JsValue)](
				"metrics" -> JsArray(obj.metrics.map(item => Metric.reverse(item))),
				"title" -> JsString(obj.title)
			).filter(_._2 != JsNull))
		}
	}

	object EVENTS extends Enumeration {
		type EVENTS = Value
		/**
		 * Current values of the metrics.
		 */
		val METRICS = Value
	}
}
case class PerformanceGetMetricsResponse (
	/**
	 * Current values for run-time metrics.
	 */
	metrics: Seq[Performance.Metric]
) extends CommandResponse
object PerformanceGetMetricsResponse {
	/**
	 * Same rule as Metrics.apply: "metrics" must be present and hold only objects.
	 */
	def apply(json: JsValue): PerformanceGetMetricsResponse = {
		new PerformanceGetMetricsResponse(
			(json \ "metrics").as[Seq[JsObject]].map(item => Performance.Metric.apply(item))
		)
	}
	def reverse(_obj: Any): JsValue = {
		val obj = _obj.asInstanceOf[PerformanceGetMetricsResponse]
		JsObject(Seq(
			"metrics" -> JsArray(obj.metrics.map(item => Performance.Metric.reverse(item)))
		).filter(_._2 != JsNull))
	}
}
