/*
 * Declares the view callbacks a check work order screen must offer, with no presenter interface;
 * the presenter below calls them to show search results, replace or extend the task list, toggle
 * the empty view and load-more, and end a load.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.NewCheckWorkOrderBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface CheckWorkOrderContract {

    interface View : ActivityView, LoadingView, MessageView {

        fun updateSearchList(newCheckWorkOrderBeans: MutableList<NewCheckWorkOrderBean>?)

        fun onLoadFinish()

        /**
         * The presenter below calls this for a non-empty first page and calls addTaskList for
         * later pages.
         */
        fun updateTaskList(newCheckWorkOrderBeans: MutableList<NewCheckWorkOrderBean>?)

        fun onLoadMoreEnable(b: Boolean)

        fun addTaskList(newCheckWorkOrderBeans: MutableList<NewCheckWorkOrderBean>?)

        fun onShowEmptyView(b: Boolean)
    }
}
