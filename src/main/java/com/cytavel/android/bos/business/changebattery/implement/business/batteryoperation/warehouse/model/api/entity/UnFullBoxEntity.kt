/*
 * Holds four nullable string fields for a box, each defaulting to an empty string, and overrides
 * equality, hashing and the text form by hand over exactly those four fields. Each override is
 * wrapped in AppMethodBeat.i and AppMethodBeat.o calls that share one number per method. Every
 * early return calls o before leaving, so entry and exit always stay paired.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class UnFullBoxEntity(var boxNo: String? = "", var boxLatticeNum: String? = "", var batteryNum: String? = "",
    var loseNum: String? = "") {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(112843);
        if (this === other) {
            AppMethodBeat.o(112843);
            return true
        }

        if (other !is UnFullBoxEntity){
            AppMethodBeat.o(112843);
            return false
        }

        // Kotlin's != on String? is null-safe, so two nulls are equal but null and "" are not. The
        // counts are compared as text, so "3" and "03" differ.
        if (boxNo != other.boxNo){
            AppMethodBeat.o(112843);
            return false
        }
        if (boxLatticeNum != other.boxLatticeNum){
            AppMethodBeat.o(112843);
            return false
        }
        if (batteryNum != other.batteryNum){
            AppMethodBeat.o(112843);
            return false
        }
        if (loseNum != other.loseNum){
            AppMethodBeat.o(112843);
            return false
        }
        AppMethodBeat.o(112843);
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(112842);
        // A null field counts as 0 and each later field is folded in with 31 * result. With all
        // four fields null the hash is 0.
        var result = boxNo?.hashCode() ?: 0
        result = 31 * result + (boxLatticeNum?.hashCode() ?: 0)
        result = 31 * result + (batteryNum?.hashCode() ?: 0)
        result = 31 * result + (loseNum?.hashCode() ?: 0)
        AppMethodBeat.o(112842);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(112841);
        val str="UnFullBoxEntity(boxNo=$boxNo, boxLatticeNum=$boxLatticeNum, batteryNum=$batteryNum, loseNum=$loseNum)";
        AppMethodBeat.o(112841);
        return str
    }
}
