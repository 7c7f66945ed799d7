/*
 * Draws one bike row inside a task's detail: tag chips, a status label, dividers for list or dense
 * layout, and the bike number with an optional alias. createView inflates the row and wires a tap
 * to the bike detail screen, reading the bike from the view's tag. bindData fills every widget
 * from a TaskBikeBean after the base binding.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeTagAdapter
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout

class TaskBikeView(context: Context, presenter: TaskDetailView) :
    AbstractTaskDetailItemView(context, presenter) {

    init {
        AppMethodBeat.i(98373)
        AppMethodBeat.o(98373)
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98372)
        super.bindData(item)
        item as TaskBikeBean

        // When bikeTag is null no new adapter is set, so the tag layout keeps whatever it showed
        // before.
        item.bikeTag?.apply {
            val bikeTagAdapter = BikeTagAdapter(this)
            findViewById<TagFlowLayout>(R.id.tfl_task_bike_status).adapter = bikeTagAdapter
        }

        val bikeInfoDesc = item.bikeInfoDesc
        // A null, empty or whitespace-only description falls back to the detail label.
        findViewById<TextView>(R.id.tv_bike_task_status).text = if (bikeInfoDesc.isNullOrBlank()) {
            context.getText(R.string.detail)
        } else {
            bikeInfoDesc
        }
        // bikeInfoColor is passed as a color resource id, not as a raw color value.
        findViewById<TextView>(R.id.tv_bike_task_status).setTextColor(
            context.resources.getColor(
                item.bikeInfoColor
            )
        )

        // 分列表显示和密集显示
        if (item.isList) {
            findViewById<View>(R.id.item_divider).visibility = View.GONE
            findViewById<View>(R.id.list_divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.item_divider).visibility = View.VISIBLE
            findViewById<View>(R.id.list_divider).visibility = View.GONE
        }
        // With no alias, the bike number is the main text and the second line is hidden. With an
        // alias, for example alias A1 and number 123, the main text shows A1 and the second line
        // shows 123.
        if (item.bikeAliasNo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_task_origin_bike_no).visibility = View.GONE
            findViewById<TextView>(R.id.tv_task_bike_no).text =
                context.getString(R.string.task_bike_no, item.bikeNo.notNull())
        } else {
            findViewById<TextView>(R.id.tv_task_origin_bike_no).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_task_bike_no).text =
                context.getString(R.string.task_bike_no, item.bikeAliasNo)
            findViewById<TextView>(R.id.tv_task_origin_bike_no).text = context.getString(
                R.string.business_bicycle_bike_detail_title_main, item.bikeNo.notNull()
            )
        }
        AppMethodBeat.o(98372)
    }

    override fun createView(): View {
        AppMethodBeat.i(98371)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.business_bicycle_view_task_detail_bike_view, this, false)
        view.setOnClickListener {
            AppMethodBeat.i(98370)
            ClickTracker.trackClick(it)
            // The view's tag must hold a TaskBikeBean when it is tapped, or this cast throws.
            val item = it.tag as TaskBikeBean
            BikeDetailActivity2.start(context, item.bikeNo, false)
            AppMethodBeat.o(98370)
        }
        AppMethodBeat.o(98371)
        return view
    }
}
