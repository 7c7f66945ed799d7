/*
 * Declares a presenter that searches by keyword and takes a selected warehouse guid, which may be
 * null. Its view adds MessageView to the activity and loading contracts that every view here
 * shares, and it declares no methods of its own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface WarehouseActionPresenter : ActivityResultHandler {
    fun search(keyword: String)

    fun selectWarehouse(guid: String?)

    interface WarehouseActionView : ActivityView, LoadingStateView, MessageView{

    }
}
