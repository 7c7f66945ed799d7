/*
 * One flag read by Jackson from JSON key isProvinceManager; false if absent.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonProperty

@Keep
class ProvinceAuth {

    @JsonProperty("isProvinceManager")
    var provinceManager: Boolean = false
}
