/*
 * Bundles a total StockData, an optional list of per-item StockData and a mask flag, and is
 * annotated with Empty. It defines equality and hashing over all three fields, so two instances
 * are equal only when the total, the list and the flag all match. Each override is bracketed by
 * AppMethodBeat.i/o calls, and o runs on every return path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class WarehouseCityStockDetailEntity (
    var totalStock:StockData?,
    var detailStockList:List<StockData>?,
    var mask:Boolean
){
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(112871);
        if (this === other) {
            AppMethodBeat.o(112871);
            return true;
        }

        if (other !is WarehouseCityStockDetailEntity) {
            AppMethodBeat.o(112871);
            return false;
        }

        if (totalStock != other.totalStock) {
            AppMethodBeat.o(112871);
            return false
        }
        // Lists compare element by element in order, so the same StockData entries in a different
        // order are unequal. A null list also differs from an empty one.
        if (detailStockList != other.detailStockList) {
            AppMethodBeat.o(112871);
            return false

        }
        if (mask != other.mask) {
            AppMethodBeat.o(112871);
            return false

        }
        AppMethodBeat.o(112871);
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(112870);
        var result = totalStock?.hashCode() ?: 0
        result = 31 * result + (detailStockList?.hashCode() ?: 0)
        // mask adds 1 when true and 0 when false. Two instances that differ only in mask therefore
        // have hashes exactly 1 apart.
        result = 31 * result + (if (mask) 1 else 0)
        AppMethodBeat.o(112870);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(112869);
        val str="WarehouseCityStockDetailEntity(totalStock=$totalStock, detailStockList=$detailStockList, mask=$mask)";
        AppMethodBeat.o(112869);
        return str;
    }
}
