/*
 * Declares a command contract on MustLoginApi; its callback, a MustLoginApi.MustLoginApiListener,
 * adds one method that gets an ElectricBikeMarkSiteAddBikesResult, which can be null, so
 * implementations must handle a missing result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.ElectricBikeMarkSiteAddBikesResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface AddBikesCommand : MustLoginApi {
    interface AddBikesCallback : MustLoginApi.MustLoginApiListener {
        fun onAddBikesResult(result: ElectricBikeMarkSiteAddBikesResult?)
    }
}
