/*
 * Builds the fixed list of tag types the app offers, each with its display name and flags. Each
 * call creates new ParkTagInfo objects, so changes callers make to one result do not carry into
 * the next.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

class ParkTagInfoTypes {

    companion object {
        @JvmStatic
        fun values(): List<ParkTagInfo> {
            AppMethodBeat.i(55311)
            // PARKING_ALIVE has no entry. ACCUMULATION_POINT keeps both flags at 0, and
            // PARKING_DEAD has no time section. Each entry starts with tagSwitch 0.
            val list = listOf(
                ParkTagInfo(ParkTagType.URBAN_MANAGEMENT, "城管收车", urbanManagementList = null, canClick = 1, canTimeSection = 1),
                ParkTagInfo(ParkTagType.PARKING_DEAD, "死亡点", urbanManagementList = null, canClick = 1),
                ParkTagInfo(ParkTagType.ACCUMULATION_POINT, "堆积点", urbanManagementList = null),
                ParkTagInfo(ParkTagType.SENSITIVE, "敏感站点", urbanManagementList = null, canClick = 1, canTimeSection = 1),
                ParkTagInfo(ParkTagType.SECTION, "阶段性站点", urbanManagementList = null, canClick = 1, canTimeSection = 1)
            )
            AppMethodBeat.o(55311)
            return list
        }
    }

}
