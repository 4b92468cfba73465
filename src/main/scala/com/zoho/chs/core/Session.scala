package com.zoho.chs.core

/**
  * To store a session
  *
  * @param host Host to which session is created
  * @param port Port on which browser is running
  */
case class Session(host: String, port: Long)
