/*
 * Fetches one storage order by its order number on top of BaseParams; the number starts empty and
 * is set by the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.storageApply.getStorageOrder")
class GetStorageOrderRequest(context: Context) : BaseParams(context) {

    var orderNo: String = ""
}
