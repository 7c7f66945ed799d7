/*
 * Request pairing a caller number with an order ID under the ssj.getAllotNumber action.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "ssj.getAllotNumber")
data class GetVirtualNumByOrderRequest(
        val callerNum: String,
        val orderId: String
)
