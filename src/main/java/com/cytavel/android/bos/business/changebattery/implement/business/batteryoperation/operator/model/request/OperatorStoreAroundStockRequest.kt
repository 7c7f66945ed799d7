/*
 * Asks for city detail stock through the cityDetailStock action. It passes the action to the base
 * request and binds replies to OperatorStoreAroundResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorStoreAroundResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 运营申请周边仓库库存/电柜库存
 */
class OperatorStoreAroundStockRequest : BusinessChangeBatteryBaseApiRequest<OperatorStoreAroundResponse>("switch.asset.stock.cityDetailStock") {

    var type: Int = 0
    var cityId: String = ""
        set(value) {
            // Matrix trace entry and exit calls with the same id bracket the assignment.
            AppMethodBeat.i(111061)
            field = value
            AppMethodBeat.o(111061)
        }

    /**
     * This field is nullable but starts as an empty string, not null.
     */
    var whNo: String? = ""

    override fun getResponseClazz(): Class<OperatorStoreAroundResponse> {
        return OperatorStoreAroundResponse::class.java
    }
}
