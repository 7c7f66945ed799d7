/*
 * Deprecated base activity with a back top bar that reports each foreground stay as an analytics
 * event. onResume stamps the entry time and date. onStop stamps the exit and computes the
 * duration; when a top bar exists it also records the bar's current title. It then adds entry and
 * exit dates, duration and class name to baseEvent and sends the event through MobUbtUtil. The raw
 * millisecond times are zeroed after each send.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat

@Deprecated("使用BusinessChangeBatteryBindLifeBaseBackActivity")
abstract class ChangeBatteryBindLifeBaseBackActivity : BasePlatformBackActivity() {

    private var stayStartTime: Long = 0
    protected var stayEndTime: Long = 0
    protected var stayTime: String = ""
    protected var stayStartTimeDate: String = ""
    protected var stayEndTimeDate: String = ""
    private val MASK_SECONDS = 1000.0
    private var topBarTitle = ""

    protected val baseEvent = LapEvent()

    private fun resetTime() {
        stayStartTime = 0
        stayEndTime = 0
    }

    /**
     * Supplies R.id.top_bar to the parent class as the top bar id.
     */
    override fun getTopBarId(): Int {
        return R.id.top_bar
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
        // The reported stayTime is the local value built on the next line; for 3007 ms it reads
        // "3.007s".
        stayEndTime = System.currentTimeMillis()
        // seconds with a three-digit millisecond part
        val stayTime = ((stayEndTime - stayStartTime) / 1000).toString() + "." + ((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0') + "s"
        stayEndTimeDate = DateTimeUtils.getDateByTime(stayEndTime, getString(R.string.change_battery_date_show_str_pattern_6))
        // With no top bar, no topBarTitle is put on this stop.
        topBar?.let {
            topBarTitle = it.titleTv.text.toString()
            baseEvent.putBusinessInfo("topBarTitle", topBarTitle)
        }
        baseEvent.putBusinessInfo("enterTime", stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime", stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime", stayTime)
        baseEvent.putBusinessInfo("currentClass", javaClass.simpleName)
        MobUbtUtil.sendEvent(baseEvent)
        // stayEndTime is protected, so subclasses see 0 here once onStop has returned.
        resetTime()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
