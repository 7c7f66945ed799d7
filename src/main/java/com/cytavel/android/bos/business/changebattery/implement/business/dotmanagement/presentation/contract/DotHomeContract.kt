/*
 * Declares the dot home list contract. The presenter adds nothing beyond PresenterLifecycle, and
 * DotHomePresenter drives the view's list, area label, empty state and load-more switch.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ListBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface DotHomeContract : PresenterLifecycle {

  interface DotHomeView : ActivityView, ErrorView, ProgressView, MessageView {

    /**
     * DotHomePresenter passes true when reloading from page 1 and false for pages fetched by
     * loadMore.
     */
    fun updateList(dataList: List<ListBean>, isRefresh: Boolean)

    fun updateArea(area: String)

    /**
     * DotHomePresenter enables it only when a page returns at least 30 items, its page size.
     */
    fun onLoadMoreEnable(enable: Boolean)

    fun onListEmptyStateChange(isEmpty: Boolean)

    /**
     * Called first on every successful page response, before hideLoading.
     */
    fun onLoadActionFinished()
  }
}
