/*
 * Request pairing a caller number with a callee number; its action value is
 * callCenter.dataMarking.allotNumber.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "callCenter.dataMarking.allotNumber")
data class GetVirtualNumRequest(
        val callerNum: String,
        val calleeNum: String
)
