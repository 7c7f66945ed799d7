/*
 * Holds a parking GUID, a parking name and a dispatch count, all nullable and null by default.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class AppPayloadBean(
        var parkingGuid: String? = null,
        var parkingName: String? = null,
        var dispatchNum: Int? = null
)
