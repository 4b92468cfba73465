/*
 * Declares a case class with no fields, so all its instances compare equal.
 */
package com.zoho.chs.core

case class ChromeInspector()
