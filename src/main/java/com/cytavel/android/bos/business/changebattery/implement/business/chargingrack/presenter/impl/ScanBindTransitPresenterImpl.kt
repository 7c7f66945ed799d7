/*
 * Turns each scan into a bind request for either a relay box or a battery, sending one number and
 * leaving the other empty. onScanResult sorts the scanned text and either rejects it or calls
 * bindBattery. bindBattery posts the request off the main thread and handles the reply on it. On
 * success the returned numbers go to the view; on failure the message is shown and a sound is
 * chosen by the error code. A rejected scan and both replies call restartScan, so each non-null
 * scan ends by asking the view to scan again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackBatteryBindOrUnBindBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryBindOrUnBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackBindContract
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class ScanBindTransitPresenterImpl(
    context: Context, view: RackBindContract.RackBindView, lifecycleOwner: LifecycleOwner) :
    BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), RackBindContract.RackBindPresenter {

    /**
     * Kept with its contract type so that bindSuccess and restartScan can be called; it is
     * assigned in init from the same constructor argument the base class receives.
     */
    private val view: RackBindContract.RackBindView

    init {
        AppMethodBeat.i(115033);
        this.view = view
        AppMethodBeat.o(115033);
    }

    companion object {
        init {
            AppMethodBeat.i(115034);
            AppMethodBeat.o(115034);
        }
    }

    fun getView(): RackBindContract.RackBindView {
        return view
    }

    /**
     * Sends one bind request, and callers pass "" for whichever of relayBoxNo or batteryNo does
     * not apply. This path sets type to 1, while both unbind presenters send 2 to the same
     * endpoint.
     */
    private fun bindBattery(relayBoxNo: String?, batteryNo: String?) {
        AppMethodBeat.i(115032);
        val cmd = ChargingRackBatteryBindOrUnBindRequest()
        cmd.relayBoxNo = relayBoxNo
        cmd.batteryNo = batteryNo
        cmd.type = 1
        // The call runs on the IO scheduler and its callbacks arrive on the Android main thread,
        // so the view methods below run on the UI thread; bindLifecycle() comes from the base
        // presenter.
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .bindOrUnbindChargingRackBattery(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackBatteryBindOrUnBindBean>() {
                    override fun onData(data: ChargingRackBatteryBindOrUnBindBean?) {
                        AppMethodBeat.i(115028);
                        super.onData(data)
                        // data may be null, so every value passed to bindSuccess may be null as
                        // well.
                        view.bindSuccess(data?.relayBoxNo, data?.batteryNo, data?.amount, data?.capacity)
                        view.restartScan()
                        AppMethodBeat.o(115028);
                    }

                    override fun onError2(code: Int, error: String?) {
                        AppMethodBeat.i(115030);
                        super.onError2(code, error)
                        // Scanning is restarted before the message and the sound, so a failed bind
                        // does not leave the scanner stopped.
                        view.restartScan()
                        view.showError(error)
                        //10001 同一块电池重复扫描
                        //10002 电池未入库
                        //110 转运箱已满
                        // 其它 绑定失败
                        val soundPath = when (code) {
                            10001 -> {
                                "sounds/scan_duplicate_entry.mp3"
                            }
                            10002 -> {
                                "sounds/scan_battery_not_entry.mp3"
                            }
                            110 -> {
                                "sounds/transit_full.mp3"
                            }

                            else -> {
                                "sounds/bind_failed.mp3"
                            }
                        }
                        // Uses the presenter's context, named through this@ from inside the
                        // anonymous observer.
                        AudioPlayer.play(this@ScanBindTransitPresenterImpl.context, soundPath)
                        AppMethodBeat.o(115030);
                    }
                })
        AppMethodBeat.o(115032);
    }

    /**
     * The checks run in order, so text starting with Z always takes the relay box route, even if
     * it would also match a battery rule. Null content is ignored and no restart is requested.
     */
    override fun onScanResult(scanResult: ScanResult?) {
        AppMethodBeat.i(115031);
        val content = scanResult?.content
        if (content != null) {
            when {
                content.startsWith("Z") -> {
                    // Length is measured after filtering. A Z code whose filtered form has 9
                    // characters is rejected and the scan restarted. One with exactly 10 is bound
                    // using the filtered form rather than the raw text.
                    if (TextFilter.stripNonAlphanumeric(content).length != 10) {
                        view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                        view.restartScan()
                    } else {
                        bindBattery(TextFilter.stripNonAlphanumeric(content), "")
                    }
                }
                // 类型 2 的二维码，从中取出电池编号
                QrCodeParser.detectType(content) == 2 ->
                    bindBattery("", QrCodeParser.extractCode(content))
                // A plain battery number must be exactly 10 characters and keep all 10 after
                // filtering. A 10-character scan holding characters the filter removes falls to
                // the error branch.
                content.length == 10 && TextFilter.stripNonAlphanumeric(content).length == 10 -> {
                    bindBattery("", content)
                }
                else -> {
                    view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(115031);
    }

    override fun onCodeParsed(batteryNo: String?) {
    }
}
