/*
 * Contract for an e-bike work order detail screen: the presenter interface adds nothing beyond the
 * lifecycle callbacks, and the view receives a single detail bean, possibly null, through
 * assertData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface EBikeDetailContract {

    interface Presenter : PresenterLifecycleCallbacks {

    }

    interface View : ActivityView, LoadingView, MessageView {
        fun assertData(eBikeNewWorkOrderDetailBean: EBikeNewWorkOrderDetailBean?)
    }
}
