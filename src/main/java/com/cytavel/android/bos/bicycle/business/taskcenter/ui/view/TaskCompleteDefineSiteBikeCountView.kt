/*
 * Shows one key-value row with the define-site bike count. createView inflates the count layout,
 * and bindData fills it from a TaskCompleteDefineSiteBikeCountBean, leaving other item types to
 * the base binding only. A tap on either the whole item or the value opens
 * CompleteDefineSiteBikeListActivity for the bean's taskGuid.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.CompleteDefineSiteBikeListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.bicyclemaintain.R

class TaskCompleteDefineSiteBikeCountView(context: Context, presenter: TaskDetailView) : AbstractTaskDetailItemView(context, presenter) {


    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_competition_dispatch_count_view, this, false)
    }

    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        (item as? TaskCompleteDefineSiteBikeCountBean)?.run {

            findViewById<KeyValueView>(R.id.kvView).setKeyText(context.getString(R.string.business_bicycle_define_site_bike_number_label))

            // The value is the count followed by the unit_bike string, e.g. 5 followed by that
            // unit text.
            findViewById<KeyValueView>(R.id.kvView).setValueText(bikeNumber.toString() + context.getString(R.string.unit_bike))

            // Each bind replaces the earlier listeners, so taps open the list for the latest bound
            // task, and taskGuid may be null.
            setOnClickListener {
                CompleteDefineSiteBikeListActivity.start(context, taskGuid)
            }

            findViewById<KeyValueView>(R.id.kvView).setValueClickListener(KeyValueView.ValueClickListener {
                CompleteDefineSiteBikeListActivity.start(context, taskGuid)
            })
        }
    }

}
