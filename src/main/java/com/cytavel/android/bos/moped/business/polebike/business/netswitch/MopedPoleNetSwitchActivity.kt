/*
 * Scan screen built on NewScanQRCodeActivity that adds a bottom panel with open-lock and
 * close-lock tabs and an input button. User actions are forwarded to a
 * NetSwitchInputCodePresenter. The presenter is created once through createPresenter and then cast
 * to NetSwitchPresenter or NetSwitchInputCodePresenter wherever it is used, so every cast relies
 * on the concrete type chosen in buildPresenter. Tab selection passes the tab index to onResult,
 * the input button calls dismissLoading, and resume and focus events restart the presenter's work.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch

import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchPresenter
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl.NetSwitchInputCodePresenter
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class MopedPoleNetSwitchActivity :
    NewScanQRCodeActivity<ScanQRCodeCallback>(),
    View.OnClickListener,
    NetSwitchPresenter.NetSwitchPresenterView,
    OnTabSelectListener {

    /**
     * The cast to ScanQRCodeCallback succeeds only if NetSwitchInputCodePresenter implements that
     * type; otherwise creation throws ClassCastException.
     */
    override fun createPresenter(): ScanQRCodeCallback {
        AppMethodBeat.i(55849);
        var presenter = buildPresenter()
        AppMethodBeat.o(55849);
        return presenter as ScanQRCodeCallback
    }

    fun buildPresenter(): NetSwitchPresenter {
        AppMethodBeat.i(55848);
        var presenter = NetSwitchInputCodePresenter(this, this)
        AppMethodBeat.o(55848);
        return presenter
    }

    override
    fun getBottomContentView(): Int {
        return R.layout.business_view_pole_net_switch_bottom_layout
    }

    override fun getTopContentView(): Int {
        return 0
    }

    override fun hideLoading() {
        AppMethodBeat.i(55855);
        super.hideLoading()
        AppMethodBeat.o(55855);
    }

    /**
     * initTabs looks up tb_layout and input_btn, so those views must exist once super.init()
     * returns.
     */
    override fun init() {
        AppMethodBeat.i(55850);
        super.init()
        initTabs()
        AppMethodBeat.o(55850);
    }


    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(55852);
        ClickTracker.trackClick(v)
        when (v.id) {
            R.id.input_btn -> (presenter as NetSwitchPresenter).dismissLoading()
            else -> {
            }
        }
        AppMethodBeat.o(55852);
    }

    override fun onResume() {
        AppMethodBeat.i(55854);
        super.onResume()
        (presenter as NetSwitchPresenter).onResume()
        AppMethodBeat.o(55854);
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Index 0 is the open-lock tab and 1 is the close-lock tab, following the order used in
     * initTabs. The raw index is passed through unchanged.
     */
    override fun onTabSelect(position: Int) {
        AppMethodBeat.i(55853);
        (presenter as NetSwitchPresenter).onResult(position)
        AppMethodBeat.o(55853);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AppMethodBeat.i(55856);
        super.onWindowFocusChanged(hasFocus)
        // On each regain of focus the task is stopped before restartScan and started again after
        // it, so scanning and the task restart together.
        if (presenter != null && hasFocus) {
            (presenter as NetSwitchInputCodePresenter).stopTask()
            restartScan()
            (presenter as NetSwitchInputCodePresenter).startTask()
        }
        AppMethodBeat.at(this, hasFocus);
        AppMethodBeat.o(55856);
    }

    fun initTabs() {
        AppMethodBeat.i(55851);
        findViewById<CommonTabLayout>(R.id.tb_layout).setOnTabSelectListener(this)
        // The order of adds fixes the index each tab reports to onTabSelect.
        val mTabEntities = ArrayList<TabEntity>()
        val openTab = TextTabEntity(getString(R.string.business_moped_netswitch_item_open_lock))
        val closeTab = TextTabEntity(getString(R.string.business_moped_netswitch_item_close_lock))
        mTabEntities.add(openTab)
        mTabEntities.add(closeTab)
        findViewById<CommonTabLayout>(R.id.tb_layout).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.tb_layout).currentTab = 0
        findViewById<TextView>(R.id.input_btn).setOnClickListener(this)
        AppMethodBeat.o(55851);
    }
}
