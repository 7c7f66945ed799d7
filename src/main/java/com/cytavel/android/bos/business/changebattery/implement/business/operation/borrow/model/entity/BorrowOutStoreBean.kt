/*
 * Holds one outbound order number as a value object: equality, hashing and text form depend only
 * on that number, and each method is bracketed by AppMethodBeat trace calls sharing one id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class BorrowOutStoreBean(
        var outboundOrderNo: String
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(117360);
        // Identity is checked first; otherwise any other bean with an equal number matches, so two
        // beans for the same order compare equal.
        var result = if (this === other) true else other is BorrowOutStoreBean && outboundOrderNo == other.outboundOrderNo;
        AppMethodBeat.o(117360);
        return result;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(117359);
        // the no-arg constructor generated for @Empty leaves the field unset
        var result = outboundOrderNo?.hashCode() ?: 0;
        AppMethodBeat.o(117359);
        return result;
    }

    override fun toString(): String {
        AppMethodBeat.i(117358);
        var result = "BorrowOutStoreBean(outboundOrderNo=$outboundOrderNo)";
        AppMethodBeat.o(117358);
        return result;
    }

}
