/*
 * Pairs a battery number with a picture URL, both nullable strings that default to "". It
 * overrides equals, hashCode and toString over those two fields, each bracketed by matching
 * AppMethodBeat.i/o calls on every return path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class UnNormalBatteryEntity (var batteryNo: String? = "", var pictureUrl: String? = "") {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(112849);
        if (this === other) {
            AppMethodBeat.o(112849);
            return true
        }

        if (other !is UnNormalBatteryEntity) {
            AppMethodBeat.o(112849);
            return false
        }

        if (batteryNo != other.batteryNo) {
            AppMethodBeat.o(112849);
            return false
        }
        if (pictureUrl != other.pictureUrl) {
            AppMethodBeat.o(112849);
            return false
        }

        AppMethodBeat.o(112849);
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(112848);
        var result = batteryNo?.hashCode() ?: 0
        // The result is 31 * hash(batteryNo) + hash(pictureUrl), with null counting as 0. For
        // example, if batteryNo is null the result is just pictureUrl's hash.
        result = 31 * result + (pictureUrl?.hashCode() ?: 0)
        AppMethodBeat.o(112848);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(112847);
        val str ="UnNormalBatteryEntity(batteryNo=$batteryNo, pictureUrl=$pictureUrl)";
        AppMethodBeat.o(112847);
        return str
    }
}
