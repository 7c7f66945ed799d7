/*
 * Defines the view and presenter pair for a paged battery list tied to an order number. The
 * presenter gets the order number on each refresh or loadNextPage call. The view replaces its
 * whole list through updateData or appends a page through addData, and is also told when loading
 * finishes, whether more pages exist and whether the list is empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenList
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryListContract {

    interface BatteryListView: LifecycleOwner, ErrorView, LoadingView, MessageView {

        /**
         * 加载完成
         */
        fun onLoadActionFinished()

        /**
         * 是否可以加载更多
         */
        fun onLoadMoreEnable(enable: Boolean)

        /**
         * 显示空视图
         */
        fun onListEmptyStateChange(empty: Boolean)

        /**
         * 更新数据
         */
        fun updateData(data: List<BatteryGenList>?)

        /**
         * 添加数据
         */
        fun addData(data: List<BatteryGenList>?)
    }

    interface BatteryListPresenter : PresenterLifecycleCallbacks{
        fun loadNextPage(orderNumber: String)
        /**
         * withLoading chooses whether this refresh shows the loading state that LoadingView
         * supports.
         */
        fun refresh(orderNumber: String, withLoading: Boolean)


    }
}
