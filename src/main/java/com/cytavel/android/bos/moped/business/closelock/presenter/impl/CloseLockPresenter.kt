/*
 * Presenter for the close-lock screen: a bike number arrives by scan or manual input, is shown on
 * the view and enables submit, and submit sends a close command chosen by lock mode and step. Call
 * loadCloseLockInfo before submit, since both fields start at -1. Completion hides loading, shows
 * a success message and closes the screen.
 */
package com.cytavel.android.bos.moped.business.closelock.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.moped.business.closelock.presenter.inter.CloseLockContract
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.command.bikelock.open.CloseElectricBikeCommand
import com.cytavel.android.bos.moped.command.api.operation.lock.CloseLockCommand
import com.cytavel.android.bos.moped.command.inter.business.lock.LockCommand
import com.cytavel.android.bos.moped.command.inter.business.logistics.SiteCommand
import com.cytavel.mopedmaintain.R

open class CloseLockPresenter(context: Context, private val view: CloseLockContract.CloseLockView)
    : BaseScanPresenter(context, view, 3, false)
        , CloseLockContract
        , SiteCommand.SiteCallback
        , LockCommand.LockCallback {

    private var lockMode = -1
    private var lockStep = -1

    override fun onFinished() {
        getView().hideLoading()
        getView().showMessage(getString(R.string.msg_close_lock_success))
        getView().finish()
    }

    override fun onInputBikeNoClick() {
        getView().startInputCodeUi()
    }

    override fun loadCloseLockInfo(lockMode: Int, lockStep: Int) {
        this.lockMode = lockMode
        this.lockStep = lockStep
    }

    // Empty input restarts scanning instead of setting an empty bike number.
    override fun onBikeNoInputted(bikeNo: String) {
        when {
            TextUtils.isEmpty(bikeNo) -> {
                restartScan()
            }
            else -> {
                bikeNoScan = bikeNo
                onScanSuccessAction(bikeNo)
            }
        }
    }

    // Example: mode 1 with step 2 sends the electric-bike command, mode 1 with any other step
    // sends nothing, and mode 0 or the unset -1 sends the plain close-lock command.
    override fun onSubmitClick() {
        if (lockMode == 1 && lockStep == 2) {//电车补锁
            CloseElectricBikeCommand(context, bikeNoScan, this).execute()
        } else if (lockMode != 1) {//机电关锁
            CloseLockCommand(context, bikeNoScan, this).execute()
        }
    }

    fun getView(): CloseLockContract.CloseLockView {
        return view
    }

    override fun onScanSuccessAction(bikeNo: String?) {
        with(view) {
            setBikeNo(bikeNo)
            setSubmitEnable(bikeNo != null && bikeNo.isNotEmpty())
        }
    }
}
