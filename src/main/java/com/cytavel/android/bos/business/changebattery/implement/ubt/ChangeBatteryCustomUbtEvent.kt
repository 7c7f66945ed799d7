/*
 * A custom analytics event for this module that tags itself with the stored user's phone each time
 * an instance is built.
 */
package com.cytavel.android.bos.business.changebattery.implement.ubt

import android.support.annotation.Keep
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.hiubt.event.CustomUbtEvent

@Keep
class ChangeBatteryCustomUbtEvent : CustomUbtEvent("switchCustomEvent", "switch") {
    init {
        val userInfo = DbUserSessionStore.getInstance().userInfo
        // If no user is stored, the phone field is left out rather than failing.
        if (userInfo != null) {
            this.putBusinessInfo("userPhone", userInfo.userPhone)
        }
    }

}
