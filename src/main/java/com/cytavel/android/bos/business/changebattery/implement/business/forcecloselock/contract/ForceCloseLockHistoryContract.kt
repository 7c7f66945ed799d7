/*
 * Presenter contract for the force close lock history list. The presenter takes item selection and
 * loading toggles. HistoryListView receives the list and a separate load-finished signal.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

import java.util.Date

interface ForceCloseLockHistoryContract : PresenterLifecycle {

    fun showHistoryItem(item: ForceCloseLockHistoryItem?)

    fun setLoading(loading: Boolean)

    /**
     * Unlike setLoading, this also carries the Date that the load applies to.
     */
    fun setDateLoading(loading: Boolean, date: Date)

    interface HistoryListView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        // A null list is allowed, so the view must cope with null as well as with an empty list.
        fun refreshHistoryList(list: List<ForceCloseLockHistoryItem>?)

        // Separate from refreshHistoryList, so the view is told a load ended whether or not a list
        // came with it.
        fun onLoadFinish()
    }
}
