/*
 * A singleton AlertView cancel callback whose onCancel does nothing, so cancelling the alert
 * triggers no further action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.tencent.matrix.trace.core.AppMethodBeat

object CancelListener :
    AlertView.CancelCallback {
  init {
    AppMethodBeat.i(110556);
    AppMethodBeat.o(110556);
  }

  override fun onCancel() {
  }
}
