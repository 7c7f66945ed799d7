/*
 * Shows a popup card on the task map for one task location. It fills its text fields from
 * `dataSource` and forwards button taps to `listener`. Assigning `dataSource` rebinds every view
 * through `bindSource`, and hiding the card with GONE clears it again. Hot-spot dispatch tasks
 * show site name, remark, lot type and address. Other tasks show recommended address, bike count
 * and work order deadline.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl

class TaskMapMustPutPointPopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    var listener: TaskMapMustPutPointListener? = null

    /**
     * 赋值，并且绑定UI
     */
    var dataSource: TaskLocationDetail? = null
        set(value) {
            field = value
            // Every assignment, including null, rebinds all views and re-registers the button
            // listeners.
            bindSource(field)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_map_must_put_point, this)
        // The card click reads `dataSource` at tap time, so it follows the latest assignment; a
        // missing guid or code is passed as an empty string.
        setOnClickListener {
            dataSource?.let {
                TaskDetailActivity.start(context, (it.taskInfo.taskGuid ?: ""), it.taskInfo.taskCode
                        ?: "")
            }
        }
    }

    /**
     * 绑定UI
     */
    private fun bindSource(dataSource: TaskLocationDetail?) {
        findViewById<TextView>(R.id.tvTaskName).text = dataSource?.taskInfo?.taskName
        // The layout branch is chosen only by the task code matching the hot-spot dispatch type.
        if (TextUtils.equals(dataSource?.taskInfo?.taskCode, TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.strValue)) {
            findViewById<TextView>(R.id.tvLotType).visibility = View.VISIBLE
            // Only the first detail entry is shown; an empty or null list gives empty arguments to
            // each format string.
            findViewById<TextView>(R.id.tvRecommendNum).text = context.getString(R.string.item_site_name, (dataSource?.detailInfos?.firstOrNull()?.spotName ?: ""))
            findViewById<TextView>(R.id.tvPutOutTime).text = context.getString(R.string.remarks_format, (dataSource?.detailInfos?.firstOrNull()?.remark ?: ""))
            findViewById<TextView>(R.id.tvLotType).text = context.getString(R.string.info_launch_lot_type_sort, (dataSource?.detailInfos?.firstOrNull()?.deliveryAreaName ?: ""))
            findViewById<TextView>(R.id.tvAddress).text = context.getString(R.string.task_location_format, (dataSource?.detailInfos?.firstOrNull()?.address ?: ""))
        } else {
            findViewById<TextView>(R.id.tvLotType).visibility = View.GONE
            findViewById<TextView>(R.id.tvAddress).text = context.getString(R.string.business_bicycle_must_put_point_recommend_address_format, (dataSource?.detailInfos?.firstOrNull()?.address ?: ""))
            // A predicted count of 5 is formatted as "5"; a null count becomes an empty argument.
            findViewById<TextView>(R.id.tvRecommendNum).text = context.getString(R.string.business_bicycle_must_put_point_recommend_num_format, (dataSource?.detailInfos?.firstOrNull()?.predictBikeCount?.toString() ?: ""))
            // The out time is cleared first and only written when a work order exists.
            findViewById<TextView>(R.id.tvPutOutTime).text = ""
            dataSource?.workOrderInfo?.let {
                // A null formatting result or any exception from `formatDateTime` leaves the
                // deadline argument empty instead of failing the bind.
                findViewById<TextView>(R.id.tvPutOutTime).text = context.getString(R.string.business_bicycle_out_time_format,
                        try {
                            DateTimeUtils.formatDateTime(it.limitTime) ?: ""
                        } catch (e: Exception) {
                            ""
                        })
            }
        }
        // These lambdas capture the `bindSource` parameter, which shadows the property, so each
        // bind replaces them with handlers for the newly bound value; reassign fires only when a
        // work order guid exists.
        findViewById<RelativeLayout>(R.id.rl_must_put_point_task_reassign_layout).setOnClickListener {
            dataSource?.workOrderInfo?.workOrderGuid?.let {
                listener?.onReassignClick(it)
            }
        }
        findViewById<TextView>(R.id.tv_must_put_point_task_task_cancel).setOnClickListener {
            dataSource?.let {
                listener?.onCancelTaskClick(it)
            }

        }
        findViewById<TextView>(R.id.tv_must_put_point_task_task_handle).setOnClickListener {
            dataSource?.let {
                // The put-bike count comes from the first detail's `launchBikeCount`, falling back
                // to 0 when there is no detail or no count.
                listener?.onCompleteTaskClick(it.taskInfo.taskGuid
                        ?: "", it.taskInfo.taskCode ?: "", dataSource?.detailInfos?.firstOrNull()?.launchBikeCount ?: 0)
            }
        }
        findViewById<TextView>(R.id.tvNavigation).setOnClickListener {
            dataSource?.detailInfos?.firstOrNull()?.let {
                // Navigation runs from the current device location to the first detail's
                // coordinates; nothing happens when there is no detail.
                val latLng = LocationManagerImpl.getInstance().latLng
                AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, it.lat, it.lng)
            }

        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE clears the data, which rebinds the views with null; INVISIBLE keeps the bound
        // task.
        if (visibility == View.GONE) {
            dataSource = null
        }
    }

    /**
     * 交互
     */
    interface TaskMapMustPutPointListener {
        /**
         * 取消任务
         */
        fun onCancelTaskClick(locationDetail: TaskLocationDetail)

        /**
         * 完成任务
         */
        fun onCompleteTaskClick(taskGuid: String, taskType: String, putBikeNum: Int)

        /**
         * 重新指派
         */
        fun onReassignClick(orderGuid: String)
    }
}
