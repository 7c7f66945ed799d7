/*
 * Shows an introductory page for battery wiping whose scanLayout tap opens
 * BatteryWipeScanActivity. launch starts it from any Context without extras, and init only wires
 * the one click listener after the base setup.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryWipeSplashActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

  companion object {
    fun launch(context: Context) {
      AppMethodBeat.i(109097);
      context.startActivity(Intent(context, BatteryWipeSplashActivity::class.java))
      AppMethodBeat.o(109097);
    }
  }

  override fun getContentView(): Int {
    // The layout must contain a FrameLayout with id scanLayout, or the lookup in init fails.
    return R.layout.business_changebattery_battery_wipe_splash
  }

  override fun init() {
    AppMethodBeat.i(109099);
    super.init()
    // The listener stays attached for the activity's life, so each tap starts another
    // BatteryWipeScanActivity; this page is not finished.
    findViewById<FrameLayout>(R.id.scanLayout).setOnClickListener(object : View.OnClickListener {
      @Instrumented
      override fun onClick(view: View) {
        AppMethodBeat.i(109098);
        ClickTracker.trackClick(view);
        // The enclosing activity serves as the launch Context.
        BatteryWipeScanActivity.launch(this@BatteryWipeSplashActivity)
        AppMethodBeat.o(109098);
      }
    })
    AppMethodBeat.o(109099);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    // Passes the focus change to the Matrix tracer after the base handling.
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }
}
