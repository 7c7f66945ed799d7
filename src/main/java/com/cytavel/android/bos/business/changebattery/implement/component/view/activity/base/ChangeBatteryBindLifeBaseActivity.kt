/*
 * Deprecated base activity on the comopent BasePlatformActivity parent that logs how long a screen
 * stays visible. Each onResume stamps the entry time; each onStop stamps the exit, derives the
 * stay duration, adds entry and exit dates, duration and the runtime class name to the shared
 * baseEvent, sends it via MobUbtUtil and resets the millisecond stamps.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat

@Deprecated("使用BusinessChangeBatteryBindLifeBaseActivity")
abstract class ChangeBatteryBindLifeBaseActivity : BasePlatformActivity() {

    private var stayStartTime: Long = 0
    private var stayEndTime: Long = 0
    protected var stayStartTimeDate: String = ""
    protected var stayEndTimeDate: String = ""

    protected val baseEvent = LapEvent()

    private fun resetTime() {
        stayStartTime = 0
        stayEndTime = 0
    }

    override fun init() {
        super.init()
        // Click tracking is bound only after the parent init has completed.
        LapClickBinder.bindActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so a stay counts only from the latest return to the
        // foreground.
        stayStartTime = System.currentTimeMillis()
        stayStartTimeDate = DateTimeUtils.getDateByTime(stayStartTime, getString(R.string.change_battery_date_show_str_pattern_6))
    }

    override fun onStop() {
        super.onStop()
        // The duration is the millisecond gap split into whole seconds and a zero-padded
        // remainder: 1200 ms gives "1.200s".
        stayEndTime = System.currentTimeMillis()
        // seconds with a three-digit millisecond part
        val stayTime = ((stayEndTime - stayStartTime) / 1000).toString() + "." + ((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0') + "s"
        stayEndTimeDate = DateTimeUtils.getDateByTime(stayEndTime, getString(R.string.change_battery_date_show_str_pattern_6))
        baseEvent.putBusinessInfo("enterTime", stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime", stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime", stayTime)
        baseEvent.putBusinessInfo("currentClass", javaClass.simpleName)
        MobUbtUtil.sendEvent(baseEvent)
        resetTime()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
