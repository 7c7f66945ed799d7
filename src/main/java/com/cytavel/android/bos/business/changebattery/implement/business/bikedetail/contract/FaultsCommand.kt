/*
 * Declares a command extending MustLoginApi whose callback hands back a GetBikeFaultsResult via
 * onFaults, which may be null and must be checked before use.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetBikeFaultsResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface FaultsCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onFaults(bikeFaults: GetBikeFaultsResult?)
    }
}
