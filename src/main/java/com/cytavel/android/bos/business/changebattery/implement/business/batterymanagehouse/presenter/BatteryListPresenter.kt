package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInfoBean
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

/**
 * The batteries of one delivery bill, a page at a time, filtered by the bill's number, code and
 * status.
 */
interface BatteryListPresenter {

    fun refresh()

    fun setQueryParams(deliveryNo: String, deliveryCode: Int, deliveryStatus: Int)

    fun loadNextPage()

    interface BatteryListView : ActivityView, ErrorView, MessageView, ProgressView {

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadActionFinished()

        fun onLoadMoreEnable(enable: Boolean)

        fun updateList(list: List<BatteryInfoBean>, isRefresh: Boolean)
    }
}
