/*
 * A pop-up date filter that lets the user choose a start/end day pair and a display label, either
 * from preset ranges or from a single day on a calendar. Two tabs toggle between the preset list
 * and the calendar. Each preset click overwrites the three shared fields at once, and the calendar
 * day is read only when the range tab is clicked again or on confirm. Confirm hands the current
 * fields to the listener; tapping the background reports a cancel.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.widget.CommonCalendarView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Calendar
import java.util.Date

class TaskDateSelectView : FrameLayout {

    private var mListener: DateSelectedListener? = null
    /**
     * Start and end hold whatever DateTimeUtils.formatDay returns; confirm skips the callback
     * while either is empty.
     */
    private var mSelectStartDate: String = ""
    private var mSelectEndDate: String = ""
    /**
     * Label passed to the listener alongside the two dates, e.g. a preset name or an "MM-dd" day.
     */
    private var mShowText: String = ""


    companion object {
        fun getToday(): String {
            AppMethodBeat.i(98460)
            val calendar = Calendar.getInstance()
            val formatDay = DateTimeUtils.formatDay(calendar.timeInMillis)
            AppMethodBeat.o(98460)
            return formatDay
        }

        fun getThisMonthStart(): String {
            AppMethodBeat.i(98461)
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            val formatDay = DateTimeUtils.formatDay(calendar.timeInMillis)
            AppMethodBeat.o(98461)
            return formatDay
        }

        fun getThisWeekStart(): String {
            AppMethodBeat.i(98462)
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            // Because the week was set to start on Monday first, a Sunday maps back to the
            // preceding Monday rather than forward to the next one.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val formatDay = DateTimeUtils.formatDay(calendar.timeInMillis)
            AppMethodBeat.o(98462)
            return formatDay
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        AppMethodBeat.i(98471)
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_select_date, this, true)
        // The range tab and "this month" start selected, and selectThisMonth fills the fields, so
        // confirming with no interaction reports the first of the month through today.
        findViewById<RelativeLayout>(R.id.rl_date_range_tab).isSelected = true
        findViewById<TextView>(R.id.tv_task_date_this_month).isSelected = true
        selectThisMonth()

        val calendar = Calendar.getInstance()
        // The calendar is given now and the time six months earlier as its bounds.
        calendar.add(Calendar.MONTH, -6)
        findViewById<CommonCalendarView>(R.id.ccv_calendar).setDateRange(Date(), calendar.time, null, false)
        findViewById<CommonCalendarView>(R.id.ccv_calendar).initView()

        findViewById<RelativeLayout>(R.id.rl_date_range_tab).setOnClickListener {
            // Only when returning from the calendar tab with a day picked: that day becomes a
            // one-day range and every preset is unhighlighted, so no preset looks chosen although
            // the fields hold the calendar day.
            if (!findViewById<RelativeLayout>(R.id.rl_date_range_tab).isSelected) {
                if (findViewById<CommonCalendarView>(R.id.ccv_calendar).selectedDate != null) {
                    unSelectDateRange()
                    mSelectStartDate = DateTimeUtils.formatDay(getCalendarSelectedDate().timeInMillis)
                    mSelectEndDate = mSelectStartDate
                    mShowText = DateTimeUtils.formatDate(getCalendarSelectedDate().time, "MM-dd")
                }
            }
            findViewById<RelativeLayout>(R.id.rl_date_range_tab).isSelected = true
            findViewById<RelativeLayout>(R.id.rl_date_calendar_tab).isSelected = false
            findViewById<LinearLayout>(R.id.ll_date_range_view).visibility = View.VISIBLE
            findViewById<CommonCalendarView>(R.id.ccv_calendar).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_date_calendar_tab).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_date_calendar_tab).isSelected = true
            findViewById<RelativeLayout>(R.id.rl_date_range_tab).isSelected = false
            // Switching tabs leaves the fields untouched; the previous preset stays in effect
            // until a day is read on confirm.
            findViewById<LinearLayout>(R.id.ll_date_range_view).visibility = View.GONE
            findViewById<CommonCalendarView>(R.id.ccv_calendar).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_task_date_yesterday).setOnClickListener { selectDateRange(it)
            // Subtracting via Calendar crosses month and year boundaries, e.g. March 1 yields the
            // last day of February.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
            mSelectStartDate = DateTimeUtils.formatDay(yesterday.timeInMillis)
            mSelectEndDate = mSelectStartDate
            mShowText = context.getString(R.string.yesterday)
        }
        findViewById<TextView>(R.id.tv_task_date_this_week).setOnClickListener {
            selectDateRange(it)
            selectThisWeek()
            mShowText = context.getString(R.string.task_date_range_this_week)
        }
        findViewById<TextView>(R.id.tv_task_date_this_month).setOnClickListener {
            selectDateRange(it)
            selectThisMonth()
        }
        findViewById<TextView>(R.id.tv_task_date_one_month).setOnClickListener {
            selectDateRange(it)
            val thisMonthEnd = Calendar.getInstance()
            mSelectEndDate = DateTimeUtils.formatDay(thisMonthEnd.timeInMillis)
            // Thirty days back from today, e.g. March 31 gives a start of March 1; the end is
            // today, not month end.
            thisMonthEnd.add(Calendar.DAY_OF_YEAR, -30)
            mSelectStartDate = DateTimeUtils.formatDay(thisMonthEnd.timeInMillis)
            mShowText = context.getString(R.string.task_date_range_one_month)
        }
        findViewById<TextView>(R.id.tv_date_confirm).setOnClickListener {
            // With the calendar tab active but no day picked, the fields keep the last preset's
            // values and those are sent.
            if (findViewById<RelativeLayout>(R.id.rl_date_calendar_tab).isSelected) {
                if (findViewById<CommonCalendarView>(R.id.ccv_calendar).selectedDate != null) {
                    mSelectStartDate = DateTimeUtils.formatDay(getCalendarSelectedDate().timeInMillis)
                    mSelectEndDate = mSelectStartDate
                    mShowText = DateTimeUtils.formatDate(getCalendarSelectedDate().time, "MM-dd")
                }
            }
            mListener?.let {
                if (mSelectStartDate.isNotEmpty() && mSelectEndDate.isNotEmpty()) {
                    it.onDateSelected(mSelectStartDate, mSelectEndDate, mShowText)
                }
            }
        }
        // Tapping outside the panel reports a cancel without sending any dates.
        findViewById<View>(R.id.view_bg).setOnClickListener { mListener?.onCancel() }
        AppMethodBeat.o(98471)
    }

    /**
     * Keeps exactly one preset highlighted: clears all four, then marks the tapped one.
     */
    private fun selectDateRange(view: View) {
        AppMethodBeat.i(98476)
        unSelectDateRange()
        view.isSelected = true
        AppMethodBeat.o(98476)
    }

    private fun selectThisWeek() {
        AppMethodBeat.i(98473)
        mSelectEndDate = getToday()
        mSelectStartDate = getThisWeekStart()
        mShowText = context.getString(R.string.task_date_range_this_week)
        AppMethodBeat.o(98473)
    }

    /**
     * Start is day 1 of the current month and end is today, e.g. on the 15th the range covers the
     * 1st to the 15th.
     */
    private fun selectThisMonth() {
        AppMethodBeat.i(98474)
        val lastMonthEnd = Calendar.getInstance()
        mSelectEndDate = DateTimeUtils.formatDay(lastMonthEnd.timeInMillis)
        lastMonthEnd.set(Calendar.DAY_OF_MONTH, lastMonthEnd.getActualMinimum(Calendar.DAY_OF_MONTH))
        mSelectStartDate = DateTimeUtils.formatDay(lastMonthEnd.timeInMillis)
        mShowText = context.getString(R.string.task_date_range_this_month)
        AppMethodBeat.o(98474)
    }

    private fun unSelectDateRange() {
        AppMethodBeat.i(98477)
        findViewById<TextView>(R.id.tv_task_date_yesterday).isSelected = false
        findViewById<TextView>(R.id.tv_task_date_this_week).isSelected = false
        findViewById<TextView>(R.id.tv_task_date_this_month).isSelected = false
        findViewById<TextView>(R.id.tv_task_date_one_month).isSelected = false
        AppMethodBeat.o(98477)
    }


    /**
     * Builds a Calendar for the calendar view's selected day, keeping the current time of day.
     * selectedDate must be non-null or the !! throws; both callers check it first.
     */
    private fun getCalendarSelectedDate(): Calendar {
        AppMethodBeat.i(98472)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, findViewById<CommonCalendarView>(R.id.ccv_calendar).selectedDate!!.year)
        // selectedDate.month is 1-based here, while Calendar.MONTH is 0-based, so 3 (March)
        // becomes 2.
        calendar.set(Calendar.MONTH, findViewById<CommonCalendarView>(R.id.ccv_calendar).selectedDate!!.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, findViewById<CommonCalendarView>(R.id.ccv_calendar).selectedDate!!.day)
        AppMethodBeat.o(98472)
        return calendar
    }


    /**
     * Needed for confirm and cancel to report anything; without a listener both clicks do nothing.
     */
    fun setDateSelectedListener(listener: DateSelectedListener) {
        AppMethodBeat.i(98475)
        mListener = listener
        AppMethodBeat.o(98475)
    }

}
