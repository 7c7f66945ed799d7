/*
 * Fetches the current stock for the warehouse id saved in the app preferences and shows its
 * accessory list in a StockCoreView. loadStockCore reads the id, sets it as repertoryGuid on a
 * GetCurrentStockCoreRequest and executes it. On success, loading is cleared and the list inside
 * the StockCoreList payload goes to the view as one flat list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetCurrentStockCoreRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockCoreResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockCoreList
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCorePresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCorePresenter.StockCoreView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class StockCoreFragmentPresenterImpl(context: Context?, private val view: StockCoreView) : AbstractMustLoginPresenterImpl(context, view), StockCorePresenter {

    init {
        AppMethodBeat.i(98925);
        AppMethodBeat.o(98925);
    }

    override fun loadStockCore() {
        AppMethodBeat.i(98924);
        view.showLoading()
        // StockFragmentPresenterImpl reads the same preference key, so both presenters query the
        // same warehouse. The key is read again on every call.
        val wareHouseId = SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", "")
        GetCurrentStockCoreRequest().apply {
            repertoryGuid = wareHouseId
        }.buildCmd(context, object : PresenterCallback<CurrentStockCoreResponse>(this) {
            override fun onSuccess(response: CurrentStockCoreResponse) {
                AppMethodBeat.i(98922);
                view.hideLoading()
                // There are two casts here: data to StockCoreList, then its accessoryInfoList to
                // MutableList<StockGood>. Neither copies anything, so the view gets the response's
                // list.
                view.showStockGood((response.data as StockCoreList).accessoryInfoList as MutableList<StockGood>)
                AppMethodBeat.o(98922);
            }
        }).execute()
        AppMethodBeat.o(98924);
    }
}
