/*
 * Presenter that only navigates: each method opens one of three create screens (net dot, contract,
 * operation) for the given dealer id and passes a fixed integer to that screen. The net dot screen
 * gets 2 and the other two get 1. It holds no state of its own, and the view is used only through
 * LoginAwarePresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DotSimpleContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.ContractCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.OperationCreateInfoActivity
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.tencent.matrix.trace.core.AppMethodBeat

public class DotCreateNavigator(
    context: Context,
    view: DotSimpleContract.DotSimpleView
) : LoginAwarePresenter(context, view), DotSimpleContract {
    init {
        AppMethodBeat.i(116010)
        AppMethodBeat.o(116010)
    }

    fun openNetDotCreate(dealerId: String?) {
        AppMethodBeat.i(116007)
        NetDotCreateInfoActivity.openActivity(context, 2, dealerId)
        AppMethodBeat.o(116007)
    }

    fun openContractCreate(dealerId: String?) {
        AppMethodBeat.i(116008)
        ContractCreateInfoActivity.openActivity(context, 1, dealerId)
        AppMethodBeat.o(116008)
    }

    fun openOperationCreate(dealerId: String?) {
        AppMethodBeat.i(116009)
        OperationCreateInfoActivity.openActivity(context, 1, dealerId)
        AppMethodBeat.o(116009)
    }
}
