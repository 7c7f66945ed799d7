/*
 * Carries grid and cabinet numbers, both nullable with empty-string defaults; Jackson skips
 * unknown properties when reading it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchpower.bos.grid.open")
@JsonIgnoreProperties(ignoreUnknown = true)
class OpenCabinetRequest {
    var gridNo:String? = ""
    var cabinetNo:String? = ""
}
