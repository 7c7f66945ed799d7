/*
 * Holds a list of LargeAreaSMSBean entries, each carrying its own small-area list, giving a
 * two-level area structure.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class WorkManageQueryData(
    var arrangeLargeAreaList: List<LargeAreaSMSBean>
)
