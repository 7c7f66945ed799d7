/*
 * Defines the inspect-site detail screen. Its presenter loads and refreshes data and handles
 * activity results. Its view shows the selected date as a ready-made string, an empty state, or a
 * GetInspectSiteDetailResult.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface InspectSitePresenter : ActivityResultHandler {

    fun loadData()
    fun refresh()
    interface InspectSiteView : ActivityView, LoadingStateView, MessageView {
        fun showSelectDate(selectData: String)
        fun showEmpty()
        fun showDetail(result: GetInspectSiteDetailResult)
    }
}
