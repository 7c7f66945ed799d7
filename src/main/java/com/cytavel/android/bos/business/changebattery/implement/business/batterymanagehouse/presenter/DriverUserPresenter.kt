package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

/**
 * The driver search: a name, phone and city query whose results come a page at a time.
 */
interface DriverUserPresenter {

    fun refresh()

    fun setUserQuery(userName: String, userPhone: String, cityGuid: String?)

    fun loadNextPage()

    interface DriverSearchView : ActivityView, ErrorView, MessageView, ProgressView {

        fun setDriverListVisible()

        fun onLoadActionFinished()

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun onUserListRefresh(list: List<GetUserGuidResultItem>)

        fun onUserListAdd(list: List<GetUserGuidResultItem>)
    }
}
