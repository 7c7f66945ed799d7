/*
 * Request for the list of not-full boxes scanned against one order; orderNo defaults to "".
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.sweepNotFullBoxList")
class TransfersSanListRequest {
    var orderNo: String? = ""
}
