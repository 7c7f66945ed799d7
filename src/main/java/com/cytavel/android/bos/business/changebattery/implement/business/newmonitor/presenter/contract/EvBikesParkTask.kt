/*
 * Declares a MustLoginApi command whose listener gets a nullable GetEvBikesParkResult in
 * onEvBikesParkLoaded or, as a separate path, an onEvBikesParkNoData call without arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvBikesParkResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface EvBikesParkTask : MustLoginApi {

    interface EvBikesParkListener : MustLoginApi.MustLoginApiListener {
        fun onEvBikesParkLoaded(result: GetEvBikesParkResult?)

        fun onEvBikesParkNoData()
    }
}
