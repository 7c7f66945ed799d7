/*
 * Turns a stock list into two columns of display text and masks stock figures. Each column builder
 * takes alternate items (even indices for the first column, odd for the second). It writes the
 * name and amount on two lines, with a blank spacer line between items of the same column. The
 * masking routine overwrites totals and per-item amounts with asterisks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockBatteryInfo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity

/**
 * 库存数据转换工具类
 */
open class StockDetailUtils{

    companion object{

        /**
         * A null or empty list yields an empty string.
         */
        fun convertDataToCloumFirst(stockList: List<StockBatteryInfo>?):String{
            var str = ""
            stockList?.run {
                for (i in 0..this.size - 1){
                    if (i % 2 != 1){
                        str = "$str${stockList[i].spuName}\n${stockList[i].amount}"
                        // i + 2 is the next index in this column; with 5 items, indices 0 and 2
                        // get a spacer and 4 does not.
                        if (i + 2 < stockList.size){ //最后一个不添加下间隔
                            str = "$str\n \n"
                        }
                    }
                }
            }
            return str
        }

        fun convertDataToCloumSecond(stockList: List<StockBatteryInfo>?):String{
            var str = ""
            stockList?.run {
                for (i in 0..this.size - 1){
                    if (i % 2 == 1){
                        str = "$str${stockList[i].spuName}\n${stockList[i].amount}"
                        // With 4 items, index 1 gets a spacer because 3 < 4, and index 3 does not.
                        if (i + 2 < stockList.size){ //最后一个不添加下间隔
                            str = "$str\n \n"
                        }
                    }
                }
            }
            return str
        }

        /**
         * Changes the passed entity in place and returns it. A null entity returns null, and null
         * lists are skipped.
         */
        fun convertDataToencryption(stockDetailEntity: WarehouseCityStockDetailEntity?):WarehouseCityStockDetailEntity?{
            stockDetailEntity?.totalStock?.run {
                this.totalAmount = "*****"
                this.stockList?.run {
                    for (i in 0..this.size - 1){
                        this[i].amount = "*****"
                    }
                }
            }

            stockDetailEntity?.detailStockList?.run {
                for (i in 0..this.size - 1){
                    this[i].totalAmount = "*****"
                    this[i].stockList?.run {
                        for (j in 0..this.size - 1){
                            this[j].amount = "*****"
                        }
                    }
                }
            }
            return stockDetailEntity
        }
    }
}
