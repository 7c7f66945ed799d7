/*
 * Shows a non-cancelable bottom dialog with two wheels that list the hours 0 through 24. The
 * starting positions come from the bundle that newInstance stores as the fragment arguments. The
 * caller builds the dialog with newInstance, registers a TimeSelectedListener with setListener,
 * then calls showDialog. When the view is set up, init reads the two positions back, gives each
 * wheel its own label list and routes both buttons to onClick. Finish reports both wheel positions
 * to the listener and dismisses the dialog, while cancel only dismisses it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.Window

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_bottom_hour_select_dialog.*

/**
 * Bottom dialog for picking a start hour and an end hour.
 */
class BottomHourSelectDialog : BaseDialogFragment(), View.OnClickListener {

    // Receives the chosen hours when finish is tapped; when it is null, finish just dismisses the
    // dialog.
    private var listener: TimeSelectedListener? = null
    private val hours: MutableList<String>

    init {
        AppMethodBeat.i(120045)
        hours = ArrayList()
        AppMethodBeat.o(120045)
    }

    // Labels for the hours 0 through 24 inclusive
    private fun createHourList(): List<String> {
        AppMethodBeat.i(120043)
        val hourList = ArrayList<String>()
        // Index i holds the label for hour i, so a wheel position equals its hour: 25 entries at
        // positions 0 to 24.
        for (i in 0..24) {
            hourList.add(i.toString() + "时")
        }
        AppMethodBeat.o(120043)
        return hourList
    }

    fun setListener(listener: TimeSelectedListener?) {
        this.listener = listener
    }

    fun showDialog(manager: FragmentManager) {
        AppMethodBeat.i(120042)
        this.show(manager, "")
        // Set after show, this keeps back presses and outside taps from closing the dialog, so
        // only the two buttons can close it.
        this.isCancelable = false
        AppMethodBeat.o(120042)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_bottom_hour_select_dialog
    }

    override fun init(view: View?) {
        AppMethodBeat.i(120040)
        var startHourTag = 0
        var endHourTag = 0
        val bundle = this.arguments
        // Without arguments, both wheels start at position 0, the label for hour 0.
        if (bundle != null) {
            startHourTag = bundle.getInt("startHourTime")
            endHourTag = bundle.getInt("endHourTime")
        }
        tv_cancel.setOnClickListener(this)
        tv_finish.setOnClickListener(this)

        hours.addAll(createHourList())
        val startHour = wheel_start
        startHour.adapter = ListWheelAdapter(createHourList())
        // The stored value is used directly as a wheel index, so it has to fall between 0 and 24.
        startHour.currentItem = startHourTag
        startHour.setTextSize(16f)
        startHour.setLineSpacingMultiplier(3f)

        val endHour = wheel_end
        endHour.adapter = ListWheelAdapter(createHourList())
        endHour.currentItem = endHourTag
        endHour.setTextSize(16f)
        endHour.setLineSpacingMultiplier(3f)
        AppMethodBeat.o(120040)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(120041)
        // Called before super because DialogFragment sets the dialog's content in
        // onActivityCreated, and a window feature must be requested before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        AppMethodBeat.o(120041)
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(120044)
        ClickTracker.trackClick(v)
        when (v) {
            tv_cancel -> this.dismiss()
            tv_finish -> {
                if (listener != null) {
                    // Positions are reported as they are: a start wheel on hour 8 and an end wheel
                    // on hour 18 report (8, 18), and nothing checks that start comes before end.
                    listener!!.onTimeSelected(wheel_start.currentItem,
                            wheel_end.currentItem)
                }
                this.dismiss()
            }
        }
        AppMethodBeat.o(120044)
    }

    interface TimeSelectedListener {
        fun onTimeSelected(startHour: Int, endHour: Int)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(120049)
        super.onDestroyView()
        AppMethodBeat.o(120049)
    }

    companion object {
        fun newInstance(startPosition: Int, endPosition: Int): BottomHourSelectDialog {
            AppMethodBeat.i(120039)
            val dialog = BottomHourSelectDialog()
            val bundle = Bundle()
            // These keys must match the ones init reads, and the values are wheel indices.
            bundle.putInt("startHourTime", startPosition)
            bundle.putInt("endHourTime", endPosition)
            dialog.arguments = bundle
            AppMethodBeat.o(120039)
            return dialog
        }

        init {
            AppMethodBeat.i(120046)
            AppMethodBeat.o(120046)
        }
    }
}
