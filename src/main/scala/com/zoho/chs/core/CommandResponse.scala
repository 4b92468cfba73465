package com.zoho.chs.core

/**
 * Bound for issueCommand's result type. It declares no members.
 */
trait CommandResponse {
  // types extending this trait should only be case classes
}
