package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import android.bluetooth.BluetoothDevice

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.AlertView

/**
 * The open/close-lock scan screen: the scan view with its top message and assist switch, and the
 * presenter that takes the assist taps and the open/close tab.
 */
interface ScanOpenCloseLockContract {

    interface View : ScanPresenter.ScanPresenterView, AlertView {
        fun setTopMessage(message: String?)

        fun setAssistSelected(selected: Boolean)

        fun setAssistVisible(visible: Boolean)
    }

    interface Presenter : ScanPresenter {
        fun onAssistClick()

        fun selectTab(position: Int)
    }
}
