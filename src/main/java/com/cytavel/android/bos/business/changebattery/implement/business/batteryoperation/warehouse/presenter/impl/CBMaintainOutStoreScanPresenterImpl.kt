/*
 * Handles a scanned battery code during a maintenance out-of-store scan and submits it with the
 * view's group id and order number. attachScanView first lets the base handle the result. It then
 * extracts the code from a type-2 QR payload, accepts a raw 10-character code, or shows an error
 * and restarts scanning. submitScan builds the same request as the non-scan presenter, adding the
 * city id and name read once from preferences. Every response path, whether success, empty data or
 * server error, calls restartScan so the next battery can be scanned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CBMaintainOutStoreEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CBMaintainOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanConfirmContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.cytavel.scancodev2.helper.QRCodeParseError
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CBMaintainOutStoreScanPresenterImpl
  (
  context: Context, public val view: ScanConfirmContract.View,
  lifecycleOwner: LifecycleOwner
) :
    BaseScanQRCodePresenterImpl(context, view as ScanActions, lifecycleOwner),
    ScanConfirmContract.Presenter {

  private var cityGuid: String? = ""
  private var cityName: String? = ""

  init {
    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
  }

  // return@let leaves only the let block, so AppMethodBeat.o still runs on every path except an
  // exception other than QRCodeParseError.
  override fun attachScanView(scanResult: ScanResult?) {
    AppMethodBeat.i(113113)
    super.attachScanView(scanResult)
    try {
      scanResult?.content?.let {
        var code = it
        // A type-2 code goes straight to submitScan with the extracted part and skips the length
        // check below.
        if (QrCodeParser.detectType(code) == 2) {
          submitScan(view.groupId, view.orderNo, QrCodeParser.extractCode(code))
          return@let
        }
        // A raw code must be exactly 10 characters and still 10 after
        // TextFilter.stripNonAlphanumeric. A 9-character code, or one that the filter shortens, is
        // rejected without a request.
        if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
          view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
          view.restartScan()
          return@let
        }
        submitScan(view.groupId, view.orderNo, code)
      }
    } catch (e: QRCodeParseError) {
      view.showError(e.message)
      view.restartScan()
    }

    AppMethodBeat.o(113113)
  }

  // Does nothing, because scanned content is handled in attachScanView.
  override fun onCodeParsed(code: String?) {
  }

  override fun submitScan(groupId: String?, orderNo: String?, batteryNo: String?) {
    AppMethodBeat.i(113112)
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = CBMaintainOutStoreRequest()
    request.orderNo = orderNo
    request.groupId = groupId
    request.batteryNo = batteryNo
    request.cityGuid = cityGuid
    request.cityName = cityName

    api.maintainOutStore(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(bindLifecycle())
        .subscribe(object : BaseResponseObserver<CBMaintainOutStoreEntity>() {
          override fun onResponse(response: HiResponse<CBMaintainOutStoreEntity>?) {
            AppMethodBeat.i(113110)
            super.onResponse(response)
            response?.let {
              it.data?.let {
                view.updateNumber(it.batNum, it.batteryNo)
                if (!TextUtils.isEmpty(batteryNo)) {
                  AudioPlayer.play(context, "sounds/scan_success.mp3")
                }
              }
            }
            // Scanning restarts after every response, even when the response or its data is null
            // and nothing was updated.
            view.restartScan()
            AppMethodBeat.o(113110)
          }

          override fun onError2(code: Int, message: String?) {
            AppMethodBeat.i(113111)
            super.onError2(code, message)
            // Codes other than 10001 and 10002 play the general failure sound.
            when (code) {
              10001 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3") //重复入仓
              10002 -> AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3") //电池未入仓
              else -> AudioPlayer.play(context, "sounds/scan_failed.mp3")
            }
            // Every error code both restarts scanning and shows the message, which may be null.
            view.restartScan()
            view.showError(message)
            AppMethodBeat.o(113111)
          }
        })
    AppMethodBeat.o(113112)
  }
}
