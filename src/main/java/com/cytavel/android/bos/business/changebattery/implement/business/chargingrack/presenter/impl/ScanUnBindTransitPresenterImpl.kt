/*
 * Reads scanned battery codes and asks the server to unbind each one with a type 2 request that
 * carries only the battery number. attachScanView accepts a type 2 QR code, from which
 * QrCodeParser pulls the number, or a raw 10-character code; anything else shows a centred hint
 * and restarts scanning. unBindBattery posts the request on the IO scheduler and handles the reply
 * on the main thread. On success the sent number goes to updateView; on failure the server message
 * is shown and the unbind failure sound plays. Both replies call restartScan.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.Gravity

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackBatteryBindOrUnBindBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryBindOrUnBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackScanResultContract
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class ScanUnBindTransitPresenterImpl(
    context: Context, view: RackScanResultContract.RackScanResultView, lifecycleOwner: LifecycleOwner) :
    BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), RackScanResultContract.RackScanResultPresenter {

    /**
     * relayBoxNo is not set here, unlike the bind path, so the request names the battery alone.
     */
    private fun unBindBattery(batteryNo: String?) {
        AppMethodBeat.i(115039);
        val cmd = ChargingRackBatteryBindOrUnBindRequest()
        cmd.batteryNo = batteryNo
        cmd.type = 2
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .bindOrUnbindChargingRackBattery(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackBatteryBindOrUnBindBean>() {
                    // updateView gets the batteryNo captured from the enclosing call, not anything
                    // read from data.
                    override fun onData(data: ChargingRackBatteryBindOrUnBindBean?) {
                        AppMethodBeat.i(115035);
                        super.onData(data)
                        view.restartScan()
                        view.updateView(batteryNo)
                        AppMethodBeat.o(115035);
                    }

                    // Unlike the bind presenter, every error code plays the same sound.
                    override fun onError2(code: Int, error: String?) {
                        AppMethodBeat.i(115037);
                        super.onError2(code, error)
                        view.showError(error)
                        view.restartScan()
                        val soundPath = "sounds/unbind_failed.mp3"
                        AudioPlayer.play(this@ScanUnBindTransitPresenterImpl.context, soundPath)
                        AppMethodBeat.o(115037);
                    }
                })
        AppMethodBeat.o(115039);
    }

    /**
     * Properties initialise in declaration order, so this is assigned in init below. unBindBattery
     * reads view only inside callbacks, and those run after construction.
     */
    private val view: RackScanResultContract.RackScanResultView

    init {
        AppMethodBeat.i(115040);
        this.view = view
        AppMethodBeat.o(115040);
    }

    fun getView(): RackScanResultContract.RackScanResultView {
        return view
    }

    /**
     * Type 2 codes are checked before the raw 10-character rule, so a code matching both is
     * handled by the parser.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(115038);
        val content = scanResult?.content
        if (content != null) {
            when {
                // 类型 2 的二维码，从中取出电池编号
                QrCodeParser.detectType(content) == 2 -> {
                    // The unbind is sent only when extraction returns a non-null number.
                    QrCodeParser.extractCode(content)?.also {
                        unBindBattery(it)
                    }
                }
                // A 10-character scan is used only if the filter keeps all 10 characters, and it
                // is the raw text that is sent.
                content.length == 10 && TextFilter.stripNonAlphanumeric(content).length == 10 -> {
                    unBindBattery(content)
                }
                else -> {
                    view.showMessage(getString(R.string.change_battery_please_scan_sure_battery), Gravity.CENTER)
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(115038);
    }

    override fun onCodeParsed(code: String?) {
    }
}
