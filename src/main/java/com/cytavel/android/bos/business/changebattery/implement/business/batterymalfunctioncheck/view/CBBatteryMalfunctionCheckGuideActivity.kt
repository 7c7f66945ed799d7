/*
 * Builds the battery malfunction check menu: three entries (single check, batch check and wipe)
 * each shown only when the stored user holds the matching role code and hidden otherwise. The
 * Bluetooth adapter and user info are read once in init and shared by all three click listeners. A
 * tap proceeds only when an adapter exists and enable() returns true, then opens
 * CBScanCheckBatteryMalfunctionActivity, CBBatchBatteryMalfunctionActivity or
 * BatteryWipeSplashActivity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class CBBatteryMalfunctionCheckGuideActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

  companion object {

    fun openActivity(context: Context) {
      AppMethodBeat.i(109127);
      // The intent carries no extras; the guide needs nothing from its caller.
      val intent = Intent(context, CBBatteryMalfunctionCheckGuideActivity::class.java)
      context.startActivity(intent)
      AppMethodBeat.o(109127);
    }
  }

  override fun getContentView(): Int {
    return R.layout.business_changebattery_battery_malfunction_check
  }

  override fun init() {
    AppMethodBeat.i(109131);
    super.init()
    // getDefaultAdapter returns null on devices without Bluetooth, which the null checks in the
    // listeners handle.
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    // Roles are taken from this one snapshot, so visibility is fixed for the activity's lifetime
    // and not refreshed if the session changes.
    val userInfo = DbUserSessionStore.getInstance().userInfo
    // Each entry is tested against a single role code; without the role the entry is gone and
    // takes no layout space, so its listener can never fire.
    if (RoleAuthChecker.hasAnyRole(userInfo, 7051)) {
      findViewById<RelativeLayout>(R.id.signalBatteryLayout).showView()
    } else {
      findViewById<RelativeLayout>(R.id.signalBatteryLayout).goneView()
    }

    if (RoleAuthChecker.hasAnyRole(userInfo, 7052)) {
      findViewById<RelativeLayout>(R.id.batchBatteryLayout).showView()
    } else {
      findViewById<RelativeLayout>(R.id.batchBatteryLayout).goneView()
    }

    if (RoleAuthChecker.hasAnyRole(userInfo, 7053)) {
      findViewById<RelativeLayout>(R.id.wipeBatteryLayout).showView()
    } else {
      findViewById<RelativeLayout>(R.id.wipeBatteryLayout).goneView()
    }

    // Each entry switches Bluetooth on and opens its page only if that request succeeded
    findViewById<RelativeLayout>(R.id.signalBatteryLayout).setOnClickListener(object : View.OnClickListener {
      @Instrumented
      override fun onClick(view: View) {
        AppMethodBeat.i(109128);
        ClickTracker.trackClick(view);
        // The null check comes first so enable() is never called on a missing adapter; when
        // enable() returns false, the tap does nothing and no message is shown.
        if (bluetoothAdapter != null && bluetoothAdapter.enable()) {
          CBScanCheckBatteryMalfunctionActivity.openActivity(this@CBBatteryMalfunctionCheckGuideActivity)
        }
        AppMethodBeat.o(109128);
      }
    })
    findViewById<RelativeLayout>(R.id.batchBatteryLayout).setOnClickListener(object : View.OnClickListener {
      @Instrumented
      override fun onClick(view: View) {
        AppMethodBeat.i(109129);
        ClickTracker.trackClick(view);
        if (bluetoothAdapter != null && bluetoothAdapter.enable()) {
          // Batch check opens CBBatchBatteryMalfunctionActivity, not the
          // CBScanCheckBatchBatteryMalfunctionActivity subclass.
          CBBatchBatteryMalfunctionActivity.openActivity(this@CBBatteryMalfunctionCheckGuideActivity)
        }
        AppMethodBeat.o(109129);
      }
    })
    findViewById<RelativeLayout>(R.id.wipeBatteryLayout).setOnClickListener(object : View.OnClickListener {
      @Instrumented
      override fun onClick(view: View) {
        AppMethodBeat.i(109130);
        ClickTracker.trackClick(view);
        if (bluetoothAdapter != null && bluetoothAdapter.enable()) {
          // Wipe goes through the splash page first, which then leads to the scan screen.
          BatteryWipeSplashActivity.launch(this@CBBatteryMalfunctionCheckGuideActivity)
        }
        AppMethodBeat.o(109130);
      }
    })
    AppMethodBeat.o(109131);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }
}
