/*
 * Presenter for the procurement-in home screen; its one action opens the create-apply screen,
 * passing a constant 1 and the presenter's context, and it makes no network calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ApplyDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.CreateProcurementInApplyOrderActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class ProcurementInHomePresenterImpl(
    view: ApplyDetailContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), ApplyDetailContract.Presenter {

    /**
     * Held as View, because the base class receives the view only as ErrorView.
     */
    private val view: ApplyDetailContract.View

    /**
     * Stores the view under its full contract type, which the base class does not keep.
     */
    init {
        AppMethodBeat.i(118383)
        this.view = view
        AppMethodBeat.o(118383)
    }

    /**
     * The constant 1 matches the applyType of 1 that the apply list presenter uses in its
     * requests.
     */
    override fun openCreateApply() {
        AppMethodBeat.i(118382)
        CreateProcurementInApplyOrderActivity.launch(context, 1)
        AppMethodBeat.o(118382)
    }
}
