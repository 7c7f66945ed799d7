/*
 * Mutable data holder that pairs a nullable name with an integer code, plus flags for selection
 * and first-title state.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class NameCodeBean (
    var cancelName: String?,
    var cancelCode: Int,
    var selected: Boolean,
    var firstTitle: Boolean
)
