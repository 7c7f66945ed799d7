/*
 * Base activity that times each foreground stay and reports it as one analytics event. onResume
 * records the start time and its formatted date; onStop records the end, builds the stay duration,
 * puts both dates, the duration and the concrete class name into baseEvent, sends it through
 * MobUbtUtil and zeroes the raw times. Subclasses may add their own business info to baseEvent,
 * which is sent along with it.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class BusinessChangeBatteryBaseActivity : BasePlatformActivity() {

    private var stayStartTime: Long = 0
    private var stayEndTime: Long = 0
    protected var stayStartTimeDate: String = ""
    protected var stayEndTimeDate: String = ""

    /**
     * The same event instance is sent on every onStop, and its business info is not cleared here.
     */
    protected val baseEvent = LapEvent()

    private fun resetTime() {
        stayStartTime = 0
        stayEndTime = 0
    }

    override fun init() {
        super.init()
        LapClickBinder.bindActivity(this)
    }

    override fun onResume() {
        super.onResume()
        stayStartTime = System.currentTimeMillis()
        stayStartTimeDate = DateTimeUtils.getDateByTime(stayStartTime, getString(R.string.change_battery_date_show_str_pattern_6))
    }

    override fun onStop() {
        super.onStop()
        // Example: a stay of 65042 ms is reported as "65.042s", and one of 5 ms as "0.005s".
        stayEndTime = System.currentTimeMillis()
        // seconds with a three-digit millisecond part
        val stayTime = ((stayEndTime - stayStartTime) / 1000).toString() + "." + ((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0') + "s"
        stayEndTimeDate = DateTimeUtils.getDateByTime(stayEndTime, getString(R.string.change_battery_date_show_str_pattern_6))
        baseEvent.putBusinessInfo("enterTime", stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime", stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime", stayTime)
        baseEvent.putBusinessInfo("currentClass", javaClass.simpleName)
        MobUbtUtil.sendEvent(baseEvent)
        // Only the raw times are zeroed; the formatted dates keep their last values for
        // subclasses.
        resetTime()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
