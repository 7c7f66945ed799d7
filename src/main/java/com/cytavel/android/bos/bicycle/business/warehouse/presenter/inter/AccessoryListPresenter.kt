/*
 * Declares the contract for a screen that lists AccessoryDetail items. loadAccessories and confirm
 * take no arguments. submitAccessoryRequest carries a warehouse guid, an optional handler id and
 * name, and time and remark strings. The rows reach AccessoryListView.showList as a mutable list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface AccessoryListPresenter : ActivityResultHandler {

    interface AccessoryListView : ActivityView, LoadingStateView {
        fun showList(dataList: MutableList<AccessoryDetail>)
    }

    fun loadAccessories()

    fun confirm()

    fun submitAccessoryRequest(warehouseGuid: String, handlerId: String?, handlerName: String?, inStockTime: String, inStockRemark: String)
}
