/*
 * Loads the isolated core accessories of the current warehouse and hands them to the view as one
 * flat list. The warehouse guid comes from the app preferences rather than from the caller, so
 * loadStockCore takes no arguments and can be called again to reload. Loading is shown before the
 * request and hidden in the success handler.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetIsolatedCoreRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockCoreResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCorePresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class IsolatedCoreFragmentPresenterImpl(context: Context?, view: StockCorePresenter.StockCoreView) :
    AbstractMustLoginPresenterImpl(context, view), StockCorePresenter {

    private val coreView = view

    override fun loadStockCore() {
        AppMethodBeat.i(98841);
        coreView.showLoading()
        GetIsolatedCoreRequest().apply {
            // getString falls back to an empty string when no "warehoue_id" entry is saved, and
            // that value is sent as is.
            repertoryGuid = SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", "");
        }
            .buildCmd(context, object : PresenterCallback<CurrentStockCoreResponse>(this@IsolatedCoreFragmentPresenterImpl) {

                override fun onSuccess(response: CurrentStockCoreResponse) {
                    AppMethodBeat.i(98840);
                    handleStockCore(response)
                    AppMethodBeat.o(98840);
                }

                private fun handleStockCore(response: CurrentStockCoreResponse) {
                    AppMethodBeat.i(98839);
                    coreView.hideLoading()
                    // The list is passed straight through with no grouping or row types, unlike
                    // the grouped rows built by the isolated goods presenter.
                    val coreList = response.data.accessoryInfoList as MutableList<StockGood>;
                    coreView.showStockGood(coreList)
                    AppMethodBeat.o(98839);
                }
            })
            .execute()
        AppMethodBeat.o(98841);
    }

}
