/*
 * Shows the time and people rows of a task-detail card from a TaskTimeBean. Each row follows its
 * own field: timestamps appear only when positive, names only when non-empty, the call button only
 * with an executor guid, and the advised time only for define-site tasks. Every row except the
 * advised time is set to VISIBLE or GONE explicitly, so binding the view again with a different
 * bean does not keep the earlier visibility.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R

/**
 * Suppressed because the view is only constructed in code together with its presenter.
 */
@SuppressLint("ViewConstructor")
class TaskTimeView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {
    override fun createView(): View = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_time_view, this, false)

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        // The cast requires a TaskTimeBean; any other item type throws ClassCastException.
        with(item as TaskTimeBean) {
            // A time of 0, the bean's default, or a negative value hides the row instead of
            // formatting a zero time.
            if (assignTime > 0) {
                findViewById<KeyValueView>(R.id.kvv_task_assign_time).apply {
                    setValueText(DateTimeUtils.formatDateTime(assignTime))
                    visibility = View.VISIBLE
                }
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_assign_time).visibility = View.GONE
            }

            if (finalTime > 0) {
                findViewById<KeyValueView>(R.id.kvv_task_final_time).apply {
                    setValueText(DateTimeUtils.formatDateTime(finalTime))
                    visibility = View.VISIBLE
                }
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_final_time).visibility = View.GONE
            }

            // TextUtils.isEmpty treats null and "" alike; an empty executor hides the whole
            // executor layout, not just its value row.
            if (TextUtils.isEmpty(executor)) {
                findViewById<RelativeLayout>(R.id.rl_task_executor_layout).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_task_executor_layout).visibility = View.VISIBLE
                findViewById<KeyValueView>(R.id.kvv_task_executor).setValueText(executor)
            }

            if (TextUtils.isEmpty(handlePerson)) {
                findViewById<KeyValueView>(R.id.kvv_task_handle_person).visibility = View.GONE
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_handle_person).apply {
                    visibility = View.VISIBLE
                    setValueText(handlePerson)
                }
            }
            if (executorGuid.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_call_task_executor).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_call_task_executor).visibility = View.VISIBLE
                // Tapping hands the executor guid to the presenter rather than a phone number.
                findViewById<TextView>(R.id.tv_call_task_executor).setOnClickListener {
                    mPresenter.showMessage2(executorGuid!!)
                }
            }

            // doneTime is nullable: null, the converter's 0 for non-idle-spot tasks, or any
            // non-positive value hides the row.
            if (doneTime != null && doneTime!! > 0) {
                findViewById<KeyValueView>(R.id.kvv_task_done_time).apply {
                    setValueText(DateTimeUtils.formatDateTime(doneTime!!))
                    visibility = View.VISIBLE
                }
            } else {
                findViewById<KeyValueView>(R.id.kvv_task_done_time).visibility = View.GONE
            }
            // The row is shown only when the recommended time is non-empty and the task code is
            // the define-site code.
            if (!recommendedTime.isNullOrEmpty() && taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue) {
                findViewById<KeyValueView>(R.id.kvv_task_advise_time).apply {
                    visibility = View.VISIBLE
                    setValueText(recommendedTime)
                }
            }
        }
    }
}
