/*
 * Drives the charging-rack scan screen. Each code scanned in scanQRCodeFinish is classified as a
 * transit box or a battery and sent to the server as a rack-on or rack-off request, chosen by the
 * tab last passed to selectTab. The work order number comes from onScanResult, so it and selectTab
 * must run before a scan is sent with real values. On success the view's count is updated and an
 * asset sound plays. Failures show an error, or for an occupied box or battery a prompt whose
 * confirm resends the same scan with submit set to 1, and the scanner is restarted after every
 * response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffScanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response.ChargingRackOffScanResponse
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response.ChargingRackOnScanResponse
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger

class ChargingRackScanPresenter(context: Context, view: RackScanPresenter.RackScanView) : LoginAwarePresenter(context, view), RackScanPresenter {

    /**
     * Typed view reference used by all the callbacks below; assigned once in the init block from
     * the constructor argument.
     */
    val view: RackScanPresenter.RackScanView

    // 扫码类型
    private var scanType: Int = -1

    // 本次工单号
    private var orderNo: String = ""

    /**
     * Latest rack-on occupied prompt; each new prompt replaces the reference.
     */
    var dialog: MaterialDialog? = null
    /**
     * Latest rack-off occupied prompt, held separately from dialog.
     */
    var confirmDialog: MaterialDialog? = null

    init {
        this.view = view
    }

    /**
     * Opens the given path from the app's assets and plays it.
     */
    private fun playAudio(context: Context, url: String) {
        try {
            val afd = context.assets.openFd(url)
            MediaPlayerHelper.getInstance().play(afd)
        } catch (e: Exception) {
            // Any exception, such as a missing asset, is only logged, so a sound failure never
            // stops the scan flow.
            Logger.logThrowableWithTag("playAudio", "Exception", e)
        }
    }

    /**
     * 提交上架扫码
     * @param orderNo
     * @param relayBoxNo
     * @param batteryNo
     * @param submit
     */
    private fun submitRackOnScan(orderNo: String, relayBoxNo: String, batteryNo: String, submit: Int) {
        // type is fixed at 1 for every rack-on request; submit is 0 on the first scan and 1 when
        // resent from an occupied prompt.
        ChargingRackOnScanRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = relayBoxNo
            this.batteryNo = batteryNo
            type = 1
            this.submit = submit
        }.buildCmd(context, false, object : PresenterCallback<ChargingRackOnScanResponse>(this) {
            override fun onApiSuccess(response: ChargingRackOnScanResponse) {
                // 更新扫描个数
                view.updateRackOnScanCount(response.data)
                // A battery scan plays the success sound, while a box scan announces the box's
                // battery count: boxBatteryAmount 3 plays three.mp3, but 0 or 13 leaves url null
                // and nothing plays.
                var url: String? = null
                if (batteryNo.isNotEmpty()) {
                    url = "sounds/scan_success.mp3"
                } else {
                    when (response.data.boxBatteryAmount) {
                        1 -> url = "sounds/one.mp3"
                        2 -> url = "sounds/two.mp3"
                        3 -> url = "sounds/three.mp3"
                        4 -> url = "sounds/four.mp3"
                        5 -> url = "sounds/five.mp3"
                        6 -> url = "sounds/six.mp3"
                        7 -> url = "sounds/seven.mp3"
                        8 -> url = "sounds/eight.mp3"
                        9 -> url = "sounds/nine.mp3"
                        10 -> url = "sounds/ten.mp3"
                        11 -> url = "sounds/eleven.mp3"
                        12 -> url = "sounds/twelve.mp3"
                    }
                }
                if (url != null) {
                    playAudio(context, url)
                }
                // Runs whether or not a sound was found, so the next scan is always enabled after
                // success.
                view.restartScan()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                // Base failure handling runs first, then the scanner restarts before the
                // code-specific branch, so scanning resumes after every failure, even while a
                // prompt is open.
                super.onFailed(errorCode, errorMessage)
                view.restartScan()
                when (errorCode) {
                    // 10007 (box occupied) and 10008 (battery occupied) each get their prompt.
                    // Confirm resends the same box and battery with submit 1; cancel or dismiss
                    // drops the scan.
                    10007 -> {
                        playAudio(context, "sounds/business_battery_change_occupy.mp3")
                        dialog = DialogFactory.createDialog(context, "提示", "该中转箱已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                // Resends with the captured box and battery numbers; if that also
                                // fails with an occupied code, a fresh prompt appears the same
                                // way.
                                submitRackOnScan(orderNo, relayBoxNo, batteryNo, 1)
                            }
                        }, OnScanOccupiedCancelListener, OnScanOccupiedDismissListener)
                    }
                    10008 -> {
                        playAudio(context, "sounds/business_battery_change_occupy.mp3")
                        dialog = DialogFactory.createDialog(context, "提示", "该电池已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                submitRackOnScan(orderNo, relayBoxNo, batteryNo, 1)
                            }
                        }, OnScanDuplicateCancelListener, OnScanDuplicateDismissListener)
                    }
                    else -> {
                        // Every other code shows the server message with the failure sound and
                        // offers no resend.
                        view.showError(errorMessage)
                        playAudio(context, "sounds/scan_failed.mp3")
                    }
                }
            }
        }).execute()
    }


    /**
     * 提交下架扫码
     * @param orderNo
     * @param relayBoxNo
     * @param batteryNo
     * @param submit
     */
    private fun submitRackOffScan(orderNo: String, relayBoxNo: String, batteryNo: String, submit: Int) {
        // Unlike the rack-on request, no type field is set here.
        ChargingRackOffScanRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = relayBoxNo
            this.batteryNo = batteryNo
            this.submit = submit
        }.buildCmd(context, false, object : PresenterCallback<ChargingRackOffScanResponse>(this) {
            override fun onApiSuccess(response: ChargingRackOffScanResponse) {
                // Every successful rack-off scan plays the same success sound, with no count
                // announcement.
                view.updateRackOffScanCount(response.data)
                playAudio(context, "sounds/scan_success.mp3")
                view.restartScan()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                super.onFailed(errorCode, errorMessage)
                view.restartScan()
                when (errorCode) {
                    // Code 110 shows the server message with its own sound and offers no resend.
                    110 -> {
                        view.showError(errorMessage)
                        playAudio(context, "sounds/transit_full.mp3")
                    }
                    10007 -> {
                        playAudio(context, "sounds/business_battery_change_occupy.mp3")

                        confirmDialog = DialogFactory.createDialog(context, "提示", "该中转箱已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                // Same resend as the box prompt above, through submitRackOffScan
                                // with submit 1.
                                submitRackOffScan(orderNo, relayBoxNo, batteryNo, 1)
                            }
                        }, OffScanOccupiedCancelListener, OffScanOccupiedDismissListener)
                    }

                    10008 -> {
                        playAudio(context, "sounds/business_battery_change_occupy.mp3")
                        confirmDialog = DialogFactory.createDialog(context, "提示", "该电池已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                submitRackOffScan(orderNo, relayBoxNo, batteryNo, 1)
                            }
                        }, OffScanDuplicateCancelListener, OffScanDuplicateDismissListener)
                    }
                    else -> {
                        playAudio(context, "sounds/scan_failed.mp3")
                        view.showError(errorMessage)
                    }
                }
            }
        }).execute()
    }

    override fun selectTab(tab: Int) {
        // Stored as given; scanQRCodeFinish compares it against 1 and 2.
        scanType = tab
    }

    override fun onScanResult(orderNo: String) {
        this.orderNo = orderNo
    }

    override fun scanQRCodeFinish(code: String) {
        // A code starting with "Z" is treated as a transit box and sent as relayBoxNo with an
        // empty batteryNo, but only when its TextFilter.stripNonAlphanumeric form is exactly 10
        // characters long.
        if (code.startsWith("Z")) {
            if (TextFilter.stripNonAlphanumeric(code).length == 10) {
                when (scanType) {
                //扫描标签作为当前扫码类型标识
                    1 -> submitRackOnScan(orderNo, code, "", 0)
                    2 -> submitRackOffScan(orderNo, code, "", 0)
                }
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        } else {
            // Codes that QrCodeParser.detectType reports as 2 are sent as a battery number, and a
            // null extraction goes out as an empty string rather than being rejected.
            if (QrCodeParser.detectType(code) == 2) {
                when (scanType) {
                //扫描标签作为当前扫码类型标识
                    1 -> submitRackOnScan(orderNo, "", QrCodeParser.extractCode(code)
                            ?: "", 0)
                    2 -> submitRackOffScan(orderNo, "", QrCodeParser.extractCode(code)
                            ?: "", 0)
                }
            } else {

                // Any other code is taken as a raw battery number and must be exactly 10
                // characters both as scanned and after filtering, so any character the filter
                // drops makes it fail.
                if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
                    view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    return
                }
                when (scanType) {
                //扫描标签作为当前扫码类型标识
                    1 -> submitRackOnScan(orderNo, "", code, 0)
                    2 -> submitRackOffScan(orderNo, "", code, 0)
                }
            }
        }
    }

}
