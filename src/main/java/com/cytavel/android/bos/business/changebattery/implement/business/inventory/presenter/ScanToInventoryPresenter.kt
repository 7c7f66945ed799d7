/*
 * Presenter for scanning batteries into an inventory order. scanQRCodeFinish turns raw scan text
 * into a battery code for the view, or rejects the text and restarts the scanner with a spoken
 * prompt. addBatteryToInventory posts a battery number together with the order number and
 * warehouse id. On success it reports the server's count to the view. Results are mostly signalled
 * by audio clips, which play only when a battery number was supplied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.InventoryService
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.ScanToInventoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.BatteryInventory
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanToInventoryPresenter(context: Context, private val view: ScanContract.ScanView, lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ScanContract.ScanPresenter {
    /**
     * batteryNo may be null. In that case the request keeps its default batteryNo, and none of the
     * audio clips below play, although a successful response still reaches the view.
     */
    override fun addBatteryToInventory(batteryNo: String?, orderNo: String, whSn: String?) {
        val inventoryService: InventoryService = ServiceProvider.createService(InventoryService::class.java)
        val request = ScanToInventoryRequest().apply {
            batteryNo?.let {
                this.batteryNo = it
            }
            this.orderNo = orderNo
            this.whSn = whSn
        }

        inventoryService.scanToInventory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BatteryInventory>() {
                    override fun onData(inventory: BatteryInventory?) {
                        // A null response body is ignored, so neither the view nor audio is
                        // triggered.
                        if (inventory != null) {
                            // The count comes from the server's BatteryInventory.num and is passed
                            // on together with the scanned number.
                            view.addBatterySuccess(batteryNo, inventory.num)
                            if (batteryNo != null) {
                                AudioPlayer.play(context, "sounds/scan_success.mp3")
                            }

                        }
                    }

                    // Errors are never passed to the view here. The only feedback is audio, and
                    // only when batteryNo is non-null.
                    override fun onError2(errorCode: Int, errorMsg: String?) {
                        if (batteryNo != null) {

                            // Each listed code plays its own clip, and every other code falls back
                            // to the generic failure clip.
                            when (errorCode) {
                                4000 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3")
                                4003 -> AudioPlayer.play(context, "sounds/please_scan_qr_code.mp3")
                                4005 -> AudioPlayer.play(context, "sounds/inventory_finished.mp3")
                                4001 -> AudioPlayer.play(context, "sounds/battery_did_not_check_in.mp3")
                                else -> AudioPlayer.play(context, "sounds/scan_failed.mp3")
                            }
                        }

                    }
                })
    }

    override fun scanQRCodeFinish(url: String) {
        // Only text that QrCodeParser classifies as type 2 goes through code extraction. If
        // extractCode returns null, the view receives "".
        if (QrCodeParser.parser.detectType(url) == 2) {
            val code: String? = QrCodeParser.parser.extractCode(url)
            view.scanCodeSuccess(code ?: "")
        } else {
            //扫码界面内手动输入录入，判断用户输入的是否为十位电池编号
            if (url.length == 10 && TextFilter.stripNonAlphanumeric(url).length == 10) {
                view.scanCodeSuccess(url)
            } else {
                // Any rejected text restarts the scanner and plays the prompt clip. The view is
                // not told the text itself.
                view.restartScan()
                AudioPlayer.play(context, "sounds/please_scan_qr_code.mp3")
            }
        }
    }

}
