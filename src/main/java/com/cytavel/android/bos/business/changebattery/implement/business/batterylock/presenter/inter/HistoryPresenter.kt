/*
 * Defines the contract between a battery-change history presenter and its view. The presenter
 * holds a start and end date, checks ranges with isValidDateRange and loads records. The view
 * shows the list, a record count, the load-more state and an empty view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.ChangeBatteryRecordItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import java.util.Date

interface HistoryPresenter : PresenterLifecycle {
    fun loadHistory()

    fun setHistoryLoading(loading: Boolean)

    /**
     * Callers can test a candidate range before loading; the rule itself lives in the
     * implementation.
     */
    fun isValidDateRange(start: Date, end: Date): Boolean

    fun getStartDate(): Date

    fun getEndDate(): Date

    interface HistoryView : ErrorView, LoadingView, ProgressView, MessageView {
        /**
         * The count arrives already formatted as a String.
         */
        fun refreshHistoryCount(count: String)

        fun refreshHistory(list: List<ChangeBatteryRecordItem>?)

        fun addHistory(list: List<ChangeBatteryRecordItem>?)

        fun visibleHistoryCount(show: Boolean)

        fun onLoadMoreEnable(enable: Boolean)

        fun onLoadActionFinished()

        fun onShowEmptyView(isShow: Boolean)
    }
}
