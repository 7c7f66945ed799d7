/*
 * Loads and extends the list of relay boxes and batteries scanned into a transfer order.
 * scanBoxOrBattery posts a box number, an optional battery number, the order number and the
 * outbound order number. When data comes back, it calls loadScanList, so the view always shows the
 * server's list instead of adding the scan itself. openBoxUnderScan only opens the scanning screen
 * for a box with the same two order numbers. The presenter keeps no state of its own, and each
 * request creates its own service, runs on the io scheduler and is observed on the main thread.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.CommonBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view.TransfersBoxUnderScanQRActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersSanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersScanBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersRelayBoxContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersInScanListPresenterImpl
(context: Context, val view: TransfersRelayBoxContract.View,
 lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersRelayBoxContract.Presenter {

    override fun loadScanList(orderNumber: String) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = TransfersSanListRequest()
        request.orderNo = orderNumber
        api.getTransfersScanList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CommonBatteryDetailBean>(this@TransfersInScanListPresenterImpl) {
                    override fun onData(`object`: CommonBatteryDetailBean?) {
                        super.onData(`object`)
                        // A null response passes null to the view.
                        view.updateScanList(`object`?.relayBoxBatteryInfoList)
                    }
                })
    }

    override fun openBoxUnderScan(orderNumber: String, outboundSkuOrder: String) {
        TransfersBoxUnderScanQRActivity.launch(context, orderNumber, outboundSkuOrder)
    }

    override fun scanBoxOrBattery(orderNumber: String,
                                  outboundSkuOrder: String, boxNumber: String, batteryNo: String?) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = TransfersScanBoxOrBatteryRequest()
        request.orderNo = orderNumber
        // The outboundSkuOrder argument is sent as applyOrderNo.
        request.applyOrderNo = outboundSkuOrder
        // May be null, so a relay box can be posted without a battery number.
        request.batteryNo = batteryNo
        request.relayBoxNo = boxNumber
        // Every request from this presenter sends type 5.
        request.type = 5
        api.scanTransfersBoxOrBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@TransfersInScanListPresenterImpl) {
                    override fun onData(`object`: Any?) {
                        // Reloads with the same order number that was just posted to. This
                        // override does not call super.onData, unlike the one in loadScanList.
                        loadScanList(orderNumber)
                    }
                })
    }

}
