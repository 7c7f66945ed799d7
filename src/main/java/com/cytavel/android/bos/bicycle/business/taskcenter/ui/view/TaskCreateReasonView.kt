/*
 * Renders a TaskCreateReasonBean as two key-value rows. createView inflates the reason layout, and
 * bindData fills in and toggles the reason row and the creation-time row independently. Each row
 * is shown only when its value is usable.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskCreateReasonView(context: Context, presenter: TaskDetailView)
    : AbstractTaskDetailItemView(context, presenter) {
    override fun createView(): View {
        AppMethodBeat.i(98455);
        // The view is inflated with this as the parent for layout params but is not attached. The
        // caller receives it.
        val view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_reason_view, this, false)
        AppMethodBeat.o(98455);
        return view
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98456);
        super.bindData(item)

        // The cast throws a ClassCastException if an item of another type is bound here.
        val data = item as TaskCreateReasonBean
        // Both null and "" count as empty, so the reason row is hidden for excluded task types and
        // for blank descriptions alike.
        if (TextUtils.isEmpty(data.createReason)) {
            findViewById<KeyValueView>(R.id.kvv_task_create_reason).visibility = View.GONE
        } else {
            findViewById<KeyValueView>(R.id.kvv_task_create_reason).visibility = View.VISIBLE
            findViewById<KeyValueView>(R.id.kvv_task_create_reason).setValueText(data.createReason)
        }
        // Only positive timestamps are shown. For example, createTime 0 hides the row, while any
        // positive value is formatted by DateTimeUtils.formatDateTime.
        if (data.createTime > 0) {
            findViewById<KeyValueView>(R.id.kvv_task_create_time).setValueText(DateTimeUtils.formatDateTime(data.createTime))
            findViewById<KeyValueView>(R.id.kvv_task_create_time).visibility = View.VISIBLE
        } else {
            // Both branches set visibility, so a rebind with a missing time hides a row that an
            // earlier bind had shown.
            findViewById<KeyValueView>(R.id.kvv_task_create_time).visibility = View.GONE
        }
        AppMethodBeat.o(98456);
    }
}
