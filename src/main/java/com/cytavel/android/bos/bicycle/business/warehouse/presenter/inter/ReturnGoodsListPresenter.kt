/*
 * Declares a presenter that is bound to a mutable list of ReturnGoodsInfo and shows it through
 * ReturnGoodsListView. It then submits an ArrayList of AccessoryDetail together with an optional
 * staff id and name and return time and reason strings.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface ReturnGoodsListPresenter : ActivityResultHandler {
    interface ReturnGoodsListView : ActivityView, LoadingStateView {
        fun showList(dataList: MutableList<ReturnGoodsInfo>)
    }

    fun bindReturnGoods(returnGoods: MutableList<ReturnGoodsInfo>)

    fun submitAccessories(staffId: String?, staffName: String?, returnTime: String, returnReason: String, accessoryDetailSerializableList: ArrayList<AccessoryDetail>)
}
