/*
 * A task detail list row that inflates the operation-log layout and, once bound, opens the
 * operation log screen for the bound task when tapped. It records a click event first. createView
 * supplies the layout, and bindData runs the base binding before it attaches the listener.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskOperateLogActivity
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskLogView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {


    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98586);
        super.bindData(item)
        // The cast throws ClassCastException for any other TaskDetailItem subtype, so this view
        // must only receive log items.
        val taskLog = item as TaskLogBean
        setOnClickListener {
            UbtReporter.recordClickEvent(context, UbtPageConfig.taskDetailOpLog)
            TaskOperateLogActivity.start(context,taskLog.taskGuid,taskLog.createTime)
        }
        AppMethodBeat.o(98586);
    }



    override fun createView(): View {
        AppMethodBeat.i(98585);
        // attachToRoot is false, so the parent only supplies layout params and the caller is left
        // to add the returned view.
        val create = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_log_view, this, false);
        AppMethodBeat.o(98585);
        return create
    }



}
