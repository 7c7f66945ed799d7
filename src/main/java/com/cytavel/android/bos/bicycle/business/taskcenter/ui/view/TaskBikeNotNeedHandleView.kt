/*
 * Shows a tip with the count of bikes that need no handling, and opens the list of those bikes
 * when tapped. bindData reads a TaskBikeNotNeedHandleBean, fills the tip text and puts the click
 * handler on this whole row view. createView only inflates the layout.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskNotNeedHandleBikeListActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskBikeNotNeedHandleView(context: Context, presenter: TaskDetailView) :
    AbstractTaskDetailItemView(context, presenter) {

    init {
        AppMethodBeat.i(98367)
        AppMethodBeat.o(98367)
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98366)
        super.bindData(item)
        // Any other item type makes this cast throw ClassCastException.
        item as TaskBikeNotNeedHandleBean
        val tvBikeNotNeedHandleTips = findViewById<TextView>(R.id.tv_bike_not_need_handle_tips)
        tvBikeNotNeedHandleTips.text=context.getString(R.string.business_bicycle_not_need_handle_tips,item.bikeCount)
        // Each bind replaces the previous listener, and the lambda captures this item. A tap
        // therefore opens the list for the guid that was bound last.
        setOnClickListener{
            AppMethodBeat.i(98364)
            // The click is recorded for tracking before the list activity is started.
            ClickTracker.trackClick(it)
            TaskNotNeedHandleBikeListActivity.launcher.start(context,item.taskGuid)
            AppMethodBeat.o(98364)
        }

        AppMethodBeat.o(98366)
    }

    override fun createView(): View {
        AppMethodBeat.i(98365)
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.business_bicycle_view_task_detail_not_need_handle_view,
                this,
                false
            )
        AppMethodBeat.o(98365)
        return view
    }

}
