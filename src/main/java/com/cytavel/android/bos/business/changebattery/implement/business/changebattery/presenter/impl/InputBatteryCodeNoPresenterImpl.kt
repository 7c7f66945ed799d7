/*
 * Takes a battery number typed in by hand and returns it to the calling screen under the
 * "batteryNumber" extra with result code 1002, then closes the screen. The text is passed on
 * exactly as entered.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanResultContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电池编号手动输入
 */
class InputBatteryCodeNoPresenterImpl(
    context: Context,
    view: ScanResultContract.ScanResultView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ScanResultContract {
    private val view: ScanResultContract.ScanResultView

    init {
        AppMethodBeat.i(114053)
        this.view = view
        AppMethodBeat.o(114053)
    }

    /**
     * Does no trimming or validation, so empty text is returned as it is; the caller must read the
     * extra under this exact key.
     */
    override fun processInput(text: String) {
        AppMethodBeat.i(114052)
        val intent = Intent()
        intent.putExtra("batteryNumber", text)
        view.setResult(1002, intent)
        view.finish()
        AppMethodBeat.o(114052)
    }
}
