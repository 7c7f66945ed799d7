/*
 * Requests the waybill order for one waybillNo, which starts empty; GetWaybillDetailRequest adds
 * paging and virtualOrderNo to the same kind of lookup.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.storageWaybillService.getWaybillOrder")
class GetWaybillOrderDeatilRequest(context: Context) : BaseParams(context) {

    var waybillNo: String = ""
}
