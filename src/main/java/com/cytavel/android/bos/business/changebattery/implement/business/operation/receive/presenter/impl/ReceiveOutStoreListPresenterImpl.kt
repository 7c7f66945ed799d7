/*
 * Handles the battery scan screen for receiving an outbound order. Scanned codes are checked, sent
 * to the server, and after each successful scan or delete the order's transit list is reloaded
 * from the server. Each call creates its own API service, runs on the IO scheduler, and handles
 * the result on the main thread, bound to the lifecycle. makeOutStore ends the flow: it submits
 * the order, opens the detail screen for the returned order number, and closes the scan view. No
 * state is kept between calls; the order number is passed through each method.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.ScanTransitBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.ReceiveMakeOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BatteryScanContract.BatteryScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BatteryScanContract.BatteryScanView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view.ReceiveScanQRActivity
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveOutStoreListPresenterImpl(
        val view: BatteryScanView,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) :
        AbsLifeMustLoginPresenter(
                context, view, lifecycleOwner),
        BatteryScanPresenter {
    override fun openScanQr(orderNo: String?) {
        ReceiveScanQRActivity.launch(context, orderNo)
    }

    /**
     * 识别到条码
     */
    override fun onCodeScanned(code: String, orderNo: String?) {
        // Codes that QrCodeParser classifies as type 2 have their battery code extracted, and a
        // null extraction is sent as an empty string. Any other code must be exactly 10 characters
        // both as scanned and after TextFilter; if the filter removes one character from a
        // 10-character scan, the result is 9, and the code is rejected without any request.
        if (QrCodeParser.detectType(code) == 2) {
            var batCode = QrCodeParser.extractCode(code) ?: ""
            // The relay box code is always empty from this path, so only the battery number
            // identifies what was scanned.
            scanChargingRack(orderNo, "", batCode)
        } else if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
            view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        } else {
            scanChargingRack(orderNo, "", code)
        }


    }

    /**
     * 接收出库暂存电池扫码
     */
    private fun scanChargingRack(orderNo: String?, boxCode: String, batCode: String) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackOnScanFetchRequest()
        request.orderNo = orderNo
        request.relayBoxNo = boxCode
        request.batteryNo = batCode
        api.fetchChargingRackOnScan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackOnScanResultBean>(this) {

                    // On success it does not read the result bean: it plays the success sound and
                    // reloads the transit list so the new battery appears. Unlike
                    // loadTransitBatteries, it does not call super.onData.
                    override fun onData(bean: ChargingRackOnScanResultBean?) {
                        AudioPlayer.play(context, "sounds/scan_success.mp3")
                        loadTransitBatteries(orderNo)
                    }

                    // Shows the server message and plays the failure sound. It does not call
                    // super.onError2, unlike makeOutStore.
                    public override fun onError2(code: Int, message: String?) {
                        view.showError(message)
                        AudioPlayer.play(context, "sounds/scan_failed.mp3")
                    }
                })

    }


    /**
     * One response fills both lists on the view, relay boxes and single batteries; a null bean
     * passes null to both. The type value 8 is the same one deleteRelayBox sends.
     */
    override fun loadTransitBatteries(orderNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ScanTransitBatteryListRequest()
        request.type = 8
        request.orderNo = orderNo
        api.scanTransitBatteryList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean>(this) {

                    override fun onData(bean: ScanTransitBatteryBean?) {
                        super.onData(bean)
                        view.updateScanList(bean?.orderBindRelayBoxInfoList)
                        view.updateSingleBatteryList(bean?.batteryInfoList)
                    }
                })
    }

    /**
     * Sends both the relay box number and the battery number, which may be null. On success it
     * reloads the list so the removed entry is no longer shown.
     */
    override fun deleteRelayBox(orderNo: String?, boxNumber: String, batteryNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = DeleteRelayBoxOrBatteryRequest()
        request.orderNo = orderNo
        request.type = 8
        request.relayBoxNo = boxNumber
        request.batteryNo = batteryNo
        api.deleteRelayBoxOrBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this) {

                    override fun onData(`object`: Any?) {
                        super.onData(`object`)
                        // The success text is shown through showError, the same view method that
                        // shows failures.
                        view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
                        loadTransitBatteries(orderNo)
                    }
                })
    }

    /**
     * show runs before the request starts, and cancel runs from onComplete or onError2.
     */
    override fun makeOutStore(orderNo: String?, virtualOrderNo: String?, show: () -> Unit, cancel: () -> Unit) {
        // Runs before the request is built, so the caller's indicator covers the whole call.
        show.invoke()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ReceiveMakeOutStoreRequest()
        request.orderNo = orderNo
        request.virtualOrderNo = virtualOrderNo
        request.businessType = 2
        api.makeReceiveOutStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<String>(this) {
                    override fun onData(s: String?) {
                        // If the server returns no order number, the detail screen is skipped, but
                        // the scan view still closes.
                        if (s != null) {
                            ReceiveOutOrderDetailActivity.launch(context, s)
                        }
                        view.finish()
                    }

                    override fun onComplete() {
                        cancel.invoke()
                    }

                    public override fun onError2(code: Int, message: String?) {
                        super.onError2(code, message)
                        cancel.invoke()
                    }
                })
    }
}
