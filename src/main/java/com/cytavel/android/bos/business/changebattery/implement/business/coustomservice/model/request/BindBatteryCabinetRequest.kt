/*
 * Request model tagged with the user bike-binding action string. Its guid and bikeNo fields start
 * as empty strings and are never null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchpower.bos.support.user.bindBike")
class BindBatteryCabinetRequest {
    var guid : String = ""
        set(value) {
            field = value
        }

    var bikeNo: String = ""
        set(value) {
            field = value
        }

}
