/*
 * Loads the data for a board change form and submits it. loadChangeInfo passes the reason list and
 * the main board number to the view. setReason stores a chosen reason code in a field, and
 * submitBoard reads that field when it builds the request. Both requests run on the IO scheduler,
 * deliver their results on the main thread and are bound through bindLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.FindCabinetChangeInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetChangeInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.SubmitCabinetBoardRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ReasonSubmitContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeBoardInfoPresenterImpl : AbsLifeMustLoginPresenter, ReasonSubmitContract.ReasonSubmitPresenter {

    var view: ReasonSubmitContract.ReasonSubmitView
        private set
    /**
     * Stays null until setReason runs. submitBoard sends whatever value is held, so a submit made
     * before any reason was set sends a null reason.
     */
    private var reason: Int? = null

    constructor(context: Context, view: ReasonSubmitContract.ReasonSubmitView, lifecycleOwner: LifecycleOwner) : super(context, view, lifecycleOwner) {
        AppMethodBeat.i(114045);
        this.view = view
        AppMethodBeat.o(114045);
    }

    override fun setReason(reason: Int) {
        AppMethodBeat.i(114042);
        this.reason = reason
        AppMethodBeat.o(114042);
    }

    /**
     * Requests the change info for a cabinet. submitType is passed through as given, including
     * null.
     */
    override fun loadChangeInfo(cabinetNo: String?, submitType: Int?) {
        AppMethodBeat.i(114043);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .findCabinetChangeInfo(FindCabinetChangeInfoRequest().apply {
                    this.cabinetNo = cabinetNo
                    this.submitType = submitType
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle()!!)
                .subscribe(object : BaseResponseObserver<FindCabinetChangeInfoBean>(this) {
                    override fun onData(data: FindCabinetChangeInfoBean?) {
                        AppMethodBeat.i(114039);
                        super.onData(data)
                        if (data != null) {
                            // Copies desc into text for each reason before the list reaches the
                            // view. A null body updates neither the reasons nor the board number.
                            for (i in data.reasons.indices) {
                                data.reasons[i].text = data.reasons[i].desc
                            }
                            view.updateReason(data.reasons)
                            view.updateMainBoardNo(data.mainBoardNo)
                        }
                        AppMethodBeat.o(114039);
                    }
                })
        AppMethodBeat.o(114043);
    }

    /**
     * Builds the submit request from the arguments and the stored reason. The submit type comes
     * from gridNo: null or "" gives 1, and a value such as "5" gives 2.
     */
    override fun submitBoard(cabinetNo: String?, doorNo: String?, doorNew: String?, gridNo: String?, memo: String?) {
        AppMethodBeat.i(114044);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .submitCabinetBoard(
                        SubmitCabinetBoardRequest().apply {
                            this.submitType = if(TextUtils.isEmpty(gridNo)) 1 else 2
                            this.cabinetNo = cabinetNo
                            this.doorNo = doorNo
                            this.doorNew = doorNew
                            this.gridNo = gridNo
                            this.reason = this@ChangeBoardInfoPresenterImpl.reason
                            this.memo = memo
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle()!!)
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    override fun onResponse(result: HiResponse<Any>?) {
                        AppMethodBeat.i(114041);
                        // Whatever msg the response carries, null included, is handed to
                        // submitSuccess unchanged.
                        view.submitSuccess(result?.msg)
                        AppMethodBeat.o(114041);
                    }
                })
        AppMethodBeat.o(114044);
    }

}
