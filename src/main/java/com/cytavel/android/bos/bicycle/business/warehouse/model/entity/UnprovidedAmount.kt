/*
 * A Jackson-mapped pair of an accessory guid and its unprovided amount, skipping unknown JSON
 * fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnprovidedAmount(
    var accessoryGuid: String? = null,
    var unprovidedAmount: Int? = null
)
