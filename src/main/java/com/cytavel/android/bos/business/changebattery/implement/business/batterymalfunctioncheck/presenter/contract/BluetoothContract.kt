/*
 * Declares the presenter and view roles for a Bluetooth check screen built on the shared scan
 * contract. The presenter adds checkDeviceName, which accepts or rejects a discovered device by
 * its name. The view adds enableBluetoothFunc, which returns a Boolean, and startDiscovery, using
 * the platform activity, error, progress and message view roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface BluetoothContract {

    interface BluetoothCheckPresenter : ScanPresenter {


        fun checkDeviceName(deviceName: String): Boolean
    }

    interface BluetoothView : ScanActions, ActivityView, ErrorView, ProgressView, MessageView {

        fun enableBluetoothFunc(): Boolean

        fun startDiscovery()
    }
}
