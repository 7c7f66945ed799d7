/*
 * Request body for the Bluetooth-enable lookup; @Keep preserves its field name through code
 * shrinking.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.bosGetBikeBlueEnable")
@Keep
class GetBosBikeBlueEnableRequest {
    var bikeNo:String? = null
}
