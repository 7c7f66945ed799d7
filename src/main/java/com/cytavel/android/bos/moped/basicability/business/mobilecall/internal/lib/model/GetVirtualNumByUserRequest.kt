/*
 * Request pairing a caller number with a user ID, named by allotNumberByUserId action value.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "callCenter.dataMarking.allotNumberByUserId")
data class GetVirtualNumByUserRequest(
    val callerNum: String,
    val userId: String
)
