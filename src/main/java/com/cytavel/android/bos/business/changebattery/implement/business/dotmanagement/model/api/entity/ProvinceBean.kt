/*
 * Describes a province by id, guid and name, with equality and hashing over all three fields, each
 * method body enclosed by an AppMethodBeat.i/o pair sharing one id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class ProvinceBean(
    var provinceId:String,
    var guid:String,
    var name:String
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(115943);
        val areEqual = if (this === other) true else(other is ProvinceBean  && this.provinceId == other.provinceId  && this.guid == other.guid  && this.name == other.name );
        AppMethodBeat.o(115943);
        return areEqual;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(115942);
        val result = provinceId.hashCode();
        // Folds the three field hashes in order with multiplier 31; field hashes 1, 2, 3 give
        // (1*31+2)*31+3 = 1026, so swapping guid and name usually changes the result.
        val hashCode = (((result * 31 + guid.hashCode()) * 31 + name.hashCode()));
        AppMethodBeat.o(115942);
        return hashCode;
    }

    override fun toString(): String {
        AppMethodBeat.i(115941);
        val result = "ProvinceBean(provinceId=$provinceId, guid=$guid, name=$name)";
        AppMethodBeat.o(115941);
        return result
    }
}
