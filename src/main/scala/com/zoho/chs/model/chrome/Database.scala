/*
 * Wraps the Database command domain: the Database class sends named commands with parameter maps
 * through an implicit Commander and returns futures of typed responses. Each response or nested
 * type has a companion whose apply reads it from JSON and whose reverse writes it back. The
 * reverse methods drop any field that comes out as JsNull.
 */
package com.zoho.chs.model.chrome

import com.zoho.chs.core.Commander
import com.zoho.chs.core.CommandResponse
import com.zoho.chs.core.EventEmitter
import play.api.libs.json.JsObject
import play.api.libs.json.JsValue
import play.api.libs.json.JsValue.jsValueToJsLookup

import scala.concurrent.Future

/**
 * The Commander arrives implicitly and is also exposed as __commander; every method delegates to
 * its issueCommand.
 */
case class Database(implicit private[this] val bc: Commander) extends EventEmitter {
  val __commander: Commander = bc

  def disable() = bc.issueCommand("Database.disable")
  def enable() = bc.issueCommand("Database.enable")
  /**
   * The id and SQL text travel as the databaseId and query parameters of the command.
   */
  def executeSQL(databaseId: Database.DatabaseId, query: String): Future[DatabaseExecuteSQLResponse] = {
    bc.issueCommand[DatabaseExecuteSQLResponse]("Database.executeSQL", Map("databaseId" -> databaseId,
                                               "query" -> query))
  }

  def getDatabaseTableNames(databaseId: Database.DatabaseId): Future[DatabaseGetDatabaseTableNamesResponse] = {
    bc.issueCommand[DatabaseGetDatabaseTableNamesResponse]("Database.getDatabaseTableNames", Map("databaseId" -> databaseId))
  }
}

case class DatabaseExecuteSQLResponse (
  columnNames: Option[Seq[String]] = None,
  values: Option[Seq[JsValue]] = None,
  sqlError: Option[Database.Error] = None
) extends CommandResponse

object DatabaseExecuteSQLResponse {
  /**
   * A missing columnNames or values becomes Some(empty), so after parsing only sqlError can be
   * None; for example {"values":[1]} gives Some(Seq()), Some(Seq(JsNumber(1))), None.
   */
  def apply(json: JsValue): DatabaseExecuteSQLResponse = {
    DatabaseExecuteSQLResponse (
      Some((json \ "columnNames").asOpt[Seq[JsValue]].getOrElse(Seq()).map { json => json.as[String] }),
      Some((json \ "values").asOpt[Seq[JsValue]].getOrElse(Seq())),
      (json.as[JsObject] \ "sqlError").asOpt[JsValue].map { obj => Database.Error(obj) }
    )
  }

  /**
   * Casting from Any throws ClassCastException for any other type.
   */
  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[DatabaseExecuteSQLResponse]
    JsObject(Seq(
      "columnNames" -> play.api.libs.json.JsArray(obj.columnNames.map { obj => obj.map { obj => play.api.libs.json.JsString(obj) } }.getOrElse(Seq())),
      "values" -> play.api.libs.json.JsArray(obj.values.getOrElse(Seq())),
      "sqlError" -> (if(obj.sqlError.isDefined) Database.Error.reverse(obj.sqlError.get) else play.api.libs.json.JsNull)
    ).filter(_._2 != play.api.libs.json.JsNull))
  }
}

case class DatabaseGetDatabaseTableNamesResponse (
  tableNames: Seq[String]
) extends CommandResponse

object DatabaseGetDatabaseTableNamesResponse {
  def apply(json: JsValue): DatabaseGetDatabaseTableNamesResponse = {
    DatabaseGetDatabaseTableNamesResponse (
      (json \ "tableNames").as[Seq[JsValue]].map { json => json.as[String] } 
    )
  }

  def reverse(_obj: Any): JsValue = {
    val obj = _obj.asInstanceOf[DatabaseGetDatabaseTableNamesResponse]
    JsObject(Seq(
      "tableNames" -> play.api.libs.json.JsArray(obj.tableNames.map { obj => play.api.libs.json.JsString(obj) } )
    ).filter(_._2 != play.api.libs.json.JsNull))
  }
}

object Database {

  /**
   * Ids are plain strings; the companion turns them into and out of JsString.
   */
  type DatabaseId = String
  object DatabaseId {
    def apply(json: JsValue): DatabaseId = {
      json.as[String] 
    }

    def reverse(_arg: Any):JsValue = {
      play.api.libs.json.JsString(_arg.asInstanceOf[String])
    }
  }

  /**
   * Inside this object the name Database means this nested record, not the command class.
   */
  case class Database (
    id: DatabaseId,
    domain: String,
    name: String,
    version: String
  )

  object Database {
    def apply(json: JsValue): Database = {
      Database (
        DatabaseId((json.as[JsObject] \ "id").as[JsValue]),
        (json \ "domain").as[String],
        (json \ "name").as[String],
        (json \ "version").as[String]
      )
    }

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Database]
      JsObject(Seq(
        "id" -> DatabaseId.reverse(obj.id),
        "domain" -> play.api.libs.json.JsString(obj.domain),
        "name" -> play.api.libs.json.JsString(obj.name),
        "version" -> play.api.libs.json.JsString(obj.version)
      ).filter(_._2 != play.api.libs.json.JsNull))
    }
  }

  case class Error (
    message: String,
    code: Int
  )

  object Error {
    /**
     * Both fields are required, and code must parse as an Int.
     */
    def apply(json: JsValue): Error = {
      Error (
        (json \ "message").as[String],
        (json \ "code").as[Int]
      )
    }

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[Error]
      JsObject(Seq(
        "message" -> play.api.libs.json.JsString(obj.message),
        "code" -> play.api.libs.json.JsNumber(obj.code)
      ).filter(_._2 != play.api.libs.json.JsNull))
    }
  }

  object TYPES extends Enumeration {
    type TYPES = Value
    val DATABASE_ID, DATABASE, ERROR = Value
  }

  case class AddDatabase (
    database: Database
  )

  object AddDatabase {
    /**
     * The event payload nests the database record under the "database" key.
     */
    def apply(json: JsValue): AddDatabase = {
      AddDatabase (
        Database((json.as[JsObject] \ "database").as[JsValue])
      )
    }

    def reverse(_obj: Any): JsValue = {
      val obj = _obj.asInstanceOf[AddDatabase]
      JsObject(Seq(
        "database" -> Database.reverse(obj.database)
      ).filter(_._2 != play.api.libs.json.JsNull))
    }
  }

  object EVENTS extends Enumeration {
    type EVENTS = Value
    val ADD_DATABASE = Value
  }
}
