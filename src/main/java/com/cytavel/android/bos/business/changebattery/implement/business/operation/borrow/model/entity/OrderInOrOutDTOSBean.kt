/*
 * Holds a bound order number, an order type and a battery SKU count as a value object. equals and
 * hashCode both use all three fields, so two beans are equal only when every field matches. Each
 * method is bracketed by AppMethodBeat trace calls with one id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class OrderInOrOutDTOSBean(
        // 绑定单号
        var boundOrderNo: String,
        // 单据类型
        var orderType: String,
        // 电池sku数量
        var countSku: Int
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(117371);
        // Each early return first calls AppMethodBeat.o with the same id, so the trace opened
        // above is closed on every path; a new return must do the same.
        if (this === other) { AppMethodBeat.o(117371); return true; }
        if (other !is OrderInOrOutDTOSBean) { AppMethodBeat.o(117371); return false; }
        if (boundOrderNo != other.boundOrderNo || orderType != other.orderType || countSku != other.countSku) { AppMethodBeat.o(117371); return false; };
        AppMethodBeat.o(117371);
        return true;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(117370);
        // the no-arg constructor generated for @Empty leaves the fields unset
        var result = boundOrderNo?.hashCode() ?: 0;
        // Each step multiplies by 31 before adding the next field, so field hashes 1 and 2 with
        // countSku 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + (orderType?.hashCode() ?: 0);
        result = 31 * result + countSku;
        AppMethodBeat.o(117370);
        return result;
    }

    override fun toString(): String {
        AppMethodBeat.i(117369);
        var result = "OrderInOrOutDTOSBean(boundOrderNo=$boundOrderNo, orderType=$orderType, countSku=$countSku)";
        AppMethodBeat.o(117369);
        return result;
    }

}
