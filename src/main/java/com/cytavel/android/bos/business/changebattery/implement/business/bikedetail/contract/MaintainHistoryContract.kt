/*
 * Declares the presenter and view for a maintenance history list. The view receives a first batch
 * through showHistory and further batches through showMoreHistory. It separately toggles empty and
 * more indicators or switches to dedicated empty and error views. The presenter side exposes only
 * loading control.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryItemBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MaintainHistoryContract : PresenterLifecycle {

    interface MaintainHistoryUi : ActivityView, ErrorView, ProgressView, MessageView {

        /**
         * Both batch methods accept null lists.
         */
        fun showHistory(items: List<MaintainHistoryItemBean>?)

        fun showMoreHistory(items: List<MaintainHistoryItemBean>?)

        fun setEmptyVisible(visible: Boolean)

        fun setMoreVisible(visible: Boolean)

        fun showEmptyView()

        fun showErrorView()
    }

    fun showLoading()

    fun setLoading(loading: Boolean)

    fun hideLoading()

}
