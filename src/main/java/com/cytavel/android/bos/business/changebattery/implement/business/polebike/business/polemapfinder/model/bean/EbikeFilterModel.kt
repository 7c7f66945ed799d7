/*
 * Root of the filter JSON; it wraps the filter sections and stays null when they are absent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(
    ignoreUnknown = true
)
class EbikeFilterModel {
    var filter: List<EbikeFilterBean>? = null
}
