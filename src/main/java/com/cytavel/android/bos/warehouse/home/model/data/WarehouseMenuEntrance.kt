/*
 * Mutable menu entry: id, texts, drawable icon, enable and tip flags, a tip count and an action
 * callback.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.content.Context
import android.os.Bundle
import android.support.annotation.DrawableRes

import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseMenuEntrance {
  var id: Int = 0
  var name: String? = null
  var desc: String? = null
  @DrawableRes
  var iconRes: Int = 0
  var enable = true
  var tipEnable = false
  var numTipEnable = false
  var numTip: Int = 0
  /**
   * Defaults to a lambda that ignores its Context and Bundle and returns false.
   */
  var action: (Context, Bundle) -> Boolean = { context: Context, bundle: Bundle -> false }
    set(value) {
      AppMethodBeat.i(17959)
      field = value
      AppMethodBeat.o(17959)
    }
}
