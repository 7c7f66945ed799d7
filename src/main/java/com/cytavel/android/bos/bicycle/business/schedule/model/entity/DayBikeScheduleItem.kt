/*
 * DayBikeScheduleItem holds one bike's schedule entry for a day, with every field mutable,
 * nullable and null by default. It overrides equals, hashCode and toString by hand. Each override
 * is wrapped in Tencent Matrix AppMethodBeat.i and AppMethodBeat.o calls, which mark method entry
 * and exit for trace timing. Equality and hashing cover the same eleven fields, so equal items
 * always hash alike.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class DayBikeScheduleItem(
        var bikeNo: String? = null,
        var aliasNo: String? = null,
        var scheduleTypeDesc: String? = null,
        var type: Int? = null,
        var openTimeName: String? = null,
        var closeLockStatus: Int? = null,
        var closeLockStatusName: String? = null,
        var closeTimeName: String? = null,
        var manageInfoGuid: String? = null,
        var workOrderLargeType: Int? = null,
        var miss: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        // Every return path calls AppMethodBeat.o with the same id as this entry call, so each
        // trace pair is closed before returning.
        AppMethodBeat.i(96623);
        if (this === other) {
            AppMethodBeat.o(96623);
            return true
        }
        if (other !is DayBikeScheduleItem) {
            AppMethodBeat.o(96623);
            return false
        }

        // Kotlin == is null-safe here, so two items whose fields are all null compare equal.
        val result = bikeNo == other.bikeNo
                && aliasNo == other.aliasNo
                && scheduleTypeDesc == other.scheduleTypeDesc
                && type == other.type
                && openTimeName == other.openTimeName
                && closeLockStatus == other.closeLockStatus
                && closeLockStatusName == other.closeLockStatusName
                && closeTimeName == other.closeTimeName
                && manageInfoGuid == other.manageInfoGuid
                && workOrderLargeType == other.workOrderLargeType
                && miss == other.miss
        AppMethodBeat.o(96623);
        return result
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(96622);
        // A null field contributes 0, so an item with all fields null hashes to 0. Because the
        // fields are var, changing one after the item is stored as a hash set element or map key
        // changes its hash.
        var result = bikeNo?.hashCode() ?: 0
        result = 31 * result + (aliasNo?.hashCode() ?: 0)
        result = 31 * result + (scheduleTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (openTimeName?.hashCode() ?: 0)
        result = 31 * result + (closeLockStatus?.hashCode() ?: 0)
        result = 31 * result + (closeLockStatusName?.hashCode() ?: 0)
        result = 31 * result + (closeTimeName?.hashCode() ?: 0)
        result = 31 * result + (manageInfoGuid?.hashCode() ?: 0)
        result = 31 * result + (workOrderLargeType?.hashCode() ?: 0)
        result = 31 * result + (miss?.hashCode() ?: 0)
        AppMethodBeat.o(96622);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(96621);
        // Fields appear in declaration order, matching the constructor.
        val result = "DayBikeScheduleItem(bikeNo=$bikeNo, aliasNo=$aliasNo, scheduleTypeDesc=$scheduleTypeDesc, type=$type, openTimeName=$openTimeName, closeLockStatus=$closeLockStatus, closeLockStatusName=$closeLockStatusName, closeTimeName=$closeTimeName, manageInfoGuid=$manageInfoGuid, workOrderLargeType=$workOrderLargeType, miss=$miss)"
        AppMethodBeat.o(96621);
        return result
    }
}
