/*
 * Holds an order's header: a warehouse triple (whSn, whName, depotAddress), a matching
 * enter-prefixed triple, logistics fields, remark and orderNo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class ApplyOrderMainVo {
    /**
     * Only batteryFactoryName starts null; the rest start as empty strings.
     */
    var batteryFactoryName: String? = null
    var whSn: String? = ""
    var whName: String? = ""
    var depotAddress: String? = ""
    var enterWhSn: String? = ""
    var enterWhName: String? = ""
    var enterDepotAddress: String? = ""
    var remark: String? = ""
    var logisticsSn: String? = ""
    var logisticsName: String? = ""
    var orderNo: String? = ""
}
