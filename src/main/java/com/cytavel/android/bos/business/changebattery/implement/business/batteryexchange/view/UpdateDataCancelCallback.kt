/*
 * Cancel callback that does nothing, given to the delayed-task alert in
 * SmartBatteryChangeTaskListFragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import com.cytavel.android.bos.comopent.base.contract.AlertView

internal object UpdateDataCancelCallback : AlertView.CancelCallback {
    override fun onCancel() {

    }

}
