/*
 * Pairs a work order type list presenter, which loads the list either with no argument or for a
 * time in milliseconds, with a view that receives the result bean, possibly null, in
 * loadDataSuccess.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderTypeListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkOrderTypeListContract {
    interface View : ActivityView, LoadingView, MessageView {
        fun loadDataSuccess(bean: WorkOrderTypeListBean?)
    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadTypeList()
        fun loadTypeListByDate(timeInMillis: Long)
    }
}
