/*
 * Response with a nullable virtual number and nullable bind ID.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class VirtualResponse(
    val dstVirtualNum: String?,
    val bindId: String?
)
