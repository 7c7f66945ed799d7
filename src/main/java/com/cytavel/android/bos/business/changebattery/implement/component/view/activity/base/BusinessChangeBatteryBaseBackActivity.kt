/*
 * Times how long each screen stays visible and reports it as an analytics event, and binds click
 * tracking once the platform init has run. onResume stores the start time and its formatted date.
 * onStop stores the end time, builds the stay duration, and collects the top bar title and the
 * concrete class name into baseEvent before sending it through MobUbtUtil. Subclasses can add
 * their own business info to the protected baseEvent so it goes out with the same event. Window
 * focus changes are passed on to AppMethodBeat.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.ublap.config.LapEvent
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class BusinessChangeBatteryBaseBackActivity : BasePlatformBackActivity() {
    /**
     * 开始停留时间
     */
    private var stayStartTime: Long = 0L
    /**
     * 结束停留时间
     */
    private var stayEndTime: Long = 0L
    /**
     * 开始停留时间字符串
     */
    protected var stayStartTimeDate = ""
    /**
     * 结束停留时间字符串
     */
    protected var stayEndTimeDate = ""
    private val MASK_SECONDS = 1000.0

    private var topBarTitle = ""
    protected val baseEvent = LapEvent()


    private fun resetTime() {
        stayStartTime = 0L
        stayEndTime = 0L
    }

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
        // The formatted start date is kept in a field so onStop can send it as enterTime.
        stayStartTimeDate = DateTimeUtils.formatTime(stayStartTime, getString(R.string.change_battery_date_show_str_pattern_6))
    }

    override fun onStop() {
        super.onStop()
        // The end time pairs with the start set in onResume: 1234 ms elapsed gives stayTime
        // "1.234s", and 5 ms gives "0.005s".
        stayEndTime = System.currentTimeMillis()
        // 停留时长，格式为 "秒.毫秒s"，毫秒补足三位
        val stayTime = "${((stayEndTime - stayStartTime) / 1000)}.${((stayEndTime - stayStartTime) % 1000).toString().padStart(3, '0')}" + "s"
        stayEndTimeDate = DateTimeUtils.formatTime(stayEndTime, getString(R.string.change_battery_date_show_str_pattern_6))
        // topBar can be null, so the topBarTitle entry is only written when a top bar exists.
        topBar?.apply {
            topBarTitle = this.titleTv.text.toString()
            baseEvent.putBusinessInfo("topBarTitle", topBarTitle)
        }
        baseEvent.putBusinessInfo("enterTime", stayStartTimeDate)
        baseEvent.putBusinessInfo("outTime", stayEndTimeDate)
        baseEvent.putBusinessInfo("stayTime", stayTime)
        baseEvent.putBusinessInfo("currentClass", this::class.java.simpleName)
        // The event is sent on every stop, so one screen that is resumed and stopped twice sends
        // two events.
        MobUbtUtil.sendEvent(baseEvent)
        // Only the raw millisecond times are cleared; stayStartTimeDate and stayEndTimeDate keep
        // their last values for subclasses.
        resetTime()
    }

    /**
     * APM
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
