/*
 * One filter section bound by Jackson: a title and a type over a list of option groups.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(
    ignoreUnknown = true
)
class EbikeFilterBean {

    var filters: List<EbikeFilterGroupBean>? = null
    var title: String? = null
    var type: String? = null
}
