/*
 * Renders a TaskStatusBean into the task detail status layout. createView inflates that layout,
 * and bindData runs the base class binding first, then fills in the task name, the status label,
 * the reassignment hint, the time status and the priority. The time status and priority labels are
 * hidden when their text is null or empty, so a bean built without them leaves no blank label.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_view_task_detail_status_view.*

/**
 * 任务详情
 *
 */
class TaskStatusView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    override fun createView(): View {
        // With attachToRoot false, inflate returns the inflated view itself, and this view only
        // supplies its layout params.
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_status_view, this, false)
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)

        // The cast throws a ClassCastException for any other TaskDetailItem, so only a
        // TaskStatusBean may be bound here.
        val data = item as TaskStatusBean
        tv_task_detail_type.text = data.taskName ?: ""
        tv_task_status.text = data.taskStatusStr.notNull()
        // taskStatusColor is a colour resource id, so it has to be resolved through resources
        // before it is set.
        tv_task_status.setTextColor(context.resources.getColor(data.taskStatusColor))
        tv_task_status.setBackgroundResource(data.taskStatusBg)

        // 转交提示
        tv_task_detail_tips.visibility = if (data.transferred) View.VISIBLE else View.GONE
        // The hint text is set even while the hint is hidden, so a null handlerPerson goes through
        // notNull before formatting.
        tv_task_detail_tips.text = context.getString(R.string.task_reassign_tips, data.handlerPerson.notNull())

        // TextUtils.isEmpty treats null and "" alike, so both hide the label.
        if (TextUtils.isEmpty(data.timeStatusStr)) {
            tv_task_time_status.visibility = View.GONE
        } else {
            tv_task_time_status.visibility = View.VISIBLE
            tv_task_time_status.text = data.timeStatusStr
            tv_task_time_status.setTextColor(context.resources.getColor(data.taskTimeStatusColor))
            tv_task_time_status.setBackgroundResource((data.taskTimeStatusBg))
        }

        if (data.taskLevelDesc.isNullOrEmpty()) {
            tv_task_priority.visibility = View.GONE
        } else {
            tv_task_priority.visibility = View.VISIBLE
            tv_task_priority.text = data.taskLevelDesc
        }
    }
}
