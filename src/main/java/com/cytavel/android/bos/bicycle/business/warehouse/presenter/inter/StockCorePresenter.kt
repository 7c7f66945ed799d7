/*
 * Declares the contract that StockCoreFragmentPresenterImpl fulfils. loadStockCore takes no
 * arguments, because that implementation reads the warehouse from stored preferences. The result
 * reaches StockCoreView.showStockGood as one flat list with no tabs.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface StockCorePresenter : ActivityResultHandler {

    interface StockCoreView : ActivityView, LoadingStateView {
        fun showStockGood(stockGoodList: List<StockGood>)
    }

    fun loadStockCore()
}
