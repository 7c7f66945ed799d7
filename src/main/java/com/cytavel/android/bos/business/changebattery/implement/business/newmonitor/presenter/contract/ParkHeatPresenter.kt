/*
 * Defines a presenter that takes a nullable city code and a view that receives a nullable
 * MonitorConfig through showConfig, besides inherited error display and the presenter lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView

interface ParkHeatPresenter : PresenterLifecycle {

    fun updateCity(cityCode: String?)

    interface ParkHeatView : ErrorView {
        fun showConfig(config: MonitorConfig?)
    }
}
