/*
 * Binds scanned relay boxes or batteries to a transit order through a network call, then reports
 * the result with audio cues and view callbacks. bindBattery records the order number and bind
 * type. Each scan then reaches attachScanView, which classifies and validates the code and calls
 * bindBoxAndBattery with submit 0. That call reads the stored order number, so bindBattery should
 * run first; until then the request carries "" and -1. Every rejected code and every server
 * response ends with restartScan.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.ScanBindContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OperationScanBindTransitPresenterImpl(
    context: Context,
    view: ScanBindContract.ScanBindView,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanBindContract.ScanBindPresenter {

    val view: ScanBindContract.ScanBindView
    /**
     * Written only by bindBattery and read into every request; init sets "" and -1 as the starting
     * values.
     */
    private var orderNo: String?
    private var type: Int

    init {
        AppMethodBeat.i(117869)
        this.view = view
        orderNo = ""
        type = -1
        AppMethodBeat.o(117869)
    }

    /**
     * A code starting with "Z" is sent as a relay box only if TextFilter leaves it 10 characters
     * long, and the filtered form is sent, not the raw scan. Any other code is sent as a battery,
     * with an empty box number, in one of two cases: QrCodeParser type 2 codes are extracted with
     * no length check, and other codes must be 10 characters both raw and filtered. A null result
     * or null content does nothing and does not restart scanning.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(117867)
        if (scanResult != null) {
            var content = scanResult.content
            if (content != null) {
                // Codes starting with "Z" are relay boxes, all others are batteries
                if (!content.startsWith("Z")) {
                    if (QrCodeParser.detectType(content) == 2) {
                        content = QrCodeParser.extractCode(content)
                        bindBoxAndBattery("", content, type, 0)
                    } else if (content.length != 10 || TextFilter.stripNonAlphanumeric(content).length != 10) {
                        view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                        view.restartScan()
                    } else {
                        bindBoxAndBattery("", content, type, 0)
                    }
                } else if (TextFilter.stripNonAlphanumeric(content).length == 10) {
                    bindBoxAndBattery(TextFilter.stripNonAlphanumeric(content), "", type, 0)
                } else {
                    view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(117867)
    }

    override fun onCodeParsed(code: String?) {
    }

    /**
     * Only stores state for later scans and makes no request.
     */
    override fun bindBattery(orderNo: String?, type: Int) {
        this.orderNo = orderNo
        this.type = type
    }

    /**
     * The bind type comes from the caller, not the field, although attachScanView always passes
     * the stored type. The work runs on the io scheduler, and its callbacks come back on the main
     * thread through bindLifecycle().
     */
    override fun bindBoxAndBattery(relayBoxNo: String?, batteryNo: String?, bindType: Int, submit: Int) {
        AppMethodBeat.i(117868)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = OperationBindTransitRequest()
        request.orderNo = orderNo
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        request.type = bindType
        request.submit = submit
        api.bindOperationTransit(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OperationBindTransitBean>(this@OperationScanBindTransitPresenterImpl) {
                override fun onData(bean: OperationBindTransitBean?) {
                    AppMethodBeat.i(117864)
                    // Scans fill only one of relayBoxNo and batteryNo and leave the other "", so
                    // this sound plays only for box scans.
                    if (!relayBoxNo.isNullOrEmpty()) {
                        AudioPlayer.play(context, "sounds/relay_box_success.mp3")
                    }
                    // Only counts 1 to 12 have a clip. A null bean, a null count or any other
                    // count plays nothing, but bindSuccess still runs.
                    if (!TextUtils.isEmpty(relayBoxNo) || !TextUtils.isEmpty(batteryNo)) {
                        // Announce how many batteries the box now holds
                        when (bean?.boxBatteryAmount) {
                            1 -> AudioPlayer.play(context, "sounds/one.mp3")
                            2 -> AudioPlayer.play(context, "sounds/two.mp3")
                            3 -> AudioPlayer.play(context, "sounds/three.mp3")
                            4 -> AudioPlayer.play(context, "sounds/four.mp3")
                            5 -> AudioPlayer.play(context, "sounds/five.mp3")
                            6 -> AudioPlayer.play(context, "sounds/six.mp3")
                            7 -> AudioPlayer.play(context, "sounds/seven.mp3")
                            8 -> AudioPlayer.play(context, "sounds/eight.mp3")
                            9 -> AudioPlayer.play(context, "sounds/nine.mp3")
                            10 -> AudioPlayer.play(context, "sounds/ten.mp3")
                            11 -> AudioPlayer.play(context, "sounds/eleven.mp3")
                            12 -> AudioPlayer.play(context, "sounds/twelve.mp3")
                        }
                    }
                    // Bean fields pass through as they are, null included, when the bean is null.
                    view.bindSuccess(bean?.boxNo, bean?.boxBatteryAmount, bean?.capacity, bean?.batteryNo)
                    view.restartScan()
                    AppMethodBeat.o(117864)
                }

                // The parent handler runs first, then scanning restarts and the server message is
                // shown. A box scan also plays the box-failure clip before the code-specific clip
                // below.
                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(117866)
                    super.onError2(code, message)
                    view.restartScan()
                    view.showError(message)
                    if (!relayBoxNo.isNullOrEmpty()) {
                        AudioPlayer.play(context, "sounds/relay_box_failed.mp3")
                    }
                    // Under bindType 2 only codes 10001, 10002, 10003, 10007 and 10008 have a
                    // sound, and any other code, including 110, plays none. Under other types, 110
                    // plays the full clip and every other code plays bind_failed. For example,
                    // type 1 with code 10001 plays bind_failed. Codes 10007 and 10008 also pass
                    // the message to boxOccupy or batteryOccupy.
                    if (bindType == 2) {
                        when (code) {
                            10001 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3")
                            10002 -> AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3")
                            10003 -> AudioPlayer.play(context, "sounds/bound_other_box.mp3")
                            10007 -> {
                                AudioPlayer.play(context, "sounds/business_battery_change_occupy.mp3")
                                view.boxOccupy(message)
                            }
                            10008 -> {
                                AudioPlayer.play(context, "sounds/business_battery_change_occupy.mp3")
                                view.batteryOccupy(message)
                            }
                        }
                    } else if (code == 110) {
                        AudioPlayer.play(context, "sounds/transit_full.mp3")
                    } else {
                        AudioPlayer.play(context, "sounds/bind_failed.mp3")
                    }
                    AppMethodBeat.o(117866)
                }
            })
        AppMethodBeat.o(117868)
    }

    companion object
}
