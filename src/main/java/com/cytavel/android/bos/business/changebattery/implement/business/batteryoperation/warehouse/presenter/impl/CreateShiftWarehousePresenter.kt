/*
 * Drives the screen for building a shift-warehouse order: scanned codes are sorted into box or
 * battery numbers and posted to the warehouse service, and the scanned list can be fetched or have
 * entries removed. The order is then created with the device's location and a city GUID read from
 * preferences. Every network method follows the same path. It builds a fresh request and service,
 * runs the call on the IO scheduler, delivers the result on the main thread, and binds the
 * subscription to the lifecycle. Each request is keyed by the caller's virtual order number, and
 * results or error messages go straight to the shared view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateShiftWarehouseOrderResult
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetails
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.AddScanInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateShiftWarehouseRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.DeleteScanInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.FetchScanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DeliveryOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view and context given here are used by every callback below, and bindLifecycle from the
 * base class ties each request to lifecycleOwner.
 */
class CreateShiftWarehousePresenter(
    context: Context,
    private var view: DeliveryOrderContract.View,
    private val lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DeliveryOrderContract.Presenter {

    /**
     * Exactly one of boxNo or batteryNo carries the scanned code. Box scans pass an empty
     * batteryNo, and battery scans pass a null boxNo.
     */
    private fun addScanInfo(virtualOrderNo: String?, boxNo: String?, batteryNo: String?) {
        val service = ServiceProvider.createService(WarehouseRequestService::class.java)
        val addScanInfoRequest = AddScanInfoRequest().apply {
            this.boxNo = boxNo
            this.virtualOrderNo = virtualOrderNo
            this.batteryNo = batteryNo
        }
        // Switching to the main thread before subscribing is what lets the callbacks touch the
        // view and play audio directly.
        service.addScanInfo(addScanInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DeliveryDetails>() {
                override fun onData(data: DeliveryDetails) {
                    // The success sound plays before the view is updated, so feedback is heard
                    // even if rendering the details is slow.
                    AudioPlayer.play(context, "sounds/scan_success.mp3")
                    view.showOrderDetail(data)
                }

                // A sound is played for every error code, but the view only gets a message when
                // the server supplied one.
                override fun onError2(errorCode: Int, errorMsg: String?) {
                    // Each failure kind has its own sound
                    AudioPlayer.play(context, when (errorCode) {
                        // Codes 10007 and 10008 share the occupy sound, 10001 plays the
                        // duplicate-entry sound, and any other code falls back to the generic
                        // failure sound.
                        10007, 10008 -> {
                            "sounds/business_battery_change_occupy.mp3"
                        }
                        10001->{
                            "sounds/scan_duplicate_entry.mp3"
                        }
                        else -> {
                            "sounds/scan_failed.mp3"
                        }
                    })
                    errorMsg?.let { view.showError(it) }
                }
            })
    }

    /**
     * Area codes 1 to 4 map to localized area names; null or any other value yields the literal
     * "--".
     */
    override fun getAreaName(fromArea: Int?): String {
        return when (fromArea) {
            1 -> context.getString(R.string.change_battery_defective_area)
            2 -> context.getString(R.string.change_battery_weak_area)
            3 -> context.getString(R.string.change_battery_charging_area)
            4 -> context.getString(R.string.change_battery_full_charge_area)
            else -> {
                "--"
            }
        }
    }

    /**
     * Refreshes the scanned list for an order. Unlike addScanInfo, neither success nor failure
     * plays a sound.
     */
    override fun fetchScanList(virtualOrderNo: String?) {
        val service = ServiceProvider.createService(com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService::class.java)
        val fetchScanListRequest = FetchScanListRequest().apply {
            this.virtualOrderNo = virtualOrderNo
        }
        service.fetchScanListInfo(fetchScanListRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DeliveryDetails>() {
                override fun onData(data: DeliveryDetails) {
                    view.showOrderDetail(data)
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    errorMsg?.let { view.showError(it) }
                }
            })
    }

    /**
     * Location is read from the LocationManager singleton at call time, so the request carries
     * wherever the device was last located, not where scanning began.
     */
    override fun createShiftWarehouse(virtualOrderNo: String?, fromArea: Int?, toArea: Int?, whSn: String?) {
        val service = ServiceProvider.createService(WarehouseRequestService::class.java)
        val createShiftWarehouseRequest = CreateShiftWarehouseRequest().apply {
            this.virtualOrderNo = virtualOrderNo
            this.fromArea = fromArea
            this.toArea = toArea
            this.whSn = whSn
            cityCode = LocationManager.getInstance().cityCode
            lat = LocationManager.getInstance().latLng.latitude
            lng = LocationManager.getInstance().latLng.longitude
            // The city GUID comes from the "last_city_guid" preference, with an empty default when
            // none has been stored.
            cityGuid = PreferencesHelper.getPreferences(context).getString(
                "last_city_guid",
                ""
            )
        }
        service.createShiftWarehouseOrder(createShiftWarehouseRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CreateShiftWarehouseOrderResult>() {
                override fun onData(data: CreateShiftWarehouseOrderResult) {
                    // The view is told of success only when the result carries an order number; a
                    // response without one is ignored silently.
                    data.orderNo?.let { view.createOrderSuccess(it) }
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    errorMsg?.let { view.showError(it) }
                }
            })
    }

    /**
     * Classifies a raw scan before sending it. Nothing is sent when validation fails; the same QR
     * error tip is shown instead.
     */
    override fun submitScanCode(virtualOrderNo: String?, code: String) {
        var batteryNo = code
        // Codes starting with "Z" are box numbers, others battery numbers
        if (batteryNo.startsWith("Z")) {
           // A "Z" code is accepted only if its stripped form is exactly 10 characters, and the
           // stripped form, not the raw scan, is sent as the box number.
           if(TextFilter.stripNonAlphanumeric(batteryNo).length == 10) {
                batteryNo = TextFilter.stripNonAlphanumeric(batteryNo)
               addScanInfo(virtualOrderNo, batteryNo, "")
            }else{
               view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
           }

        } else if (QrCodeParser.parser.detectType(batteryNo) == 2) {
            // When the parser reports type 2, the extracted code is sent as the battery number,
            // and a null extraction is still sent as an empty string.
            batteryNo = QrCodeParser.parser.extractCode(batteryNo) ?: ""
            addScanInfo(virtualOrderNo, null, batteryNo)
        } else {
            // Both checks must pass, so a 10-character code is rejected if stripping shortens it.
            // A code that stays 10 characters after stripping is sent unchanged.
            if (batteryNo.length == 10 && TextFilter.stripNonAlphanumeric(batteryNo).length == 10) {
                addScanInfo(virtualOrderNo, null, batteryNo)
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        }
    }

    /**
     * Removes a box or battery from the order; the server's updated details are passed back so the
     * list can be redrawn.
     */
    override fun deleteScanInfo(virtualOrderNo: String?, boxNo: String?, batteryNo: String?) {
        val service = ServiceProvider.createService(com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService::class.java)
        val deleteScanInfoRequest = DeleteScanInfoRequest().apply {
            this.virtualOrderNo = virtualOrderNo
            this.batteryNo = batteryNo
            this.boxNo = boxNo
        }
        service.deleteScanInfo(deleteScanInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DeliveryDetails>() {
                override fun onData(data: DeliveryDetails) {
                    // A success message is shown before the updated details are handed to the
                    // view.
                    view.showMessage(context.getString(R.string.change_battery_remove_sucess))
                    view.deleteScanInfoSuccess(data)
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    errorMsg?.let { view.showError(it) }
                }
            })
    }

    /**
     * The scanned text is passed to the view as-is, without parsing or validation.
     */
    override fun scanQRCodeFinish(url: String) {
        view.scanCodeSuccess(url)
    }
}
