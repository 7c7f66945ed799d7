/*
 * Declares a MustLoginApi subtype whose nested listener receives a battery-change record result
 * through onRecordResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetElectricBikeChangeBatteryRecordResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface RecordResultCallback : MustLoginApi {
    interface RecordResultListener : MustLoginApi.MustLoginApiListener {
        /**
         * The result is nullable, so every implementation must handle null.
         */
        fun onRecordResult(result: GetElectricBikeChangeBatteryRecordResult?)
    }
}
