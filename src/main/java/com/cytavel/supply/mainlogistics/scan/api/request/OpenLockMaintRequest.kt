/*
 * Request body for the maintenance unlock, carrying bike number, coordinates, integer type codes
 * and an optional reason.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.openLockForMaint")
@Keep
class OpenLockMaintRequest{
    /**
     *  bikeNo 车编号
     *  lat 纬度
     *  lng 经度
     */

    var bikeNo: String? = null
    /**
     * Unset type fields stay 0, never null.
     */
    var openLockType: Int = 0
    var inputType:Int = 0
    var posType:Int = 0
    var scanType:Int = 0
    var lat: String? = null
    var lng: String? = null
    var positionType:Int = 0
    var unlockReason:String? = null

}
