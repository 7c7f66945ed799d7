/*
 * Screen for typing a bike number by hand for the net-switch action, opened through start with an
 * operation code in the Intent. createPresenter builds a NetSwitchPresenter from that code,
 * falling back to NetSwitchPresenterImpl.OPEN_STATE when the extra is absent, and returns it as an
 * InputCodePresenter. Each time the window regains focus, the presenter's task is stopped and
 * started again.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.inputcode.newfram.BaseInputCodeNoActivity
import com.cytavel.android.bos.moped.business.inputcode.newfram.presenter.InputCodePresenter
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchContract
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl.NetSwitchPresenter
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl.NetSwitchPresenterImpl
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * <p>
 * 输入车辆编码
 */
class MopedPoleNetSwitchInputCodeActivity :
    BaseInputCodeNoActivity<InputCodePresenter>(),
    NetSwitchContract.NetSwitchFullView {

    override fun createPresenter(): InputCodePresenter {
        AppMethodBeat.i(55860);
        var presenter = initViews()
        AppMethodBeat.o(55860);
        return presenter as InputCodePresenter
    }

    /**
     * Also sets the subtitle, so subTitleView must be ready during presenter creation. The cast in
     * createPresenter succeeds only if NetSwitchPresenter is an InputCodePresenter.
     */
    fun initViews(): NetSwitchContract {
        AppMethodBeat.i(55859);
        subTitleView.text = getString(R.string.business_moped_netswitch_bike_number)
        val operationCode = intent.getIntExtra(operationCodeExtra, NetSwitchPresenterImpl.OPEN_STATE)
        var presenter = NetSwitchPresenter(this, this, operationCode)
        AppMethodBeat.o(55859);
        return presenter
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AppMethodBeat.i(55861);
        super.onWindowFocusChanged(hasFocus)
        if (presenter != null && hasFocus) {
            (presenter as NetSwitchPresenter).stopTask()
            (presenter as NetSwitchPresenter).startTask()
        }
        AppMethodBeat.at(this, hasFocus);
        AppMethodBeat.o(55861);
    }

    companion object {
        /**
         * The same key is written by start and read by initViews for the operation code.
         */
        private var operationCodeExtra = "operationCode"

        fun start(context: Context, operationCode: Int) {
            AppMethodBeat.i(55858);
            val intent = Intent(context, MopedPoleNetSwitchInputCodeActivity::class.java)
            intent.putExtra(operationCodeExtra, operationCode)
            context.startActivity(intent)
            AppMethodBeat.o(55858);
        }
    }
}
