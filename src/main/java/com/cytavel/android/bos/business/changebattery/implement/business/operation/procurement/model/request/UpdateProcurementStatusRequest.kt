/*
 * Request pairing an order number with an integer status under the annotated action; orderNo
 * defaults to an empty string, applyType to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.updateStatus")

class UpdateProcurementStatusRequest{
    /**
     * 申请单号
     */
    var orderNo: String? = ""
    /**
     * 订单状态
     */
    var applyType: Int? = null

}
