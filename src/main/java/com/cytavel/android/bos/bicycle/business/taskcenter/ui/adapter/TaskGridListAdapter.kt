/*
 * Shows a list of grid tasks with a summary header row above it. Position 0 is the header and
 * shows the three totals passed to setCounts. Every later position shows gridTaskList[position -
 * 1]. Each grid row shows the grid name, its pending and finished counts, an assign area when it
 * has unassigned tasks, and up to two executors with their online state. Click listeners are
 * attached when a row view is created and read the GridTaskBean that binding stored in the row's
 * tag, then pass it to the GridTaskClickListener.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridExecutorBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridTaskBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R

class TaskGridListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and not even the header shows until a list is set;
     * the setter keeps the caller's list reference.
     */
    private var gridTaskList: List<GridTaskBean> = mutableListOf()

    /**
     * Header-only totals, set independently of gridTaskList and never derived from its items.
     */
    private var notAssignCount = 0
    private var toDoCount = 0
    private var doneCount = 0

    /**
     * Stays null until setClickListener is called; the safe calls in the click handlers ignore
     * taps until then.
     */
    private var clickListener: GridTaskClickListener? = null

    /**
     * Only stores the totals; the header shows them the next time position 0 is bound.
     */
    fun setCounts(notAssignCount: Int, toDoCount: Int, doneCount: Int) {
        this.notAssignCount = notAssignCount
        this.toDoCount = toDoCount
        this.doneCount = doneCount
    }

    fun setGridTaskList(gridTaskList: List<GridTaskBean>) {
        this.gridTaskList = gridTaskList
    }

    fun setClickListener(clickListener: GridTaskClickListener) {
        this.clickListener = clickListener
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_INFO = 2
    }

    // A header row precedes the grid rows; an empty list shows nothing at all
    override fun getItemCount(): Int {
        // For example, three grids give four rows: the header at 0 and the grids at 1 to 3.
        return if (gridTaskList.isNotEmpty()) {
            gridTaskList.size + 1
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_INFO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from createItemViewHolder, so this cast to CommonViewHolder holds for
        // both row types.
        bindViewHolder(holder as CommonViewHolder, position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {

        // Assigned inside the when branches; getItemViewType returns only the two constants, so
        // one branch always runs.
        lateinit var itemView: View

        when (viewType) {
            VIEW_TYPE_HEADER -> {
                itemView = LayoutInflater.from(context).inflate(
                    R.layout.business_bicycle_item_task_grid_header,
                    parent,
                    false
                )
            }
            VIEW_TYPE_INFO -> {
                itemView = LayoutInflater.from(context).inflate(
                    R.layout.business_bicycle_item_task_grid_info,
                    parent,
                    false
                )
                // The listeners are set once per created view and read the tag when the tap
                // happens, so a recycled row reports the item it was most recently bound to.
                val finalView: View = itemView
                // A tap inside the assign area goes to onAssignClick, and a tap anywhere else on
                // the row goes to onItemClick.
                itemView.findViewById<View>(R.id.rl_task_assign_layout)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            clickListener?.onAssignClick(finalView.tag as GridTaskBean)
                        }
                    })
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clickListener?.onItemClick(finalView.tag as GridTaskBean)
                    }
                })
            }
        }
        return CommonViewHolder(itemView)
    }

    fun bindViewHolder(holder: CommonViewHolder, position: Int) {
        // The header has no tag and no listeners; it only shows the stored totals.
        if (position == 0) {
            val tv_not_assign_count = holder.getView(R.id.tv_task_not_assign_count) as TextView
            val tv_to_do_count = holder.getView(R.id.tv_task_to_do_count) as TextView
            val tv_done_count = holder.getView(R.id.tv_task_done_count) as TextView
            tv_not_assign_count.text = notAssignCount.toString()
            tv_to_do_count.text = toDoCount.toString()
            tv_done_count.text = doneCount.toString()
        } else {
            // Shifts past the header, so position 2 shows gridTaskList[1]; the tag set here is
            // what the click handlers later read.
            val gridTaskItem = gridTaskList[position - 1]
            holder.itemView.tag = gridTaskItem
            val tv_grid_name = holder.getView(R.id.tv_grid_name) as TextView
            tv_grid_name.text = gridTaskItem.gridName
            val tv_todo_task_count = holder.getView(R.id.tv_todo_task_count) as TextView
            tv_todo_task_count.text = gridTaskItem.pendingTaskCount.toString()
            // A pending count of 0 is drawn in color_666666, and any other count in
            // color_FFFFAA0F.
            val colorId = if (gridTaskItem.pendingTaskCount == 0) R.color.color_666666 else R.color.color_FFFFAA0F
            tv_todo_task_count.setTextColor(context.resources.getColor(colorId))
            val tv_done_task_count = holder.getView(R.id.tv_done_task_count) as TextView
            tv_done_task_count.text = gridTaskItem.finishedTaskCount.toString()

            // Both branches set visibility because recycled rows keep their earlier state; for
            // example, 3 unassigned tasks shows the label formatted with 3.
            if (gridTaskItem.notAssignTaskCount > 0) {
                val tv_task_assign_count_label = holder.getView(R.id.tv_task_assign_count_label) as TextView
                tv_task_assign_count_label.text =
                    context.getString(
                        R.string.business_bicycle_assign_task_count_label,
                        gridTaskItem.notAssignTaskCount
                    )
                holder.getView(R.id.rl_task_assign_layout).visibility =
                    View.VISIBLE
            } else {
                holder.getView(R.id.rl_task_assign_layout).visibility =
                    View.GONE
            }

            val execList = gridTaskItem.executorList
            // Null or empty hides both executor slots, one executor fills only slot 1, and two or
            // more fill slots 1 and 2 from items 0 and 1 while any further items are not shown.
            if (execList != null && !execList.isNullOrEmpty()) {
                if (execList.size == 1) {
                    holder.getView(R.id.rl_executor_1).visibility = View.VISIBLE
                    holder.getView(R.id.rl_executor_2).visibility = View.GONE
                    val tv_user_name_1 = holder.getView(R.id.tv_executor_name_1) as TextView
                    val tv_onLine_1 = holder.getView(R.id.tv_executor_online_1) as TextView
                    bindExecutor(tv_user_name_1, tv_onLine_1, execList[0])
                } else {
                    holder.getView(R.id.rl_executor_1).visibility = View.VISIBLE
                    holder.getView(R.id.rl_executor_2).visibility = View.VISIBLE
                    val tv_user_name_1 = holder.getView(R.id.tv_executor_name_1) as TextView
                    val tv_onLine_1 = holder.getView(R.id.tv_executor_online_1) as TextView
                    bindExecutor(tv_user_name_1, tv_onLine_1, execList[0])

                    val tv_user_name_2 = holder.getView(R.id.tv_executor_name_2) as TextView
                    val tv_onLine_2 = holder.getView(R.id.tv_executor_online_2) as TextView
                    bindExecutor(tv_user_name_2, tv_onLine_2, execList[1])
                }
            } else {
                holder.getView(R.id.rl_executor_1).visibility = View.GONE
                holder.getView(R.id.rl_executor_2).visibility = View.GONE
            }
        }

    }

    /**
     * onLineFlag decides the text, colour and background together; all three are set in each
     * branch so that a reused view never mixes online and offline styling.
     */
    private fun bindExecutor(
        tv_user_name: TextView,
        tv_online: TextView,
        executor: GridExecutorBean
    ) {
        tv_user_name.text = executor.userName
        if (executor.onLineFlag) {
            tv_online.setText(R.string.business_bicycle_online)
            tv_online.setTextColor(context.resources.getColor(R.color.bicycle_standard_blue))
            tv_online.setBackgroundResource(R.drawable.business_bicycle_shape_bg_hollow_blue_2)
        } else {
            tv_online.setText(R.string.business_bicycle_offline)
            tv_online.setTextColor(context.resources.getColor(R.color.color_M))
            tv_online.setBackgroundResource(R.drawable.business_bicycle_shape_bg_hollow_m_2)
        }
    }

    /**
     * Both callbacks receive the GridTaskBean taken from the tag of the tapped row.
     */
    interface GridTaskClickListener {
        fun onAssignClick(item: GridTaskBean)

        fun onItemClick(item: GridTaskBean)
    }
}
