/*
 * Request body carrying a bike's short-command result as one raw string alongside its bike number.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.shortCommandResultParse")
@Keep
class UploadShortOperationResultRequest {

    var resultString:String?= null
    var bikeNo:String? = null
}
