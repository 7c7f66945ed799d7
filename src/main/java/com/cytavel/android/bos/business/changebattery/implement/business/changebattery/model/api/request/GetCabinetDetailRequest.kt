/*
 * Sends one cabinet number, nullable but defaulting to empty; Jackson ignores unknown properties
 * if the class is read from JSON.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchpower.bos.grid.list")
@JsonIgnoreProperties(ignoreUnknown = true)
class GetCabinetDetailRequest {
    var cabinetNo:String? = ""
}
