/*
 * Shows a title-less bottom dialog with two wheels, start and end, each listing the 25 hour labels
 * from 0时 to 24时. A caller builds it with newInstance or newInstanceWithTitle, which store the
 * initial hours and an optional title and outside-tap flag in the arguments. init reads them back
 * once the view exists and positions both wheels. Finish passes both wheel positions to the
 * registered OnTimeSelectedListener and dismisses the dialog, while cancel only dismisses it.
 */
package com.cytavel.android.bos.moped.business.workmanage.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.moped.business.workorder.view.adapter.ArrayWheelAdapter
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @desc: 选择时间 启始时间0--24时
 */
class BottomHourSelectDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Optional: when null, finish still dismisses the dialog but reports nothing.
     */
    private var listener: OnTimeSelectedListener? = null
    private val hours = ArrayList<String>()

    fun setListener(listener: OnTimeSelectedListener?) {
        this.listener = listener
    }

    /**
     * Builds a fresh list on each call, so each wheel gets its own adapter data. Labels start at
     * hour 0, so a wheel index equals the hour it shows, for example index 9 is "9时".
     */
    private fun buildHourList(): List<String> {
        AppMethodBeat.i(58226)
        val hours = ArrayList<String>()
        for (hour in 0..24) {
            hours.add("${hour}时")
        }
        AppMethodBeat.o(58226)
        return hours
    }

    /**
     * Back presses and outside touches no longer close the dialog, but the cancel and finish
     * buttons still dismiss it explicitly.
     */
    fun showNonCancelable(fragmentManager: FragmentManager) {
        AppMethodBeat.i(58225)
        show(fragmentManager, "")
        isCancelable = false
        AppMethodBeat.o(58225)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_bottom_hour_select_dialog
    }

    /**
     * Runs after the content view exists, because each lookup goes through requireView().
     */
    override fun init(contentView: View?) {
        AppMethodBeat.i(58223)
        // Bundle.getInt returns 0 for a missing key, so a dialog created without arguments starts
        // both wheels at 0时.
        var startHour = 0
        var endHour = 0
        arguments?.let {
            startHour = it.getInt(START_HOUR_TIME)
            endHour = it.getInt(END_HOUR_TIME)
            // The layout's own tv_tag text stays unless a non-empty title was passed in.
            if (it.containsKey(CENTER_TITLE) && it.getString(CENTER_TITLE).isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_tag).text = it.getString(CENTER_TITLE)
            }
            // Only newInstanceWithTitle can set this flag, so dialogs from newInstance never close
            // on a container tap.
            if (it.containsKey(OUT_SIDE_CANCEL) && it.getBoolean(OUT_SIDE_CANCEL)) {
                requireView().findViewById<FrameLayout>(R.id.layoutContainer).setOnNoDoubleClickListener {
                    AppMethodBeat.i(58222)
                    dismiss()
                    AppMethodBeat.o(58222)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)

        hours.addAll(buildHourList())
        requireView().findViewById<WheelView>(R.id.wheel_start).adapter = ArrayWheelAdapter(buildHourList())
        // The value is used directly as an index, so it must be in 0..24 to match a label.
        requireView().findViewById<WheelView>(R.id.wheel_start).currentItem = startHour
        requireView().findViewById<WheelView>(R.id.wheel_start).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.wheel_start).setLineSpacingMultiplier(3f)
        requireView().findViewById<WheelView>(R.id.wheel_end).adapter = ArrayWheelAdapter(buildHourList())
        requireView().findViewById<WheelView>(R.id.wheel_end).currentItem = endHour
        requireView().findViewById<WheelView>(R.id.wheel_end).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.wheel_end).setLineSpacingMultiplier(3f)
        AppMethodBeat.o(58223)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(58224)
        // Must come before super, which attaches the view to the dialog, because a window feature
        // can only be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        AppMethodBeat.o(58224)
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(58227)
        ClickTracker.trackClick(v)
        // The clicked view is matched by identity against the views found by id, so other views
        // fall through and nothing happens.
        when (v) {
            requireView().findViewById<TextView>(R.id.tv_cancel) -> {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tv_finish) -> {
                // Reports wheel indices, which equal hours because the labels start at 0.
                listener?.onTimeSelected(requireView().findViewById<WheelView>(R.id.wheel_start).currentItem,
                        requireView().findViewById<WheelView>(R.id.wheel_end).currentItem)
                dismiss()
            }
        }
        AppMethodBeat.o(58227)
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(startHour: Int, endHour: Int)
    }

    companion object {
        /**
         * Creates a dialog with no title and no outside-tap dismissal.
         */
        fun newInstance(startHour: Int, endHour: Int): BottomHourSelectDialog {
            AppMethodBeat.i(58219)
            val dialog = BottomHourSelectDialog()
            val bundle = Bundle().apply {
                putInt(START_HOUR_TIME, startHour)
                putInt(END_HOUR_TIME, endHour)
            }
            dialog.arguments = bundle
            AppMethodBeat.o(58219)
            return dialog
        }

        fun newInstanceWithTitle(startHour: Int, endHour: Int, centerTitle: String, outSideCancel: Boolean): BottomHourSelectDialog {
            AppMethodBeat.i(58220)
            val dialog = BottomHourSelectDialog()
            val bundle = Bundle().apply {
                putInt(START_HOUR_TIME, startHour)
                putInt(END_HOUR_TIME, endHour)
                putString(CENTER_TITLE, centerTitle)
                putBoolean(OUT_SIDE_CANCEL, outSideCancel)
            }
            dialog.arguments = bundle
            AppMethodBeat.o(58220)
            return dialog
        }

        /**
         * These argument keys are shared by the factories and init, so renaming one requires
         * changing both sides.
         */
        private const val START_HOUR_TIME = "startHourTime"

        private const val END_HOUR_TIME = "endHourTime"

        private const val CENTER_TITLE = "centerTitle"

        private const val OUT_SIDE_CANCEL = "outSideCancel"
    }

    override fun onDestroyView() {
        AppMethodBeat.i(58232)
        super.onDestroyView()
        AppMethodBeat.o(58232)
    }
}
