/*
 * A date-range filter panel: tapping the start or end row opens an embedded SwitchDateView limited
 * to the last three months, and the picked day is shown in black and stored as a millisecond value
 * in timeStart or timeEnd. clickPosition, set by showDatePicker, tells the single shared pick
 * listener which field to fill, so it must be set before the picker reports a date. Confirm passes
 * both values to onTimeChosenClick only when both or neither are set, then hides the panel. Reset
 * clears them and reports two nulls. Visibility changes go through setDatePickViewStatus, which
 * also reports the new status to onShowChangeClick.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.SwitchDateView
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.mopedmaintain.R

class DatePickView : FrameLayout, LifecycleObserver, View.OnClickListener {

    /**
     * Filled by casting the view's context in initView, so the view must be created with a
     * FragmentActivity context or construction throws.
     */
    private var activity: FragmentActivity? = null
    /**
     * Gets (start, end) on a valid confirm and (null, null) on reset. The confirm checks keep it
     * from being called with only one value set.
     */
    var onTimeChosenClick: ((Long?, Long?) -> Unit)? = null
    /**
     * Gets whatever status was passed to setDatePickViewStatus, including values other than 20 and
     * 21.
     */
    var onShowChangeClick: ((Int) -> Unit)? = null
    // 20: hidden, 21: shown
    var timeStatus = 20
    // 30: start time, 31: end time
    var clickPosition = 30

    /**
     * Null until a start day is picked, and again after reset.
     */
    var timeStart: Long? = null
    /**
     * Set through parseEndTimeMillis, so it lies after the picked day or at the current time, not
     * at the start of the picked day.
     */
    var timeEnd: Long? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * Turns the picked end day into an upper bound. If the string does not parse, or it is today,
     * the result is the current time. Otherwise it is the parsed date plus one day, so a day
     * before today yields the next day's value and the whole picked day falls inside the range.
     */
    private fun parseEndTimeMillis(endTime: String): Long {
        return DateTimeUtils.now().run {
            val endTimeD = DateUtils.parseDate(endTime)
            if (endTimeD == null || DateTimeUtils.isSameDay(this, endTimeD)) {
                DateTimeUtils.nowMillis()
            } else {
                DateTimeUtils.addDays(endTimeD,1).time
            }
        }
    }

    private fun initView(context: Context) {
        // Attaching to this makes the layout's views children of this FrameLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_date_pick_layout, this)
        activity = this.context as FragmentActivity
        findViewById<LinearLayout>(R.id.start_time_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.end_time_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.self_layout).setOnClickListener(this)
        // The picker starts hidden, and the layoutDate overlay around it is what gets shown and
        // hidden.
        findViewById<SwitchDateView>(R.id.switchDateView).setModeAndHide(SwitchDateView.MODE.DATE)
        // Cancelling the picker closes the overlay and leaves both times unchanged.
        findViewById<SwitchDateView>(R.id.switchDateView).setOnWindowCancelListener(object : SwitchDateView.OnWindowCancelListener {
            override fun onWindowCancel() {
                findViewById<FrameLayout>(R.id.layoutDate).visibility = View.GONE
            }
        })
        findViewById<FrameLayout>(R.id.layoutDate).setOnNoDoubleClickListener {
            findViewById<FrameLayout>(R.id.layoutDate).visibility = GONE
        }
        // The bounds are computed once at construction and stay fixed while the view lives.
        findViewById<SwitchDateView>(R.id.switchDateView).setDateRange(DateTimeUtils.addMonths(DateTimeUtils.now(), -3).time, DateTimeUtils.now().time)
        findViewById<SwitchDateView>(R.id.switchDateView).setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
            override fun onDatePick(year: String, month: String, day: String, time: Long, type: TimeIntervalType, today: Boolean) {
                findViewById<FrameLayout>(R.id.layoutDate).visibility = GONE
                val date = ResourceUtils.getFormattedString(R.string.calendar_Date_txt, year, month, day)
                // clickPosition comes from showDatePicker. Any value other than 30 or 31 drops the
                // pick, although the overlay is still hidden.
                when (clickPosition) {
                    30 -> {
                        findViewById<TextView>(R.id.tv_start_time).text = date
                        findViewById<TextView>(R.id.tv_start_time).setTextColor(ResourceUtils.getColor(R.color.color_black))
                        timeStart = DateUtils.parseDateToMillis("$year-$month-$day")
                    }
                    31 -> {
                        findViewById<TextView>(R.id.tv_end_time).text = date
                        findViewById<TextView>(R.id.tv_end_time).setTextColor(ResourceUtils.getColor(R.color.color_black))
                        timeEnd = parseEndTimeMillis("$year-$month-$day")
                    }
                }
            }
        })
    }

    private fun showDatePicker(position: Int) {

        // The title is set before the overlay becomes visible, so the window names the field being
        // picked.
        when (position) {
            30 -> findViewById<SwitchDateView>(R.id.switchDateView).setWindowTitle(ResourceUtils.getString(R.string.start_time))
            31 -> findViewById<SwitchDateView>(R.id.switchDateView).setWindowTitle(ResourceUtils.getString(R.string.end_time))
        }
        clickPosition = position
        findViewById<FrameLayout>(R.id.layoutDate).visibility = VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_time_layout -> {
                showDatePicker(30)
            }
            R.id.end_time_layout -> {
                showDatePicker(31)
            }
            // Restores the placeholder texts and grey colour and clears both values. The panel
            // stays open.
            R.id.tv_reset -> {
                findViewById<TextView>(R.id.tv_start_time).text = ResourceUtils.getString(R.string.start_time)
                findViewById<TextView>(R.id.tv_start_time).setTextColor(ResourceUtils.getColor(R.color.color_666666))
                findViewById<TextView>(R.id.tv_end_time).text = ResourceUtils.getString(R.string.end_time)
                findViewById<TextView>(R.id.tv_end_time).setTextColor(ResourceUtils.getColor(R.color.color_666666))
                timeStart = null
                timeEnd = null
                onTimeChosenClick?.invoke(timeStart,timeEnd)
            }
            R.id.tv_confirm -> {
                // A half-filled range is refused with a toast, and the panel stays open.
                if (timeStart == null && timeEnd != null){
                    ToastMaster.showToastRes(R.string.please_choose_start_time)
                    return
                }
                if (timeStart != null && timeEnd == null){
                    ToastMaster.showToastRes(R.string.please_choose_end_time)
                    return
                }
                onTimeChosenClick?.invoke(timeStart,timeEnd)
                setDatePickViewStatus(20)
            }
            // Tapping the panel's background closes it without reporting any times.
            R.id.self_layout -> {
                setDatePickViewStatus(20)
            }
        }
    }

    /**
     * Runs only if this view has been added as an observer to a lifecycle. It drops the activity
     * reference on destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onWatermarkDestroy() {
        if (activity != null) {
            activity = null
        }
    }

    /**
     * Values other than 20 and 21 leave the visibility alone but are still stored and reported.
     */
    fun setDatePickViewStatus(status: Int) {
        when (status) {
            20 -> this.visibility = View.GONE
            21 -> this.visibility = View.VISIBLE
        }
        timeStatus = status
        onShowChangeClick?.invoke(timeStatus)
    }
}
