/*
 * Picks the next screen from the cabinet tools by first asking the server for a work order on the
 * cabinet. showError is the only entry point. It subscribes on the IO scheduler, handles the reply
 * on the main thread through bindLifecycle, and then does one of two things. If the server sends a
 * message, it shows that message with a way into the maintenance history. If not, it launches the
 * board screen chosen by type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetWorkOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ProgressContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChooseChildBoardDoorActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.MaintenanceHistoryActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan.ScanMainBoardActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CabinetToolsPresenterImpl : AbsLifeMustLoginPresenter, ProgressContract.ProgressPresenter {

    /**
     * Set once in the constructor. It shows the alert and is hidden after every reply.
     */
    var view: ProgressContract.ProgressView
        private set

    constructor(context: Context, view: ProgressContract.ProgressView, lifecycleOwner: LifecycleOwner) : super(context, view, lifecycleOwner) {
        AppMethodBeat.i(114037);
        this.view = view
        AppMethodBeat.o(114037);
    }
    /**
     * type picks the next screen only when the reply message is empty: 1 opens
     * ScanMainBoardActivity, and any other value, for example 2, opens
     * ChooseChildBoardDoorActivity.
     */
    override fun showError(cabinetNo: String?, type: Int) {
        AppMethodBeat.i(114036);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .findCabinetWorkOrder(FindCabinetWorkOrderRequest().apply {
                    this.cabinetNo = cabinetNo
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle()!!)
                .subscribe(object : BaseResponseObserver<String>(this) {
                    override fun onResponse(result: HiResponse<String>?) {
                        AppMethodBeat.i(114035);
                        super.onResponse(result)
                        // A non-empty msg blocks both launches; TextUtils.isEmpty treats null as
                        // empty. The user can then only reach MaintenanceHistoryActivity, by
                        // confirming the alert.
                        if (!TextUtils.isEmpty(result?.msg)) {
                            view.showAlert("", "", result?.msg, ResourceUtils.getString(R.string.change_battery_validation_now), getString(R.string.change_battery_cancel), AlertView.ConfirmCallback {
                                AppMethodBeat.i(114034);
                                MaintenanceHistoryActivity.launch(context, cabinetNo)
                                AppMethodBeat.o(114034);
                            }, null)
                        } else {
                            if (type == 1) ScanMainBoardActivity.launch(context, cabinetNo) else ChooseChildBoardDoorActivity.launch(context, cabinetNo)
                        }
                        // Runs after either branch, including right after the alert has been
                        // shown.
                        view.hide()
                        AppMethodBeat.o(114035);
                    }
                })
        AppMethodBeat.o(114036);
    }

}
