package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.StoreInfoBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface StoreListContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadStores()

        fun returnSelectedStore(bean: StoreInfoBean?)

        fun setCityId(cityId: String?)

        fun setAllDepots(allDepots: Boolean)

        fun loadUserDepots()
    }

    interface View : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {
        /**
         * The list may be null. It is the reference the presenter received, so edits made to it
         * are not private to the view.
         */
        fun updateData(dataList: List<StoreInfoBean>?)
    }
}
