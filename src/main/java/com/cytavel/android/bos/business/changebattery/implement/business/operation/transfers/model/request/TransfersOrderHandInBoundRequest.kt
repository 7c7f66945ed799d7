/*
 * Request to handle inbound for one transfer order; orderNo defaults to "" rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.transferOrder.handleInbound")
class TransfersOrderHandInBoundRequest {
    var orderNo: String? = ""
}
