/*
 * Declares a presenter that loads ReturnGoodsInfo rows and submits an ArrayList of them with an
 * optional staff id and name and time and reason strings. Its view shows the rows, a date string,
 * and two integer counts, available and unavailable, through showTotalText.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface ReturnGoodsPresenter : ActivityResultHandler {
    interface ReturnGoodsView : ActivityView, LoadingStateView {
        fun showReturnList(dataList: MutableList<ReturnGoodsInfo>)
        fun showDate(date: String)
        fun showTotalText(available: Int, unavailable: Int)
    }

    fun loadReturnGoods()

    fun submitReturn(staffId: String?, staffName: String?, returnTime: String, returnReason: String, returnGoodsInfoSerializableList: ArrayList<ReturnGoodsInfo>)
}
