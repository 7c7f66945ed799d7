/*
 * Names a cabinet and grid plus a text reason; all start null, and Jackson ignores unknown
 * properties when reading it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchpower.bos.grid.disable")
@JsonIgnoreProperties(ignoreUnknown = true)
class StopGridRequest {
    var cabinetNo: String? = null
    var gridNo:String? = null
    var reason:String? = null
}
