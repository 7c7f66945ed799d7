package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskDetailItemView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskDetailViewFactory

/** The task detail's items, each shown by the view TaskDetailViewFactory makes for its type. */
class TaskDetailAdapter(private val context: Context, private val presenter: TaskDetailView) :
        RecyclerView.Adapter<TaskDetailAdapter.ItemHolder>() {

    var items: List<TaskDetailItem> = emptyList()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = items[position].getType()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = TaskDetailViewFactory.getView(context, presenter, viewType)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        (holder.itemView as? TaskDetailItemView)?.bindData(items[position])
    }
}
