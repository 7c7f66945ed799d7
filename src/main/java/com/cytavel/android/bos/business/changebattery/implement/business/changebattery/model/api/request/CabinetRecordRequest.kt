/*
 * Paged record query by cabinet number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchpower.data.battery.change.record.list")
class CabinetRecordRequest {
    var cabinetNo: String? = null
    /**
     * The defaults of 1 and 1 ask for page index 1 with a page size of 1 unless a caller overrides
     * them.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 1
}
