/*
 * Presenter for the borrow home screen. Its one action opens CreateBorrowApplyOrderActivity with
 * only the fixed argument 1 and no prefilled data, whereas the detail presenter passes 2 and
 * cached order fields. It makes no network calls and keeps no state beyond the view reference.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BaseContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.CreateBorrowApplyOrderActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowInHomePresenterImpl(
        private val view: BaseContract.View,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context,view, lifecycleOwner), BaseContract.Presenter {

    override fun openCreateBorrowApply() {
        AppMethodBeat.i(117477);
        CreateBorrowApplyOrderActivity.launch(context,1)
        AppMethodBeat.o(117477);
    }

    init {
        AppMethodBeat.i(117478);
        AppMethodBeat.o(117478);
    }
}
