/*
 * Carries two nullable counts, both null unless the data sets them.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CurrentScheduleInfo(
    var openLockCount: Int? = null,
    var unClosedCount: Int? = null
)
