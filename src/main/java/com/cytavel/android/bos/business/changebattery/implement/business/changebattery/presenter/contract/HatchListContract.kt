/*
 * Contract for a hatch list screen. The view shows a list of HatchListBean and can also display
 * alerts, errors, loading and messages.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * Unlike most contracts here, the presenter methods sit directly on HatchListContract, which
 * extends PresenterLifecycleCallbacks, so the contract type itself serves as the presenter.
 */
interface HatchListContract : PresenterLifecycleCallbacks {
        fun loadCabinetDetail(cabinetNo: String?)
        fun openGridDoor(cabinetNo: String?, hatchListBean: HatchListBean)


    /**
     * 视图层
     */
    interface HatchListView : ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        // The list is non-null, so having no hatches can only be passed as an empty list.
        fun updateData(hatchListBeanList: List<HatchListBean>)
    }
}
