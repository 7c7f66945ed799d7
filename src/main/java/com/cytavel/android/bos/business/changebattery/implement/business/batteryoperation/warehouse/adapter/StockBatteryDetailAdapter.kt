/*
 * Renders StockData rows in the fixed stock detail item layout. onBind sends each row to
 * bindStockDetailRow, which shows the title, the total amount and two column texts that
 * StockDetailUtils builds from the same stockList. onItemClick forwards to handleDetailItemClick,
 * which returns true for every row and does nothing else.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.StockDetailUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class StockBatteryDetailAdapter(context: Context) : SingleTypeRecycleAdapter<StockData>(context, R.layout.business_changebattery_item_battery_store_stock_detail) {

    override fun onBind(holder: CommonViewHolder, data: StockData, position: Int) {
        bindStockDetailRow(holder, data, position)
    }


    open fun bindStockDetailRow(holder: CommonViewHolder, data: StockData, position: Int){
        holder.setText(R.id.inventoryTitle, data.title)
        holder.setText(R.id.inventoryCount, data.totalAmount)
        // Both columns come from one stockList, and StockDetailUtils decides which entries go in
        // the first text and which in the second.
        holder.setText(R.id.batteryDetailFirstText, StockDetailUtils.convertDataToCloumFirst(data.stockList))
        holder.setText(R.id.batteryDetailSecondText, StockDetailUtils.convertDataToCloumSecond(data.stockList))
    }


    open fun handleDetailItemClick(view: View?, data: StockData, position: Int): Boolean {
        return true
    }

    override fun onItemClick(view: View?, data: StockData, position: Int): Boolean {
        return handleDetailItemClick(view, data, position)
    }
}
