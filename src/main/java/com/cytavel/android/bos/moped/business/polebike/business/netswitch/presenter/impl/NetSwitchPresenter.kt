/*
 * Handles the code-entry screen. Lifecycle calls pass through BaseLoginPresenter and then to a
 * lazily built NetSwitchView delegate, and submitCode turns entered text into delegate updates.
 * switchType is fixed for each instance and is the value that submitCode reports as the result.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchView
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchContract
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class NetSwitchPresenter(context: Context, var view: NetSwitchContract.NetSwitchFullView, private var switchType: Int) : BaseLoginPresenter(context, view), NetSwitchContract {
    /**
     * Holds NetSwitchInputCodePresenter's canonical name, so both presenters use the same tag
     * string.
     */
    private val tag = NetSwitchInputCodePresenter::class.java.canonicalName
    /**
     * Built on first use. The view must also implement
     * NetSwitchView.NetSwitchViewFull, or that first use throws
     * ClassCastException.
     */
    private val taskPresenter: NetSwitchView by lazy { NetSwitchPresenterImpl(context, view as NetSwitchView.NetSwitchViewFull) }

    fun startTask() {
        AppMethodBeat.i(55886);
        taskPresenter.showLoading()
        AppMethodBeat.o(55886);
    }


    fun stopTask() {
        AppMethodBeat.i(55887);
        taskPresenter.hideLoading()
        AppMethodBeat.o(55887);
    }


    override fun onResume() {
        AppMethodBeat.i(55883);
        super.onResume()
        taskPresenter.onResume()
        AppMethodBeat.o(55883);
    }

    override fun onStop() {
        AppMethodBeat.i(55884);
        super.onStop()
        // Unlike NetSwitchInputCodePresenter, this presenter also forwards onStop to the delegate.
        taskPresenter.onStop()
        AppMethodBeat.o(55884);
    }

    override fun onDestroy() {
        AppMethodBeat.i(55885);
        super.onDestroy()
        taskPresenter.onDestroy()
        AppMethodBeat.o(55885);
    }

    override fun submitCode(input: String?) {
        AppMethodBeat.i(55882);
        // A null input skips all three calls. An empty string still runs them, so for "" the
        // switch is enabled, switchType is reported, and showMessage receives "".
        input?.run {
            // The order is fixed: enable the switch, report switchType, then pass the raw input to
            // showMessage.
            taskPresenter.setSwitchEnabled(true)
            taskPresenter.showResult(switchType)
            taskPresenter.showMessage(input)
        }
        AppMethodBeat.o(55882);
    }
}
