/*
 * Shows a bottom-sheet picker with day, hour and minute wheels that offers only times from the
 * next ten-minute mark onward and returns the chosen moment as epoch milliseconds plus a display
 * label. init works out the earliest selectable hour and minute, then fills the three wheels. The
 * wheel listeners rebuild the later wheels whenever an earlier one changes. The shared lists and
 * index fields are the only link between the wheels and the Done handler. showDialog must run
 * before the dialog is shown so that the confirm callback is set.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.widget

import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.moped.business.workorder.view.adapter.ArrayWheelAdapter
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_time_select_view.*
import java.text.SimpleDateFormat
import java.util.Calendar

class DateActionSheetDialog : BaseDialogFragment() {

    init {
        AppMethodBeat.i(58210)
        AppMethodBeat.o(58210)
    }

    /**
     * Day labels are compared against these strings to tell today from tomorrow, so the wheel
     * entries must be exactly these values.
     */
    private val TIME_TODAY = ResourceUtils.getString(R.string.business_moped_today)
    private val TIME_TOMORROW = ResourceUtils.getString(R.string.business_moped_tomorrow)
    private val TIME_MINUTE = ResourceUtils.getString(R.string.business_moped_minute)
    private val TIME_POINT = ResourceUtils.getString(R.string.business_moped_point)

    /**
     * Last hour and last minute step offered; minutes are built from these bounds in steps of 10,
     * up to 50.
     */
    private val END_HOUR = 23
    private val endMinute = 50

    /**
     * Backing lists for the three wheel adapters; each rebuild clears and refills them, so the
     * selection indexes below always refer to the current contents.
     */
    private val days = ArrayList<String>(2)
    private val hours = ArrayList<String>()
    private val minutes = ArrayList<String>(6)

    private var selectDayIndex = 0
    private var selectHourIndex = 0
    private var selectMinuteIndex = 0

    /**
     * Earliest hour and minute allowed today, computed once in init and reused whenever today's
     * lists are rebuilt.
     */
    private var startHour = 0
    private var startMinute = 0

    /**
     * Set only by showDialog; tapping Done before that would throw because the property is
     * lateinit.
     */
    private lateinit var confirmClickFunction: (Long, String) -> Boolean

    /**
     * Rebuilds the hour wheel after a day change: tomorrow gets all 24 hours, today is limited to
     * startHour and later. The hour index is reset to 0 to match the wheel's reset position.
     */
    private fun changeHours() {
        AppMethodBeat.i(58204)
        selectHourIndex = 0
        val today = days[selectDayIndex]
        if (TIME_TOMORROW == today) {
            hours.clear()
            //明天全都显示
            for (i in 0..END_HOUR) {
                hours.add(i.toString() + TIME_POINT)
            }
            requireView().findViewById<WheelView>(R.id.wheelHour).adapter = ArrayWheelAdapter(hours)
            requireView().findViewById<WheelView>(R.id.wheelHour).currentItem = 0
            requireView().findViewById<WheelView>(R.id.wheelHour).isCyclic = false
        } else {
            initHours()
        }
        AppMethodBeat.o(58204)
    }

    /**
     * Rebuilds the minute wheel after a day change, giving tomorrow the full 00–50 set and today
     * the list starting at startMinute.
     */
    private fun changeMinutesWithDay() {
        AppMethodBeat.i(58206)
        selectMinuteIndex = 0
        val today = days[selectDayIndex]
        if (TIME_TOMORROW == today) {
            minutes.clear()
            //明天全都显示
            for (i in 0..endMinute step 10) {
                val s = StringBuilder()
                if (i == 0) {
                    s.append("00")
                } else
                    s.append(i)
                minutes.add(s.append(TIME_MINUTE).toString())
            }
            requireView().findViewById<WheelView>(R.id.wheelMinute).adapter = ArrayWheelAdapter(minutes)
            requireView().findViewById<WheelView>(R.id.wheelMinute).currentItem = 0
            requireView().findViewById<WheelView>(R.id.wheelMinute).isCyclic = false
        } else {
            initMinutes()
        }
        AppMethodBeat.o(58206)
    }

    /**
     * Rebuilds minutes after an hour change. Only today's earliest hour is limited by startMinute.
     * Example: at 14:45 the hours are 14–23; picking 15 gives 00–50, while picking 14 leaves only
     * 50.
     */
    private fun changeMinutesWithHour() {
        AppMethodBeat.i(58207)
        selectMinuteIndex = 0
        val toHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        val hour = hours[selectHourIndex]
        // Drops the last character, the unit label added when the hour list was built, so this
        // parsing relies on TIME_POINT being one character long.
        val selectHour = hour.substring(0, hour.length - 1).toInt()

        val today = days[selectDayIndex]

        // 明天，或者选择小时大于当前小时，分钟全都显示
        if (TIME_TOMORROW == today || selectHour > toHour) {
            minutes.clear()
            for (i in 0..endMinute step 10) {
                val s = StringBuilder()
                if (i == 0) {
                    s.append("00")
                } else {
                    s.append(i)
                }
                minutes.add(s.append(TIME_MINUTE).toString())
            }
            requireView().findViewById<WheelView>(R.id.wheelMinute).adapter = ArrayWheelAdapter(minutes)
            requireView().findViewById<WheelView>(R.id.wheelMinute).currentItem = 0
            requireView().findViewById<WheelView>(R.id.wheelMinute).isCyclic = false
        } else {
            initMinutes()
        }
        AppMethodBeat.o(58207)
    }

    /**
     * Parses the assembled date-time text with the pattern from resources and returns 0 if parsing
     * fails, so a bad string produces epoch zero rather than an exception.
     */
    private fun dateToTimeStamp(time: String): Long {
        AppMethodBeat.i(58208)
        var re_time: Long = 0
        val sdf = SimpleDateFormat(ResourceUtils.getString(R.string.date_show_str_pattern_3))
        try {
            re_time = sdf.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(58208)
        return re_time
    }

    /**
     * Tomorrow is always offered; today is included only when some slot remains today, so index 0
     * is today when present.
     */
    private fun initDays(today: Boolean) {
        AppMethodBeat.i(58202)
        days.clear()
        if (today) {
            days.add(TIME_TODAY)
        }
        days.add(TIME_TOMORROW)
        requireView().findViewById<WheelView>(R.id.wheelDay).adapter = ArrayWheelAdapter(days)
        requireView().findViewById<WheelView>(R.id.wheelDay).currentItem = 0
        requireView().findViewById<WheelView>(R.id.wheelDay).isCyclic = false
        AppMethodBeat.o(58202)
    }

    private fun initHours() {
        AppMethodBeat.i(58203)
        hours.clear()
        for (i in startHour..END_HOUR) {
            hours.add(i.toString() + TIME_POINT)
        }
        requireView().findViewById<WheelView>(R.id.wheelHour).adapter = ArrayWheelAdapter(hours)
        requireView().findViewById<WheelView>(R.id.wheelHour).currentItem = 0
        requireView().findViewById<WheelView>(R.id.wheelHour).isCyclic = false
        AppMethodBeat.o(58203)
    }

    private fun initMinutes() {
        AppMethodBeat.i(58205)
        selectMinuteIndex = 0
        minutes.clear()
        // The step of 10 from startMinute gives the values 0, 10 … 50; zero is written as "00" so
        // it reads as a two-digit minute.
        for (i in startMinute..endMinute step 10) {
            val s = StringBuilder()
            if (i == 0) {
                s.append("00")
            } else
                s.append(i)
            minutes.add(s.append(TIME_MINUTE).toString())
        }
        requireView().findViewById<WheelView>(R.id.wheelMinute).adapter = ArrayWheelAdapter(minutes)
        requireView().findViewById<WheelView>(R.id.wheelMinute).currentItem = 0
        requireView().findViewById<WheelView>(R.id.wheelMinute).isCyclic = false
        AppMethodBeat.o(58205)
    }

    /**
     * Places the dialog flush at the bottom of the screen at full width, with its height sized to
     * the content.
     */
    override fun customStartAction(window: Window?): Boolean {
        AppMethodBeat.i(58200)
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        AppMethodBeat.o(58200)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_view_time_select_view
    }

    /**
     * Works out the first selectable slot, fills the wheels in day, hour, minute order (the later
     * builders read startHour and startMinute), then wires the listeners and buttons.
     */
    override fun init(view: View?) {
        AppMethodBeat.i(58201)
        var currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var currentMin = Calendar.getInstance().get(Calendar.MINUTE)

        // Example: at 14:52 the hour becomes 15 and the minute is rounded below to 60, which wraps
        // to 0, so the first slot is 15:00.
        if (currentMin >= endMinute) { //超过最后一个可选分钟，从下一小时开始
            currentHour++
        }

        // At 23:50 or later the hour passes END_HOUR, so today has no slot left; only tomorrow is
        // offered, starting from 0:00.
        val hasToday = when {
            currentHour > END_HOUR -> {
                currentHour = 0
                false
            }
            else -> {
                true
            }
        }

        //下一个10的倍数，满60则归零
        val minute = (currentMin / 10) * 10 + 10
        // Rounds up to the next multiple of ten. Example: 14:45 gives 40 + 10 = 50, and 14:30
        // gives 40, so the current exact mark is never offered.
        currentMin = if (minute >= 60) 0 else minute

        startHour = currentHour
        startMinute = currentMin
        initDays(hasToday)
        initHours()
        initMinutes()

        requireView().findViewById<WheelView>(R.id.wheelDay).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                AppMethodBeat.i(58190)
                selectDayIndex = index
                // With only tomorrow in the list the day cannot change, so nothing is rebuilt.
                if (days.size > 1) {
                    changeHours()
                    changeMinutesWithDay()
                }
                AppMethodBeat.o(58190)
            }
        })
        requireView().findViewById<WheelView>(R.id.wheelHour).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                AppMethodBeat.i(58191)
                selectHourIndex = index
                // A single-hour list gives no other hour to switch to, so the minute wheel is left
                // as it is.
                if (hours.size > 1) {
                    changeMinutesWithHour()
                }
                AppMethodBeat.o(58191)
            }
        })
        requireView().findViewById<WheelView>(R.id.wheelMinute).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                AppMethodBeat.i(58192)
                selectMinuteIndex = index
                AppMethodBeat.o(58192)
            }
        })

        tvTitle.setOnNoDoubleClickListener {
        }
        // Combines today's year, month and day with the chosen hour and minute, stripping each
        // wheel label's one-character suffix. Tomorrow is handled afterwards by adding a day.
        tvDone.setOnNoDoubleClickListener {
            AppMethodBeat.i(58197)
            val day = days[selectDayIndex]
            val hour = hours[selectHourIndex]
            val minute = minutes[selectMinuteIndex]
            val currentToday = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
            val currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
            val time = dateToTimeStamp("$currentYear-$currentMonth-$currentToday ${hour.substring(0, hour.length - 1)}:${minute.substring(0, minute.length - 1)}")
            // Adds 86,400,000 ms (24 × 60 × 60 × 1000) when tomorrow is selected; a timestamp of 0
            // from a failed parse would also be shifted by this amount.
            val target = if (TIME_TOMORROW == day) time + 86400000 else time
            // The label passed along is the three wheel texts joined together, for example the
            // today label followed by the hour and minute labels.
            confirmClickFunction(target, "$day$hour$minute")
            // The dialog closes after the callback returns, whatever Boolean the callback
            // returned.
            dismiss()
            AppMethodBeat.o(58197)
        }

        tvCancel.setOnNoDoubleClickListener {
            AppMethodBeat.i(58199)
            dismiss()
            AppMethodBeat.o(58199)
        }

        AppMethodBeat.o(58201)
    }

    /**
     * Stores the callback before calling show, so it is in place when Done is tapped. showCancel
     * decides whether back presses and outside touches can dismiss the dialog.
     */
    fun showDialog(showCancel: Boolean, fm: FragmentManager, callback: ((time: Long, title: String) -> Boolean)) {
        AppMethodBeat.i(58209)
        isCancelable = showCancel
        confirmClickFunction = callback
        show(fm, "")
        AppMethodBeat.o(58209)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(58218)
        super.onDestroyView()
        AppMethodBeat.o(58218)
    }

}
