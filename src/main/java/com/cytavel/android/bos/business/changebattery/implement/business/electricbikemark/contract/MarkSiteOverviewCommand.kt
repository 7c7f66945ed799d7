/*
 * Declares a MustLoginApi command whose listener adds onMarkSiteOverviewResult with a
 * MarkSiteItemMapOverview that may be null, the same type the map and detail callbacks show.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface MarkSiteOverviewCommand : MustLoginApi {
    interface MarkSiteOverviewCallback : MustLoginApi.MustLoginApiListener {
        fun onMarkSiteOverviewResult(overview: MarkSiteItemMapOverview?)
    }
}
