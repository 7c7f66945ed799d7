/*
 * Drives an unbind screen that can either open the scanning unbind activity or unbind one given
 * battery number directly. unBindBattery sends the same type 2 request as the scanning presenter.
 * When the response arrives it calls unBindSuccess on the view; on error it shows the server
 * message and plays the unbind failure sound. Unlike the scanning presenters, neither outcome asks
 * for a scan restart, and success is hooked on onResponse rather than onData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackBatteryBindOrUnBindBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryBindOrUnBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackUnbindContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ScanUnBindTransitActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class UnBindTransitPresenterImpl(view: RackUnbindContract.RackUnbindView,
                                        context: Context, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(
    context, view, lifecycleOwner), RackUnbindContract.RackUnbindPresenter {

    /**
     * Held with its contract type so that unBindSuccess and showError are available; it is
     * assigned from the constructor argument in init.
     */
    private val view: RackUnbindContract.RackUnbindView

    init {
        AppMethodBeat.i(115045);
        this.view = view
        AppMethodBeat.o(115045);
    }

    /**
     * Starts ScanUnBindTransitActivity using the presenter's context.
     */
    override fun openScanPage() {
        AppMethodBeat.i(115043);
        ScanUnBindTransitActivity.openActivity(context)
        AppMethodBeat.o(115043);
    }

    override fun unBindBattery(batteryNo: String?) {
        AppMethodBeat.i(115044);
        val cmd = ChargingRackBatteryBindOrUnBindRequest()
        cmd.batteryNo = batteryNo
        cmd.type = 2
        // The request runs on the IO scheduler with callbacks on the main thread; bindLifecycle()
        // comes from the base presenter.
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .bindOrUnbindChargingRackBattery(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ChargingRackBatteryBindOrUnBindBean>() {
                    // unBindSuccess is called after the base onResponse handling, and the response
                    // body itself goes unused.
                    override fun onResponse(response: HiResponse<ChargingRackBatteryBindOrUnBindBean>?) {
                        AppMethodBeat.i(115041);
                        super.onResponse(response)
                        view.unBindSuccess()
                        AppMethodBeat.o(115041);
                    }

                    override fun onError2(code: Int, error: String?) {
                        AppMethodBeat.i(115042);
                        super.onError2(code, error)
                        view.showError(error)
                        // The error code is not consulted, so every failure plays the same sound.
                        val soundPath = "sounds/unbind_failed.mp3"
                        AudioPlayer.play(this@UnBindTransitPresenterImpl.context, soundPath)
                        AppMethodBeat.o(115042);
                    }
                })
        AppMethodBeat.o(115044);
    }

    fun getView(): RackUnbindContract.RackUnbindView {
        return view
    }
}
