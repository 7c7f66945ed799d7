/*
 * Opens an e-bike lock after a QR scan by running an OpenElectricBikeLockCommandImpl. The screen
 * closes when the command reports back through LockSyncCallback, and onScanSuccessAction is the
 * scan-side entry point.
 */
package com.cytavel.android.bos.moped.business.openlock.presenter

import android.content.Context
import com.cytavel.android.bos.moped.business.openlock.contract.OpenLockContract
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.command.bikelock.open.OpenElectricBikeLockCommandImpl
import com.cytavel.android.bos.moped.command.inter.business.lock.LockSyncCommand
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电车开锁presenter
 */
class EBikeOpenLockPresenter(
    context: Context,
    private val view: OpenLockContract.View
) : BaseScanPresenter(context, view, 3, false),
    OpenLockContract, LockSyncCommand.LockSyncCallback {

    /**
     * In this class, only this callback hides the loading view. It then shows the success message
     * and finishes the activity.
     */
    override fun onSynced() {
        AppMethodBeat.i(55820);
        view.hideLoading()
        view.showMessage(getString(R.string.msg_open_lock_success))
        view.finish()
        AppMethodBeat.o(55820);
    }

    override fun onScanSuccessAction(bikeNo: String?) {
        AppMethodBeat.i(55819);
        view.setBikeNo(bikeNo)
        view.showLoading()
        // This presenter is passed as the command's LockSyncCallback, so onSynced is the path from
        // the command back to the view.
        OpenElectricBikeLockCommandImpl(
            context, bikeNoScan,
            2, this
        ).execute()
        AppMethodBeat.o(55819);
    }
}
