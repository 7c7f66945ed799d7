package com.cytavel.flutter.router

import java.io.Serializable

/**
 * Model for flutter
 * @property host String
 * @property params HashMap<String, Any?>
 */
class URL @JvmOverloads constructor(val host: String, params: Map<String, Any?> = mutableMapOf()) : Serializable {
  /**
   * Copied into a HashMap, so later changes to the caller's map don't reach this URL.
   */
  val params: HashMap<String, Any?> = HashMap(params)
}
