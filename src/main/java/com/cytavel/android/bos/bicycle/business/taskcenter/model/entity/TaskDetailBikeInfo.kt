/*
 * Describes one bike within a task detail. Only bikeNo is a constructor property, and equals,
 * hashCode and toString use it alone, each bracketed by AppMethodBeat trace calls.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskDetailBikeInfo(
    var bikeNo: String? = null
) {
    /**
     * Properties declared in the body take no part in equality. Two entries with the same bikeNo
     * but a different status or judgeResult compare equal, so a Set or distinct() keeps only one
     * of them.
     */
    var bikeTags: String? = null
    var aliasNo: String? = null
    var bikeStatus: Int = 0
    var bikeStatusName: String? = null
    var subDetailId: String? = null
    var judgeResult: String? = null
    var realtimeBike: BikeInfo? = null
    var areaId: String? = null

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(97247);
        if (this === other) {

            AppMethodBeat.o(97247);
            return true
        }
        return if (other is TaskDetailBikeInfo)
            (bikeNo == other.bikeNo).also {
                AppMethodBeat.o(97247);
            } else {

            AppMethodBeat.o(97247);
            false
        }
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(97246);
        var result = bikeNo?.hashCode() ?: 0
        AppMethodBeat.o(97246);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(97245);
        return "TaskDetailBikeInfo(bikeNo=$bikeNo)".also {
            AppMethodBeat.o(97245);
        }
    }
}
