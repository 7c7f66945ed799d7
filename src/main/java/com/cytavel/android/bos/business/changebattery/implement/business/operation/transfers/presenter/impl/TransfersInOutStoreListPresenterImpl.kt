/*
 * Runs the transfer order scan screen. Scanned codes are checked and turned into a relay box
 * number or a battery number, posted to the change battery API, and answered by reloading the
 * order's box, transit and single battery lists into the view. The flow is onScanCode, then
 * fetchChargingRackOnScan, then scanTransitBatteryList, then the view's update methods;
 * deleteRelayBoxOrBattery reloads through the same list call. The in-bound and out-bound confirm
 * methods show an alert first, and only its confirm callback runs makeInBound or makeOutBound.
 * Those launch the order detail screen and finish the view. Two fields are shared: type must be
 * set through setType before scanning, since every scan request and its reload send it, and
 * cityGuid goes with both bound requests.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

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
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view.TransfersScanQRActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersMakeInBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersMakeOutBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersInOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersInOutStoreListPresenterImpl(context: Context,
                                           val view: TransfersScanContract.View,
                                           lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersScanContract.Presenter {
    /**
     * Holds the value from setType, which stays 0 until setType is called. launchScanQr passes it
     * on, and fetchChargingRackOnScan uses it for both the request and the reload that follows.
     */
    private var type: Int = 0
    /**
     * Read once, when the presenter is built. A later change to the stored preference does not
     * reach this instance.
     */
    private var cityGuid = ""

    init {
        // Falls back to an empty string when the "last_city_guid" key was never stored.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    }

    override fun setType(type: Int) {
        this.type = type
    }

    override fun launchScanQr(orderNo: String?) {
        TransfersScanQRActivity.launch(context, orderNo, type)
    }

    /**
     * type1 is sent as the request type and reused for the reload. The type field is not used
     * here.
     */
    override fun deleteRelayBoxOrBattery(orderNo: String?, type1: Int, relayBoxNo: String?, batteryNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = DeleteRelayBoxOrBatteryRequest()
        request.orderNo = orderNo
        request.type = type1
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        // Like every call in this presenter, this one creates its own service and runs the request
        // on the io scheduler. The observer runs on the main thread, and the subscription goes
        // through bindLifecycle() from the base presenter.
        api.deleteRelayBoxOrBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@TransfersInOutStoreListPresenterImpl) {
                    override fun onData(`object`: Any?) {
                        super.onData(`object`)
                        view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
                        // Refreshes all three lists only after the server accepts the delete, so
                        // the view never drops the entry by itself.
                        scanTransitBatteryList(type1, orderNo)
                    }
                })
    }

    override fun openTransfersScanList(orderNo: String?, outboundSkuOrder: String?) {
        // A null order number shows the parameter error, and no screen is opened.
        if (orderNo != null) {
            TransfersScanListActivity.launch(context, orderNo, outboundSkuOrder)
        } else {
            view.showError(ResourceUtils.getString(R.string.change_battery_param_wrong))
        }
    }

    override fun confirmTransferOut(orderNo: String?, logisticsSnName: String, logisticsSnOrder: String) {
        // Only the confirm button leads to the out-bound call, because no callback is passed for
        // cancel.
        view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_transfer_out_bound_tips),
                ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel),
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        // The logisticsSnName and logisticsSnOrder arguments become the request's
                        // logisticsName and logisticsSn.
                        makeOutBound(orderNo, logisticsSnName, logisticsSnOrder)
                    }
                }, null)
    }

    override fun confirmInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit) {
        view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_confirm_to_in_bound),
                ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel),
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        // The caller's show and cancel callbacks are passed on untouched. No
                        // network request starts until the user confirms.
                        makeInBound(orderNo, show, cancel)
                    }
                }, null)
    }

    override fun scanTransitBatteryList(type1: Int, orderNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ScanTransitBatteryListRequest()
        request.type = type1
        request.orderNo = orderNo
        api.scanTransitBatteryList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean>(this@TransfersInOutStoreListPresenterImpl) {
                    override fun onData(`object`: ScanTransitBatteryBean?) {
                        super.onData(`object`)
                        // A null response passes null to all three update methods.
                        view.updateScanList(`object`?.orderBindRelayBoxInfoList)
                        view.updateTransitList(`object`?.batteryGenerationList)
                        view.updateSingleBatteryList(`object`?.batteryInfoList)
                    }
                })
    }

    override fun onScanCode(code: String, orderNo: String?) {
        // Shadows the parameter so the battery QR branch can replace it with the extracted code.
        var code = code
        //中转箱二维码
        if (code.startsWith("Z")) {
            // The stripped copy is both measured and sent.
            // "Z12345-6789" strips to 10 characters, so it passes and is sent without the dash.
            val codeNew = TextFilter.stripNonAlphanumeric(code)
            if (codeNew.length == 10) {
                fetchChargingRackOnScan(orderNo, codeNew, "")
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        } else {
            //电池二维码
            if (QrCodeParser.detectType(code) == 2) {
                code = QrCodeParser.extractCode(code) ?: ""
                fetchChargingRackOnScan(orderNo, "", code)
                // Returns early so the extracted code is not checked again as a plain battery
                // number.
                return
            }
            //电池编号
            if (code.length != 10) {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                return
            }
            val codeNew = TextFilter.stripNonAlphanumeric(code)
            // Because the raw code already has 10 characters, it passes here only if stripping
            // removes nothing. "AB1234-567" is 10 characters but strips to 9, so it is rejected.
            if (codeNew.length == 10) {
                fetchChargingRackOnScan(orderNo, "", code)
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        }
    }

    private fun fetchChargingRackOnScan(orderNo: String?, relayBoxNo: String?,
                                        batteryNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackOnScanFetchRequest()
        request.orderNo = orderNo
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        request.type = type
        api.fetchChargingRackOnScan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackOnScanResultBean>(this@TransfersInOutStoreListPresenterImpl) {
                    override fun onData(`object`: ChargingRackOnScanResultBean?) {
                        // On success, plays the success sound and reloads the lists with the
                        // current type field.
                        AudioPlayer.play(context, "sounds/scan_success.mp3")
                        scanTransitBatteryList(type, orderNo)
                    }

                    // Shows the server's message and then plays the failure sound.
                    override fun onError2(code: Int, msg: String?) {
                        view.showError(msg)
                        AudioPlayer.play(context, "sounds/scan_failed.mp3")
                    }
                })
    }

    /**
     * show() runs before the request is built. Its matching cancel() runs from onComplete or
     * onError2 below.
     */
    private fun makeInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit) {
        // Because show() runs first, a failure while building or sending the request still leaves
        // cancel() to the observer.
        show()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = TransfersMakeInBoundRequest()
        request.orderNo = orderNo
        request.cityGuid = cityGuid
        api.makeTransfersInBound(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<String>(this@TransfersInOutStoreListPresenterImpl) {
                    override fun onData(`object`: String?) {
                        if (`object` != null) {
                            // The detail screen opens only when the server returns a non-null
                            // string, which is passed as the second launch argument.
                            TransfersInOutOrderDetailActivity.launch(context, `object`, 12)
                        }
                        // Finishes the view whenever data arrives, even if no detail screen was
                        // opened.
                        view.finish()
                    }

                    override fun onComplete() {
                        cancel()
                    }

                    override fun onError2(code: Int, msg: String?) {
                        super.onError2(code, msg)
                        cancel()
                    }
                })
    }

    /**
     * Takes no show or cancel callbacks, unlike makeInBound.
     */
    private fun makeOutBound(orderNo: String?, logisticsName: String?, logisticsSn: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)

        val request = TransfersMakeOutBoundRequest()
        request.orderNo = orderNo
        request.logisticsName = logisticsName
        request.logisticsSn = logisticsSn
        request.cityGuid = cityGuid
        api.makeTransfersOutBound(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<String>(this@TransfersInOutStoreListPresenterImpl) {
                    override fun onData(`object`: String?) {
                        if (`object` != null) {
                            // Follows the same launch-then-finish pattern as makeInBound, but
                            // passes 22 instead of 12.
                            TransfersInOutOrderDetailActivity.launch(context, `object`, 22)
                        }
                        view.finish()
                    }
                })
    }
}
