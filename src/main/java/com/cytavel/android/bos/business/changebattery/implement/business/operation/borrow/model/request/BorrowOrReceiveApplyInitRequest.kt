/*
 * Holds only a business type, which is non-null and is 1 unless the caller changes it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.apply.init")
class BorrowOrReceiveApplyInitRequest {

    var businessType: Int = 1

}
