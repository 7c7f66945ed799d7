/*
 * Confirm handler for the Bluetooth-off alert: accepting it asks the shared BleManager to turn
 * Bluetooth on.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

import com.cytavel.android.bos.bicycle.helper.BleManager
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView

/**
 * [BleSettingConfirmListener]
 * 蓝牙设置确认事件
 */
internal object BleSettingConfirmListener : AlertView.ConfirmListener {
    override fun onConfirm() {
        BleManager.getInstance().enableBluetooth()
    }
}
