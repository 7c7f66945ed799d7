/*
 * Defines the put-in history list contract. The presenter can reload or fetch the next page, and
 * the view can replace or extend its list, end a load-more, show an empty state, and show
 * messages, errors and cancelable loading.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.cytavel.android.bos.moped.business.galaxy.model.response.PutinTask
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

/**
 * 投放列表Presenter
 */
interface HistoryPresenter : LifecycleCallbacks {
    interface HistoryView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView {
        fun showHistories(histories: List<PutinTask>)

        fun addHistories(histories: List<PutinTask>)

        fun loadMoreComplete()

        fun showEmptyView()
    }

    fun refresh()

    fun loadNextPage()
}
