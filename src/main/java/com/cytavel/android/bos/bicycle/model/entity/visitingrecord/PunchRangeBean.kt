/*
 * Pairs a start and end string; neither is parsed or checked.
 */
package com.cytavel.android.bos.bicycle.model.entity.visitingrecord

data class PunchRangeBean(
    var start: String? = null,
    var end: String? = null
)
