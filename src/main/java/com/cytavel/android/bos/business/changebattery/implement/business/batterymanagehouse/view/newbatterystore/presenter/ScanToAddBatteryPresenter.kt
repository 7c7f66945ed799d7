/*
 * Presenter for scanning batteries into a delivery. It normalizes each scanned code, sends a
 * scan-to-add request and reports the result to the view. A separate progress request fetches the
 * scanned count and the total for the delivery. Every request runs as a Task that is executed at
 * once and kept in commands, so onDestroy can cancel all of them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.FetchScanBatteryProgressRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.ScanToAddBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.FetchScanBatteryProgressResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.ScanToAddBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract.ScanToAddBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.component.common.task.Task

class ScanToAddBatteryPresenter(view: ScanToAddBatteryContract.View, context: Context) :
    LoginAwarePresenter(context, view), ScanToAddBatteryContract.Presenter {
    /**
     * A private copy of the constructor parameter, which the callbacks use to report back to the
     * screen.
     */
    private val view = view
    /**
     * Holds every scan and progress task for cancellation in onDestroy; entries are never removed.
     */
    private val commands = arrayListOf<Task>()

    override fun scanQRCodeFinish(url: String) {

    }

    /**
     * maxNum is sent along with the scan so the server has the upper limit for the delivery.
     */
    override fun scanToAddBattery(deliveryNo: String, batteryNo: String, deliveryType: Int, batteryState: Int, batteryArea: Int, maxNum: Int, batteryType: String) {
        // When QrCodeParser recognizes the scanned text as a battery code, the extracted code is
        // sent. If the text is not recognized, or extraction returns null, the raw scanned text is
        // sent unchanged.
        val batteryNoTemp = if (QrCodeParser.parser.isBatteryCode(batteryNo))
            QrCodeParser.parser.extractCode(batteryNo) ?: batteryNo else batteryNo
        ScanToAddBatteryRequest().apply {
            this.deliveryNo = deliveryNo
            this.batteryNo = batteryNoTemp
            this.deliveryType = deliveryType
            this.batteryState = batteryState
            this.areaId = batteryArea
            this.batteryType = batteryType
            this.maxNum = maxNum
        }.buildCmd(context, false, object : PresenterCallback<ScanToAddBatteryResponse>(this) {
            override fun onApiSuccess(response: ScanToAddBatteryResponse) {
                view.addBatterySuccess(response.data)
            }

            override fun onFailed(errCode: Int, msg: String) {
                view.addBatteryFail(msg)
            }
        }).run {
            execute()
            commands.add(this)
        }
    }

    override fun initFetchProgress(deliveryGuid: String, deliveryNo: String, batteryType: String, deliveryType: Int, batteryQualityType: Int) {
        FetchScanBatteryProgressRequest().apply {
            this.deliveryGuid = deliveryGuid
            this.deliveryNo = deliveryNo
            // -1 means no quality type; in that case the request field keeps its initial value.
            if (batteryQualityType != -1) {
                this.batteryQualityType = batteryQualityType
            }
            // An empty batteryType is likewise not sent, so the request is not limited to one
            // battery type.
            if (batteryType.isNotEmpty()) {
                this.batteryType = batteryType
            }
            this.deliveryType = deliveryType
        }.buildCmd(context, false, object : PresenterCallback<FetchScanBatteryProgressResponse>(this) {
            override fun onApiSuccess(progressResponseFetch: FetchScanBatteryProgressResponse) {
                // Only scannedTotal and total are taken from the response, for the view to show
                // scan progress.
                view.initFetchProgressSuccess(progressResponseFetch.data.scannedTotal, progressResponseFetch.data.total)
            }

            override fun onFailed(errCode: Int, msg: String) {
                view.initFetchProgressFail(msg)
            }
        }).also {
            it.execute()
            commands.add(it)
        }
    }

    fun jumpToInputNoPage() {

    }


    /**
     * Cancels all recorded tasks so no callback reaches the view after it is destroyed.
     */
    override fun onDestroy() {
        commands.forEach { it.cancel() }
    }
}
