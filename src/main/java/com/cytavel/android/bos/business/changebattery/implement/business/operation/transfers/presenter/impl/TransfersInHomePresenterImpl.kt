/*
 * Presenter for the transfers header view whose single action opens the create-apply-order screen;
 * it adds no requests or state of its own beyond AbsLifeMustLoginPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersHeaderContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.CreateTransfersApplyOrderActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter

class TransfersInHomePresenterImpl(
    view: TransfersHeaderContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersHeaderContract.Presenter {
    private var view = view

    override fun goToCreateOrder() {
        // Starts CreateTransfersApplyOrderActivity from the presenter's context, always with the
        // fixed argument 1.
        CreateTransfersApplyOrderActivity.launch(context, 1)
    }
}
