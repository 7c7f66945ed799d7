/*
 * Presenter contract that starts a Bluetooth search by lock number, with a device type flag.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.ble

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler

interface BleLockPresenter : ActivityResultHandler {

    /**
     * 开启搜索
     */
    fun startSearch(lockNo: String, deviceType: Boolean)

}
