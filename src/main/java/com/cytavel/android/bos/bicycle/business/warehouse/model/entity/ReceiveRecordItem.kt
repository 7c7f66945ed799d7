/*
 * Data holder for one receive record: user and repertory guids and names plus a received amount.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReceiveRecordItem(

        var guid: String? = null,

        var repertoryGuid: String? = null,

        var userGuid: String? = null,

        var repertoryName: String? = null,

        var userName: String? = null,

        var receiveAmount: Int = 0
)
