/*
 * Carries four status and order strings and is annotated with Empty. Its equals, hashCode and
 * toString cover all four fields, and each method is wrapped in AppMethodBeat.i/o calls. Every
 * return path calls o first, so each i has a matching o. Unlike the other entities here, the
 * properties are declared non-null and have no defaults, so a caller must supply all four.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class VirtualPowerStatusEntity
(
    var status:String,
    var type:String,
    var orderNo:String,
    var orderNum:String
)
{
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(112863);
        if (this === other) {
            AppMethodBeat.o(112863);
            return true
        }

        if (other !is VirtualPowerStatusEntity) {
            AppMethodBeat.o(112863);
            return false
        }

        // != compiles to a null-safe equality check, so these comparisons do not throw even when a
        // declared non-null field actually holds null.
        if (status != other.status) {
            AppMethodBeat.o(112863);
            return false
        }
        if (type != other.type) {
            AppMethodBeat.o(112863);
            return false
        }
        if (orderNo != other.orderNo) {
            AppMethodBeat.o(112863);
            return false
        }
        if (orderNum != other.orderNum) {
            AppMethodBeat.o(112863);
            return false
        }

        AppMethodBeat.o(112863);
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(112862);
        // Fields may still be null after the no-arg constructor is used by deserialization
        var result = (status as String?)?.hashCode() ?: 0
        // Casting to String? lets the safe call and the elvis operator apply to a non-null type,
        // so a null field adds 0 instead of throwing.
        result = 31 * result + ((type as String?)?.hashCode() ?: 0)
        result = 31 * result + ((orderNo as String?)?.hashCode() ?: 0)
        result = 31 * result + ((orderNum as String?)?.hashCode() ?: 0)
        AppMethodBeat.o(112862);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(112861);
        // String templates render a null field as the text "null" rather than failing.
        val str = "VirtualPowerStatusEntity(status=$status, type=$type, orderNo=$orderNo, orderNum=$orderNum)";
        AppMethodBeat.o(112861);
        return str
    }
}
