/*
 * Shows the bike count of a competition dispatch task and opens
 * CompetitionDispatchBikeListActivity for the task's guid when either the count value or the whole
 * card is tapped. These fields and listeners are set only when the item is a
 * TaskCompetitionDispatchBikeCountBean.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.CompetitionDispatchBikeListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.bicyclemaintain.R

class TaskCompetitionDispatchBikeCountView(context: Context, presenter: TaskDetailView)
    : AbstractTaskDetailItemView(context, presenter) {
    override fun bindData(item: TaskDetailItem) {
        super.bindData(item)
        (item as? TaskCompetitionDispatchBikeCountBean)?.let {
            // The unit string is appended directly, so 12 becomes "12" followed by the unit text
            // with no separator.
            findViewById<KeyValueView>(R.id.kvView).setValueText(it.bikeNumber.toString() + context.getString(R.string.unit_bike))
            findViewById<KeyValueView>(R.id.kvView).setValueClickListener(object : KeyValueView.ValueClickListener {
                override fun onValueClick() {
                    CompetitionDispatchBikeListActivity.start(context, it.taskGuid)
                }
            })
            // Tapping anywhere on the card leads to the same screen as tapping the value, and
            // passes the guid even when it is null.
            this.setOnClickListener { _ ->
                CompetitionDispatchBikeListActivity.start(context, it.taskGuid)
            }
        }
    }

    override fun createView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.business_bicycle_view_task_competition_dispatch_count_view, this, false)
    }
}
