/*
 * Data holder for one recommended parking point with its count, type and position; index is the
 * only mutable field.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class RecommendPoints(
        val parkingGuid: String?,
        val num: Int,
        val recommendType: String?,
        val position: TaskPos?,
        var index: Int
)
