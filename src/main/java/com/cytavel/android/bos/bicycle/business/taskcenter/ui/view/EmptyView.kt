/*
 * A blank item view for the task detail list: bindData ignores the item, so any TaskDetailItem
 * shows as an empty FrameLayout.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.widget.FrameLayout

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.tencent.matrix.trace.core.AppMethodBeat

class EmptyView(context: Context) : FrameLayout(context), TaskDetailItemView {

    init {
        AppMethodBeat.i(98290)
        AppMethodBeat.o(98290)
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98289)
        AppMethodBeat.o(98289)
    }
}
