/*
 * Contract for a paged list of BoxLogDTOBean entries keyed by a box number. The presenter offers a
 * search and a loadMore, both taking that nullable box number. The view has two list-taking
 * callbacks plus switches for the empty state, the end of a load and whether more can be loaded.
 * It also picks up alert and activity behaviour from its base views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BoxLogDTOBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BoxLogContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadMore(refreshBoxNo: String?)
        /**
         * Unlike loadMore, this also takes isShowLoading, so a caller decides per call whether the
         * loading view is involved.
         */
        fun search(refreshBoxNo: String?, isShowLoading: Boolean)

    }

    interface View : ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * The list is nullable, so an implementation must accept null as well as an empty list.
         */
        fun addData(data: MutableList<BoxLogDTOBean>?)

        fun onListEmptyStateChange(empty: Boolean)

        /**
         * Has the same nullable MutableList signature as addData.
         */
        fun updateData(data: MutableList<BoxLogDTOBean>?)

        fun onLoadActionFinished()

        /**
         * Takes a Boolean, so one method covers both turning load-more on and turning it off.
         */
        fun onLoadMoreEnable(enable: Boolean)
    }

}
