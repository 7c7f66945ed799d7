/*
 * Requests the list from "maint.maintenance.warehouseFixTypeList"; it declares no fields, so the
 * method name and the WarehouseMaintainTypeListResponse class are all it adds.
 */
package com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain.WarehouseMaintainTypeListResponse

class GetWarehouseMaintainTypeListRequest : BaseApiRequest<WarehouseMaintainTypeListResponse>("maint.maintenance.warehouseFixTypeList") {
    override fun getResponseClazz(): Class<WarehouseMaintainTypeListResponse> {
        return WarehouseMaintainTypeListResponse::class.java
    }
}
