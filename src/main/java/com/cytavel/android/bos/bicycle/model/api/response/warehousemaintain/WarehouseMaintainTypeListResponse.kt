/*
 * Binds BaseApiResponse to WarehouseMaintainTypeList, typing the warehouse maintenance type list
 * payload as one object.
 */
package com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.WarehouseMaintainTypeList

class WarehouseMaintainTypeListResponse : BaseApiResponse<WarehouseMaintainTypeList>()
