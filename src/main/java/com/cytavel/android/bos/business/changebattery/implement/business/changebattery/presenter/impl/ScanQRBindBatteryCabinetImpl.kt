/*
 * Returns whichever code the base scanner delivers through onCodeParsed to the calling screen,
 * with no format check of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.SimpleContract
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Hands a parsed code back to the caller as the "batteryNumber" extra, with result
 * code 1002.
 */
class ScanQRBindBatteryCabinetImpl(context: Context, private val view: SimpleContract.SimpleView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), SimpleContract.SimplePresenter {

    /**
     * A null code is ignored and the screen stays open. A non-null code finishes the view at once,
     * so each screen hands back at most one code.
     */
    protected override fun onCodeParsed(code: String?) {
        AppMethodBeat.i(114107);
        if (code != null) {
            var intent = Intent()
            intent.putExtra("batteryNumber", code)
            view.setResult(1002, intent)
            view.finish()
        }
        AppMethodBeat.o(114107);
    }

    companion object {
    }

    init {
        AppMethodBeat.i(114108);
        AppMethodBeat.o(114108);
    }
}
