/*
 * Names a cabinet and grid for the annotated action; both start null, unlike OpenCabinetRequest's
 * empty defaults, and unknown JSON properties are ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchpower.bos.grid.enable")
@JsonIgnoreProperties(ignoreUnknown = true)
class OpenGridRequest {
    var cabinetNo:String? = null
    var gridNo:String? = null
}
