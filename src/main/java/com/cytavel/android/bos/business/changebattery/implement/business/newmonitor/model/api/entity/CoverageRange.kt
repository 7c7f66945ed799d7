/*
 * Jackson-mapped coverage range paired with its guid; both fields are non-null, and unknown JSON
 * fields are ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class CoverageRange(
    var coverageRange: String,
    var guid: String
)
