/*
 * Wraps the list of hourly bike counts, which stays null until Jackson fills it from JSON.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class WorkingNumsResult {
    var hourBikeNums: MutableList<LineBikeBean>? = null
}
