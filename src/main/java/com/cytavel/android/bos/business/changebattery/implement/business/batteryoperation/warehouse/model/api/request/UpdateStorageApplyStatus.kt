/*
 * Parameters for the switchWarehouse.storageApply.updateStorageApplyStatus action, built on
 * BaseParams from a Context; orderNo starts non-null, while cityGuid starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.storageApply.updateStorageApplyStatus")
class UpdateStorageApplyStatus(context: Context) : BaseParams(context) {
    var cityGuid: String? = null
    var orderNo: String = ""
}
