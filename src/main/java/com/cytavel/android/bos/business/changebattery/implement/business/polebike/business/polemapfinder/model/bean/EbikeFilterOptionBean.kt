/*
 * One option that can be chosen, with a display name, a value string and an alert number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(
    ignoreUnknown = true
)
class EbikeFilterOptionBean {

    var alert = 0
    var name: String? = null
    var value: String? = null
}
