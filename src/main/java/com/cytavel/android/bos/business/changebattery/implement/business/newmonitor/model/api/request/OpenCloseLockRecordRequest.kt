/*
 * Holds the record of a lock action by one user on one bike, named only by the annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.powerbike.addBikeBosLockUserRecord")
class OpenCloseLockRecordRequest {
    var bikeNo: String? = null
    var bosLockType: Int = 0
    var userGuid: String? = null
}
