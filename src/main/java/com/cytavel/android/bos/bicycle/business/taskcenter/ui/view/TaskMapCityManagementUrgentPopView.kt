/*
 * 工单业务管理弹窗 for the task map: a card showing one task location's name, priority, time status, time
 * limit, parked bike count and address, with look-detail, transfer and navigation actions.
 * setDataSource stores the detail and rebinds every view. Setting the view to GONE clears the data
 * by rebinding with null. Look-detail and transfer taps go to taskMapCityDetailsListener, which
 * the host sets. Navigation goes straight to AMapNaviUtil, starting from the device's current
 * location.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_view_task_map_city.*

/**
 * 工单业务管理弹窗
 */
class TaskMapCityManagementUrgentPopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The last bound detail; it becomes null whenever the view is set to GONE.
    private var dataSource: TaskLocationDetail? = null

    init {
        AppMethodBeat.i(98596)
        // With a non-null root, inflate attaches the layout's children directly to this
        // ConstraintLayout, so the synthetic view properties resolve against this view.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_map_city, this)
        AppMethodBeat.o(98596)
    }

    fun setDataSource(dataSource: TaskLocationDetail?) {
        AppMethodBeat.i(98593)
        this.dataSource = dataSource
        bindSource(dataSource)
        AppMethodBeat.o(98593)
    }

    fun getDataSource() = dataSource

    // If this is null, look-detail and transfer taps do nothing.
    var taskMapCityDetailsListener: TaskMapCityDetailListener? = null

    interface TaskMapCityDetailListener {
        fun onLookDetailClick(taskGuid: String)
        fun onReassignClick()
    }

    @SuppressLint("SetTextI18n")
    private fun bindSource(dataSource: TaskLocationDetail?) {
        AppMethodBeat.i(98594)
        // Priority is hidden before binding, so a null taskInfo leaves it hidden rather than
        // showing the previous task's priority.
        tvTaskPriority.visibility=View.GONE
        dataSource?.taskInfo?.apply {
            tvTaskName.text = taskName
            tvTaskPriority.text = taskLevelDesc
            tvTaskPriority.visibility = if (taskLevelDesc.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        }
        // The time status is shown only for a non-empty description; a null workOrderInfo counts
        // as empty.
        tvTaskTimeStatus.visibility = if ((dataSource?.workOrderInfo?.timeStatusDesc
                ?: "").isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvTaskTimeStatus.text = dataSource?.workOrderInfo?.timeStatusDesc

        // Only the first detailInfos entry is read. A null or empty list gives an empty time
        // limit, a count of 0 and just the address label.
        val timeLimitToString =
            dataSource?.detailInfos?.firstOrNull()?.timeLimitToString ?: ""
        tvTimeLimit.text = context.getString(R.string.business_bicycle_parking_bike_time , timeLimitToString)
        val parkBikeCount = dataSource?.detailInfos?.firstOrNull()?.parkBikeCount ?: 0
        tvParkBikeCount.text =
            context.getString(R.string.business_bicycle_parking_bike_count, parkBikeCount)
        tvAddress.text = context.getString(R.string.address) + (dataSource?.detailInfos?.firstOrNull()?.address ?: "")
        //查看详情
        tvLookDetail.setOnClickListener {
            // The listeners capture this bind's dataSource, so each rebind replaces them.
            // Look-detail fires only when taskGuid is non-null.
            dataSource?.taskInfo?.taskGuid?.let {
                taskMapCityDetailsListener?.onLookDetailClick(it)
            }
        }
        //转运
        tvTransfer.setOnClickListener {
            taskMapCityDetailsListener?.onReassignClick()
        }
        //导航
        tvNavigation.setOnClickListener {
            dataSource?.detailInfos?.firstOrNull()?.apply {
                val locationManager = LocationManager.getInstance()
                val lng = locationManager.latLng
                // this.lng is the entry's longitude; the local lng is the device position, which
                // shadows that field.
                AMapNaviUtil.navigate(context, lng.latitude, lng.longitude, lat, this.lng)
            }
        }
        AppMethodBeat.o(98594)
    }

    override fun setVisibility(visibility: Int) {
        AppMethodBeat.i(98595);
        super.setVisibility(visibility)
        // Only GONE clears data. Rebinding with null hides priority and time status and resets the
        // time limit and count to their empty and zero fallbacks. INVISIBLE keeps the bound data.
        if (visibility == View.GONE) {
            setDataSource(null)
        }
        AppMethodBeat.o(98595);
    }
}
