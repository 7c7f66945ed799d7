/*
 * Jackson-mapped response with one nullable string that stays null when the JSON omits it; unknown
 * properties are ignored.
 */
package com.cytavel.supply.mainlogistics.scan.api.result

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class ShortCommandResult {

    var shortCommandStr: String? = null
}
