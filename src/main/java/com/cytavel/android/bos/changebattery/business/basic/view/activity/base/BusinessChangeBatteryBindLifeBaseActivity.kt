/*
 * Base activity that binds OnLapClick methods at init and reports each visible stretch as one
 * event: onResume stamps the start, and onStop computes the duration, adds entry and exit times,
 * duration and class name to baseEvent, sends it and clears the timestamps.
 */
package com.cytavel.android.bos.changebattery.business.basic.view.activity.base

import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bos.changebattery.basic.resource.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 绑定点击埋点并上报页面停留时长的基类activity
 */
public abstract class BusinessChangeBatteryBindLifeBaseActivity: BasePlatformActivity() {

    private var stayEndTime: Long = 0
    private var stayStartTime: Long = 0
    protected var stayStartTimeDate = ""
    protected var stayEndTimeDate = ""

    /**
     * One event per activity instance, reused for every stop, so its location and user fields
     * reflect when the activity was created.
     */
    protected val baseEvent: LapEvent = LapEvent()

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
        stayStartTimeDate =
                DateTimeUtils.formatTime(stayStartTime, getString(R.string.change_battery_basic_switch_time))
    }

    override fun onStop() {
        super.onStop()
        stayEndTime = System.currentTimeMillis()
        // Whole seconds plus milliseconds padded to three digits: 2345 ms gives "2.345s", 2005 ms
        // gives "2.005s".
        val stayTime = ((stayEndTime - stayStartTime) / 1000).toString() + "." + ((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0') + "s"
        stayEndTimeDate =
                DateTimeUtils.formatTime(stayEndTime, getString(R.string.change_battery_basic_switch_time))
        baseEvent.putBusinessInfo("enterTime", stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime", stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime", stayTime)
        baseEvent.putBusinessInfo("currentClass", this.javaClass.simpleName)
        MobUbtUtil.sendEvent(baseEvent)
        // Zeroes both timestamps after sending; the next onResume sets the start again.
        resetTime()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
