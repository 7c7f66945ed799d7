/*
 * Shows a grid of per-area task counts below a single summary header. Position 0 is the header,
 * filled from the totals passed to updateCounts, and position n binds taskList[n - 1]. Click
 * listeners are attached once per created holder and read the row's AreaList from itemView.tag at
 * tap time, so they follow whatever bindHolder last stored there. setTaskList, appendTaskList,
 * updateCounts and updateSelectMode only change state; none of them notifies the adapter, so
 * callers must request a refresh before the change appears.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.AreaList
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NewMyManagerTaskBean
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisibleOrInvisible
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R

class TaskGridListAdapter(private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy: setTaskList stores the reference and
     * appendTaskList adds to it, so the adapter and the caller see the same entries.
     */
    private var taskList: MutableList<AreaList> = mutableListOf()
    /**
     * Header totals, shown as given; they stay null until updateCounts is called.
     */
    private var unHandleCount: String? = null
    private var onProcessCount: String? = null
    private var finishedCount: String? = null
    private var canceledCount: String? = null
    private var clickListener: TaskGridClickListener? = null
    private var selectMode = TaskSelectMode.AREA
    /**
     * Matched as a substring of an area guid in bindHolder to hide the work-status control.
     */
    private val unassignedGuid = "999"

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 1
        private const val ITEM_VIEW_TYPE_DATA = 2
    }

    /**
     * Only position 0 is the header; with a non-empty list, 3 areas give 4 items at positions 0 to
     * 3.
     */
    override fun getItemViewType(position: Int) =
            if (position == 0) ITEM_VIEW_TYPE_HEADER else ITEM_VIEW_TYPE_DATA

    // One header row precedes the data rows; nothing is shown for an empty list
    override fun getItemCount(): Int {
        return if (taskList.size > 0) taskList.size + 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as CommonViewHolder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        var view: View? = null
        when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                view = LayoutInflater.from(context).inflate(
                        R.layout.business_moped_item_task_grid_header, parent, false)
                view.setOnNoDoubleClickListener {
                    clickListener?.onHeaderClick()
                }
            }
            ITEM_VIEW_TYPE_DATA -> {
                view = LayoutInflater.from(context).inflate(
                        R.layout.business_moped_item_task_grid_info, parent, false)
                val finalView = view

                // The tag is read when the tap happens rather than captured now, because this
                // holder is rebound to different rows as the list scrolls.
                view.setOnClickListener(object : DebouncedClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        clickListener?.onItemClick((finalView.tag) as AreaList)
                    }
                })
                // Because the status view is clickable itself, it takes its own taps, so they
                // reach onWorkStatusClick instead of onItemClick.
                view.findViewById<View>(R.id.tv_work_status).setOnClickListener(object : DebouncedClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        clickListener?.onWorkStatusClick((finalView.tag) as AreaList)
                    }
                })

            }
        }
        return CommonViewHolder(view)
    }

    fun bindHolder(holder: CommonViewHolder, position: Int) {
        when (position) {
            0 -> {
                val tvNotAssignCount: TextView = holder.getView(R.id.tv_task_not_assign_count) as TextView
                val tvToDoCount: TextView = holder.getView(R.id.tv_task_to_do_count) as TextView
                val tvDoneCount: TextView = holder.getView(R.id.tv_task_done_count) as TextView
                val tvCancel: TextView = holder.getView(R.id.tv_task_cancel_count) as TextView
                tvNotAssignCount.text = unHandleCount
                tvToDoCount.text = onProcessCount
                tvDoneCount.text = finishedCount
                tvCancel.text = canceledCount
            }
            else -> {
                // Subtract one to skip the header: position 1 binds taskList[0].
                val gridTaskBean = taskList[position - 1]
                holder.itemView.tag = gridTaskBean
                (holder.getView(R.id.area_name) as TextView).text = gridTaskBean.name
                (holder.getView(R.id.tv_unhand) as TextView).text = gridTaskBean.unHandleCount
                (holder.getView(R.id.tv_processing) as TextView).text = gridTaskBean.onProcessCount
                (holder.getView(R.id.tv_finish) as TextView).text = gridTaskBean.finishedCount
                (holder.getView(R.id.tv_cancel) as TextView).text = gridTaskBean.canceledCount

                // contains is a substring test, so any guid holding "999" hides the control; in
                // STAFF mode the control is hidden for every row.
                if (gridTaskBean.guid?.contains(unassignedGuid) == true || selectMode == TaskSelectMode.STAFF) {
                    holder.getView(R.id.tv_work_status).visibility = View.GONE
                } else {
                    holder.getView(R.id.tv_work_status).visibility = View.VISIBLE
                }
                // The dot is shown only for areas where hasCollect is false.
                holder.getView(R.id.dot_v).setVisibleOrInvisible(!gridTaskBean.hasCollect)
            }
        }
    }

    fun setGridClickListener(clickListener: TaskGridClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    fun updateSelectMode(mode: TaskSelectMode) {
        selectMode = mode
    }

    fun setTaskList(gridTaskList: MutableList<AreaList>) {
        taskList = gridTaskList
    }

    fun appendTaskList(list: List<AreaList>) {
        taskList.addAll(list)
    }

    fun updateCounts(bean: NewMyManagerTaskBean) {
        unHandleCount = bean.unHandleCount
        onProcessCount = bean.onProcessCount
        finishedCount = bean.finishedCount
        canceledCount = bean.canceledCount
    }

    interface TaskGridClickListener {
        fun onItemClick(gridTaskBean: AreaList)
        fun onWorkStatusClick(gridTaskBean: AreaList)
        fun onHeaderClick()
    }
}
