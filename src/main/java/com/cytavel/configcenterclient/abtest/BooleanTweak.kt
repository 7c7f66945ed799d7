/*
 * Holds a fixed boolean experiment value together with the reason it was produced.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.abtest.Tweak.Reason

class BooleanTweak(private var matched: Boolean, private var reason: Reason) : Tweak<Boolean> {
  override fun getValue(): Boolean {
    return matched
  }

  override fun getReason(): Reason {
    return reason
  }

}
