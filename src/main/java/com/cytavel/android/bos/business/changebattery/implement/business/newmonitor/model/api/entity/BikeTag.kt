/*
 * Serializable, Jackson-mapped bike tag, left open so that subtypes such as BikeMarkType can
 * extend it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
open class BikeTag : Serializable {

    /**
     * Numeric fields stay 0 when the JSON leaves them out.
     */
    var code: Int = 0
    var name: String? = null
    var level: Int = 0

    var isOutOfWork: Boolean = false
    var isCanRemove: Boolean = false
}
