/*
 * Adapts a task-GUID item for the task detail list: createView supplies a TaskGuidView, and
 * bindData runs the base binding and then hands the item to that view. bindData throws
 * ClassCastException unless itemView is a TaskGuidView and the item is a TaskGuidBean.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskGuidHoldView(context: Context, presenter: TaskDetailView) :
    AbstractTaskDetailItemView(context, presenter) {
    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98557);
        super.bindData(item)
        (itemView as TaskGuidView).setData(item as TaskGuidBean)
        AppMethodBeat.o(98557);
    }

    override fun createView(): View {
        AppMethodBeat.i(98556);
        val view = TaskGuidView(context)
        AppMethodBeat.o(98556);
        return view
    }

}
