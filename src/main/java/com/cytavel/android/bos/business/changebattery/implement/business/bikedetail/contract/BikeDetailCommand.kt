/*
 * Declares a command extending MustLoginApi whose callback adds a single onReload notification to
 * the MustLoginApi listener events.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface BikeDetailCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onReload()
    }
}
