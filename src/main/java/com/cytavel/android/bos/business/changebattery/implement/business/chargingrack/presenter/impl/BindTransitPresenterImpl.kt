/*
 * Sends a bind-or-unbind request for a battery and a relay box to the change-battery API, then
 * reports the result through the view and with voice prompts. The request is built from the three
 * arguments and sent off the main thread, and the reply comes back on the main thread to an
 * anonymous observer. On success the view receives the returned box number, amount, capacity and
 * battery number, and an amount from "1" to "12" is spoken. On failure the view shows the message
 * and a sound chosen from the error code plays.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackBatteryBindOrUnBindBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryBindOrUnBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ScanBindTransitActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view is kept as a property because the response callbacks below call it directly; context is
 * the same one the base presenter receives and is reused for navigation and audio.
 */
class BindTransitPresenterImpl(
    val view: RackBatteryContract.BatteryNumberView, context: Context, lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), RackBatteryContract.BatteryNumberPresenter {

    init {
        // The AppMethodBeat.i and AppMethodBeat.o pairs in this class record Matrix trace markers
        // around each body; every i call is matched by an o call with the same argument.
        AppMethodBeat.i(114925);
        AppMethodBeat.o(114925);
    }

    /**
     * Only launches the scan screen; no request or view update happens here.
     */
    override fun openScanPage() {
        AppMethodBeat.i(114923);
        ScanBindTransitActivity.openActivity(context)
        AppMethodBeat.o(114923);
    }

    /**
     * The arguments are copied into the request as given, so null numbers are sent unchanged. The
     * type also decides below whether the amount is spoken.
     */
    override fun bindOrUnbindBattery(relayBoxNo: String?, batteryNo: String?, type: Int) {
        AppMethodBeat.i(114924);
        // A service instance is obtained on every call rather than held in a field.
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackBatteryBindOrUnBindRequest()
        request.relayBoxNo = relayBoxNo
        request.batteryNo = batteryNo
        request.type = type
        // Work runs on the io scheduler and results arrive on the main thread, so the view calls
        // in the callbacks run on the UI thread. Passing bindLifecycle() ties the subscription to
        // the lifecycle owner given to the constructor.
        changeBatteryApi.bindOrUnbindChargingRackBattery(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackBatteryBindOrUnBindBean>() {

                // super.onResponse runs first so the base observer's handling happens before the
                // view is updated.
                override fun onResponse(response: HiResponse<ChargingRackBatteryBindOrUnBindBean>?) {
                    AppMethodBeat.i(114921);
                    super.onResponse(response)
                    // Each field is read null-safely, so a missing data object passes four nulls
                    // to the view rather than throwing.
                    view.updateNumber(
                        response?.data?.relayBoxNo,
                        response?.data?.amount,
                        response?.data?.capacity,
                        response?.data?.batteryNo
                    )

                    // Announce the returned amount by voice (1 to 12 only)
                    if (type != 3 && !TextUtils.isEmpty(response?.data?.batteryNo)) {
                        // The amount is matched as text, not parsed. For example "7" plays
                        // seven.mp3, while "13", "07" or " 7" fall to else and nothing plays. A
                        // null amount skips this block entirely.
                        response?.data?.amount?.let {
                            val audioSource = when (it) {
                                "1" -> {
                                    "sounds/one.mp3"
                                }
                                "2" -> {
                                    "sounds/two.mp3"
                                }
                                "3" -> {
                                    "sounds/three.mp3"
                                }
                                "4" -> {
                                    "sounds/four.mp3"
                                }
                                "5" -> {
                                    "sounds/five.mp3"
                                }
                                "6" -> {
                                    "sounds/six.mp3"
                                }
                                "7" -> {
                                    "sounds/seven.mp3"
                                }
                                "8" -> {
                                    "sounds/eight.mp3"
                                }
                                "9" -> {
                                    "sounds/nine.mp3"
                                }
                                "10" -> {
                                    "sounds/ten.mp3"
                                }
                                "11" -> {
                                    "sounds/eleven.mp3"
                                }
                                "12" -> {
                                    "sounds/twelve.mp3"
                                }
                                else -> {
                                    // A null result means no sound; the let below only plays when
                                    // a file was chosen.
                                    null
                                }
                            }
                            audioSource?.let {
                                AudioPlayer.play(context, it)
                            }
                        }
                    }
                    AppMethodBeat.o(114921);
                }

                // Failures always show the message on the view and always play exactly one sound.
                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(114922);
                    super.onError2(code, message)
                    view.showError(message)
                    // Voice prompt matching the failure code
                    val audioSource = when (code) {
                        // Codes 10002, 10001 and 110 each get their own prompt; any other code,
                        // including zero or negatives, falls back to bind_failed.mp3.
                        10002 -> {
                            "sounds/scan_battery_not_entry.mp3"
                        }
                        10001 -> {
                            "sounds/scan_duplicate_entry.mp3"
                        }
                        110 -> {
                            "sounds/transit_full.mp3"
                        }
                        else -> {
                            "sounds/bind_failed.mp3"
                        }
                    }
                    // Unlike the success path, audioSource is never null here because every branch
                    // returns a file.
                    AudioPlayer.play(context, audioSource)
                    AppMethodBeat.o(114922);
                }

            })
        AppMethodBeat.o(114924);
    }
}
