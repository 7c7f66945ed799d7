/*
 * Turns a scanned driver ID code into a battery handover order. Each scan result that reaches
 * attachScanView goes to the identity check. A successful check stores the receiver's user id,
 * mobile and name in the three fields and restarts scanning. showEmptyInitPages later combines
 * those fields with the logged-in user's session, the current location and saved city preferences
 * to create the order, then opens the order display screen and finishes the view. Both requests
 * run on the io scheduler, deliver on the main thread and are bound to the lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryTransOrderOnlyForShowActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverNoBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyInitContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateHandoverOrderRequest
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmptyBatteryInStoreScanDriverIdCardPresenterImpl(
    context: Context,
    view: EmptyInitContract.EmptyInitView,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), EmptyInitContract.EmptyInitPageView {
    /**
     * Only a successful identity check writes these receiver details, and order creation reads
     * them. A failed check keeps whatever an earlier scan stored, and with no successful check
     * they stay null.
     */
    private var receiverMobile: String? = null
    private var receiverName: String? = null
    private var receiverUserId: String? = null
    val view: EmptyInitContract.EmptyInitView

    init {
        AppMethodBeat.i(111098)
        this.view = view
        AppMethodBeat.o(111098)
    }

    /**
     * Shows loading before the request. Both outcomes hide it and restart the scan, so the scanner
     * is live again whether or not the code matched a user.
     */
    private fun checkIdentity(id: String?) {
        AppMethodBeat.i(111096)
        view.showLoading()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CheckIdentityRequest(context)
        request.identityCode = id
        api.checkIdentity(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<UserIdentifyBean>(this) {
                override fun onData(userIdentifyBean: UserIdentifyBean?) {
                    AppMethodBeat.i(111089)
                    super.onData(userIdentifyBean)
                    view.hideLoading()
                    // A null bean leaves all three receiver fields null and passes a null name to
                    // the message.
                    receiverUserId = userIdentifyBean?.userGuid
                    receiverMobile = userIdentifyBean?.mobile
                    receiverName = userIdentifyBean?.userName
                    view.showEmptyInitMessage(userIdentifyBean?.userName)
                    view.restartScan()
                    AppMethodBeat.o(111089)
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(111091)
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(msg)
                    AppMethodBeat.o(111091)
                }
            })
        AppMethodBeat.o(111096)
    }

    /**
     * Runs the base class handling first, then sends the raw scanned content, which may be null,
     * to the identity check.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(111095)
        super.attachScanView(scanResult)
        checkIdentity(scanResult?.content)
        AppMethodBeat.o(111095)
    }

    override fun onCodeParsed(content: String?) {
    }

    /**
     * Builds and submits the handover order. The receiver fields must already have been filled by
     * checkIdentity, since nothing here checks them before sending.
     */
    override fun showEmptyInitPages(id: String?, pages: ArrayList<EmptyInitPageBean>?) {
        AppMethodBeat.i(111097)
        // Copies each entry's pkgNum into packageBatteryNum in place, so the caller's entries are
        // changed before this same list is sent as orderSkuReqList.
        if (pages != null) {
            for (b in pages) {
                b.packageBatteryNum = b.pkgNum
            }
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CreateHandoverOrderRequest(context)
        // The consigner is the user held in the current session.
        request.conSignerId = DbUserSessionStore.getInstance().userInfo.guid
        request.conSignerMobile = DbUserSessionStore.getInstance().userInfo.userPhone
        request.conSignerName = DbUserSessionStore.getInstance().userInfo.userName
        request.receiverMobile = receiverMobile
        request.receiverName = receiverName
        request.receiverUserId = receiverUserId
        // Longitude and latitude come from the location manager's latLng; the latitude goes into
        // the field named dimension.
        request.longitude = LocationManager.getInstance().latLng.longitude
        request.dimension = LocationManager.getInstance().latLng.latitude
        request.batteryNo = id
        request.orderSkuReqList = pages
        // Falls back to an empty string when no city guid was saved.
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        // whetherSweep is set to 1 only when the grey-city flag is false or absent; otherwise the
        // request keeps its default.
        if (!PreferencesHelper.getPreferences(context).getBoolean("pull_ele_is_grey_city", false)) {
            request.whetherSweep = 1
        }
        api.createHandoverOrder(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<HandOverNoBean>(this) {
                override fun onData(handOverNoBean: HandOverNoBean?) {
                    AppMethodBeat.i(111092)
                    super.onData(handOverNoBean)
                    // The display screen opens only when the response carries a demand order
                    // number, but the view finishes either way.
                    handOverNoBean?.demandOrderNo?.let {
                        EmptyBatteryTransOrderOnlyForShowActivity.start(context, it)
                    }
                    view.finish()
                    AppMethodBeat.o(111092)
                }

                // Unlike the identity check, this failure path makes no hideLoading call; it
                // restarts scanning and shows the server message.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(111094)
                    super.onError2(code, msg)
                    view.restartScan()
                    view.showError(msg)
                    AppMethodBeat.o(111094)
                }
            })
        AppMethodBeat.o(111097)
    }
}
