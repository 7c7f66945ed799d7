/*
 * Renders one task-detail row showing how many bikes of a task are still unhandled and how many
 * are already handled. createView inflates the row layout, and bindData fills its one text from a
 * TaskBikeCountBean after the base class has done its own binding.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskBikeCountView(context: Context, presenter: TaskDetailView) :
    AbstractTaskDetailItemView(context, presenter) {

    init {
        AppMethodBeat.i(98353)
        AppMethodBeat.o(98353)
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98352)
        super.bindData(item)
        // The cast throws ClassCastException for any other TaskDetailItem, so only count beans may
        // be bound to this row.
        item as TaskBikeCountBean
        val tvTaskBikeCount = findViewById<TextView>(R.id.tv_task_bike_count)
        // The handled count is derived here: a totalCount of 10 with an unHandleBikeCount of 3
        // formats the text with 3 and 7.
        tvTaskBikeCount.text = context.getString(
            R.string.task_handle_bike_count_text,
            item.unHandleBikeCount, item.totalCount - item.unHandleBikeCount
        )
        AppMethodBeat.o(98352)
    }

    override fun createView(): View {
        AppMethodBeat.i(98351)
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.business_bicycle_view_task_detail_bike_count_view,
                this,
                false
            )
        AppMethodBeat.o(98351)
        return view
    }
}
