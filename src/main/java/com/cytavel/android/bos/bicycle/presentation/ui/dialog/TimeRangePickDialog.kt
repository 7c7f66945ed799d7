/*
 * Shows a bottom dialog with two non-cyclic wheels for a start and end time in 30-minute slots.
 * The start wheel holds 0:00 to 23:30, and each start selection rebuilds the end wheel from the
 * slot after it up to 24:00. Confirm reports both selected labels to the listener; the dialog is
 * built through create and shows only while the activity is not finishing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.util.ArrayList

class TimeRangePickDialog private constructor(private val activity: Activity) : Dialog(activity, R.style.Translucent_NoTitle) {

    /**
     * Backing lists for the start and end wheels; second is cleared and refilled on every start
     * change.
     */
    private val first: MutableList<String> = ArrayList<String>()
    private val second: MutableList<String> = ArrayList<String>()
    var listener: OnTimeRangeSelectedListener? = null

    init {
        setContentView(R.layout.business_bicycle_dialog_time_range_pick)
        setupListeners()
        first.addAll(TimeSlotUtils.splitTimeRange("0:00", "23:30", 30))
        initStartWheel()
    }

    private fun resetEndTimes(startTime: String) {
        second.clear()
        second.addAll(TimeSlotUtils.splitTimeRange(startTime, "24:00", 30))
        val timeEndAdapter = ListWheelAdapter(second)
        val wvTimeEnd = findViewById(R.id.time_end) as WheelView
        wvTimeEnd.setAdapter(timeEndAdapter)
    }

    private fun setupListeners() {
        val wvTimeStart = findViewById(R.id.time_start) as WheelView
        val wvTimeEnd = findViewById(R.id.time_end) as WheelView
        wvTimeStart.setCyclic(false)
        wvTimeEnd.setCyclic(false)
        wvTimeStart.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The listener's index argument is shadowed and the wheel's current item is read
                // instead; the last item is pulled back one so index + 1 stays inside first, e.g.
                // with n slots, index n-1 becomes n-2.
                val index = wvTimeStart.getCurrentItem().let {
                    // 如果滑到最后一个项目
                    if (it == first!!.size - 1) it - 1 else it
                }
                resetEndTimes(first[index + 1])
            }
        })
        findViewById<View>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                dismiss()
            }
        })
        findViewById<View>(R.id.confirm_btn).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                // Dismisses before reporting; the end label comes from second, which was rebuilt
                // for the current start selection.
                dismiss()
                if (listener != null) listener!!.onTimeRangeSelected(first!!.get(wvTimeStart.getCurrentItem()), second!!.get(wvTimeEnd.getCurrentItem()))
            }
        })
    }

    private fun initStartWheel() {
        val timeStartAdapter = ListWheelAdapter(first)
        val wvTimeStart = findViewById(R.id.time_start) as WheelView
        wvTimeStart.setAdapter(timeStartAdapter)
        wvTimeStart.setCurrentItem(0)
        // Matches what selecting index 0 does, so the end wheel starts after the first slot; first
        // needs at least two entries.
        resetEndTimes(first!!.get(1))
    }

    override fun show() {
        // Once the activity is finishing nothing is shown; otherwise the window takes the display
        // width, sits at the bottom and uses a window animation style.
        if (!activity.isFinishing()) {
            val windowManager = activity.getWindowManager()
            val display = windowManager.getDefaultDisplay()
            val window = getWindow()
            if (window != null) {
                val lp = window.getAttributes()
                lp.width = display.getWidth()
                lp.gravity = Gravity.BOTTOM
                window.setAttributes(lp)
                window.setWindowAnimations(R.style.calendarDialogAnim)
            }
            super.show()
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build the dialog.
         */
        fun create(activity: Activity): TimeRangePickDialog {
            return TimeRangePickDialog(activity)
        }
    }

    interface OnTimeRangeSelectedListener {
        fun onTimeRangeSelected(start: String, end: String)
    }
}
