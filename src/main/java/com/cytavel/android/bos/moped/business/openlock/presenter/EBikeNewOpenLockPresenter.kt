/*
 * Opens an e-bike lock after a QR scan by passing the scanned bike number to an
 * EbikeLockController and acting on its boolean result. The creating activity supplies both the
 * view and the controller.
 */
package com.cytavel.android.bos.moped.business.openlock.presenter

import android.content.Context
import com.cytavel.android.bos.moped.basicability.business.ebikelock.EbikeLockController
import com.cytavel.android.bos.moped.business.openlock.contract.OpenLockContract
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电车开锁presenter
 */
class EBikeNewOpenLockPresenter(
    context: Context,
    val getView: OpenLockContract.View,
    private val oper: EbikeLockController
) : BaseScanPresenter(context, getView, 3, false),
    OpenLockContract {

    override fun onScanSuccessAction(bikeNo: String?) {
        AppMethodBeat.i(55817);
        getView.setBikeNo(bikeNo)
        getView.showLoading()
        // A true result finishes the screen; false restarts scanning so another code can be tried.
        // Loading is hidden in both cases.
        oper.openLock(bikeNo!!) {
            AppMethodBeat.i(55816);
            getView.hideLoading()
            if (it) {
                getView.finish()
            } else {
                getView.restartScan()
            }
            AppMethodBeat.o(55816);
        }
        AppMethodBeat.o(55817);
    }
}
