/*
 * Declares a presenter that loads and refreshes ReceiveRecordItem rows, takes a selected record
 * that may be null, and submits by id and code. ReceiveRecordView receives the rows through
 * showUserList as a mutable list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface ReceiveAndReturnPresenter : ActivityResultHandler {
    fun loadUsers()

    fun refresh()

    fun selectRecord(selectRecord: ReceiveRecordItem?)

    fun confirmReceive()

    interface ReceiveRecordView : ActivityView, LoadingStateView {
        fun showUserList(dataList: MutableList<ReceiveRecordItem>)
    }

    fun submitReceive(receiveId: String, receiveCode: String)
}
