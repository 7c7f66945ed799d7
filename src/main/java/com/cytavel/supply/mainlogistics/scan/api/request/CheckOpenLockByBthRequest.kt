/*
 * Request body for the Bluetooth unlock check, holding only a nullable bike number.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.bluetooth.canuse")
@Keep
class CheckOpenLockByBthRequest {

    var bikeNo:String? = null
}
