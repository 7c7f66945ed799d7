/*
 * Holds one area's guid, name, four per-status task counts stored as strings, and a hasCollect
 * flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * The counts are nullable strings, so they must be parsed before any arithmetic; hasCollect has no
 * default value.
 */
@NoArgNoFinal
data class AreaList(
    val guid: String?,
    val name: String?,
    val unHandleCount: String?,
    val onProcessCount: String?,
    val finishedCount: String?,
    val canceledCount: String?,
    val hasCollect: Boolean
)
