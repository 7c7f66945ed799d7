/*
 * Loads isolated goods of one accessory type for the warehouse stored in preferences and turns the
 * grouped response into tab headers plus one flat row list. loadStockByType sends the request. The
 * success handler hides loading and passes the groups to buildStockTabs, which builds both lists
 * in one pass so that each tab knows where its group starts.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetIsolatedGoodRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockGoodResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGoodList
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockPresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class IsolatedFragmentPresenterImpl(context: Context?, view: StockPresenter.StockView) :
    AbstractMustLoginPresenterImpl(context, view), StockPresenter {

    private val stockView = view

    override fun loadStockByType(accessoryType: Int) {
        AppMethodBeat.i(98845);
        stockView.showLoading()
        GetIsolatedGoodRequest().apply {
            this.accessoryType = accessoryType;
            // Uses the same preference key and empty-string fallback as the core presenter, so
            // both views query the same warehouse.
            repertoryGuid = SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", "");
        }
            .buildCmd(context, object : PresenterCallback<CurrentStockGoodResponse>(this@IsolatedFragmentPresenterImpl) {

                override fun onSuccess(response: CurrentStockGoodResponse) {
                    AppMethodBeat.i(98844);
                    handleGoodResponse(response)
                    AppMethodBeat.o(98844);
                }

                private fun handleGoodResponse(response: CurrentStockGoodResponse) {
                    AppMethodBeat.i(98843);
                    stockView.hideLoading()
                    val goodList = response.data;
                    buildStockTabs(goodList)
                    AppMethodBeat.o(98843);
                }

            }).execute()
        AppMethodBeat.o(98845);
    }

    /**
     * Each group adds a title row and then its items. A tab's index is the row count before its
     * title is added, so it points at that title. Example: group A with 2 items and group B with 3
     * give rows [A, a1, a2, B, b1, b2, b3] and tab indexes 0 and 3.
     */
    private fun buildStockTabs(goodList: List<StockGoodList>) {
        AppMethodBeat.i(98846);
        val data = mutableListOf<StockGood>();
        val tabs = mutableListOf<WorkOrderTopBarBean>()
        goodList.forEach {
            val tabBean = WorkOrderTopBarBean().apply {
                topBarTitle = it.accessoryModule;
                index = data.size
            }
            tabs.add(tabBean)
            val systemName = StockGood(accessoryModule = it.accessoryModule)
            // The type field holds a layout resource, which tells title rows apart from item rows
            // in the one list.
            systemName.type = R.layout.business_bicycle_item_all_parts_title;
            data.add(systemName);
            // accessoryInfoList must be non-null for every group or the !! throws; the response
            // items are changed in place.
            it.accessoryInfoList!!.forEach {
                it.type = R.layout.business_bicycle_item_stock_good;
            }
            data.addAll(it.accessoryInfoList!!)
        }
        stockView.showTab(tabs)
        stockView.showStockGood(data)
        AppMethodBeat.o(98846);
    }
}
