/*
 * Renders a TaskApprovalStatusBean: the approval status goes into a key-value row, and the
 * check-detail link opens the bean's processUrl in WebActivity with the title bar hidden.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.bicyclemaintain.R

class TaskApprovalStatusView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // Smart cast lets the click lambda and the status row read the bean's fields; any other
        // item type throws here.
        item as TaskApprovalStatusBean
        findViewById<TextView>(R.id.tv_task_approval_check_detail).setOnClickListener {
            // processUrl can be null when the bean was built without detail infos.
            WebActivity.startHideTitleBar(context, item.processUrl, false)
        }
        findViewById<KeyValueView>(R.id.kvv_task_approval_status).setValueText(item.approvalStatus)
    }

    override fun createView(): View = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_approval_status_view, this, false)

}
