/*
 * Request body for the basic bike info lookup, keyed by a nullable bike number.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.bike.simpleInfo")
@Keep
class SimpleInfoRequest {
    var bikeNo:String? = null
}
