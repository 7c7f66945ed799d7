/*
 * Presenter contract for sending a Bluetooth command string, which also handles activity results.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.ble

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler

interface BleCommandPresenter : ActivityResultHandler {

    /**
     * 发送蓝牙指令
     */
    fun sendCommand(command: String)

}
