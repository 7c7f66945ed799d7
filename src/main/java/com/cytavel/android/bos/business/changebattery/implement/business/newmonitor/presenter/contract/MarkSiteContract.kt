package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

/**
 * The field-area load: a login-bound request whose answer is the city's area ranges.
 */
interface MarkSiteContract : MustLoginApi {

    interface MarkSiteListCallback : MustLoginApi.MustLoginApiListener {
        /** areaRanges may be null when the answer carries no data. */
        fun onAreaRangesLoaded(areaRanges: List<AreaRangeEntity>?)
    }
}
