/*
 * Request holding only a bind ID, annotated with the releaseNumber action value.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "callCenter.dataMarking.releaseNumber")
data class ReleaseVirtualNumRequest(
        val bindId: String
)
