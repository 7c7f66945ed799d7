/*
 * Shows a paged, pull-to-refresh list of tasks whose loading and filtering are run by
 * TaskManagerListPresenterImpl, which reports back through this activity's TaskItemListCallback
 * methods. The open type in the intent picks the starting status and filter layout in
 * applyOpenType, and types 1 and 4 enter a selection mode at once. In assign or reassign mode the
 * bottom bar shows the selected count, select-all and next-step, and next-step opens a member
 * picker or the reassign screen whose result comes back through onActivityResult. The cancel right
 * action leaves a mode through resetSelection, which restores the entry buttons from the two
 * visibility flags.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskManagerListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskInitStatusView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskListAdapter
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.AbstractFilterCallback
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskFilterGroupView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.io.Serializable

/**
 * 任务管理-> 工单列表
 */
class TaskManagerListActivity : BaseBackActivity(), TaskInitStatusView.TaskItemListCallback,
    TaskListAdapter.ActionListener {
    /**
     * Assigned in init after the adapter and before applyOpenType; being lateinit, any use before
     * that throws.
     */
    private lateinit var presenter: TaskManagerListPresenterImpl
    /**
     * Created first in init because applyOpenType and updateSelectedCount both read it.
     */
    private lateinit var adapter: TaskListAdapter
    /**
     * True while picking tasks to reassign; next-step then opens TaskReassignActivity, and it is
     * tested before assignMode wherever both are checked.
     */
    private var reassignMode: Boolean = false
    /**
     * True while picking unassigned tasks to hand to a member chosen in TaskSelectMemberActivity.
     */
    private var assignMode: Boolean = false
    /**
     * Whether the to-be-assigned entry may appear at all; showTaskItems also needs a positive
     * count and no active mode, and resetSelection restores the entry from it.
     */
    private var toBeAssignedVisible: Boolean = false
    /**
     * Whether the reassign button shows outside selection modes; only open type 3 sets it true,
     * and resetSelection reads it when leaving a mode.
     */
    private var reassignButtonVisible: Boolean = false

    /**
     * Pull down calls reloadTasks and pull up calls loadNextPage; the indicators are stopped later
     * through onLoad and setLoadingMore.
     */
    private val loadMoreListener = object : PullLoadRecyclerView.OnPullLoadMoreListener {
        override fun onLoadMore() {
            presenter.loadNextPage()
        }

        override fun onRefresh() {
            presenter.reloadTasks()
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_task_manager_list
    }

    /**
     * Values other than 1 to 4 match no branch, so setInitStatus is never called and the screen
     * keeps its layout defaults. The task type extra is absent when the launcher passed a null or
     * empty list, and the nullable cast then yields null.
     */
    private fun applyOpenType(openType: Int, gridGuid: String?) {
        when (openType) {
            1 -> { // opens directly in assign mode for unassigned tasks
                val extra: Serializable? = intent.getSerializableExtra("extra_task_type")
                val taskTypes: List<Int>? = extra as List<Int>?

                val tfgvTaskFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tfgvTaskFilter.visibility = View.GONE

                // Passes the grid and task types through as received, nulls included.
                presenter.setInitStatus(
                    status = TaskStatusEntity.STATUS_NOT_ASSIGN.value, gridGuid = gridGuid,
                    taskTypes = taskTypes
                )
                // Selection starts before any data arrives, so the bottom bar shows a zero count;
                // with both entry flags false, resetSelection would bring neither entry back.
                adapter.enterSelectionMode(AcceptAllFilterThree)
                assignMode = true
                val rlBottomLayout: LinearLayout = findViewById(R.id.rl_bottom_layout)
                rlBottomLayout.visibility = View.VISIBLE
                updateSelectedCount()
                toBeAssignedVisible = false
                reassignButtonVisible = false
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.INVISIBLE

                val view: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                view.setFilterInitValue(
                    null, TaskStatusEntity.STATUS_NOT_ASSIGN.value, null)

                val tgfvFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                // The type filter stays locked while selecting; resetSelection unlocks it.
                tgfvFilter.setTypeFilterEnable(false)
            }

            2 -> { // to-do tasks limited to the date range and task types passed in
                val tfgvTaskFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                // Hides the status, operator and grid filters, leaving the list fixed to to-do
                // tasks.
                tfgvTaskFilter.setFilterVisible(status = false, operator = false, grid = false)
                toBeAssignedVisible = true
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.INVISIBLE
                reassignButtonVisible = false

                val extra: Serializable? = intent.getSerializableExtra("extra_task_type")
                val taskTypes: List<Int>? = extra as List<Int>?
                val startDate = intent.getStringExtra("extra_start_date")
                val endDate = intent.getStringExtra("extra_end_date")
                // Positional order is start date, end date, status, grid, types; either date is
                // null when its extra was not passed.
                presenter.setInitStatus(
                    startDate, endDate, TaskStatusEntity.STATUS_TO_BE_DO.value, gridGuid,
                    taskTypes)
                val view = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
                // The date label for the filter bar is kept apart from the raw dates sent to the
                // presenter.
                val dateText = intent.getStringExtra("extra_date_text")
                view.setFilterInitValue(
                    dateText, TaskStatusEntity.STATUS_TO_BE_DO.value, taskTypes)
            }

            3 -> { // to-do tasks with the reassign entry shown
                val view = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
                view.setFilterVisible(false)
                // No grid or types here; both flags are true, so the to-be-assigned and reassign
                // entries can show.
                presenter.setInitStatus(status = TaskStatusEntity.STATUS_TO_BE_DO.value)
                toBeAssignedVisible = true
                reassignButtonVisible = true
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.VISIBLE
                val view1 = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
                view1.setFilterInitValue(
                    null, TaskStatusEntity.STATUS_TO_BE_DO.value, null)
            }

            4 -> { // opens directly in reassign mode for to-do tasks
                val view = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
                view.setFilterVisible(false, false)
                presenter.setInitStatus(status = TaskStatusEntity.STATUS_TO_BE_DO.value)
                val view1 = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
                view1.setFilterInitValue(null, TaskStatusEntity.STATUS_TO_BE_DO.value, null)
                // Reassign mode starts at once; both flags are false, so resetSelection would
                // bring neither entry back.
                adapter.enterSelectionMode(AcceptAllFilterFour)
                reassignMode = true
                val rlBottomLayout: LinearLayout = findViewById(R.id.rl_bottom_layout)
                rlBottomLayout.visibility = View.VISIBLE
                updateSelectedCount()
                toBeAssignedVisible = false
                reassignButtonVisible = false
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.INVISIBLE

                val tgfvFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tgfvFilter.setTypeFilterEnable(false)
            }
        }
    }

    /**
     * Must run after presenter is assigned; each filter callback forwards its argument to one
     * presenter method.
     */
    private fun bindFilterCallback() {
        val filterGroupView = findViewById<TaskFilterGroupView>(R.id.tfgv_task_filter)
        presenter.let {
            filterGroupView.setPresenter(it)
        }
        filterGroupView.setFilterCallback(object : AbstractFilterCallback() {
            override fun onStatusFilterChange(filterData: FilterData) {
                presenter.applyFilter(filterData)
            }

            override fun onTimeStatusFilterChange(filterData: FilterData) {
                presenter.onFilterReset(filterData)
            }

            override fun onOperatorFilterChange(guids: Array<String>) {
                presenter.onMemberGuidsChanged(guids)
            }

            override fun onTypeFilterChange(taskTypes: List<Int>?) {
                presenter.setSelectedStatuses(taskTypes)
            }

            override fun onGridFilterChange(guids: List<String>) {
                // The grid guid list is copied into a mutable list before being handed to
                // setSelectedTasks.
                presenter.setSelectedTasks(guids.toMutableList())
            }

            override fun onTimeRangeFilterChange(start: String, end: String) {
                presenter.saveKeyword(start, end)
            }
        })
    }

    /**
     * Restores only view state and the two mode flags: it clears the right action, unlocks the
     * type filter and shows entries only where the flags allow. The presenter's filter is left as
     * it is, so the list keeps the status chosen on entry.
     */
    private fun resetSelection() {
        adapter.exitSelectionMode()
        val rlBottomLayout: LinearLayout = findViewById(R.id.rl_bottom_layout)
        rlBottomLayout.visibility = View.GONE
        assignMode = false
        reassignMode = false
        setRightAction("")
        val tgfvFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
        tgfvFilter.setTypeFilterEnable(true)
        val flToBeAssigned: RelativeLayout = findViewById(R.id.rl_to_be_assigned_task_btn)
        flToBeAssigned.visibility = if (toBeAssignedVisible) View.VISIBLE else View.GONE
        val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
        tvTaskReassignBtn.visibility = if (reassignButtonVisible) View.VISIBLE else View
            .INVISIBLE
    }

    /**
     * Recomputes the count text, select-all state and next-step enablement; called on entering a
     * mode and after each selection change.
     */
    private fun updateSelectedCount() {
        val selectedGuids: List<String> = adapter.selectedGuids
        var selectCount = if (CollectionUtils.isEmpty(selectedGuids)) 0 else selectedGuids.size

        val tvSelectCount: TextView = findViewById(R.id.tv_task_select_count_text)
        // The formatted text is parsed as HTML, so markup in the string resource is rendered.
        tvSelectCount.text = Html.fromHtml(
            getString(R.string.task_selected_count_text, selectCount))

        val cbSelectAll: CheckBox = findViewById<CheckBox>(R.id.cb_select_all)
        // Checked only when the count equals itemCount minus one, e.g. itemCount 11 with 10
        // selected; with nothing selected it is always unchecked.
        cbSelectAll.isChecked = selectCount != 0 && selectCount == adapter.itemCount - 1

        val tvNextStep: TextView = findViewById(R.id.tv_reassign_next_step_btn)
        // Next step needs at least one selected task.
        tvNextStep.setEnabled(selectCount != 0)
    }

    /**
     * Stops whichever indicator, pull-refresh or load-more, is still running.
     */
    override fun onLoad() {
        val pullLoadRecyclerView: PullLoadRecyclerView = findViewById(R.id.plrv_task_list)
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false)
        }
        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.finishLoadMore()
        }
    }

    /**
     * Hands the page and its number to the adapter, then decides the to-be-assigned entry.
     */
    override fun showTaskItems(tasks: List<TaskItemBean>, curPage: Int, toBeAssignedCount: Int) {
        adapter.setItems(tasks, curPage)

        val flToBeAssigned: RelativeLayout = findViewById(R.id.rl_to_be_assigned_task_btn)
        // The entry needs the open type's permission, at least one unassigned task and no active
        // selection mode.
        if (toBeAssignedVisible && toBeAssignedCount > 0 && !assignMode && !reassignMode) {
            flToBeAssigned.visibility = View.VISIBLE
            val tvToBeAssignedCount: TextView = findViewById(R.id
                .tv_to_be_assigned_task_count)
            // Counts above maxAssignCount use the capped format: 150 shows the format filled with
            // 99, while 99 shows a plain "99".
            tvToBeAssignedCount.text = if (toBeAssignedCount > maxAssignCount) {
                getString(R.string.not_assign_task_max_count_format, maxAssignCount)
            } else {
                toBeAssignedCount.toString()
            }
        } else {
            flToBeAssigned.visibility = View.GONE
        }
    }

    override fun setRefreshing(isSuccess: Boolean) {
        // Only acts in a selection mode: a successful refresh drops the old selection, and the
        // count is recomputed either way, so a failed refresh keeps it.
        if (reassignMode || assignMode) {
            if (isSuccess) {
                adapter.clearSelection()
            }
            updateSelectedCount()
        }
    }

    override fun setLoadingMore(isLastPage: Boolean) {
        // On the last page the adapter resets its items and fully redraws before the list is told
        // loading is done.
        if (isLastPage) {
            adapter.resetItems()
            adapter.notifyDataSetChanged()
        }
        val pullLoadRecyclerView: PullLoadRecyclerView = findViewById(R.id.plrv_task_list)
        pullLoadRecyclerView.onLoadComplete(isLastPage)
    }

    override fun setEmptyVisible(show: Boolean) {
        val pullLoadRecyclerView: PullLoadRecyclerView = findViewById(R.id.plrv_task_list)
        // Passes the flag straight to setHasMore.
        pullLoadRecyclerView.setHasMore(show)

    }

    override fun onItemAction(bean: TaskItemBean, added: Boolean, reachLimit: Boolean) {
        // The adapter reports a selection attempt with added set; at the limit the mode's message
        // shows and the count is not recomputed.
        if (added) {
            if (reachLimit) {
                val messageId = if (reassignMode) R.string.reassign_task_count_limit_notify else R.string.assign_task_count_limit_notify
                showMessage(getString(messageId))
            } else {
                updateSelectedCount()
            }
        } else {
            // Any other action opens the task's detail screen with its guid and type.
            TaskDetailActivity
                .start(this@TaskManagerListActivity, bean.commonTaskInfo.guid, bean
                    .commonTaskInfo.taskType)
        }
    }

    override fun init() {
        super.init()
        // getIntExtra falls back to 3, so openType is null only when there is no intent at all,
        // and the activity then closes.
        val openType = intent?.getIntExtra("extra_open_type", 3)
        val gridGuid: String? = intent?.getStringExtra("extra_grid_guid")
        val titleStr = intent?.getStringExtra("extra_title")
        // The title extra replaces the default title only when non-empty.
        if (!titleStr.isNullOrEmpty()) {
            setTitle(titleStr)
        }
        if (openType == null) {
            finish()
            return
        }
        // Order matters: adapter, then presenter, then applyOpenType and bindFilterCallback,
        // because those read both lateinit fields.
        adapter = TaskListAdapter(this)
        adapter.setActionListener(this)
        val recyclerView = findViewById<PullLoadRecyclerView>(R.id.plrv_task_list)
        recyclerView.initLayoutManager()
        recyclerView.setPullRefreshEnable(true)
        recyclerView.setPushRefreshEnable(true)
        recyclerView.setOnPullLoadMoreListener(loadMoreListener)
        recyclerView.setAdapter(adapter)
        recyclerView.setEmptyMsg(R.string.task_list_empty_tips)
        findViewById<CheckBox>(R.id.cb_select_all).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)

                val cbAll: CheckBox = findViewById(R.id.cb_select_all)
                // The CheckBox has already toggled when onClick runs, so isChecked is the new
                // state.
                if (cbAll.isChecked) {
                    // Counts itemCount minus one against 100: itemCount 102 gives 101, so the
                    // limit message shows and the box is unchecked again; itemCount 101 gives 100
                    // and selects all.
                    if (adapter.itemCount - 1 > 100) {
                        showMessage(getString(if (reassignMode) R.string.reassign_task_count_limit_notify else R.string.assign_task_count_limit_notify))
                        val cbSellectAll: CheckBox = findViewById(R.id.cb_select_all)
                        cbSellectAll.isChecked= false
                    } else {
                        adapter.selectAll()
                    }

                } else {
                    adapter.clearSelection()
                }
                // The whole list redraws so every row's check state follows, then the bottom bar
                // is refreshed.
                adapter.notifyDataSetChanged()
                updateSelectedCount()

            }
        })
        val mrlSure: TextView = findViewById(R.id.tv_reassign_next_step_btn)
        mrlSure.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                // Reassign sends the selected work order guids under finishRequestCode; assign
                // opens the member picker under selectMemberRequestCode, and both results return
                // in onActivityResult.
                if (reassignMode) {
                    val workOrderGuids = adapter.selectedWorkOrderGuids
                    TaskReassignActivity.start(this@TaskManagerListActivity, workOrderGuids, finishRequestCode)
                } else if (assignMode) {
                    val title: String = getString(R.string.please_choice_assign_person)
                    TaskSelectMemberActivity.startWithTitle(
                        this@TaskManagerListActivity, selectMemberRequestCode, title)
                }
            }
        })
        presenter = TaskManagerListPresenterImpl(this, this)
        applyOpenType(openType, gridGuid)
        bindFilterCallback()

        val flToBeAssigned: RelativeLayout = findViewById(R.id.rl_to_be_assigned_task_btn)
        flToBeAssigned.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                // Switches the list to unassigned tasks and enters assign mode; the cancel right
                // action set below leads back through resetSelection.
                presenter.applyFilter(TaskStatusEntity.STATUS_NOT_ASSIGN)
                adapter.enterSelectionMode(AcceptAllFilterOne)
                val tgfvFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tgfvFilter.setFilterInitValue(null, TaskStatusEntity.STATUS_NOT_ASSIGN.value, null)
                assignMode = true
                val rlBottomLayout: LinearLayout = findViewById(R.id.rl_bottom_layout)
                rlBottomLayout.visibility = View.VISIBLE
                updateSelectedCount()
                val flToBeAssigned: RelativeLayout = findViewById(R.id.rl_to_be_assigned_task_btn)
                flToBeAssigned.visibility = View.GONE
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.INVISIBLE

                val tgfvFilter1: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tgfvFilter1.setTypeFilterEnable(false)
                setRightAction(getString(R.string.cancel))
            }
        })
        val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
        tvTaskReassignBtn.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                // Switches to to-do tasks and enters reassign mode, hiding both entries and
                // locking the type filter until cancel.
                adapter.enterSelectionMode(AcceptAllFilterTwo)
                reassignMode = true
                presenter.applyFilter(TaskStatusEntity.STATUS_TO_BE_DO)
                val tgfvFilter: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tgfvFilter.setFilterInitValue(null, TaskStatusEntity.STATUS_TO_BE_DO.value, null)
                tvTaskReassignBtn.visibility = View.INVISIBLE
                val rlBottomLayout: LinearLayout = findViewById(R.id.rl_bottom_layout)
                rlBottomLayout.visibility = View.VISIBLE
                updateSelectedCount()
                val flToBeAssigned: RelativeLayout = findViewById(R.id.rl_to_be_assigned_task_btn)
                flToBeAssigned.visibility = View.GONE
                val tvTaskReassignBtn: TextView = findViewById(R.id.tv_task_reassign_btn)
                tvTaskReassignBtn.visibility = View.INVISIBLE

                val tgfvFilter1: TaskFilterGroupView = findViewById(R.id.tfgv_task_filter)
                tgfvFilter1.setTypeFilterEnable(false)
                setRightAction(getString(R.string.cancel))
            }
        })
        // Long titles are ellipsized at the end.
        topBar.titleTv.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Cancel, set when a mode is entered from an entry button, leaves that mode.
     */
    override fun onRightAction() {
        super.onRightAction()
        resetSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A completed reassignment closes the list.
        if (requestCode == finishRequestCode) {
            finish()
        } else if (requestCode == selectMemberRequestCode) {
            // The returned intent must be present here; the chosen user guid is read from it, and
            // the adapter's selectedGuids, not the work order guids used for reassignment, are
            // assigned through the presenter.
            val selectedUserGuid = data!!.getStringExtra("selectedUserGuid")
            val workOrderGuids = adapter.selectedGuids
            presenter.assignTasks(workOrderGuids, selectedUserGuid)
        }
    }

    /**
     * The request codes tell the two child screens' results apart; maxAssignCount caps the number
     * shown on the to-be-assigned entry.
     */
    companion object companion {
        private var finishRequestCode = 1001
        private var selectMemberRequestCode = 1002
        private var maxAssignCount = 99

        /**
         * Puts no date or task type extras, so applyOpenType reads null for them.
         */
        fun start(context: Context, openType: Int, gridGuid: String?, title: String?) {
            val intent = Intent(context, TaskManagerListActivity::class.java)
            intent.putExtra("extra_open_type", openType)
            intent.putExtra("extra_grid_guid", gridGuid)
            intent.putExtra("extra_title", title)
            context.startActivity(intent)
        }

        fun startWithFilter(
            context: Context, openType: Int, gridGuid: String?, startDate: String?,
            endDate: String?, taskTypes: List<Int>?, dateText: String?, title: String?
        ) {
            val intent = Intent(context, TaskManagerListActivity::class.java)
            intent.putExtra("extra_open_type", openType)
            intent.putExtra("extra_grid_guid", gridGuid)
            intent.putExtra("extra_start_date", startDate)
            intent.putExtra("extra_end_date", endDate)
            // Task types go in as an ArrayList, which is Serializable, and only when non-empty, so
            // the activity reads null for both a null and an empty list.
            if (taskTypes != null && !taskTypes.isEmpty()) {
                val type = ArrayList(taskTypes)
                intent.putExtra("extra_task_type", type)
            }
            intent.putExtra("extra_date_text", dateText)
            intent.putExtra("extra_title", title)
            context.startActivity(intent)
        }
    }
}
