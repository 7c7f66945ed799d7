/*
 * Holds one accessory line with its signed amount; a missing amount defaults to zero, and Jackson
 * skips unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SignRecordDetailItem(
    var guid: String? = null,
    var accessoryGuid: String?=null,
    var accessoryName: String?=null,
    var signAmount: Int=0
)
