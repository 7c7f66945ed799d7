/*
 * Exposes boolean experiment lookups as a TweakProvider by passing each call to an AbTweaksImpl
 * built once from the same context, module code and accessor.
 */
package com.cytavel.configcenterclient.abtest

import android.content.Context
import com.cytavel.configcenterclient.ConfigAccessor
import com.cytavel.configcenterclient.TweakProvider

class AbTweakProvider internal constructor(
  context: Context,
  moduleCode: String,
  accessor: ConfigAccessor
) : TweakProvider {

  private val tweaks: AbTweaksImpl = AbTweaksImpl(context, moduleCode, accessor)

  override fun getBooleanTweak(
    keyCode: String,
    defaultValue: Boolean
  ): Tweak<Boolean> {
    return tweaks.getBooleanTweak(keyCode, defaultValue)
  }
}
