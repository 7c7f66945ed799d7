/*
 * Carries three nullable bike identifiers read from JSON; unknown fields are ignored, and null
 * defaults allow no-argument construction.
 */
package com.cytavel.android.bos.bicycle.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BikeNoAndFrameNo(
        var bikeNo: String? = null,
        var bikeFrameNo: String? = null,
        var historyBikeNo: String? = null
)
