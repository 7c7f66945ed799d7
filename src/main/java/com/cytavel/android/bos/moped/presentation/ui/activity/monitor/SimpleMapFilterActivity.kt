/*
 * Opens a trimmed version of the monitor-map filter screen and returns its outcome to the calling
 * activity through startActivityForResult. The caller's current filter is sent as a JSON string
 * together with a mode flag. Once open, the screen reuses ElectricBikeScreeningActivity but hides
 * its mode tabs and area hint. Its electric-bike tab builds a SimpleEBikeFilterFragment from the
 * presenter's stored filter source.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter
import com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter.SimpleEBikeFilterFragment
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class SimpleMapFilterActivity : ElectricBikeScreeningActivity() {

    companion object {

        /**
         * 监控地图页筛选启动
         */
        @JvmStatic
        fun startForResult(
            context: Activity,
            flags: Int,
            filterConditions: ElectricBikeMonitorMapFilter?,
            requestCode: Int
        ) {
            AppMethodBeat.i(58475);
            val intent = Intent(context, SimpleMapFilterActivity::class.java)
            // When filterConditions is null, or its JSON comes out empty, no "filterConditions"
            // extra is added, so the receiving side must cope with the key being absent.
            filterConditions?.apply {
                val filterConditionsStr = JacksonUtils.toJson(this)
                if (!TextUtils.isEmpty(filterConditionsStr))
                    intent.putExtra("filterConditions", filterConditionsStr)
            }
            // The mode flag is always sent, even when no conditions are, so the screen always
            // knows which map mode it filters.
            intent.putExtra("monitorMapMode", flags)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(58475);
        }
    }

    override fun init() {
        AppMethodBeat.i(58476);
        // super.init() runs first so the inherited views are set up before two of them are hidden.
        super.init()
        modeTabLayout.setGone()
        selectAreaHintTv.setGone()
        AppMethodBeat.o(58476);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun showElectricBikeTab() {
        AppMethodBeat.i(58477);
        // Only the electric-bike tab is marked selected and the other two are cleared, with
        // currentTab set to 0 to match.
        currentTab = 0
        locationTab.isSelected = false
        parkingPointTab.isSelected = false
        electricBikeTab.isSelected = true
        // A fresh fragment is built every time this tab is shown, seeded with the mode and with
        // the filterSource read from the presenter at that moment.
        electricBikeFilterFragment = SimpleEBikeFilterFragment.create(this,
                monitorMapMode, presenter.readFilter().filterSource)
        switchFragment(electricBikeFilterFragment, true)
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeMonitorMapFilterEbikeClick)
        AppMethodBeat.o(58477);
    }

    override fun submit() {
        AppMethodBeat.i(58478);
        super.submit()
        AppMethodBeat.o(58478);
    }
}
