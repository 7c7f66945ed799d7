/*
 * Declares a MustLoginApi command with the same ElectricBikeMarkSiteAddBikesResult as
 * AddBikesCommand but a separately named onSiteAddBikesResult callback; the result may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.ElectricBikeMarkSiteAddBikesResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface SiteAddBikesCommand : MustLoginApi {
    interface SiteAddBikesCallback : MustLoginApi.MustLoginApiListener {
        fun onSiteAddBikesResult(result: ElectricBikeMarkSiteAddBikesResult?)
    }
}
