/*
 * Presenter contract that takes Bluetooth status updates for a bike, with a message, scan and
 * dialog flags and a status configuration.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.ble

import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler

interface BleConnectPresenter : ActivityResultHandler {

    /**
     * 更新蓝牙状态
     */
    fun updateBleStatus(bikeNo: String, status: Int, msg: String?, isScan:Boolean, isDialog:Boolean, bleStatusConfig: BleStatusConfig)

}
