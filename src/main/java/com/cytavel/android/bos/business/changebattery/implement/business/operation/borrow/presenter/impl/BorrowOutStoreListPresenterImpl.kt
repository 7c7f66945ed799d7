/*
 * Drives the scanning screen of a borrow out-store order. It checks scanned codes, registers them
 * with the server, lists the relay boxes and single batteries bound to the order, deletes entries
 * and submits the out-store. A scan goes from handleScanCode to fetchRackOnScan, and a successful
 * scan or delete both end in loadScanTransitBatteries, the one method that refreshes the two lists
 * on the view. makeOutStore is the last step: on success it opens the outbound order's detail and
 * finishes the view. Every request runs on an IO thread, is observed on the main thread and is
 * bound to the lifecycle owner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOutStoreBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowMakeOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.ScanBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.ScanTransitBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view.BorrowScanQRActivity
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BorrowOutStoreListPresenterImpl(view: ScanBatteryContract.View, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ScanBatteryContract.Presenter {
    private var view: ScanBatteryContract.View = view

    fun getView(): ScanBatteryContract.View {
        return this.view
    }

    override fun openScanQr(orderNo: String?) {
        BorrowScanQRActivity.launch(context, orderNo)
    }

    /**
     * After a successful delete, the lists are reloaded with the same type and order number that
     * were passed in, so the caller's type decides which list request follows.
     */
    override fun deleteRelayBoxOrBattery(orderNo: String?, type: Int, relayBoxNo: String?, batteryNo: String?) {
        val request = DeleteRelayBoxOrBatteryRequest()
        request.orderNo = orderNo
        request.type = type
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.deleteRelayBoxOrBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this@BorrowOutStoreListPresenterImpl) {
                    override fun onData(data: Any?) {
                        super.onData(data)
                        // The success text goes through view.showError, the only message method
                        // this presenter calls on the view.
                        view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
                        loadScanTransitBatteries(type, orderNo)
                    }
                })
    }

    override fun handleScanCode(text: String, orderNo: String?) {
        var code = text
        // Codes for which detectType returns 2 skip the length check. The extracted code, or an
        // empty string when extraction yields null, is sent as it is.
        if (QrCodeParser.parser.detectType(text) == 2) {
            code = QrCodeParser.parser.extractCode(text) ?: ""
            fetchRackOnScan(orderNo, code)
            return
        }
        // Any other text must be exactly 10 characters long and still 10 after
        // TextFilter.stripNonAlphanumeric, so a 10-character code that loses any character there
        // is rejected. For example, a 9-character scan shows the error tip and sends nothing.
        if (code.length == 10 && TextFilter.stripNonAlphanumeric(code).length == 10) {
            fetchRackOnScan(orderNo, code)
        } else {
            view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        }
    }

    private fun fetchRackOnScan(orderNo: String?, code: String?) {
        val request = ChargingRackOnScanFetchRequest()
        request.orderNo = orderNo
        request.batteryNo = code
        // The fixed type 9 here matches the type used to reload the list on success.
        request.type = 9

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.fetchChargingRackOnScan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackOnScanResultBean>(this@BorrowOutStoreListPresenterImpl) {
                    // Neither handler calls super, unlike the other observers in this class, so
                    // the base observer's own data and error handling does not run for this
                    // request.
                    override fun onData(data: ChargingRackOnScanResultBean?) {
                        AudioPlayer.play(context, "sounds/scan_success.mp3")
                        loadScanTransitBatteries(9, orderNo)
                    }

                    override fun onError2(code: Int, msg: String?) {
                        view.showError(msg)
                        AudioPlayer.play(context, "sounds/scan_failed.mp3")
                    }
                })
    }

    /**
     * showLoading is called before the request is built, and hideLoading is tied to the observer's
     * onComplete and onError2.
     */
    override fun makeOutStore(virtualOrderNo: String?, orderNo: String?, showLoading: () -> Unit, hideLoading: () -> Unit) {
        showLoading()
        val request = BorrowMakeOutStoreRequest()
        request.orderNo = orderNo
        request.virtualOrderNo = virtualOrderNo
        request.businessType = 1
        // cityGuid falls back to an empty string when last_city_guid was never stored.
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        // Latitude and longitude are read from LocationManagerImpl at submission time, not when the
        // screen opened.
        request.lat = LocationManagerImpl.getInstance().latLng.latitude
        request.lng = LocationManagerImpl.getInstance().latLng.longitude

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.makeBorrowOutStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowOutStoreBean>(this@BorrowOutStoreListPresenterImpl) {
                    override fun onData(data: BorrowOutStoreBean?) {
                        super.onData(data)
                        // The detail screen opens only when the reply carries an outbound order
                        // number. The view finishes on any successful reply, including one with a
                        // null body.
                        data?.outboundOrderNo?.let { BorrowInOutOrderDetailActivity.launch(context, it, 22) }
                        view.finish()
                    }

                    override fun onError2(code: Int, msg: String?) {
                        super.onError2(code, msg)
                        hideLoading()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        hideLoading()
                    }
                })
    }

    /**
     * Called from the scan and delete success paths as well as through the contract. Each call
     * sends a new request and passes both lists to the view.
     */
    override fun loadScanTransitBatteries(type: Int, orderNo: String?) {
        val request = ScanTransitBatteryListRequest()
        request.type = type
        request.orderNo = orderNo

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.scanTransitBatteryList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean>(this@BorrowOutStoreListPresenterImpl) {
                    override fun onData(data: ScanTransitBatteryBean?) {
                        super.onData(data)
                        // With a null body, both lists are passed as null.
                        view.updateScanList(data?.orderBindRelayBoxInfoList)
                        view.updateSingleBatteryList(data?.batteryInfoList)
                    }
                })
    }
}
