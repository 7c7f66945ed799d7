/*
 * Declares a MustLoginApi subtype whose nested listener receives a GetEvBikesElectricAndTagResult
 * through onEvBikesResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetEvBikesElectricAndTagResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface EvBikesCallback : MustLoginApi {
    interface EvBikesListener : MustLoginApi.MustLoginApiListener {
        /**
         * The result is nullable, so every implementation must handle null.
         */
        fun onEvBikesResult(result: GetEvBikesElectricAndTagResult?)
    }
}
