/*
 * Fetches the detail of a battery and its cabinet grid from the change-battery API and hands the
 * result to the view. requestBatteryAndGridDetail builds a BatteryDetailsRequest, sends it, moves
 * delivery to the main thread and binds the stream to the lifecycle. It then subscribes with a
 * BaseResponseObserver whose two callbacks either show the data or report the failure.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryAndGridDetail
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryDetail
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.BatteryDetailsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.BatteryGridDetailContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers

class BatteryAndGridDetailPresenter(private val view: BatteryGridDetailContract.BatteryGridDetailView, context: Context, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BatteryGridDetailContract.BatteryGridDetailPresenter {

    override fun requestBatteryAndGridDetail(batteryNo: String?, cabinetNo: String, gridNo: String) {
        AppMethodBeat.i(113975);
        ServiceProvider.createService(ChangeBatteryApi::class.java).let { service ->
            BatteryDetailsRequest().apply {
                // batteryNo is optional: it is assigned only when non-null, so a null argument
                // leaves the request's own default in place, while cabinetNo and gridNo are always
                // set.
                batteryNo?.let { this.batteryNo = it }
                this.cabinetNo = cabinetNo
                this.gridNo = gridNo
            }.let {
                // observeOn(mainThread) makes the onData and onError2 callbacks below run on the
                // Android main thread, where the view methods are called.
                service.getBatteryDetails(it).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            }.subscribe(object : BaseResponseObserver<BatteryAndGridDetail>(this) {
                override fun onData(data: BatteryAndGridDetail?) {
                    AppMethodBeat.i(113972);
                    // A null payload is ignored, so the view gets neither a show nor a failure
                    // call in that case.
                    data?.let {
                        view.showBatteryAndGridDetail(it)
                    }
                    AppMethodBeat.o(113972);
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(113974);
                    // The error code is dropped; the view receives only the message plus a
                    // BatteryAndGridDetail built from a freshly constructed BatteryDetail and a
                    // null second argument.
                    view.fetchBatteryAndGridDetailFail(message, BatteryAndGridDetail(BatteryDetail(), null))
                    AppMethodBeat.o(113974);
                }
            })
        }
        AppMethodBeat.o(113975);
    }
}
