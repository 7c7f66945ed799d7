/*
 * Takes a battery code from a camera scan or from a manual entry result. If the view reports that
 * the Bluetooth function is off, it posts the code on EventBus as a CBCheckBatteryIdBean.
 * Otherwise it stores the code and starts Bluetooth discovery. checkDeviceName then compares
 * discovered device names against that stored code, so discovery results only match after a code
 * has been accepted. The shared scannedCode is reset on every scan and set only just before
 * startDiscovery.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.CBCheckBatteryIdBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BluetoothContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

class CBScanCheckBatteryMalfunctionPresenterImpl(context: Context,
                                                 view: BluetoothContract.BluetoothView,
                                                 lifecycleOwner: LifecycleOwner)
  : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner),
  BluetoothContract.BluetoothCheckPresenter {

  private val bluetoothView = view

  override fun attachScanView(scanResult: ScanResult?) {

    AppMethodBeat.i(109066);

    // Clearing first means a rejected scan leaves no old code for checkDeviceName to match.
    clearScannedCode()

    scanResult?.let {
      // Null content becomes an empty string, which fails the ten-character check in the fallback
      // branch.
      val content = it.content ?: ""

      // When QrCodeParser.detectType returns 2, the code comes from QrCodeParser.extractCode, and
      // a null result becomes an empty string.
      if (QrCodeParser.detectType(content) == 2) {

        if (!bluetoothView.enableBluetoothFunc()) {
          EventBus.getDefault().post(CBCheckBatteryIdBean(QrCodeParser.extractCode(content) ?: ""))
          bluetoothView.restartScan()
        } else {
          setScannedCode(QrCodeParser.extractCode(content) ?: "")
          bluetoothView.startDiscovery()
        }

      } else {
        // The content must have 10 characters and still have 10 after
        // TextFilter.stripNonAlphanumeric, so the filter must remove nothing. For example,
        // "AB1234-678" strips to 9 and is rejected.
        if (content.length == 10 && TextFilter.stripNonAlphanumeric(content).length == 10) {
          // With Bluetooth off, the code goes to EventBus subscribers and the camera restarts.
          // With it on, only discovery starts here.
          if (!bluetoothView.enableBluetoothFunc()) {
            EventBus.getDefault().post(CBCheckBatteryIdBean(content))
            bluetoothView.restartScan()
          } else {
            setScannedCode(content)
            bluetoothView.startDiscovery()
          }
        } else {
          // 无效
          bluetoothView.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
          bluetoothView.restartScan()
        }
      }

    } ?: bluetoothView.restartScan()

    AppMethodBeat.o(109066);
  }

  override fun onCodeParsed(code: String?) {}

  /**
   * An empty string means no accepted code, and it can never equal a ten-character slice in
   * checkDeviceName.
   */
  private var scannedCode: String = ""

  private fun clearScannedCode() {
    scannedCode = ""
  }

  private fun setScannedCode(code: String) {
    scannedCode = code
  }

  // 检查设备名称中的编号是否与扫码的值一致
  override fun checkDeviceName(bluetoothName: String): Boolean {
    AppMethodBeat.i(109067);

    // For example, "HB0123456789SOC050" matches the first pattern, and subSequence(2, 12) gives
    // "0123456789" to compare with scannedCode. The "HBB" form shifts the slice one place to
    // 3..13. Any other name returns false, and since the slice is all digits, a scanned code
    // containing letters never matches.
    val result = when {
      Pattern.matches("^HB\\d{10}SOC\\d{3}$", bluetoothName) -> bluetoothName.subSequence(2, 12) == scannedCode
      Pattern.matches("^HBB\\d{10}SOC\\d{3}$", bluetoothName) -> bluetoothName.subSequence(3, 13) == scannedCode
      else -> false
    }

    AppMethodBeat.o(109067);
    return result
  }

  override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {

    AppMethodBeat.i(109068);

    super.onActivityResult(intent, requestCode, resultCode)
    // Manual entry counts only for request 288 with RESULT_OK and a "bikeNo" extra. Unlike the
    // scan path, the camera is not restarted here when Bluetooth is off.
    if (requestCode == 288 && resultCode == Activity.RESULT_OK
        && intent != null && intent.hasExtra("bikeNo")) {
      val batteryNo = intent.getStringExtra("bikeNo");
      if (bluetoothView.enableBluetoothFunc()) {
        setScannedCode(batteryNo);
        bluetoothView.startDiscovery();
      } else {
        EventBus.getDefault().post(CBCheckBatteryIdBean(batteryNo));
      }
    }

    AppMethodBeat.o(109068);
  }

}
