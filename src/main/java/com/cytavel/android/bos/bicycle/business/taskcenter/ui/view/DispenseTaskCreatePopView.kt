/*
 * Popup card that summarises a dispatch point and offers a create-task button. The layout is
 * inflated into the view itself at construction; setData then fills it in one of two modes and
 * hooks the button to the caller's lambda. A null info leaves the earlier text and click listener
 * unchanged.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_dispense_task_create_pop.view.*
import java.text.DecimalFormat
import java.util.Date

class DispenseTaskCreatePopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        AppMethodBeat.i(98267);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_dispense_task_create_pop, this)
        AppMethodBeat.o(98267);
    }

    private fun bindDisplay(info: DispensesPointInfo, isHotSpotDispatch: Boolean) {
        AppMethodBeat.i(98266);
        tv_address.text = resources.getString(R.string.dispenses_task_create_address, info.address ?: "")
        // Ordinary points show count, rank, predicted time and distance; hotspot mode reuses the
        // same text views for spot name, remark and area, and leaves tv_ranking untouched.
        if (!isHotSpotDispatch) {
            tv_recommend_num.text = resources.getString(R.string.dispenses_task_create_recommend, info.predictBikeCount.toString())
            tv_ranking.text = resources.getString(R.string.dispenses_task_create_ranking, info.rank.toString())
            // predictTime is passed to Date as epoch milliseconds; a zero or negative value shows
            // "0" instead of a date.
            val dateStr = if (info.predictTime > 0) DateTimeUtils.formatDate(Date(info.predictTime), "yyyy.MM.dd HH:mm") else "0"
            tv_delivery_time.text = resources.getString(R.string.dispenses_task_create_deliverr_time, dateStr)
            val locationManager = LocationManager.getInstance()
            val startPosition = locationManager.latLng
            val endPosition = LatLng(info.centerPoint.getLat(), info.centerPoint.getLng())
            // calculateLineDistance gives the straight-line distance in metres from the current
            // location; dividing by 1000 yields kilometres, and #.## keeps up to two decimals, so
            // 1534 m becomes "1.53" and 2000 m becomes "2".
            val distance: Float = AMapUtils.calculateLineDistance(startPosition, endPosition) / 1000
            val df = DecimalFormat("#.##")
            tv_navigate_distance.text = resources.getString(R.string.dispenses_task_create_navigate_distance, df.format(distance))
        } else {
            tv_recommend_num.text = info.spotName
            // A blank or null remark or area name falls back to "--".
            val remark = if (TextUtils.isEmpty(info.remark)) "--" else info.remark
            val areaName = if (TextUtils.isEmpty(info.deliveryAreaName)) "--" else info.deliveryAreaName
            tv_delivery_time.text = resources.getString(R.string.stock_in_take_note_format, remark)
            tv_navigate_distance.text = resources.getString(R.string.info_launch_lot_type_sort, areaName)
        }
        AppMethodBeat.o(98266);
    }

    fun setData(info: DispensesPointInfo?, isHotSpotDispatch: Boolean, createTask: (() -> Unit)? = null) {
        AppMethodBeat.i(98264);
        if (info != null) {
            bindDisplay(info, isHotSpotDispatch)
            tv_create_task.setOnClickListener {
                AppMethodBeat.i(98263);
                // createTask defaults to null, in which case a tap does nothing.
                createTask?.invoke()
                AppMethodBeat.o(98263);
            }
        }
        AppMethodBeat.o(98264);
    }
}
