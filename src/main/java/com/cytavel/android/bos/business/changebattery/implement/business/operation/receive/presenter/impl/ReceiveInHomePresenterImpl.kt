/*
 * Presenter for a receive home screen. Its only action opens the create-receive-application screen
 * with the literal 1, passing no order data and making no network request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveBaseContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.CreateReceiveApplyOrderActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class ReceiveInHomePresenterImpl(
        private val view: ReceiveBaseContract.ReceiveBaseView,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ReceiveBaseContract.ReceiveBasePresenter {

    init {
        AppMethodBeat.i(118642);
        AppMethodBeat.o(118642);
    }

    override fun openCreateApplyOrder() {
        AppMethodBeat.i(118641);
        // Unlike ReceiveApplyOrderDetailPresenterImpl, this call passes no cached fields and no
        // order number, only the context and the value 1.
        CreateReceiveApplyOrderActivity.launch(context, 1)
        AppMethodBeat.o(118641);
    }
}
