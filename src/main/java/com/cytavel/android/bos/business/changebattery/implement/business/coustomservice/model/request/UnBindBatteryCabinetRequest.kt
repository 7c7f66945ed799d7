/*
 * Request model for the user bike-unbinding action. Its guid and bikeNo fields start as empty
 * strings and are never null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchpower.bos.support.user.unbindBike")
class UnBindBatteryCabinetRequest {
    var guid: String = ""
        set(value) {
            field = value
        }

    var bikeNo: String = ""
        set(value) {
            field = value
        }

}
