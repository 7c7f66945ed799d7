/*
 * Holds one nullable string field that Jackson fills from a response, ignoring any unknown JSON
 * properties.
 */
package com.cytavel.supply.mainlogistics.scan.api.result

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class BleStatusResult {
    var bikeEnableBlue: String? = null
}
