/*
 * Fetches the current stock of one accessory type for the saved warehouse and flattens the grouped
 * result into one list, with a tab for each group. loadStockByType sends the type and the
 * warehouse id in a GetCurrentStockGoodRequest. On success, refreshStockList walks the
 * StockGoodList groups, adds a title row and then that group's goods, and records the position
 * where each group starts. The tabs go to the view before the goods.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetCurrentStockGoodRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockGoodResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGoodList
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockPresenter.StockView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class StockFragmentPresenterImpl(context: Context?, private val view: StockView) : AbstractMustLoginPresenterImpl(context, view), StockPresenter {

    init {
        AppMethodBeat.i(98930);
        AppMethodBeat.o(98930);
    }

    override fun loadStockByType(type: Int) {
        AppMethodBeat.i(98928);
        view.showLoading()
        // The id is read on every call, so a warehouse id saved between loads is used by the next
        // load.
        val wareHouseId = SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", "")
        GetCurrentStockGoodRequest().apply {
            accessoryType = type
            repertoryGuid = wareHouseId
        }.buildCmd(context, object : PresenterCallback<CurrentStockGoodResponse>(this) {
            override fun onSuccess(response: CurrentStockGoodResponse) {
                AppMethodBeat.i(98926);
                view.hideLoading()
                refreshStockList(response.data)
                AppMethodBeat.o(98926);
            }
        }).execute()
        AppMethodBeat.o(98928);
    }

    // Each module gets a title row followed by its goods; the tab index points at the title row
    private fun refreshStockList(data: List<StockGoodList>) {
        AppMethodBeat.i(98929);
        // Rows are told apart by their type field, which holds a layout resource id: title rows
        // use the title layout and goods use the stock good layout.
        val sublist = arrayListOf<StockGood>()
        val tabList = arrayListOf<WorkOrderTopBarBean>()
        data.forEach {
            tabList.add(WorkOrderTopBarBean().apply {
                topBarTitle = it.accessoryModule
                // index is taken before this group's title row is added, so it is that title's
                // position. Example: group A with 2 goods and group B with 3 give tabs at 0 and 3
                // and a list of 7 rows (A title, 2 goods, B title, 3 goods).
                index = sublist.size
            })

            sublist.add(StockGood(accessoryModule = it.accessoryModule).apply {
                type = R.layout.business_bicycle_item_all_parts_title
            })
            // Sets type on the response's own StockGood objects in place. Every group must carry a
            // non-null accessoryInfoList, or the !! throws.
            it.accessoryInfoList!!.forEach { item ->
                item.type = R.layout.business_bicycle_item_stock_good
            }
            sublist.addAll(it.accessoryInfoList!!)
        }
        // An empty data list still sends an empty tab list and an empty goods list to the view.
        view.showTab(tabList)
        view.showStockGood(sublist)
        AppMethodBeat.o(98929);
    }
}
