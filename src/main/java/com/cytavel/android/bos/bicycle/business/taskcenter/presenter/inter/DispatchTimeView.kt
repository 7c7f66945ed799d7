/*
 * Declares a dispatch-time contract. The outer interface refreshes, shows a date, a time range or
 * an empty state. The nested detail view shows a storage result and a date-range pair, with the
 * activity, loading-state and message contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView
import java.util.Date

interface DispatchTimeView : ActivityResultHandler {

    fun refresh()

    fun showDate(date: Date)

    /**
     * Only the two hours are nullable. An implementation must still render the date strings and
     * message when an hour is unknown.
     */
    fun showDispatchTime(startHour: Int?, endHour: Int?, startDate: String, endDate: String, message: String)

    fun showEmpty()

    interface DispatchTimeDetailView : ActivityView, LoadingStateView, MessageView {

        fun showStorageResult(storage: LocationStorageResultBean)

        fun showTimeRange(startDate: String, endDate: String)
    }
}
