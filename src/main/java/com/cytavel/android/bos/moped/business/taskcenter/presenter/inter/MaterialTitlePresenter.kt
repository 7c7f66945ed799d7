/*
 * Pairs a presenter that takes a title key with a view that is handed the page data for that
 * title.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialTitleBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MaterialTitlePresenter : LifecycleCallbacks {

    fun setTitleKey(key: String)

    interface MaterialTitleView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        // The data is nullable, so the view has to render a page even when no MaterialTitleBean is
        // available.
        fun setPageData(data: MaterialTitleBean?)
    }
}
