/*
 * Holds one row of a handover order list as mutable fields with default values, and overrides
 * equals, hashCode and toString by hand. Each of the three methods starts with an AppMethodBeat.i
 * call and calls AppMethodBeat.o with the same id on every return path, so each early return
 * carries its own o call. Keep that pairing when adding a field or another return.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Every parameter has a default, so the class can be built with no arguments. The amount fields
 * are strings, so equality is textual: "05" and "5" differ.
 */
@Empty
data class GetHandoverOrderListSubEntity(
        var applyName: String = "", // 申请人
        var createTime: String = "", // 创建时间
        var remark: String = "", // 备注
        var handoverNO: String = "", // 运单号
        var status: String = "",
        var batteryAmount: String = "",
        var boxAmount: String = "",
        var selected: Boolean = false,
        var whetherSweep: Int = 0,
        var loseAmount: String = "" //丢失
) {
    /**
     * Runs an identity shortcut, then a type check, then compares the fields in declaration order
     * and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(111976);
        if (this === other) {
            AppMethodBeat.o(111976);
            return true
        }

        if (other !is GetHandoverOrderListSubEntity) {
            AppMethodBeat.o(111976);
            return false
        }

        if (applyName != other.applyName) {
            AppMethodBeat.o(111976);
            return false
        }
        if (createTime != other.createTime) {
            AppMethodBeat.o(111976);
            return false
        }
        if (remark != other.remark) {
            AppMethodBeat.o(111976);
            return false
        }
        if (handoverNO != other.handoverNO) {
            AppMethodBeat.o(111976);
            return false
        }
        if (status != other.status) {
            AppMethodBeat.o(111976);
            return false
        }
        if (batteryAmount != other.batteryAmount) {
            AppMethodBeat.o(111976);
            return false
        }
        if (boxAmount != other.boxAmount) {
            AppMethodBeat.o(111976);
            return false
        }
        // The selection flag takes part in equality, so toggling selected makes two otherwise
        // identical rows unequal.
        if (selected != other.selected) {
            AppMethodBeat.o(111976);
            return false
        }
        if (whetherSweep != other.whetherSweep) {
            AppMethodBeat.o(111976);
            return false
        }
        if (loseAmount != other.loseAmount) {
            AppMethodBeat.o(111976);
            return false
        }

        AppMethodBeat.o(111976);
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and Int overflow wraps silently.
     * Flipping selected from false to true shifts the result by 31*31 = 961, because two more
     * fields follow it. Since every field is a var and all feed the hash, mutating an instance
     * while it sits in a hash-based collection breaks lookup of it.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(111975);
        var result = applyName.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + handoverNO.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + batteryAmount.hashCode()
        result = 31 * result + boxAmount.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + whetherSweep
        result = 31 * result + loseAmount.hashCode()
        AppMethodBeat.o(111975);
        return result
    }

    /**
     * Appends every field in declaration order with no quoting, so an empty field prints as
     * "remark=".
     */
    override fun toString(): String {
        AppMethodBeat.i(111974);
        val sb = StringBuilder()
        sb.append("GetHandoverOrderListSubEntity(")
        sb.append("applyName=").append(applyName)
        sb.append(", createTime=").append(createTime)
        sb.append(", remark=").append(remark)
        sb.append(", handoverNO=").append(handoverNO)
        sb.append(", status=").append(status)
        sb.append(", batteryAmount=").append(batteryAmount)
        sb.append(", boxAmount=").append(boxAmount)
        sb.append(", selected=").append(selected)
        sb.append(", whetherSweep=").append(whetherSweep)
        sb.append(", loseAmount=").append(loseAmount)
        sb.append(")")
        val str = sb.toString()
        AppMethodBeat.o(111974);
        return str
    }
}
