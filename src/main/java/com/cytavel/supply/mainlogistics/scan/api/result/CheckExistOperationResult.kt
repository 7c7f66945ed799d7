/*
 * Jackson-mapped response with a single flag that stays false unless the JSON sets it to true.
 */
package com.cytavel.supply.mainlogistics.scan.api.result

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class CheckExistOperationResult {
    var exist: Boolean = false
}
