/*
 * Close-lock presenter that closes through the e-bike lock controller and ignores lock mode and
 * step.
 */
package com.cytavel.android.bos.moped.business.closelock.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.basicability.business.ebikelock.EbikeLockController
import com.cytavel.android.bos.moped.business.closelock.presenter.inter.CloseLockContract

class EbikeCloseLockPresenter(context: Context, view: CloseLockContract.CloseLockView, private val oper: EbikeLockController)
    : CloseLockPresenter(context, view) {
    /**
     * Loading stays visible until the controller's callback reports; true finishes the screen,
     * false restarts scanning.
     */
    override fun onSubmitClick() {
        getView().showLoading()
        oper.closeLock(bikeNoScan) {
            getView().hideLoading()
            if (it) {
                getView().finish()
            } else {
                getView().restartScan()
            }
        }
    }
}
