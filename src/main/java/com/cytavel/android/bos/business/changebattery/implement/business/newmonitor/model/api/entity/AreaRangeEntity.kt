/*
 * Jackson-mapped area node; unknown JSON fields are skipped when parsing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AreaRangeEntity {
    var guid: String? = null
    var coverageRange: String? = null
    /**
     * Children reuse this type, so areas can nest to any depth.
     */
    var smallAreas: List<AreaRangeEntity>? = null
}
