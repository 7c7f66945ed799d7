/*
 * Queries getOrderBindRelayBox by order number. Type is a String while userType is an Int
 * defaulting to -1, though both use 1 for out and 2 for in.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchTransport.orderBindRelayBox.getOrderBindRelayBox")
class ReturnInStoreScanListRequest {
    /**
     * 运单编码
     */
    var orderNo: String? = ""

    /**
     * 类型(1出库/2入库)
     */
    var type: String? = ""

    /**
     * 用户类型 (1 出库/2 入库)
     */
    var userType: Int = -1
}
