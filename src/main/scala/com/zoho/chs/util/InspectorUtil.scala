/*
 * Declares the InspectorUtil object, which has no members.
 */
package com.zoho.chs.util

object InspectorUtil {
}
