/*
 * Declares the contract that StockFragmentPresenterImpl fulfils. loadStockByType takes an
 * accessory type. The view gets a flat StockGood list and WorkOrderTopBarBean tabs, and in that
 * implementation each tab's index points to a title row in that list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface StockPresenter : ActivityResultHandler {

    interface StockView : ActivityView, LoadingStateView {
        fun showStockGood(stockGoodList: List<StockGood>)
        fun showTab(tabList: List<WorkOrderTopBarBean>)
    }

    fun loadStockByType(type: Int)
}
