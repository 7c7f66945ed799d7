/*
 * Shows a task log as a list of title items and key/value entries. Each TaskLogItem's isTitle flag
 * picks one of two layouts, and both layouts bind the same key and value views. Non-title keys are
 * formatted through a label string, while title keys are shown as they are. setTaskLogItems
 * replaces the whole list and refreshes every row.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogItem
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R

class TaskLogAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a list is set; getItemCount then returns 0, so the !! reads below run only once a
     * list exists.
     */
    private var taskLogItems: List<TaskLogItem>? = null

    fun setTaskLogItems(list: List<TaskLogItem>) {
        this.taskLogItems = list
        // Redraws all rows, because the old list is replaced as a whole rather than changed item
        // by item.
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_LOG = 2
    }

    override fun getItemCount(): Int {
        return taskLogItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The layout depends only on the item's isTitle flag, not on its position.
        return if (taskLogItems!![position].isTitle) {
            VIEW_TYPE_TITLE
        } else VIEW_TYPE_LOG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as CommonViewHolder, position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val layoutId =
            if (viewType == VIEW_TYPE_TITLE) R.layout.business_bicycle_item_task_log_title else R.layout.business_bicycle_item_task_log_item
        return CommonViewHolder(
            LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        )
    }

    fun bindViewHolder(holder: CommonViewHolder, position: Int) {
        // Both layouts are looked up for the same key and value ids without checking the view
        // type, so each layout must contain them.
        val item = taskLogItems!![position]

        // The connecting line above the first entry is hidden
        val topLine = holder.getView(R.id.task_log_top_line)
        topLine?.let {
            topLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        }

        val keyView = holder.getView(R.id.tv_task_log_item_key) as TextView
        val valueView = holder.getView(R.id.tv_task_log_item_value) as TextView
        // A title shows its key unchanged; a log entry passes its key through
        // business_bicycle_label.
        keyView.text =
            if (item.isTitle) item.key else mContext.getString(
                R.string.business_bicycle_label,
                item.key
            )
        valueView.text = item.value
    }
}
