/*
 * Renders StockData rows in the stock total item layout, binding exactly as
 * StockBatteryDetailAdapter does: onBind calls bindStockTotalRow, which sets the title, the total
 * amount and two column texts built by StockDetailUtils from stockList. Only the layout resource
 * differs. Clicks go through handleTotalItemClick, which returns true for every row with no other
 * action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.StockDetailUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class StockDetailTotalAdapter(context: Context) :SingleTypeRecycleAdapter<StockData>(context,R.layout.business_changebattery_item_battery_store_stock_total) {
    override fun onBind(holder: CommonViewHolder, data: StockData, position: Int) {
        bindStockTotalRow(holder, data, position)
    }


    open fun bindStockTotalRow(holder: CommonViewHolder, data: StockData, position: Int) {
        // The title and total are shown as given, and no summing over stockList happens here.
        holder.setText(R.id.inventoryTitle, data.title)
        holder.setText(R.id.inventoryCount, data.totalAmount)
        holder.setText(R.id.batteryDetailFirstText, StockDetailUtils.convertDataToCloumFirst(data.stockList))
        holder.setText(R.id.batteryDetailSecondText, StockDetailUtils.convertDataToCloumSecond(data.stockList))
    }


    /**
     * Returns a constant, so the click result never depends on the view, the row data or the
     * position.
     */
    open fun handleTotalItemClick(view: View?, data: StockData, position: Int): Boolean {
        return true
    }

    override fun onItemClick(view: View?, data: StockData, position: Int): Boolean {
        return handleTotalItemClick(view, data, position)
    }
}
