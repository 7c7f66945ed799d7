/*
 * Handles codes from a scan screen and submits battery numbers against a procurement order.
 * scanQRCodeFinish sorts each code: codes starting with "Z" are refused with a prompt, codes that
 * QrCodeParser types as 2 have the battery number extracted, 10-character codes that pass the
 * filter are sent as they are, and all others are refused. Scanning restarts in every case.
 * submitBatteryScan sends the stored orderNo and type with the battery number and reports the new
 * count. orderNo, applyNo and type start as empty strings and 0, so the setters must run before
 * scanning or navigating.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.CommonInStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementApplyScanBindWithPhoneActivity
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.cytavel.networking.http.core.callback.CallbackHost
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


class ProcurementApplyScanBindPresenter(
    context: Context,
    private val view: ScanContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), ScanContract.Presenter {

    /**
     * Sent with every scan submission and passed on to both follow-up screens.
     */
    private var type: Int = 0
    /**
     * Read at each submit and each navigation, so a change through setOrderNo affects all later
     * calls.
     */
    private var orderNo: String
    private var applyNo: String

    init {
        AppMethodBeat.i(118381)
        orderNo = ""
        applyNo = ""
        AppMethodBeat.o(118381)
    }

    /**
     * Not part of ScanContract.Presenter; scanQRCodeFinish calls it after it has accepted a code.
     */
    fun submitBatteryScan(batteryNo: String?) {
        AppMethodBeat.i(118380)
        val service = ServiceProvider.createService(WarehouseRequestService::class.java)
        val request = ChargingRackOnScanFetchRequest()
        request.batteryNo = batteryNo
        request.orderNo = orderNo
        request.type = type
        // Fixed at 0 for every scan sent from this presenter.
        request.submit = 0
        service.fetchChargingOnScanResult(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OrderBindBoxEntity>(this as CallbackHost) {
                // Overrides onResponse rather than onData; the view is updated only when data
                // exists and amount is above 0, so a reply with amount 0 changes nothing on
                // screen.
                override fun onResponse(response: HiResponse<OrderBindBoxEntity>?) {
                    AppMethodBeat.i(118373)
                    if (response != null) {
                        val data = response.data
                        if (data != null && data.amount > 0) {
                            view.updateNumber(data.amount, data.batteryNo)
                        }
                    }
                    AppMethodBeat.o(118373)
                }

                // Plays the failure sound for every error, but shows text only when the server
                // sent a message.
                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(118374)
                    AudioPlayer.play(context, "sounds/bind_failed.mp3")
                    if (message != null) {
                        view.showError(message)
                    }
                    AppMethodBeat.o(118374)
                }
            })
        AppMethodBeat.o(118380)
    }

    /**
     * Passes the stored type, orderNo and applyNo with a constant 1, then finishes this view so
     * that going back does not return to the scanner.
     */
    override fun openInStore() {
        AppMethodBeat.i(118375)
        CommonInStoreActivity.launch(context, type, orderNo, applyNo, 1)
        view.finish()
        AppMethodBeat.o(118375)
    }

    /**
     * Unlike openInStore, this keeps the scan screen open under the new one.
     */
    override fun openScanWithPhone() {
        AppMethodBeat.i(118378)
        ProcurementApplyScanBindWithPhoneActivity.launch(context, orderNo, applyNo, type)
        AppMethodBeat.o(118378)
    }

    /**
     * The order of the checks matters: the "Z" test runs first, so a Z-code is refused even if
     * QrCodeParser would type it as 2.
     */
    override fun scanQRCodeFinish(code: String) {
        AppMethodBeat.i(118379)
        if (code.startsWith("Z")) {
            // A Z-code that still has 10 characters after TextFilter.stripNonAlphanumeric gets the
            // spoken please-scan-battery prompt; any other Z-code gets the generic scan error with
            // no sound.
            if (TextFilter.stripNonAlphanumeric(code).length == 10) {
                AudioPlayer.play(context, "sounds/please_scan_battery.mp3")
                view.showError(context.getString(R.string.change_battery_please_scan_battery))
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
            view.restartScan()
        } else if (QrCodeParser.detectType(code) == 2) {
            AudioPlayer.play(context, "sounds/scan_success.mp3")
            val batteryNo = QrCodeParser.extractCode(code) ?: ""
            submitBatteryScan(batteryNo)
            view.restartScan()
        } else if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
            view.restartScan()
            view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        } else {
            // The raw code is submitted unchanged as the battery number.
            AudioPlayer.play(context, "sounds/scan_success.mp3")
            submitBatteryScan(code)
            view.restartScan()
        }
        AppMethodBeat.o(118379)
    }

    override fun setApplyNo(applyNo: String) {
        AppMethodBeat.i(118377)
        this.applyNo = applyNo
        AppMethodBeat.o(118377)
    }

    override fun setOrderNo(orderNo: String) {
        AppMethodBeat.i(118376)
        this.orderNo = orderNo
        AppMethodBeat.o(118376)
    }

    override fun setType(type: Int) {
        this.type = type
    }
}
