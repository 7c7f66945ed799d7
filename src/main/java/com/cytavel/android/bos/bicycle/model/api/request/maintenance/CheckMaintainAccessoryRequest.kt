/*
 * Request for checking accessory counts, bound to its action by @ActionValue rather than a base
 * class, carrying the fix type, subtype guid and consumed goods.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance

import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGood
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.accessory.checkNumbersOfAccessory")
class CheckMaintainAccessoryRequest {
    var fixType : Int? = null
    var consumes : List<MaintainUseGood>? = null
    var fixSubTypeGuid : String? = null
}
