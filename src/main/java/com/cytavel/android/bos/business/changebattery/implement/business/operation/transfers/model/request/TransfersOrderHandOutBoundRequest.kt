/*
 * Request to handle outbound for one transfer order; orderNo defaults to "" rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.transferOrder.handleOutbound")
class TransfersOrderHandOutBoundRequest {
    var orderNo: String? = ""
}
