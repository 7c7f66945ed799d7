/*
 * Runs a scan dialog that first identifies a driver from a scanned ID code and then creates an
 * order for that driver. attachScanView sends the scanned content to checkDriverIdCard. On
 * success, checkDriverIdCard stores the driver's guid, name and mobile in this presenter.
 * confirmScan and cancelScan then read those stored values, so they should be called only after a
 * successful identity check; before that, the driver id they send is null. Both order calls open
 * BatteryBackToStoreWareHouseApplicationFormActivity with the new order number and then close the
 * view. Every request runs on the io scheduler, is observed on the main thread and is wrapped with
 * bindLifecycle before subscribing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.CreateApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateInOrderNotSweepRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BatteryBackToStoreWareHouseApplicationFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderNumberEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanDialogContract
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecyclerInStoreApplyOrderScanDriverIdCardPresenterImpl(
    context: Context,
    view: ScanDialogContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanDialogContract.Presenter {
    /**
     * Holds the constructor view as View so callbacks can use its extra methods. It is readable
     * from outside but set only here.
     */
    var view: ScanDialogContract.View = view
        private set
    private var mobile: String? = null
    /**
     * Null until an identity check succeeds, and reset to null if that check returns no bean; sent
     * as driverId by both confirmScan and cancelScan.
     */
    private var userGuid: String? = null
    /**
     * Taken from the same identity check; cancelScan sends it as driverName, and confirmScan does
     * not use it.
     */
    private var userName: String? = null

    /**
     * The base class gets the scan first; a null scanView still triggers an identity check, with a
     * null code.
     */
    override fun attachScanView(scanView: ScanResult?) {
        AppMethodBeat.i(113148)
        super.attachScanView(scanView)
        checkDriverIdCard(scanView?.content)
        AppMethodBeat.o(113148)
    }

    override fun onCodeParsed(reason: String?) {
    }

    /**
     * Creates a storage order using the driver stored by the last identity check. The city guid
     * comes from preferences and is null when none was saved, and the coordinates come from
     * LocationManager's current position.
     */
    override fun confirmScan(orderNo: String?, subType: String?, virtualOrderNo: String?) {
        AppMethodBeat.i(113150)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CreateStorageOrderRequest(context)
        request.driverId = userGuid
        request.subType = subType
        request.orderNo = orderNo
        request.virtualOrderNo = virtualOrderNo
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", null)
        request.lat = LocationManager.getInstance().getLatLng().latitude
        request.lng = LocationManager.getInstance().getLatLng().longitude

        // Callbacks arrive on the main thread, so they can touch the view directly.
        api.createStorageOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OrderNumberEntity>(this) {
                override fun onData(orderNumber: OrderNumberEntity?) {
                    AppMethodBeat.i(113145)
                    super.onData(orderNumber)
                    // The form is opened only when the response carries an order number, but the
                    // view is closed in either case.
                    val newOrderNo = orderNumber?.orderNo
                    if (newOrderNo != null) {
                        BatteryBackToStoreWareHouseApplicationFormActivity.start(context, newOrderNo)
                    }
                    view.finish()
                    AppMethodBeat.o(113145)
                }

                // On failure the dialog stays open: scanning restarts and the message is shown so
                // the user can try again.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(113147)
                    super.onError2(code, msg)
                    view.restartScan()
                    view.showError(msg)
                    AppMethodBeat.o(113147)
                }
            })
        AppMethodBeat.o(113150)
    }

    /**
     * Takes the same route as confirmScan but with a different request. This one also carries the
     * waybill number and driver name, sends no coordinates, and uses an empty string as the city
     * guid when none was saved.
     */
    override fun cancelScan(orderNo: String?, subType: String?, waybillNo: String?) {
        AppMethodBeat.i(113151)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CreateInOrderNotSweepRequest(context)
        request.orderNo = orderNo
        request.subType = subType
        request.waybillNo = waybillNo
        request.driverId = userGuid
        request.driverName = userName
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")

        api.createInOrderNotSweep(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CreateApplyOrderBean>(this) {
                override fun onData(bean: CreateApplyOrderBean?) {
                    AppMethodBeat.i(113142)
                    super.onData(bean)
                    // As in confirmScan, a missing order number skips the form, but the view still
                    // finishes.
                    val newOrderNo = bean?.orderNo
                    if (newOrderNo != null) {
                        BatteryBackToStoreWareHouseApplicationFormActivity.start(context, newOrderNo)
                    }
                    view.finish()
                    AppMethodBeat.o(113142)
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(113144)
                    super.onError2(code, msg)
                    view.restartScan()
                    view.showError(msg)
                    AppMethodBeat.o(113144)
                }
            })
        AppMethodBeat.o(113151)
    }

    /**
     * Shows loading before the call, and both outcomes hide it again. On success the driver fields
     * are filled and a dialog with the driver's name is shown.
     */
    private fun checkDriverIdCard(identityCode: String?) {
        AppMethodBeat.i(113149)
        this.view.showLoading()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CheckIdentityRequest(context)
        request.identityCode = identityCode

        api.checkIdentity(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<UserIdentifyBean>(this) {
                override fun onData(bean: UserIdentifyBean?) {
                    AppMethodBeat.i(113139)
                    super.onData(bean)
                    view.hideLoading()
                    // Each success overwrites all three fields, so scanning a second ID replaces
                    // the driver that later order calls will use.
                    userGuid = bean?.userGuid
                    mobile = bean?.mobile
                    userName = bean?.userName
                    view.showDialogFragment(bean?.userName)
                    // Scanning is restarted after success as well as after failure.
                    view.restartScan()
                    AppMethodBeat.o(113139)
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(113141)
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(msg)
                    AppMethodBeat.o(113141)
                }
            })
        AppMethodBeat.o(113149)
    }
}
