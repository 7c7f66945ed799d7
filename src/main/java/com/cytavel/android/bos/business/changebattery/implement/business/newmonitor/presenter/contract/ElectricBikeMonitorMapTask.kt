/*
 * Declares a MustLoginApi command for the monitor map. Its listener gets either a nullable
 * ElectricBikeMonitorMapResult through onMonitorMapLoaded or a separate onNoData signal without
 * arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ElectricBikeMonitorMapTask : MustLoginApi {

    interface ElectricBikeMonitorMapListener : MustLoginApi.MustLoginApiListener {
        fun onMonitorMapLoaded(result: ElectricBikeMonitorMapResult?)

        fun onNoData()
    }
}
