package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface LocationContract : MustLoginApi {

    interface BikeMonitorActions : MustLoginApi.MustLoginApiListener {
        /**
         * Takes no arguments. The listener learns that the bike's bell was rung.
         */
        fun showCallBellSuccess()
    }
}
