/*
 * Declares a presenter that loads SignRecordDetailItem rows for one guid and passes them to
 * SignRecordDetailView.showSignRecordDetail as a List.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordDetailItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface SignRecordDetailPresenter : ActivityResultHandler {
    interface SignRecordDetailView : ActivityView, LoadingStateView {
        fun showSignRecordDetail(signRecordDetailList: List<SignRecordDetailItem>)
    }

    fun loadSignRecordDetail(guid: String)
}
