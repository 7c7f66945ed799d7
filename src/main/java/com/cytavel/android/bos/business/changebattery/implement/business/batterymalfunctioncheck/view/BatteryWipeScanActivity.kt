/*
 * Presents the battery-wipe QR scan screen on top of the shared scan base activity, supplying its
 * top and bottom layouts, highlighted tip text and a BatteryWipeScanPresenterImpl built with this
 * activity for all three constructor arguments. launch starts the screen from any Context.
 * createPresenter hands the base class a presenter that the input button later casts to
 * BatteryScanContract.ScanPresenter to call startScan. Every AppMethodBeat.i call is paired with
 * an AppMethodBeat.o carrying the same id before the method returns, so added early returns must
 * emit the o call too.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BatteryScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl.BatteryWipeScanPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryWipeScanActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), BatteryScanContract.ScanView {
  override fun changeTips() {
    AppMethodBeat.i(109091);
    findViewById<TextView>(R.id.tvTips).text =
        SpanUtils.colorStringRes(R.string.change_battery_info_scan_qrcode_battery, R.color.color_C69800, 3, 5)
    AppMethodBeat.o(109091);
  }

  companion object {
    fun launch(context: Context) {
      AppMethodBeat.i(109086);
      context.startActivity(Intent(context, BatteryWipeScanActivity::class.java))
      AppMethodBeat.o(109086);
    }
  }

  fun createWipeScanPresenter(): BatteryWipeScanPresenterImpl {
    AppMethodBeat.i(109088);
    // The same activity fills all three arguments, so it must keep implementing every role the
    // presenter's constructor asks for.
    val createWipeScanPresenter = BatteryWipeScanPresenterImpl(this, this, this)
    AppMethodBeat.o(109088);
    return createWipeScanPresenter
  }

  override fun createPresenter(): ScanPresenter {
    AppMethodBeat.i(109089);
    // Delegating keeps the concrete BatteryWipeScanPresenterImpl as the presenter, which the cast
    // in the click listener relies on; any other ScanPresenter here would throw ClassCastException
    // on the first tap.
    val createScanPresenter = createWipeScanPresenter()
    AppMethodBeat.o(109089);
    return createScanPresenter
  }

  override fun getBottomContentView(): Int {
    return R.layout.business_changebattery_layout_bottom_input_no
  }

  override fun getTopContentView(): Int {
    return R.layout.business_changebattery_scan_only_text
  }

  override fun init() {
    AppMethodBeat.i(109090);
    // super.init() runs before the tvTips and inputCodeButton lookups below; a layout without
    // either id makes the non-null view access throw.
    super.init()
    // The two color and bounds triples style two parts of one string; changeTips later overwrites
    // this text.
    findViewById<TextView>(R.id.tvTips).text = SpanUtils.colorTwoStringRes(R.string.change_battery_scan_battery_set_then_scan_battery,
        R.color.color_C69800, 4, 7, R.color.color_C69800, 10, 12)
    findViewById<Button>(R.id.inputCodeButton).setOnClickListener(object : View.OnClickListener {
      @Instrumented
      override fun onClick(view: View) {
        AppMethodBeat.i(109087);
        ClickTracker.trackClick(view);
        (presenter as BatteryScanContract.ScanPresenter).startScan()
        AppMethodBeat.o(109087);
      }
    })
    AppMethodBeat.o(109090);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    // The base handling runs first, then the focus flag is reported to the Matrix tracer.
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }
}
