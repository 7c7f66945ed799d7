/*
 * Defines a paged list of BatteryGenList items tied to one order number. The presenter refreshes
 * or loads more, and the view gets a full list or more items along with empty-state, load-more and
 * finish signals. It mirrors the history contract, but the order number here is non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryGenList
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackListContract {

    interface RackListPresenter : PresenterLifecycleCallbacks {
        fun loadMore(orderNumber: String)
        /**
         * orderNumber is a non-null String, so callers must have one before asking for a refresh.
         */
        fun refresh(orderNumber: String, showLoading: Boolean)
    }

    interface RackListView : LifecycleOwner, ErrorView, LoadingView, MessageView {

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun onLoadActionFinished()

        /**
         * A null list is allowed in both updateData and addData, so the view must tolerate it.
         */
        fun updateData(data: List<BatteryGenList>?)

        fun addData(data: List<BatteryGenList>?)

    }
}
