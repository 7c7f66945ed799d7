/*
 * Defines the bike detail contract: it accepts an Intent, switches between detail, fault and
 * device sections, exposes a BikeInfo that may be null, and can refresh. The nested
 * DeviceDetailView joins the platform activity, dialog, error, loading, progress and message views
 * with calls to show a nullable device list and a tip.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DeviceDetailItem
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface BikeDetailView {

    fun handleIntent(intent: Intent)

    fun showDetail()

    fun showFaults()

    fun showDevices()

    fun getBikeInfo(): BikeInfo?

    fun refresh()

    interface DeviceDetailView : ActivityView, DialogView, ErrorView, LoadingView, ProgressView, MessageView {

        fun showDeviceList(deviceList: MutableList<DeviceDetailItem>?)

        fun showTip(msg: String)
    }
}
