/*
 * Loads the door numbers for a cabinet and hands them to a door-choice view, then opens the
 * child-board scan screen for the choice the view makes. fetchChangeInfo shows loading and
 * requests the cabinet's change info on the IO scheduler. The response is delivered on the main
 * thread, after passing through bindLifecycle(). Each outcome hides loading: success passes the
 * door numbers to the view, and failure shows the error message. Nothing is cached between calls,
 * so each fetch is a fresh request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.FindCabinetChangeInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetChangeInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.DoorNoContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan.ScanChildBoardActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseChildBoardPresenterImpl(
    context: Context,
    view: DoorNoContract.DoorNoView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DoorNoContract.DoorNoPresenter {
    /**
     * Kept so the callbacks below can reach the view after the request returns on the main thread.
     */
    val view: DoorNoContract.DoorNoView

    init {
        AppMethodBeat.i(114051)
        this.view = view
        AppMethodBeat.o(114051)
    }

    /**
     * The request carries the cabinet number as given, null included, and a fixed submitType of 2.
     * Loading stays visible until one of the two callbacks below runs.
     */
    override fun fetchChangeInfo(cabinetNo: String?) {
        AppMethodBeat.i(114050)
        view.showLoading()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = FindCabinetChangeInfoRequest()
        request.cabinetNo = cabinetNo
        request.submitType = 2
        api.findCabinetChangeInfo(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<FindCabinetChangeInfoBean>(this) {
                // super.onData runs first so the base observer handles the response before the
                // view changes. A null body hides loading but leaves the shown doors unchanged.
                override fun onData(data: FindCabinetChangeInfoBean?) {
                    AppMethodBeat.i(114046)
                    super.onData(data)
                    view.hideLoading()
                    if (data != null) {
                        view.updateData(data.doorNos)
                    }
                    AppMethodBeat.o(114046)
                }

                // The message may be null and is passed to showError as it is.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(114048)
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.showError(msg)
                    AppMethodBeat.o(114048)
                }
            })
        AppMethodBeat.o(114050)
    }

    /**
     * All three values are forwarded unchanged; checking them is left to
     * ScanChildBoardActivity.launch.
     */
    override fun launchScanChildBoard(cabinetNo: String?, batteryNo: String?, workGuid: String?) {
        AppMethodBeat.i(114049)
        ScanChildBoardActivity.launch(context, cabinetNo, batteryNo, workGuid)
        AppMethodBeat.o(114049)
    }
}
