/*
 * Shows a task's spot bike counts and its finish time in one detail row. bindData casts the item
 * to TaskSpotBikeCountBean, so any other item type throws ClassCastException. The total, inside
 * and outside counts are each written through the same format string. The finish-time row is shown
 * only for a positive timestamp. Each bind also replaces the row's click listener with one that
 * opens the delivery bike list for this task's guid.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.PutTaskDeliveryBikeListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R

class TaskSpotBikeCountView : AbstractTaskDetailItemView {

    constructor(context: Context, presenter: TaskDetailView) : super(context, presenter)

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_spot_bike_count_view, this, false)
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)

        // After this cast, item is smart-cast too, so the later item.finishType, item.finishTime,
        // item.totalCount and item.taskGuid read the same bean.
        val bean = item as TaskSpotBikeCountBean

        with(findViewById<TextView>(R.id.tv_total_bike_num_value)) {
            text = context.getString(R.string.dispenses_bike_count_format, bean.totalCount)
        }

        with(findViewById<TextView>(R.id.tv_inside_bike_num_value)) {
            text = context.getString(R.string.dispenses_bike_count_format, bean.insideCount)
        }

        with(findViewById<TextView>(R.id.tv_outside_bike_num_value)) {
            text = context.getString(R.string.dispenses_bike_count_format, bean.outsideCount)
        }

        // A finishTime of 0 or less means no finish time to show. Both branches set visibility, so
        // the row depends only on the current bean even if bindData runs again.
        if (bean.finishTime > 0) {
            with(findViewById<KeyValueView>(R.id.kvv_task_finish_time)) {
                visibility = View.VISIBLE
            }

            with(findViewById<KeyValueView>(R.id.kvv_task_finish_time)) {
                // finishType 1 marks a task finished by the system
                if (item.finishType == 1) {
                    setValueText(context.getString(R.string.finish_time_by_system, DateTimeUtils.formatDateTime(item.finishTime)))
                } else {
                    setValueText(DateTimeUtils.formatDateTime(item.finishTime))
                }
            }
        } else {
            with(findViewById<KeyValueView>(R.id.kvv_task_finish_time)) {
                visibility = View.GONE
            }
        }

        // Set on every bind, so the last bound bean decides the target. With totalCount 0 a tap
        // does nothing, for example.
        setOnClickListener {
            if (item.totalCount > 0) {
                PutTaskDeliveryBikeListActivity.start(context, item.taskGuid)
            }
        }
    }
}
