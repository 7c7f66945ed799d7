/*
 * Request body for the existing-operation check, keyed by an operation guid and a bike number,
 * both optional.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.checkExistOperation")
@Keep
class CheckExistOperationRequest {

    var operationGuid:String?= null
    var bikeNo:String?= null
}
