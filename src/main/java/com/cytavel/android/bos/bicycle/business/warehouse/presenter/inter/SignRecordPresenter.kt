/*
 * Declares the contract that SignRecordPresenterImpl fulfils. loadSignRecord takes one guid and
 * ends in SignRecordView.showSignRecord, and openDetail takes the guid of one row to open its
 * detail screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface SignRecordPresenter : ActivityResultHandler {
    fun loadSignRecord(inOutWarehouseGuid: String)

    fun openDetail(detailGuid: String)


    interface SignRecordView : ActivityView, LoadingStateView {
        fun showSignRecord(signRecordList: List<SignRecordItem>)
    }
}
