/*
 * Shows a selectable list of tasks to transfer, under a filter bar with task type, time status,
 * area and staff pickers. Arguments set by newInstance carry JSON strings, and initPickerParams
 * parses them into the presenter and the pickers. The presenter then calls back through the
 * StaffTaskView methods to fill the pickers and the list adapter. Picker confirmations and
 * searches go to presenter setters, and each selection change in the adapter updates the next
 * button and the select-all icon through nextButtonStatus. onViewCreated must build the adapter
 * and the presenter before initPicker and initPickerParams run, because both use the presenter.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskListAdapter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.StaffTaskListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.util.TaskMemberConverter
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterSelection
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnItemClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSearchListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup.Type
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_fragment_transfer_task.*
import org.codehaus.jackson.type.TypeReference
import java.util.Formatter

class TransferTaskFragment : MopedFragmentBase(), StaffTaskPresenter.StaffTaskView, OnConfirmListener,
    OnItemClickListener, OnSearchListener {
    private lateinit var multiViewAdapter: TaskListAdapter
    private lateinit var presenter: StaffTaskPresenter
    /**
     * Only the select-all icon click and refreshBottom change this flag; item clicks in the
     * adapter leave it as it is.
     */
    private var selectAllStatus = false

    var result: FilterSelection? = null
    private var areaData: List<PickerNode> = ArrayList()
    /**
     * Grid nodes for the staff picker, set by onStaffAreaDataRefresh; onLeftItemNoDataClick reads
     * them by index and onStaffDataRefresh attaches members to them.
     */
    private var areaStaffData: List<PickerNode> = ArrayList()
    private var areaSearchData: List<PickerNode> = ArrayList()
    private var staffSearchData: List<PickerNode> = ArrayList()
    /**
     * Filled from the AREA_OR_STAFF argument, then used as the staff picker's starting data and
     * the presenter's starting member list.
     */
    private val initAreaOrStaffList = ArrayList<TaskMemberInfo>()

    override fun getContentView() = R.layout.business_moped_fragment_transfer_task

    companion object {
        private const val AREA_FILTER_JSON = "filter_json"
        private const val AREA_OR_STAFF = "area_or_staff"
        private const val TASK_LIST = "task_list"

        /**
         * Stores the three values in the arguments bundle unchanged; a null value stays null, so
         * initPickerParams skips the matching step.
         */
        fun newInstance(
            areaFilterJson: ArrayList<String>?, areaOrStaffMap: String?,
            taskList: String?
        )=
            TransferTaskFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(AREA_FILTER_JSON, areaFilterJson)
                    putString(AREA_OR_STAFF, areaOrStaffMap)
                    putString(TASK_LIST, taskList)

                }
            }
    }

    /**
     * Registers this fragment as the search, item-click and confirm listener; the TimeStatus data
     * comes from presenter.bikeTypePickers, so the presenter must exist before this runs.
     */
    private fun initPicker() {
        with(filterRootView) {
            setTypes(Type.TaskType, Type.TimeStatus, Type.Area, Type.Staff)
            setOnSearchListener(Type.Area, this@TransferTaskFragment)
            setOnSearchListener(Type.Staff, this@TransferTaskFragment)
            setHint(Type.Staff, getString(R.string.business_moped_please_input_user_name))
            setHint(Type.Area, getString(R.string.hint_search_area_name))
            setOnItemClickListener(Type.Staff, this@TransferTaskFragment)
            setOnConfirmListener(this@TransferTaskFragment)
            setData(Type.TimeStatus, presenter.bikeTypePickers)
        }
    }

    private fun initPickerParams() {
        val taskLists = arrayListOf<TaskGroupBean>()
        // The tag strings are handed to the presenter without parsing.
        arguments?.getStringArrayList(AREA_FILTER_JSON)?.let {
            presenter.setTagList(it)
        }
        arguments?.getString(AREA_OR_STAFF)?.let {
            val areaOrStaff = JacksonUtils.fromJsonTypeRef<List<TaskMemberInfo>>(
                it,
                object : TypeReference<List<TaskMemberInfo>>() {})
            // If parsing yields null the list stays empty, but the staff picker and presenter
            // below still receive that empty list.
            areaOrStaff?.run{initAreaOrStaffList.addAll(this)}
            filterRootView.setData(
                Type.Staff,
                TaskMemberConverter.joinUserNames(initAreaOrStaffList),
                false
            )
            presenter.setMemberList(initAreaOrStaffList)
        }
        arguments?.getString(TASK_LIST)?.let {
            val taskList = JacksonUtils.fromJsonTypeRef<List<TaskGroupBean>>(
                it,
                object : TypeReference<List<TaskGroupBean>>() {})

            taskList?.let {
                taskLists.addAll(it)
                // Only a non-empty task group list sets the presenter's area list and the TaskType
                // picker data.
                if (taskLists.isNotEmpty()) {
                    val pop = PopViewModel.setPickerData(taskLists.toMutableList())

                    // setAreaList is the same setter onConfirm uses for a confirmed TaskType
                    // selection.
                    presenter.setAreaList(pop)
                    filterRootView
                        .setData(Type.TaskType, taskLists)

                }
            }
        }
        // Runs after all arguments are applied, so the presenter sees the full starting filter.
        presenter.refreshFilter()
        presenter.showFilter()
        presenter.hideFilter()
    }

    /**
     * Sets the next button and select-all icon from the selected count. For example, with 3 of 10
     * tasks selected the button is enabled, the icon is unselected and the text is formatted with
     * 3; with 10 of 10 the icon shows selected. With nothing selected the button is disabled, and
     * the icon is reset only when the list itself is not empty.
     */
    private fun nextButtonStatus() {
        val size = multiViewAdapter.multiTaskBeanList.size
        if (size > 0) {
            tvNext.isEnabled = true
            if (size == multiViewAdapter.dataSource.size) {
                ivSelectAll.setImageResource(R.drawable.business_moped_task_icon_mi_selected)
            } else {
                ivSelectAll.setImageResource(R.drawable.business_moped_task_icon_un_selected)
            }
        } else {
            tvNext.isEnabled = false
            if (size != multiViewAdapter.dataSource.size) {
                ivSelectAll.setImageResource(R.drawable.business_moped_task_icon_un_selected)
            }
        }
        // Zero selected shows the plain label; any other count is put into the placeholder string.
        if (size == 0) {
            tvNext
                .text = getString(R.string.next_step)
        } else {
            tvNext
                .text = Formatter().format(
                getString(R.string.business_moped_next_step_holder),
                size
            ).toString()
        }
    }


    /**
     * A null list is ignored; otherwise it replaces the area picker data with setData.
     */
    override fun onAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let {
            areaData = it
            filterRootView
                .setData(Type.Area, areaData)
        }
    }

    /**
     * Maps each confirmed picker to a presenter setter: TimeStatus to setStaffList, Area to
     * setGroupList, TaskType to setAreaList and Staff to setMemberList. Other types change
     * nothing, and showEmpty runs after every confirmation.
     */
    override fun onConfirm(type: Type, resultList: PopViewModel) {
        when (type) {
            Type.TimeStatus -> presenter.setStaffList(resultList.getSelectedItems())
            Type.Area -> {
                presenter.setGroupList(resultList.getSelectedItems())
            }
            Type.TaskType -> presenter.setAreaList(resultList.getSelectedItems())
            Type.Staff -> presenter.setMemberList(TaskMemberConverter.selectedMembers(resultList).toMutableList())
            else -> {
            }
        }
        presenter.showEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()

    }

    /**
     * Calls showEmpty each time the fragment is shown, including the first time.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        presenter.showEmpty()

    }

    override fun onItemClick(type: Type?, position: Int, parent: PickerNode?) {
    }

    /**
     * index is used against areaStaffData, so it must lie within the list last set by
     * onStaffAreaDataRefresh, or the lookup throws.
     */
    override fun onLeftItemNoDataClick(type: Type?, index: Int, node: PickerNode?) {
        presenter.setKeyword(areaStaffData[index].getId())
    }

    /**
     * On empty, the adapter is cleared and redrawn before the empty view is shown, so no old rows
     * stay behind it.
     */
    override fun onListEmptyStateChange(empty: Boolean) {
        if (empty){
            multiViewAdapter.clearDataSource()
            multiViewAdapter.notifyDataSetChanged()
        }
        recyclerTaskList.setEmptyState(empty)
    }

    /**
     * Stops whichever loading indicator, refresh or load-more, is still running.
     */
    override fun onLoadActionFinished() {
        if (recyclerTaskList.isRefreshing) {
            recyclerTaskList.isRefreshing = false
        }
        if (recyclerTaskList.isLoadingMore) {
            recyclerTaskList.stopLoadMore()
        }
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        recyclerTaskList.setHasMore(enable)
    }


    /**
     * A Staff search sets the presenter's search keyword and an Area search sets its staff name; a
     * null or other type is ignored.
     */
    override fun onSearch(type: Type?, keyWords: String?) {
        when (type) {
            Type.Staff -> {
                presenter.setSearchKeyword(keyWords)
            }
            Type.Area -> {
                presenter.setStaffName(keyWords)
            }
            else -> {
            }
        }
    }

    /**
     * Search results replace the area picker's items with updateData; a null list is ignored.
     */
    override fun onSearchAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let {
            areaSearchData = it
            filterRootView
                .updateData(Type.Area, areaSearchData)
        }
    }

    override fun onSearchStaffDataRefresh(memberList: List<TaskMemberInfo>?) {
        memberList?.let {
            staffSearchData = it
            filterRootView
                .updateData(Type.Staff, staffSearchData)
        }
    }

    override fun onStaffAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let {
            areaStaffData = it
            filterRootView
                .updateData(Type.Staff, areaStaffData)
        }
    }

    /**
     * Attaches the loaded members to the grid node whose id equals gridGuid, then pushes all grid
     * nodes back to the staff picker. A null member list changes nothing, and if no id matches,
     * the picker is refreshed without changes.
     */
    override fun onStaffDataRefresh(gridGuid: String?, memberList: List<TaskMemberInfo>?) {
        memberList?.let {
            areaStaffData.forEach {
                if (it.getId() == gridGuid) {
                    it.setNodes(memberList)
                }
            }
            filterRootView.updateData(
                Type.Staff,
                areaStaffData
            )
        }
    }

    override fun showTaskSize(size: Int) {
    }

    /**
     * A refresh replaces the adapter's rows; otherwise the new page is appended. Either way the
     * whole list is redrawn.
     */
    override fun updateTaskData(taskListResult: List<MultiTaskBean>?, isRefresh: Boolean) {
        if (isRefresh) {
            multiViewAdapter.updateData(taskListResult)
            multiViewAdapter.notifyDataSetChanged()
        } else {
            multiViewAdapter.addData(taskListResult)
            multiViewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the count bar, sets the bottom buttons for the current selection and switches the
     * adapter into its task-taken mode.
     */
    fun onTaskTakenStatus() {
        layoutCount.visibility = View.VISIBLE
        nextButtonStatus()
        multiViewAdapter.setTaskTakenStatus(true)
    }

    override fun onTypeDataRefresh(typeList: List<TaskGroupBean>?) {
        typeList?.let {
            filterRootView
                .setData(Type.TaskType, typeList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each item click toggles that task's selection in the adapter, then updates the bottom
        // buttons; the handler returns false.
        multiViewAdapter =
            object : TaskListAdapter(context, TaskCenterConstants.typeSecond) {
                override fun onItemClick(view: View, multiBean: MultiTaskBean, position: Int, viewType: Int): Boolean {
                    multiViewAdapter.onClick(multiBean)
                    nextButtonStatus()
                    return false
                }
            }
        with(recyclerTaskList) {
            init()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(loadMoreListener)
            adapter = multiViewAdapter
            setEmptyMsg(R.string.business_moped_task_list_empty)
        }

        // Built after the adapter, because presenter callbacks such as updateTaskData use the
        // adapter.
        presenter = StaffTaskListPresenter(context, this)

        presenter.onCreate()
        // Loading is switched on before initPickerParams runs the first filter refresh.
        presenter.setLoading(true)
        onTaskTakenStatus()

        // Flips the flag, sets the icon to match, applies it to every row, then updates the next
        // button text and state.
        ivSelectAll.setOnClickListener {
            selectAllStatus = !selectAllStatus
            if (selectAllStatus) {
                ivSelectAll.setImageResource(R.drawable.business_moped_task_icon_mi_selected)
            } else {
                ivSelectAll.setImageResource(R.drawable.business_moped_task_icon_un_selected)
            }
            multiViewAdapter.selectAll(selectAllStatus)
            nextButtonStatus()
        }

        // Hands the adapter's current selected list to the presenter.
        tvNext.setOnClickListener {
            presenter.setMultiTasks(multiViewAdapter.multiTaskBeanList)
        }

        tvCancel.setOnNoDoubleClickListener {
            finish()
        }
        initPicker()
        initPickerParams()
    }

    /**
     * Clears a non-empty selection, updates the buttons and resets the select-all flag; with
     * nothing selected it does nothing.
     */
    override fun refreshBottom() {

        if (!CollectionUtils.isEmpty(multiViewAdapter.multiTaskBeanList)){
            multiViewAdapter.multiTaskBeanList?.clear()
            nextButtonStatus()
            selectAllStatus = false
        }
    }

    /**
     * Set as a property during construction, so it is ready when onViewCreated attaches it;
     * pull-to-refresh resets the filter and load-more calls submit on the presenter.
     */
    private val loadMoreListener = object : PullLoadRecyclerView.OnPullLoadMoreListener {
        override fun onLoadMore() {
            presenter.submit()
        }

        override fun onRefresh() {
            presenter.resetFilter()
        }
    }
}
