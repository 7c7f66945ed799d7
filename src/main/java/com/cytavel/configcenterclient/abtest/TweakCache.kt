/*
 * Carries a matcher result, either a Boolean or a String, with its reason, and converts it to a
 * boolean Tweak.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.abtest.Tweak.Reason

class TweakCache(private var value: Any,private val reason: Reason) {
  init {
    // Any other value type throws at construction.
    if (!(value is Boolean || value is String)) {
      throw RuntimeException("TweakCache value must be type of Boolean or String")
    }
  }

  fun setValue(value: Any) {
    this.value = value
  }

  fun isBoolean():Boolean {
    return value is Boolean
  }

  fun isString():Boolean {
    return value is String
  }

  fun isTrue():Boolean {
    // Only Boolean true or the exact string "true" count as true; "TRUE" or "1" are false.
    return ((value is String) && (value == "true")) || ((value is Boolean) && (value == true))
  }

  fun toTweak(): Tweak<Boolean> {
    return when(value) {
      is Boolean -> BooleanTweak(value as Boolean,reason)
      is String -> BooleanTweak(value == "true",reason)
      else -> BooleanTweak(true,reason)
    }
  }

  fun getReason():Reason {
    return reason
  }
}
