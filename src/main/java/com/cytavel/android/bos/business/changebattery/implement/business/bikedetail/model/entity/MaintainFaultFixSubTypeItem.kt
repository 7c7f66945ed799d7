/*
 * One selectable fix subtype with name, code and guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class MaintainFaultFixSubTypeItem {
    var typeName: String? = null
    var typeCode: String? = null
    var guid: String?= null
    /**
     * False unless the JSON or a caller sets it.
     */
    var selected: Boolean = false
}
