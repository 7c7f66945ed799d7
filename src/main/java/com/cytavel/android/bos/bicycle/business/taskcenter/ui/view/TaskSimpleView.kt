/*
 * Shows one TaskSimpleBean as a key-value row: createView inflates the simple layout, and bindData
 * copies the key and value into kvView.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_view_task_simple_view.view.*

class TaskSimpleView(context: Context, presenter: TaskDetailView) :
    AbstractTaskDetailItemView(context, presenter) {

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        (item as? TaskSimpleBean)?.let {
            kvView.setKeyText(it.key)
            kvView.setValueText(it.value)
        }
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_simple_view, this, false)
    }

}
