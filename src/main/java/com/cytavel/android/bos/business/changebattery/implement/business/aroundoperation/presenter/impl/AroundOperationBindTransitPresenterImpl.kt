/*
 * Drives the screen that loads batteries into a relay box. Each scan goes to bindRelayBox, and a
 * confirmed exception-code upload goes to uploadExceptionCode; both call ChangeBatteryApi with the
 * request on the io scheduler and the callbacks on the Android main thread. The two flows share
 * scanCount and virtualOrderNo. Each reply stores the server's virtualOrderNo, and the next
 * request sends it back, so successive scans carry the same order number. onResume zeroes the
 * count and sends an empty bind whose reply refreshes the view, and openReturnInStoreList works
 * only once virtualOrderNo is set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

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
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BindTransitContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.ReturnInStoreScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.ScanAroundOperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 转运箱装电池
 */

class AroundOperationBindTransitPresenterImpl(context: Context?, val view: BindTransitContract.View, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BindTransitContract.Presenter {

    /**
     * Counts the scans accepted since the last onResume and is read through getScanCount. It rises
     * for each bind reply that names a battery and for each successful exception-code upload.
     */
    private var scanCount = 0
    /**
     * Order number taken from the latest reply and sent in every request. It stays null until a
     * reply sets it, and a bind reply without data sets it back to null.
     */
    private var virtualOrderNo: String? = null
    /**
     * Written from each bind reply's relay box number, while the bind flow itself reads the
     * relayBoxNo parameter.
     */
    private var relayBoxNo: String? = ""

    fun openScanActivity() {
        ScanAroundOperationBindTransitActivity.openActivity(context)
    }

    /**
     * Nothing is sent until the user confirms the alert. The request is built inside onConfirm, so
     * it uses virtualOrderNo and the location as they are at that moment.
     */
    fun uploadExceptionCode(relayBoxNumber: String) {
        view.showAlert("", "", getString3(R.string.change_battery_scan_switch_sure_exception_code_up), getString3(R.string.change_battery_ok), getString3(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
            override fun onConfirm() {
                val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
                val exceptionCodeUploadRequest = ExceptionCodeUploadRequest()
                exceptionCodeUploadRequest.relayBoxNo = relayBoxNumber
                exceptionCodeUploadRequest.businessType = 4
                exceptionCodeUploadRequest.type = 2
                // Both city fields fall back to an empty string when the preference is missing or
                // null.
                exceptionCodeUploadRequest.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
                exceptionCodeUploadRequest.cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""
                // Uses the last location held by LocationManager at confirm time.
                exceptionCodeUploadRequest.lat = LocationManager.getInstance().curAMapLocation.latitude
                exceptionCodeUploadRequest.lng = LocationManager.getInstance().curAMapLocation.longitude
                exceptionCodeUploadRequest.userType = 31
                exceptionCodeUploadRequest.virtualOrderNo = virtualOrderNo
                changeBatteryApi.uploadExceptionCode(exceptionCodeUploadRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(bindLifecycle())
                        .subscribe(object : BaseResponseObserver<CBScanRelayBoxBean>(this@AroundOperationBindTransitPresenterImpl) {
                            override fun onData(bean: CBScanRelayBoxBean?) {
                                super.onData(bean)
                                // A successful upload counts as one scan, the same as a bound
                                // battery.
                                scanCount++
                                virtualOrderNo = bean?.virtualOrderNo
                                // batteryNo is passed as null, so from this reply the view gets
                                // only the box number, amount and capacity.
                                view.updateNumber(bean?.relayBoxNo, bean?.amount, bean?.capacity, null)
                                view.exceptionCodeUploadSuccess()
                            }
                        })
            }
        }, null)
    }

    /**
     * Sends one bind request. Scans supply real numbers, while onResume passes empty strings and
     * type 5. Every call sends businessType 4, userType 31 and the current virtualOrderNo.
     */
    fun bindRelayBox(relayBoxNo: String?, batteryNo: String?, type: Int) {
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ARoundBindTransitRequest()
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        request.type = type
        request.businessType = 4
        request.userType = 31
        request.virtualOrderNo = virtualOrderNo
        changeBatteryApi.bindTransitBox(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BindTransitBoxBean>(this@AroundOperationBindTransitPresenterImpl) {
                    // A reply can carry a message together with data. The message is then shown
                    // and a sound plays, but the data below is still applied.
                    override fun onResponse(response: HiResponse<BindTransitBoxBean>?) {
                        super.onResponse(response)
                        if (!TextUtils.isEmpty(response?.msg)) {
                            view.showError(response?.msg)
                            AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                        }
                        val batteryNo = response?.data?.batteryNo
                        // The count rises only when the reply names a battery, so a reply without
                        // a battery leaves it unchanged.
                        if (!TextUtils.isEmpty(batteryNo)) {
                            scanCount++
                        }
                        // the requested relay box number, not the stored one
                        if (!TextUtils.isEmpty(relayBoxNo)) {
                            // The onResume refresh passes an empty relay box, so it never triggers
                            // exceptionCodeShow; only a request that names a box does.
                            view.exceptionCodeShow()
                        }
                        // Qualified with the class name because the relayBoxNo parameter shadows
                        // the field.
                        this@AroundOperationBindTransitPresenterImpl.relayBoxNo = response?.data?.relayBoxNo
                        view.updateNumber(response?.data?.relayBoxNo, response?.data?.amount, response?.data?.capacity, response?.data?.batteryNo)
                        // Stored after the view update, so the next bind or upload sends this
                        // order number.
                        virtualOrderNo = response?.data?.virtualOrderNo
                    }

                    // Shows the server message, then plays a sound chosen by the error code. Codes
                    // not listed here, such as 110, play no sound.
                    override fun onError2(i: Int, s: String?) {
                        super.onError2(i, s)
                        view.showError(s)
                        when (i) {
                            106 -> AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3")
                            107 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3")
                            108 -> AudioPlayer.play(context, "sounds/bound_other_box.mp3")
                            109 -> AudioPlayer.play(context, "sounds/transit_full.mp3")
                            111 -> AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                            else -> {
                            }
                        }
                    }
                })
    }

    fun openReturnInStoreList() {
        // Does nothing until some reply has set virtualOrderNo.
        virtualOrderNo?.let {
            ReturnInStoreScanListActivity.launch(context, it)
        }
    }

    fun getScanCount(): Int {
        return scanCount
    }

    /**
     * Each return to the screen restarts the count and sends an empty type-5 bind. That bind still
     * carries the stored virtualOrderNo, and its reply updates the view through onResponse.
     */
    override fun onResume() {
        super.onResume()
        scanCount = 0
        bindRelayBox("","",5)
    }
}
