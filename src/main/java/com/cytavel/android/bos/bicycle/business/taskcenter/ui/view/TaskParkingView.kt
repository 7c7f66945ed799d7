/*
 * Renders the parking section of a task detail. createView inflates its layout, and bindData
 * writes a TaskParkingBean's parking count into a key-value row through the bike_count format
 * string.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskParkingView : AbstractTaskDetailItemView {

    constructor(context: Context, presenter: TaskDetailView) : super(context, presenter)

    override fun createView(): View {
        AppMethodBeat.i(98641);
        var inflater = LayoutInflater.from(context)
        // It is inflated without attaching, and the trace exit call runs inside apply so that it
        // happens before the return.
        return inflater.inflate(
            R.layout.business_bicycle_view_task_detail_parking_view,
            this,
            false
        ).apply {
            AppMethodBeat.o(98641);
        } ;
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98642);
        super.bindData(item)
        (item as TaskParkingBean).apply {
            // A null parkingCount is passed to the formatter unchanged.
            findViewById<KeyValueView>(R.id.kvv_task_parking_count).setValueText(ResourceUtils.getFormattedString(R.string.bike_count, parkingCount))

        }
        AppMethodBeat.o(98642);
    }
}
