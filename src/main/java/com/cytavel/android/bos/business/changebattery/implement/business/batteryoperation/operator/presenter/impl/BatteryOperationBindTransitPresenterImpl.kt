/*
 * Binds batteries into a relay box under a virtual order, and keeps the current box number, the
 * virtual order number and a scan count between server calls. bindTransit and uploadExceptionCode
 * build requests for ChangeBatteryApi, run them on an IO thread, store the returned box and order
 * numbers on the main thread and push box details to the view. onResume zeroes the count and
 * queries the stored box again, so the screen refreshes on every resume.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BindTransitBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ARoundBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ExceptionCodeUploadRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.CBScanRelayBoxActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.VirtualHandoverScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.BindTransitContract
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BatteryOperationBindTransitPresenterImpl(
    context: Context?,
    val view: BindTransitContract.BindTransitView,
    lifecycleOwner: LifecycleOwner
) :
    AbsLifeMustLoginPresenter(context, view, lifecycleOwner),
    BindTransitContract.BindTransitPresenter {

    /**
     * Counts scans since the last onResume, and rises on each bind response that carries a battery
     * number and on each exception upload result. Example: a resume sets it to 0, and two binds
     * that return battery numbers leave it at 2.
     */
    private var scanCount: Int = 0
    /**
     * Stays null until a response sets one. Both requests send it, and a bind response without one
     * resets it to null.
     */
    private var virtualOrderNo: String? = null
    /**
     * Starts as an empty string and is replaced by the box number of each handled result, which
     * may be null. onResume sends it back.
     */
    private var relayBoxNo: String? = ""

    fun openScanRelayBox() {
        CBScanRelayBoxActivity.start(context)
    }

    /**
     * Nothing is sent until the user confirms the alert.
     */
    fun uploadExceptionCode(relayBoxNumber: String) {

        view.showAlert("", "", getString(R.string.change_battery_scan_switch_sure_exception_code_up),
            getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
                override fun onConfirm() {
                    val client = ServiceProvider.createService(ChangeBatteryApi::class.java)
                    val request = ExceptionCodeUploadRequest()
                    request.relayBoxNo = relayBoxNumber
                    // businessType and userType are fixed, and bindTransit sends the same two
                    // values.
                    request.businessType = 4
                    request.type = 2
                    // The elvis fallback makes the city fields empty strings rather than null.
                    request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
                    request.cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""
                    // The location is read when the user confirms, not when the alert opens.
                    request.lat = LocationManager.getInstance().curAMapLocation.latitude
                    request.lng = LocationManager.getInstance().curAMapLocation.longitude
                    request.userType = 33
                    request.virtualOrderNo = virtualOrderNo
                    // Subscribing on IO and observing on the main thread lets onData touch the
                    // view; the stream passes through bindLifecycle().
                    client.uploadExceptionCode(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(bindLifecycle())
                            .subscribe(object : BaseResponseObserver<CBScanRelayBoxBean>(this@BatteryOperationBindTransitPresenterImpl) {
                                override fun onData(t: CBScanRelayBoxBean?) {
                                    super.onData(t)
                                    // A successful upload counts as a scan and makes the returned
                                    // box current. The view gets null for the battery number and
                                    // then refreshBindState is called.
                                    scanCount++
                                    this@BatteryOperationBindTransitPresenterImpl.relayBoxNo = t?.relayBoxNo
                                    view.showRelayBoxInfo(t?.relayBoxNo, t?.amount, t?.capacity, null)
                                    view.refreshBindState()
                                }
                            })
                }
            }, null)
    }

    /**
     * type is sent unchanged; onResume passes 5 with an empty battery number.
     */
    fun bindTransit(
        relayBoxNo: String?,
        batteryNo: String?,
        type: Int
    ) {
        val client = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ARoundBindTransitRequest()
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        request.type = type
        request.businessType = 4
        request.userType = 33
        request.virtualOrderNo = virtualOrderNo
        client.bindTransitBox(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BindTransitBoxBean>(this@BatteryOperationBindTransitPresenterImpl) {
                    override fun onResponse(response: HiResponse<BindTransitBoxBean>?) {
                        super.onResponse(response)
                        // A non-empty msg is shown as an error and plays transit_not_full.mp3, and
                        // the data below is still applied.
                        if (!TextUtils.isEmpty(response?.msg)) {
                            view.showError(response?.msg)
                            AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                        }
                        val data = response?.data
                        // Only a response carrying a battery number counts as a scan.
                        if (!TextUtils.isEmpty(data?.batteryNo)) {
                            scanCount++
                        }
                        // Here relayBoxNo is the method parameter, which hides the field, since
                        // the field needs the qualified this. The hint therefore depends on what
                        // the caller passed, not on stored state.
                        if (!TextUtils.isEmpty(relayBoxNo)) {
                            view.showBindHint()
                        }
                        // The box number, the view's box details and the virtual order are all
                        // taken from data, so a null data clears both stored numbers.
                        this@BatteryOperationBindTransitPresenterImpl.relayBoxNo = data?.relayBoxNo
                        view.showRelayBoxInfo(data?.relayBoxNo, data?.amount, data?.capacity, data?.batteryNo)
                        virtualOrderNo = data?.virtualOrderNo
                    }

                    // Every failure shows msg and plays a sound chosen by code. Only code 111 also
                    // applies the returned data the way a normal response does.
                    override fun onFailureWithData(
                        code: Int,
                        msg: String?,
                        data: BindTransitBoxBean?
                    ) {
                        super.onFailureWithData(code, msg, data)
                        view.showError(msg)
                        // Example: code 109 plays transit_full.mp3, and an unlisted code such as
                        // 500 falls through to scan_failed.mp3.
                        val soundFile = when (code) {
                            106 -> "sounds/scan_battery_not_entry.mp3"
                            107 -> "sounds/scan_duplicate_entry.mp3"
                            108 -> "sounds/bound_other_box.mp3"
                            109 -> "sounds/transit_full.mp3"
                            111 -> "sounds/transit_not_full.mp3"
                            else -> "sounds/scan_failed.mp3"
                        }
                        AudioPlayer.play(context, soundFile)
                        if (code == 111) {
                            view.showRelayBoxInfo(data?.relayBoxNo, data?.amount, data?.capacity, data?.batteryNo)
                            virtualOrderNo = data?.virtualOrderNo
                            this@BatteryOperationBindTransitPresenterImpl.relayBoxNo = data?.relayBoxNo
                        }
                    }
                })
    }

    /**
     * Does nothing until some response has stored a virtual order number.
     */
    fun openVirtualHandoverList() {
        if (virtualOrderNo != null) {
            VirtualHandoverScanListActivity.launch(context, virtualOrderNo)
        }
    }

    fun getScanCount() = scanCount

    override fun onResume() {
        super.onResume()
        // Reset the counter and reload the state of the current relay box
        scanCount = 0
        // On the first resume this sends the field's initial empty string. The response then
        // overwrites relayBoxNo and virtualOrderNo, and raises the count only if it returns a
        // battery number.
        bindTransit(relayBoxNo, "", 5)
    }

}
