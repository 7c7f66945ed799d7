/*
 * Presents a scan result screen. It forwards the view's battery text to ScanFactActivity with
 * request code 9, and it closes itself with RESULT_OK once that screen reports success.
 * updateButtonState enables the view's button only when a count is positive.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanFactActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanBatteryResultPresenterImpl(context: Context, private val view: ScanResultContract.ScanResultView, lifecycleObserver: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleObserver), ScanResultContract.ScanResultPresenter {
    /**
     * Any other request code or result, such as a cancel from ScanFactActivity, leaves this screen
     * open without setting a result.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119599);
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
        AppMethodBeat.o(119599);
    }

    fun openFactActivity() {
        AppMethodBeat.i(119600);
        ScanFactActivity.launch(context as Activity, view.provideBatteryText(), 9);
        AppMethodBeat.o(119600);
    }

    /**
     * For example, 0 or -1 disables the button and 1 enables it.
     */
    fun updateButtonState(num: Int) {
        AppMethodBeat.i(119601);
        view.enableButton(num > 0);
        AppMethodBeat.o(119601);
    }

    companion object {

    }
}
