/*
 * Request body asking for a short operation command for one bike, naming the source, the operation
 * and the Bluetooth allowance.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.shortOperationCommand")
@Keep
class GetShortOperationCommandRequest {

    var from:String? = null
    // 是否可以使用蓝牙
    var enableBlue:String? = null
    var bikeNo:String? = null
    var operation:String?= null
}
