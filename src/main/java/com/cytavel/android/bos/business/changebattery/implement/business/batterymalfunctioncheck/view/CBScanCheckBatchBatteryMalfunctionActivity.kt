/*
 * Reuses the single-battery scan check screen, changing only its inherited enableBluetoothFunc
 * hook to return false, plus focus tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.content.Context
import android.content.Intent

import com.tencent.matrix.trace.core.AppMethodBeat

class CBScanCheckBatchBatteryMalfunctionActivity : CBScanCheckBatteryMalfunctionActivity() {

  override fun enableBluetoothFunc(): Boolean {
    // Returning a constant false makes this subclass's answer independent of adapter state.
    return false
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }

  companion object {
    /**
     * Exposed as a compile-time constant on the companion.
     */
    const val REQUEST_CODE = 288

    fun openActivity(context: Context) {
      AppMethodBeat.i(109135);
      val intent = Intent(context, CBScanCheckBatchBatteryMalfunctionActivity::class.java)
      // Starts the activity without extras or a request code.
      context.startActivity(intent)
      AppMethodBeat.o(109135);
    }
  }
}
