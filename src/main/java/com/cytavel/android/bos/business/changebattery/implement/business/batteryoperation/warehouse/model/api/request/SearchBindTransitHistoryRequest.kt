/*
 * Holds the paged query parameters for a relay box's binding log. It has no Context constructor
 * and no base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.batteryBindRelayBox.getBatteryBindRelayBoxLog")
class SearchBindTransitHistoryRequest {
    var relayBoxNo: String? = ""
    /**
     * Both paging fields are nullable and start at -1.
     */
    var pageIndex: Int? = -1
    var pageSize: Int? = -1
}
