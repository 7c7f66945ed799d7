/*
 * Request body for the bike-number type check, sent under action "maint.evbike.biz".
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.evbike.biz")
data class BikeNoTypeCheckRequest(
    val bikeNo: String
)
