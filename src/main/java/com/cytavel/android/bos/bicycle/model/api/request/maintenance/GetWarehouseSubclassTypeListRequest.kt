/*
 * Warehouse form of the second-level repair type request, adding an Int fixType beside guid.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.maintenance.warehouseTwoFixTypeList")
class GetWarehouseSubclassTypeListRequest {
    var fixType: Int? = null
    var guid: String? = null
}
