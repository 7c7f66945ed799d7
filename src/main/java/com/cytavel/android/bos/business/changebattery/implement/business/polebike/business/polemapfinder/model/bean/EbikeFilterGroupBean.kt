/*
 * A group inside a filter section, with a key string, a title, an alert number and its options.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(
    ignoreUnknown = true
)
class EbikeFilterGroupBean {

    var alert = 0
    var key: String? = null
    var option: List<EbikeFilterOptionBean>? = null
    var title: String? = null
}
