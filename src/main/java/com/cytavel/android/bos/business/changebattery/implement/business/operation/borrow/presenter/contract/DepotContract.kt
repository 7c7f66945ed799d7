/*
 * Contract for an apply form: the presenter loads the initial rows of BorrowOrReceiveApplyInitBean
 * and the depot name into the view, opens city selection from an Activity, and submits a new or an
 * edited order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.app.Activity

interface DepotContract {

    interface View : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {
        fun updateList(data: List<BorrowOrReceiveApplyInitBean>?)
        fun updateDepotName(depotName: String?)
    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadInitData()
        fun openCitySelect(activity: Activity)
        /**
         * Both submit methods take show and cancel lambdas from the caller alongside the form
         * fields. submitCreateOrder needs a non-null row list, while submitEditOrder accepts a
         * nullable mutable list and also takes the order number, depot id and depot name.
         */
        fun submitCreateOrder(applicantName: String?, applicantPhone: String?, logisticsSn: String?, logisticsName: String?, backTime: String?, remark: String?, dataSource: List<BorrowOrReceiveApplyInitBean>, show: () -> Unit, cancel: () -> Unit)
        fun submitEditOrder(orderNo: String?, depotId: String?, depotName: String?, remark: String?, applicantName: String?, applicantPhone: String?, logisticsSn: String?, logisticsName: String?, backTime: String?, dataSource: MutableList<BorrowOrReceiveApplyInitBean>?, show: () -> Unit, cancel: () -> Unit)
}
}
