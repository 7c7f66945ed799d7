/*
 * Shows one dispense-point task as a pop-up card on the map. Setting dataSource fills in the
 * address, recommended bike count and deadline, and re-attaches the button handlers, which pass
 * actions on to listener. Clicking the card itself opens the task detail screen. Hiding the card
 * with GONE clears dataSource, which binds again with null. AppMethodBeat calls open and close
 * each method with matching ids.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskMapDispensePointPopView : ConstraintLayout {
    /**
     * The setter stores the value first, then binds. Binding null resets the address and count to
     * their formats filled with empty strings. The deadline text keeps its old value, because its
     * block is skipped on null.
     */
    var dataSource : TaskLocationDetail? = null
        set(value) {
            AppMethodBeat.i(98605)
            field = value
            bindSource(value)
            AppMethodBeat.o(98605)
        }
    /**
     * Receives the button actions; while this is null, those clicks do nothing.
     */
    var listener: TaskMapDispensePointListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr){
        AppMethodBeat.i(98608)
        // Inflating with this view as the parent is what lets the findViewById calls in bindSource
        // find the child views.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_dispense_point,this)
        // Reads dataSource at the moment of the click, not at construction; a missing guid or code
        // is sent as an empty string.
        setOnClickListener({
            AppMethodBeat.i(98600)
            dataSource?.run {
                TaskDetailActivity.start(context, taskInfo.taskGuid ?: "", taskInfo.taskCode ?: "")
            }
            AppMethodBeat.o(98600)
        })
        AppMethodBeat.o(98608)
    }

    private fun bindSource(dataSource: TaskLocationDetail?){
        AppMethodBeat.i(98606)
        // Only the first entry of detailInfos is shown. A null or empty list puts an empty string
        // into the format.
        findViewById<TextView>(R.id.tvAddress).text = context.getString(R.string.business_bicycle_must_put_point_recommend_address_format,dataSource?.detailInfos?.firstOrNull()?.address ?: "")
        findViewById<TextView>(R.id.tvRecommendNum).text = context.getString(R.string.business_bicycle_must_put_point_recommend_num_format,dataSource?.detailInfos?.firstOrNull()?.predictBikeCount?.toString() ?: "")
        dataSource?.workOrderInfo?.limitTime?.run {
            // If formatting throws or returns null, the deadline shows an empty time instead of
            // failing.
            val limitTime = try {
                DateTimeUtils.formatTime(this) ?: ""
            }catch (e:Exception){
                ""
            }
            findViewById<TextView>(R.id.tvPutOutTime).text = context.getString(R.string.business_bicycle_out_time_format, limitTime)
        }

        // Handlers are replaced on every bind and capture that bind's parameter, so after hiding
        // they act on null. Reassign fires only when a work order guid exists.
        findViewById<RelativeLayout>(R.id.rl_must_put_point_task_reassign_layout).setOnClickListener {
            AppMethodBeat.i(98601)
            dataSource?.workOrderInfo?.workOrderGuid?.let { listener?.onReassignClick(it) }
            AppMethodBeat.o(98601)
        }

        findViewById<TextView>(R.id.tv_must_put_point_task_task_cancel).setOnClickListener {
            AppMethodBeat.i(98602)
            dataSource?.let { listener?.onCancelTaskClick(it) }
            AppMethodBeat.o(98602)
        }

        // The launch count falls back to 0 when there is no first detail entry. The task code is
        // passed as the argument named taskType.
        findViewById<TextView>(R.id.tv_must_put_point_task_task_handle).setOnClickListener {
            AppMethodBeat.i(98603)
            dataSource?.run {
                detailInfos?.firstOrNull()?.launchBikeCount
                listener?.onCompleteTaskClick(taskInfo.taskGuid ?: "", taskInfo.taskCode ?: "", detailInfos?.firstOrNull()?.launchBikeCount ?: 0)
            }
            AppMethodBeat.o(98603)

        }
        findViewById<TextView>(R.id.tvNavigation).setOnClickListener {
            AppMethodBeat.i(98604)
            dataSource?.detailInfos?.firstOrNull()?.run {
                // Navigation runs from the device's current position to the first detail entry's
                // lat and lng.
                val latlng = LocationManagerImpl.getInstance().getCurrentLatLng()
                AMapNaviUtil.navigate(context, latlng.latitude, latlng.longitude, this.lat, this.lng)
            }
            AppMethodBeat.o(98604)
        }
        AppMethodBeat.o(98606)
    }

    override fun setVisibility(visibility: Int) {
        AppMethodBeat.i(98607)
        super.setVisibility(visibility)
        // Only GONE clears the data; INVISIBLE keeps the card bound.
        if(visibility == View.GONE){
            dataSource = null
        }
        AppMethodBeat.o(98607)
    }

    interface TaskMapDispensePointListener{
        fun onReassignClick(orderGuid: String)
        fun onCancelTaskClick(locationDetail: TaskLocationDetail)
        fun onCompleteTaskClick(taskGuid: String, taskType: String, putBikeNum : Int)
    }
}
