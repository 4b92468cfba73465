/*
 * Describes the Schema protocol domain and converts its values to and from JSON. apply reads a
 * value from JSON and reverse writes one back. getDomains sends "Schema.getDomains" through the
 * implicit Commander. The reply is parsed into Domain values.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.model.chrome.Schema.Domain
import play.api.libs.json._
import scala.language.implicitConversions
import com.zoho.chs.core._
import play.api.libs.functional.syntax._

object Schema {
  
  case class Domain(
    /* Domain name. */
    name: String,
    /* Domain version. */
    version: String)

  object Domain {
    
    /**
     * as[String] throws if "name" or "version" is absent or not a string.
     */
    def apply(json: JsValue): Domain = Domain(name = (json \ "name").as[String], version = (json \ "version").as[String])
    
    def reverse(_obj: Any): JsValue = {
      // The cast throws ClassCastException when given anything other than a Domain.
      val obj = _obj.asInstanceOf[Domain]
      JsObject(Seq("name" -> JsString(obj.name), "version" -> JsString(obj.version)).filter(item => item._2 != JsNull))
    }
  }
  object TYPES extends Enumeration {
    type TYPES = Value
    val DOMAIN = Value
  }
}

case class Schema()(implicit bc: Commander) extends EventEmitter {
  
  val __commander = bc
  /* Returns supported domains. */
  def getDomains(): scala.concurrent.Future[SchemaGetDomainsResponse] = {
    bc.issueCommand[SchemaGetDomainsResponse]("Schema.getDomains")
  }
}

case class SchemaGetDomainsResponse(
  /* List of supported domains. */
  domains: Seq[Domain]) extends CommandResponse

object SchemaGetDomainsResponse {
  
  /**
   * Each array element must be a JSON object, so {"domains":[{"name":"Page","version":"1.3"}]}
   * yields one Domain("Page","1.3").
   */
  def apply(json: JsValue): SchemaGetDomainsResponse = SchemaGetDomainsResponse(domains = (json \ "domains").as[Seq[JsObject]].map(item => Domain.apply(item)))
  
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[SchemaGetDomainsResponse]
    // Mirrors apply: each Domain is written back through Domain.reverse, keeping list order.
    JsObject(Seq("domains" -> JsArray(obj.domains.map(item => Domain.reverse(item)))).filter(item => item._2 != JsNull))
  }
}
