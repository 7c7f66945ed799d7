/*
 * Shows two wheels over the same hour string array so the user can pick a start hour and an end
 * hour, and returns the two picked strings through HourSelectListener. The factories pass the
 * starting wheel positions through the fragment arguments, and optionally a title and an
 * outside-tap flag. init applies these and builds the wheels, and onClick maps each wheel's
 * current index back into hours. The wheels and hours are all loaded from one resource array, so
 * an index means the same entry in each of them.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.extension.setOnSafeClickListener

class BottomHourSelectDialog : BaseDialogFragment(), View.OnClickListener {

    companion object BottomHourSelectFactory {
        /**
         * startHourTime and endHourTime are wheel indices, not clock values. For example,
         * createWithRange(8, 18) starts the left wheel on the ninth entry of the hour array and
         * the right wheel on the nineteenth. No title or outside-tap flag is stored, so the
         * layout's title stays and outside taps do nothing.
         */
        fun createWithRange(startHourTime: Int, endHourTime: Int): BottomHourSelectDialog {
            val dialog = BottomHourSelectDialog()
            val bundle = Bundle()
            bundle.putInt("startHourTime", startHourTime)
            bundle.putInt("endHourTime", endHourTime)
            dialog.arguments = bundle
            return dialog
        }

        fun createWithTitle(startHourTime: Int, endHourTime: Int, title: String, outSideCancel: Boolean): BottomHourSelectDialog {
            val dialog = BottomHourSelectDialog()
            val bundle = Bundle()
            bundle.putInt("startHourTime", startHourTime)
            bundle.putInt("endHourTime", endHourTime)
            bundle.putString("centerTitle", title)
            bundle.putBoolean("outSideCancel", outSideCancel)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Filled in init and read by onClick to turn wheel positions into the strings sent to the
     * listener.
     */
    private val hours = mutableListOf<String>()

    private var listener: HourSelectListener? = null

    interface HourSelectListener {
        fun onHoursSelected(startHour: String, endHour: String)
    }

    private fun loadHours(): List<String> {
        val result = mutableListOf<String>()
        resources.getStringArray(R.array.business_joint_array_hour).forEach {
            result.add(it)
        }
        return result
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "")
        // Set after show so that back presses and outside taps are ignored; an outside tap closes
        // the dialog only through the layoutContainer click that init adds when outSideCancel is
        // true.
        isCancelable = false
    }

    fun setListener(listener: HourSelectListener?) {
        this.listener = listener
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_bottom_hour_select_dialog
    }

    override fun init(view: View?) {
        // Both indices stay 0, the first entry, when there are no arguments; getInt also returns 0
        // for a missing key.
        var startHourIndex = 0
        var endHourIndex = 0
        arguments?.let {
            startHourIndex = it.getInt("startHourTime")
            endHourIndex = it.getInt("endHourTime")
            if (it.containsKey("centerTitle")) {
                val title = it.getString("centerTitle")
                // An empty title leaves the layout's own text in place.
                if(title.isNotEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_tag).text = title
                }
            }
            if (it.containsKey("outSideCancel") && it.getBoolean("outSideCancel")) {
                requireView().findViewById<FrameLayout>(R.id.layoutContainer).setOnSafeClickListener {
                    dismiss()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
        hours.addAll(loadHours())
        // Each wheel gets its own list from loadHours, but the entries match hours because all
        // three come from the same array.
        requireView().findViewById<WheelView>(R.id.wheel_start).adapter = ListWheelAdapter(loadHours())
        requireView().findViewById<WheelView>(R.id.wheel_start).currentItem = startHourIndex
        requireView().findViewById<WheelView>(R.id.wheel_start).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.wheel_start).setLineSpacingMultiplier(3f)
        requireView().findViewById<WheelView>(R.id.wheel_end).adapter = ListWheelAdapter(loadHours())
        requireView().findViewById<WheelView>(R.id.wheel_end).currentItem = endHourIndex
        requireView().findViewById<WheelView>(R.id.wheel_end).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.wheel_end).setLineSpacingMultiplier(3f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before the dialog's content view is set, which
        // DialogFragment does inside super.onActivityCreated, so this call has to come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(v: View?) {
        // Both buttons share this listener, and a clicked view is matched by identity against the
        // two looked-up buttons; any other view is ignored.
        when (v) {
            requireView().findViewById<TextView>(R.id.tv_cancel) -> dismiss()
            requireView().findViewById<TextView>(R.id.tv_finish) -> {
                // The listener receives the hour strings rather than indices and is called before
                // dismiss; if no listener was set, Finish just closes the dialog.
                listener?.onHoursSelected(hours[requireView().findViewById<WheelView>(R.id.wheel_start).currentItem],
                        hours[requireView().findViewById<WheelView>(R.id.wheel_end).currentItem])
                dismiss()
            }
        }
    }
}
