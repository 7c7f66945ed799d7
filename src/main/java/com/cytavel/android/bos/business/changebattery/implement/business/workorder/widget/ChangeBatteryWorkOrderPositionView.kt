package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * A work order's route label on the map: what happened there (the lock opened at the route's
 * start, closed at its end) and when, with the marker's pin under the label.
 */
class ChangeBatteryWorkOrderPositionView(context: Context) : LinearLayout(context) {

    enum class Type {
        ROUTE_START, ROUTE_END
    }

    private val titleTv = TextView(context)
    private val dateTv = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(titleTv)
        addView(dateTv)
    }

    /**
     * Fills the label for the route point and returns the marker anchor (x, y as fractions of the
     * view) that puts the label's bottom centre on the position.
     */
    fun anchorOffsets(type: Type, date: Long): FloatArray {
        titleTv.text = ResourceUtils.getString(
            if (type == Type.ROUTE_START) R.string.change_battery_btn_scan_open_lock else R.string.change_battery_close_lock)
        dateTv.text = DateTimeUtils.formatDate(date, ResourceUtils.getString(R.string.change_battery_workorder_order_map_date_format))
        return floatArrayOf(0.5f, 1f)
    }
}
