/*
 * Holds one cabinet number and names its call through the @ActionValue annotation instead of
 * extending the base request. For that reason it declares no response class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchpower.bos.grid.repair.open")
@JsonIgnoreProperties(ignoreUnknown = true)
class RepairOpenRequest {
    var cabinetNo: String? = null
}
