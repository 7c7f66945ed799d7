/*
 * Binds batteries to a relay box for an operation order and gives the operator spoken feedback on
 * the result. Navigation calls open the in-store or scan screens. bindTransit sends a bind request
 * on an IO thread and handles the reply on the main thread, tied to the lifecycle owner. On
 * success, the box number from the reply replaces the stored one, matching sounds play, and the
 * box figures go to the view. On error, the message is shown and a sound is chosen from the
 * request type and error code, with the stored box number shared between the request and both
 * callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.BatteryOccupyContract.BatteryOccupyPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.BatteryOccupyContract.BatteryOccupyView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.CommonInStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationScanBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OperationBindTransitPresenterImpl(
    private val view: BatteryOccupyView,
    context: Context,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner),
    BatteryOccupyPresenter {

    /**
     * Box number sent with the latest request, replaced by the reply's boxNo on success; it
     * decides whether the relay-box success or failure sound plays. It starts empty, so no relay
     * sound plays until a number has been set.
     */
    private var relayBoxNo: String? = ""

    /**
     * The observer callbacks reach the view through this accessor.
     */
    fun currentView() :BatteryOccupyView {
        return view
    }

    /**
     * Opens the in-store screen with a fixed last argument of 2. Only types 3 and 12 also close
     * the current view; other types leave it open underneath.
     */
    override fun openInStore(type: Int, orderNo: String?, batteryNo: String?) {
        AppMethodBeat.i(117860);
        CommonInStoreActivity.launch(context, type, orderNo, batteryNo, 2)
        if (type == 3 || type == 12) {
            view.finish()
        }
        AppMethodBeat.o(117860);
    }

    /**
     * The order number and type are passed to the scan screen unchanged.
     */
    override fun openScan(orderNo: String?, type: Int) {
        AppMethodBeat.i(117861);
        OperationScanBindTransitActivity.openActivity(context, orderNo, type)
        AppMethodBeat.o(117861);
    }

    override fun bindTransit(
        orderNo: String?,
        relayBoxNo: String?,
        batteryNo: String?,
        type: Int,
        submit: Int
    ) {
        AppMethodBeat.i(117862);
        // Stored before the call so onError2 can tell whether a box number was part of the failed
        // request.
        this.relayBoxNo = relayBoxNo
        ServiceProvider.createService(ChangeBatteryApi::class.java).bindOperationTransit(
            OperationBindTransitRequest().apply {
                this.orderNo = orderNo
                // The qualified this is needed because inside apply, this is the request; it reads
                // the field just set, which equals the parameter.
                this.relayBoxNo = this@OperationBindTransitPresenterImpl.relayBoxNo
                this.batteryNo = batteryNo
                this.type = type
                this.submit = submit
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OperationBindTransitBean>(this) {
                override fun onData(bean: OperationBindTransitBean?) {
                    AppMethodBeat.i(117857);
                    val context = this@OperationBindTransitPresenterImpl.context
                    // A null bean or missing boxNo clears the stored number, which suppresses the
                    // success sound and the relay-failure sound on a later error.
                    this@OperationBindTransitPresenterImpl.relayBoxNo = bean?.boxNo
                    if (!relayBoxNo.isNullOrEmpty()) {
                        AudioPlayer.play(context, "sounds/relay_box_success.mp3")
                    }
                    // announce how many batteries the box now holds
                    when {
                        // Nothing is announced when both the reply's box number and the batteryNo
                        // argument are empty. Otherwise amounts 1 to 12 play the matching number
                        // file, and null, 0 or anything above 12 plays nothing. For example, boxNo
                        // "A" with amount 3 plays the success sound, then three.mp3.
                        TextUtils.isEmpty(relayBoxNo) && TextUtils.isEmpty(batteryNo) -> {}
                        bean?.boxBatteryAmount == 1 -> {
                            AudioPlayer.play(context, "sounds/one.mp3")
                        }
                        bean?.boxBatteryAmount == 2 -> {
                            AudioPlayer.play(context, "sounds/two.mp3")
                        }
                        bean?.boxBatteryAmount == 3 -> {
                            AudioPlayer.play(context, "sounds/three.mp3")
                        }
                        bean?.boxBatteryAmount == 4 -> {
                            AudioPlayer.play(context, "sounds/four.mp3")
                        }
                        bean?.boxBatteryAmount == 5 -> {
                            AudioPlayer.play(context, "sounds/five.mp3")
                        }
                        bean?.boxBatteryAmount == 6 -> {
                            AudioPlayer.play(context, "sounds/six.mp3")
                        }
                        bean?.boxBatteryAmount == 7 -> {
                            AudioPlayer.play(context, "sounds/seven.mp3")
                        }
                        bean?.boxBatteryAmount == 8 -> {
                            AudioPlayer.play(context, "sounds/eight.mp3")
                        }
                        bean?.boxBatteryAmount == 9 -> {
                            AudioPlayer.play(context, "sounds/nine.mp3")
                        }
                        bean?.boxBatteryAmount == 10 -> {
                            AudioPlayer.play(context, "sounds/ten.mp3")
                        }
                        bean?.boxBatteryAmount == 11 -> {
                            AudioPlayer.play(context, "sounds/eleven.mp3")
                        }
                        bean?.boxBatteryAmount == 12 -> {
                            AudioPlayer.play(context, "sounds/twelve.mp3")
                        }
                    }
                    // The view is updated even when bean is null, in which case every value passed
                    // is null.
                    currentView().updateNumber(bean?.boxNo,
                        bean?.boxBatteryAmount,
                        bean?.capacity,
                        bean?.batteryNo,
                        bean?.orderNo,
                        bean?.boxTotal)
                    AppMethodBeat.o(117857);
                }

                // super.onError2 runs first, before the message is shown and the sounds play.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(117859);
                    super.onError2(code, msg)
                    currentView().showError(msg)
                    val context = this@OperationBindTransitPresenterImpl.context
                    // relayBoxNo here is the value stored by bindTransit, or the boxNo from an
                    // earlier successful reply if this callback's request never reset it.
                    if (!relayBoxNo.isNullOrEmpty()) {
                        AudioPlayer.play(context, "sounds/relay_box_failed.mp3")
                    }
                    // For type 2, only codes 10001, 10002, 10003, 10007 and 10008 add a sound, and
                    // any other code adds nothing. Codes 10007 and 10008 play the same sound but
                    // tell the view about an occupied box or an occupied battery respectively. For
                    // any other type, code 110 plays the full-transit sound and every other code
                    // plays the generic bind-failure sound.
                    if (type == 2) {
                        when (code) {
                            10001 -> {
                                AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3")
                            }
                            10002 -> {
                                AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3")
                            }
                            10003 -> {
                                AudioPlayer.play(context, "sounds/bound_other_box.mp3")
                            }
                            10007 -> {
                                AudioPlayer.play(context, "sounds/business_battery_change_occupy.mp3")
                                currentView().boxOccupy(msg)
                            }
                            10008 -> {
                                AudioPlayer.play(context, "sounds/business_battery_change_occupy.mp3")
                                currentView().batteryOccupy(msg)
                            }
                        }
                    } else {
                        if (code == 110) {
                            AudioPlayer.play(context, "sounds/transit_full.mp3")
                        } else {
                            AudioPlayer.play(context, "sounds/bind_failed.mp3")
                        }
                    }
                    AppMethodBeat.o(117859);
                }
            })
        AppMethodBeat.o(117862);
    }

}
