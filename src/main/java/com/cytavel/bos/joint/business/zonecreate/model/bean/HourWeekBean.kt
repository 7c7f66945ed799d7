/*
 * Holds one time slot (a list of day numbers, start and end strings, and a bike count) and checks
 * whether it counts as empty for a given display type.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class HourWeekBean(
        var date: List<Int>? = null,
        var start: String? = "",
        var end: String? = "",
        var bikeNum: Int? = null
){
    /**
     * 1：date、start、end 三个字段中任何一个为空就是空
     * 2：start、end 两个字段中任何一个为空就是空
     */
    fun itemIsNull(showType: Int): Boolean {
        return when (showType) {
            1 -> {
                date.isNullOrEmpty() || start.isNullOrBlank() || end.isNullOrBlank()
            }
            2 -> {
                start.isNullOrBlank() || end.isNullOrBlank()
            }
            else -> {
                // Any showType other than 1 or 2, such as 0, never counts as empty.
                false
            }
        }
    }

    /**
     * bikeNum is left out of the printed text.
     */
    override fun toString(): String {
        return "(date=$date, start=$start, end=$end)"
    }
}
