/*
 * A dialog with two wheel pickers, one for hours and one for minutes, each filled from a string
 * array resource. Each wheel's selection listener copies the chosen entry into a field. On
 * confirm, the two fields are joined as "hour:minute", sent to the listener, and the dialog is
 * dismissed. The fields change only when a wheel reports a selection, so an untouched wheel
 * contributes its initial field value rather than a value read from the wheel.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.support.v4.app.FragmentManager
import android.view.View
import com.contrarywind.listener.OnItemSelectedListener
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.ListWheelAdapter
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import kotlinx.android.synthetic.main.business_changebattery_wheel_time.*

class SelectTimeDialog : BaseDialogFragment() {
    private lateinit var hoursList: List<String>
    private lateinit var minList: List<String>
    // For example, if only the hour wheel is moved to "08", confirming sends "08:00".
    private var selectedHour = "00"
    private var selectedMinute = "00"

    fun showDialog(fm: FragmentManager) {
        setCancelable(true)
        show(fm, "")
    }

    private var listener: OnTimeSelectListener? = null

    // Unlike the other dialogs' setters, this one does not return the dialog, so it cannot be
    // chained.
    fun setListener(listener: OnTimeSelectListener) {
        this.listener = listener
    }

    interface OnTimeSelectListener {
        fun selectTime(time: String)
    }

    override fun getContentView(): Int = R.layout.business_changebattery_wheel_time

    override fun init(view: View?) {

        //小时选择器
        hoursList = ResourceUtils.getStringArray(R.array.net_dot_wheel_hour).asList()
        wheel_hour.adapter = ListWheelAdapter(hoursList)
        // Both wheels start at index 0, but the fields keep "00" until a selection event arrives.
        wheel_hour.currentItem = 0

        //分钟选择器
        minList = ResourceUtils.getStringArray(R.array.net_dot_wheel_min).asList()
        wheel_min.adapter = ListWheelAdapter(minList)
        wheel_min.currentItem = 0

        wheel_hour.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // The index refers to the same list that backs the wheel's adapter, so it maps
                // straight to the displayed entry.
                selectedHour = hoursList[index]
            }

        })

        wheel_min.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                selectedMinute = minList[index]
            }

        })

        tv_confirm.setOnClickListener {
            // With no listener set, confirming only closes the dialog.
            listener?.selectTime("$selectedHour:$selectedMinute")
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
