package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface MarkSiteListTask : MustLoginApi {

    interface MarkSiteListCallback : MustLoginApi.MustLoginApiListener {
        /**
         * sites is nullable, so a null list must be handled as well as an empty one.
         */
        fun onMarkSitesLoaded(sites: List<AreaRangeEntity>?)
    }
}
