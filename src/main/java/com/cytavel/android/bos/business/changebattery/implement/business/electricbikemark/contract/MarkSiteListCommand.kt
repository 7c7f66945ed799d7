/*
 * Declares a MustLoginApi command whose listener gets the MarkSiteItem list, possibly null, and a
 * separate onRefreshFinished call that carries no data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface MarkSiteListCommand : MustLoginApi {
    interface MarkSiteListCallback : MustLoginApi.MustLoginApiListener {
        fun onMarkSiteListResult(items: List<MarkSiteItem>?)
        fun onRefreshFinished()
    }
}
