/*
 * Runs a scan screen over ChangeBatteryBaseScanQRCodeActivity, with a three-tab mode selector and
 * an assist button below and a number line above. init() runs the base setup and
 * presenter.onCreate(), then wires the assist button and the tabs. From then on, tab picks reach
 * the presenter via onTabSelect() and assist taps via onAssistToggled(). The presenter answers
 * through the view callbacks, which set the bike number and the assist button's visibility and
 * selected state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.AssistModeContract
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.PoleOpenCloseScanPresenterImpl
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
import com.cytavel.android.bos.changebattery.business.basic.visibility.hideView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class PoleOpenCloseScanActivity : ChangeBatteryBaseScanQRCodeActivity<AssistModeContract.AssistModePresenter>(), AssistModeContract.AssistModeView, TabSelectListener {
    /**
     * Empty, so tapping the current tab again sends nothing to the presenter.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        AppMethodBeat.i(119524);
        // position is the tab index fixed by the order in init(). For example, tapping the third
        // entry (b3) sends onModeChanged(2).
        presenter.onModeChanged(position)
        AppMethodBeat.o(119524);
    }

    override fun createPresenter(): AssistModeContract.AssistModePresenter {
        AppMethodBeat.i(119529);
        // The activity fills all three constructor arguments, and the exit marker precedes return
        // to keep the trace pair balanced.
        PoleOpenCloseScanPresenterImpl(this, this, this).let {
            AppMethodBeat.o(119529);
            return it
        }
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_bottom_open_close
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_no_with_msg
    }

    /**
     * Changes only visibility and leaves the selected state set by selectMiddleTv() untouched.
     */
    override fun hideAssistMode() {
        AppMethodBeat.i(119525);
        findViewById<TextView>(R.id.tv_assist).hideView()
        AppMethodBeat.o(119525);
    }

    override fun init() {
        AppMethodBeat.i(119523);
        super.init()
        setTitle(getString(R.string.change_battery_pole_bike_open_close_lock))
        // Runs before the listeners below exist, unlike in PoleChangeBatteryScanActivity, so
        // presenter startup cannot trigger onTabSelect() or onAssistToggled().
        presenter.onCreate()
        findViewById<TextView>(R.id.tv_assist).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(119522);
                ClickTracker.trackClick(view)
                // The tap itself does not change isSelected; only selectMiddleTv() does.
                presenter.onAssistToggled()
                AppMethodBeat.o(119522);
            }
        })
        // Set after presenter.onCreate(), so it overrides any selection the presenter made during
        // onCreate.
        findViewById<TextView>(R.id.tv_assist).isSelected = false
        // The order of adding fixes the tab positions: b1 is 0, b2 is 1 and b3 is 2.
        val list = ArrayList<TabItem>()
        val b1 = SimpleTabEntity(getString(R.string.change_battery_item_map_open_lock))
        val b2 = SimpleTabEntity(getString(R.string.change_battery_item_map_close_lock))
        val b3 = SimpleTabEntity(getString(R.string.change_battery_open_pile))
        list.add(b1)
        list.add(b2)
        list.add(b3)
        findViewById<CommonTabLayout>(R.id.tb_layout).setTabData(list)
        // Attached after setTabData(), so only selections made from here on reach the presenter.
        findViewById<CommonTabLayout>(R.id.tb_layout).setOnTabSelectListener(this)
        AppMethodBeat.o(119523);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun selectMiddleTv(assist: Boolean) {
        AppMethodBeat.i(119527);
        // assist mirrors the presenter's flag, and nothing in this activity reads it back.
        findViewById<TextView>(R.id.tv_assist).isSelected = assist
        AppMethodBeat.o(119527);
    }

    override fun setBikeNo(string: String) {
        AppMethodBeat.i(119528);
        // tv_no lives in the top layout returned by getTopContentView().
        findViewById<TextView>(R.id.tv_no).text = string
        AppMethodBeat.o(119528);
    }

    override fun showAssistMode() {
        AppMethodBeat.i(119526);
        findViewById<TextView>(R.id.tv_assist).showView()
        AppMethodBeat.o(119526);
    }

    companion object {

        @JvmStatic
        fun openActivity(context: Context) {
            AppMethodBeat.i(119521);
            val intent = Intent(context, PoleOpenCloseScanActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(119521);
        }
    }
}
