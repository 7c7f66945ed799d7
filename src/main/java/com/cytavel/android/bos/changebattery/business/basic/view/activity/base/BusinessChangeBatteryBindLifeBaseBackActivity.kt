/*
 * Back-navigable counterpart of the base activity with the same resume-to-stop timing report. It
 * adds the top bar title when a top bar exists and exposes the end time and a seconds value to
 * subclasses.
 */
package com.cytavel.android.bos.changebattery.business.basic.view.activity.base

import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bos.changebattery.basic.resource.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 支持返回的activity
 */
public abstract class BusinessChangeBatteryBindLifeBaseBackActivity: BasePlatformBackActivity() {

    private var stayStartTime : Long =0
    protected var stayEndTime : Long =0
    protected var stayTime : String = ""
    protected var stayStartTimeDate : String=""
    protected var stayEndTimeDate : String=""

    /**
     * Divisor turning milliseconds into fractional seconds for stayTime.
     */
    private val MASK_SECONDS  = 1000.0

    private var topBarTitle: String = ""

    /**
     * Created with the activity and reused across stops, so its location and user fields date from
     * creation.
     */
    protected val baseEvent: LapEvent = LapEvent()

    private fun resetTime() {
        stayStartTime = 0
        stayEndTime = 0
    }

    override fun getTopBarId(): Int =
        R.id.top_bar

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
        // Form that is sent, for example 2345 ms as "2.345s", with the millisecond part padded to
        // three digits.
        val detailStayTime = ((stayEndTime - stayStartTime) / 1000).toString() + "." + ((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0') + "s"
        // Subclass-visible decimal string without a unit: 2345 ms becomes "2.345" and 2000 ms
        // "2.0".
        stayTime = ((stayEndTime - stayStartTime) / MASK_SECONDS).toString()
        stayEndTimeDate =
                DateTimeUtils.formatTime(stayEndTime, getString(R.string.change_battery_basic_switch_time))

        // The title is read at stop time from the top bar's text view; with no top bar, the key is
        // not set on this stop.
        topBar?.apply {
            topBarTitle = titleTv.text.toString()
            baseEvent.putBusinessInfo("topBarTitle", topBarTitle)
        }
        baseEvent.putBusinessInfo("enterTime",stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime",stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime",detailStayTime)
        baseEvent.putBusinessInfo("currentClass", this.javaClass.simpleName)
        MobUbtUtil.sendEvent(baseEvent)
        resetTime()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        super.onWindowFocusChanged(hasFocus)

        AppMethodBeat.at(this,hasFocus)
    }
}
