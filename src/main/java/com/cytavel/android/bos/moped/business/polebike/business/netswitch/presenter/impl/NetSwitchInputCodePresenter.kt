/*
 * Forwards a scan screen's lifecycle and scan callbacks to a lazily built NetSwitchPresenterImpl
 * delegate that shares the same view. Each lifecycle override runs the BaseScanPresenter step
 * first and the delegate's step second. onResult stores a switch state on the delegate, and
 * dismissLoading reads it back to start MopedPoleNetSwitchInputCodeActivity, so that activity only
 * gets the latest result if onResult ran earlier.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.MopedPoleNetSwitchInputCodeActivity
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchPresenter
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchView
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class NetSwitchInputCodePresenter(context: Context, var view: NetSwitchPresenter.NetSwitchPresenterView) : BaseScanPresenter(context, view), NetSwitchPresenter {
    private val tag = NetSwitchInputCodePresenter::class.java.canonicalName
    /**
     * Created lazily on first call. The view must also implement
     * NetSwitchView.NetSwitchViewFull, or that call throws ClassCastException.
     */
    private val taskPresenter: NetSwitchView by lazy { NetSwitchPresenterImpl(context, view as NetSwitchView.NetSwitchViewFull) }

    fun startTask() {
        // Every method body sits between AppMethodBeat.i and AppMethodBeat.o with the same id for
        // Matrix tracing, so the o call has to stay the last statement for each pair to close.
        AppMethodBeat.i(55898);
        taskPresenter.showLoading()
        AppMethodBeat.o(55898);
    }


    fun stopTask() {
        AppMethodBeat.i(55899);
        taskPresenter.hideLoading()
        AppMethodBeat.o(55899);
    }

    override fun onResume() {
        AppMethodBeat.i(55896);
        super.onResume()
        // If nothing has touched the delegate yet, this call builds it and runs the view cast.
        taskPresenter.onResume()
        AppMethodBeat.o(55896);
    }

    override fun onDestroy() {
        AppMethodBeat.i(55897);
        super.onDestroy()
        // A delegate that was never used before is created here only to be destroyed.
        taskPresenter.onDestroy()
        AppMethodBeat.o(55897);
    }

    // Opens the manual code input screen with the current switch state
    override fun dismissLoading() {
        AppMethodBeat.i(55893);
        MopedPoleNetSwitchInputCodeActivity.start(context, taskPresenter.getSwitchState())
        AppMethodBeat.o(55893);
    }

    override fun onResult(result: Int) {
        AppMethodBeat.i(55894);
        // The result goes to the delegate unchanged, with no range check.
        taskPresenter.setSwitchState(result)
        AppMethodBeat.o(55894);
    }

    override fun onScanSuccessAction(bikeNo: String) {
        AppMethodBeat.i(55895);
        // The scanned bike number starts the net switch.
        taskPresenter.showMessage(bikeNo)
        AppMethodBeat.o(55895);
    }
}
