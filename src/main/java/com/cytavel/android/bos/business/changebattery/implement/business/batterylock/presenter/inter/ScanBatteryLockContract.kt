/*
 * Pairs the view and presenter for the battery-lock scan screen. The view extends ScanActions plus
 * base contracts from the comopent.base.contract package, not the platform view interfaces used by
 * the other contracts here. The presenter extends ScanPresenter with the screen's button handlers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanBatteryLockContract {

    interface ScanBatteryView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        fun onTopFloatingMessageChanged(tips: String?)

        fun onTitleChange(title: String?)

        fun onBikeTagChanged(tags: String?)

        fun onBikeStatusChanged(bikeStatus: String?)

        fun setTextEnabled(enable: Boolean)

        fun showNFCButton(show: Boolean)
    }


    interface ScanBatteryPresenter : ScanPresenter {
        /**
         * Called from the activity's init with values read from its intent; parkGuid may be null
         * and taskType falls back to 0.
         */
        fun initScan(fromExChange: Boolean, parkGuid: String?, taskType: Int)
        fun onNfcClicked()
        fun onInputCodeClicked()
        fun onOpenLockClicked()
        fun onHistoryClicked()
        fun onLoseUploadClicked()
    }
}
