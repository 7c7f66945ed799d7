/*
 * Jackson-mapped response of numeric and string fields. Fields absent from the JSON stay at zero
 * or null, and unknown properties are ignored.
 */
package com.cytavel.supply.mainlogistics.scan.api.result

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class UploadShortResult {

    var originResult: Int = 0
    var paresResult: Int = 0
    var bikeNo: String? = null
    var operation: Int = 0
    var voltage: Double = 0.toDouble()
    var chargeCurrent: Int = 0
    var getTime: String? = null
    var powerGood: Int = 0


}
