/*
 * Pairs a presenter and a view for a battery list screen. The presenter loads the initial operator
 * data, opens store selection from an activity, and submits the chosen BatterySpuListBean entries
 * as an apply order. The view shows that list and the selected store name, and both list
 * parameters accept null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryListContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadOperatorInit()
        fun selectStore(activity: android.app.Activity)
        fun submitApplyOrder(list: List<BatterySpuListBean>?)
    }


    interface View : ActivityView, ErrorView, MessageView, LoadingView {

        fun updateList(batterySpuList: MutableList<BatterySpuListBean>?)

        fun updateStoreName(depotName: String?)

    }
}
