/*
 * Collects two codes in a fixed order, first a battery set number and then a battery number, from
 * camera scans or from the manual entry screen. Once both are held, it opens BatteryWipeActivity
 * with them and finishes the scan view. Whether batterySetNo is still null decides which code the
 * next scan or typed entry fills. The scan path goes through attachScanView, and the manual path
 * goes through startScan and then onActivityResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BatteryScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view.BatteryWipeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryInputCodeNoActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.scancodev2.helper.QRCodeParseError
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryWipeScanPresenterImpl(context: Context,
                                   view: BatteryScanContract.ScanView,
                                   lifecycleOwner: LifecycleOwner)
  : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner),
                              BatteryScanContract.ScanPresenter {

  /**
   * Keeps the view with its BatteryScanContract.ScanView type so changeTips, restartScan,
   * showMessage and finish can be called on it.
   */
  private val scanView = view

  override fun attachScanView(scanResult: ScanResult?) {
    AppMethodBeat.i(109061);

    super.attachScanView(scanResult)
    scanResult?.content?.let {
      try {

        // A null batterySetNo means stage one, so a battery code scanned first is rejected and the
        // stage stays the same.
        if (batterySetNo == null) {
          // 第一次扫码输入的是 batterySetNo
          if (QrCodeParser.isBatterySetCode(it)) {
            // After the set number is stored, the tips switch to the second prompt and the camera
            // restarts for the battery code.
            batterySetNo = ScanCodeParser.parseCode(it)
            scanView.changeTips()
            scanView.restartScan()
          } else {
            scanView.showMessage(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            scanView.restartScan()
          }
        } else {

          // 第二次扫码输入的是 batteryNo
          if (QrCodeParser.isBatteryCode(it)) {
            batteryNo = ScanCodeParser.parseCode(it)
            launchWipeActivity()
          } else {
            scanView.showMessage(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            scanView.restartScan()
          }
        }

      } catch (e: QRCodeParseError) {
        scanView.showError(e.message)
        scanView.restartScan()
      }
    }

    AppMethodBeat.o(109061);
  }

  /**
   * Left empty because all parsing is done in attachScanView.
   */
  override fun onCodeParsed(code: String?) {}

  /**
   * Opens the manual entry screen instead of the camera, asking for the battery seat while
   * batterySetNo is null and for the battery code after that. The context must be an Activity or
   * the cast throws.
   */
  override fun startScan() {
    AppMethodBeat.i(109062);

    // 触发用户手动输入
    ChangeBatteryInputCodeNoActivity.launch(context as Activity,
      ResourceUtils.getString(if (batterySetNo == null) R.string.change_battery_please_input_battery_seat else R.string.change_battery_input_battery_code))

    AppMethodBeat.o(109062);
  }

  /**
   * Once set, this is never cleared in this class, so it stays at stage two for the rest of the
   * presenter's life.
   */
  private var batterySetNo: String? = null

  private var batteryNo: String? = null

  /**
   * Finishing the scan view takes the scanner off the back stack after the wipe screen opens.
   */
  private fun launchWipeActivity() {

    AppMethodBeat.i(109064);

    BatteryWipeActivity.launch(context, batterySetNo, batteryNo)
    scanView.finish()

    AppMethodBeat.o(109064);
  }

  override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {

    AppMethodBeat.i(109063);

    super.onActivityResult(intent, requestCode, resultCode)
    // Only request code 16 is handled. The "number" extra fills whichever stage is current, in the
    // same way as the scan path.
    if (requestCode == 16) {
      intent?.let {
        if (batterySetNo == null) {
          batterySetNo = it.getStringExtra("number")
          scanView.changeTips()
        } else {
          batteryNo = it.getStringExtra("number")
          launchWipeActivity()
        }
      }
    }

    AppMethodBeat.o(109063);
  }

}
