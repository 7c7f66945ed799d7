/*
 * Marks a command as requiring login, and gives its listener one finish callback beyond the base
 * login listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ServiceStationCommand: MustLoginApi {

    interface Listener: MustLoginApi.MustLoginApiListener {
        fun onFinish()
    }
}
