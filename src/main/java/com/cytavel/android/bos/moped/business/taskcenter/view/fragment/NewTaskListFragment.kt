/*
 * A fragment that shows a paged task list with filter pickers above it, for either one area or one
 * staff member. newInstance packs the caller's values into arguments. onViewCreated parses the
 * JSON ones, builds the adapter and the pull-load list, and creates the presenter. It then wires
 * the picker callbacks and seeds the presenter's filters. The presenter reports back through the
 * StaffTaskView callbacks to fill the list, the empty state, the load-more flag and the pickers.
 * Pull-to-refresh calls resetFilter, load-more calls submit, and each confirmed picker or showing
 * of the fragment calls showEmpty.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.application.MopedAppComponent
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskListAdapter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GroupTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.StaffTaskListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSearchListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import org.codehaus.jackson.type.TypeReference

/**
 * Acts both as the presenter's view and as the list's pull/load listener, so the presenter and the
 * recycler each drive the fragment through these overrides.
 */
class NewTaskListFragment : MopedFragmentBase(), StaffTaskPresenter.StaffTaskView,
                            PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Created anew in every onViewCreated; touching it before the first onViewCreated throws,
     * because it is lateinit.
     */
    private lateinit var presenter: StaffTaskPresenter

    private lateinit var multiViewAdapter: TaskListAdapter

    /**
     * These three stay null unless the matching argument was a non-empty string; they are parsed
     * in onViewCreated before any filter is seeded.
     */
    private var taskDataList: List<TaskGroupBean>? = null
    private var taskResultList: List<GroupTaskBean>? = null
    private var dateBean: DateBean? = null

    companion object {
        /**
         * Bundle keys shared by newInstance and the readers below; only AREA_ID is visible outside
         * the class.
         */
        const val AREA_ID = "area_id"
        private const val AREA_NAME = "area_name"
        private const val PAGE_TYPE = "page_type"
        private const val TASK_TYPE_JSON = "task_type_json"
        private const val TASK_RESULT_JSON = "task_result_json"
        private const val DATE_TYPE_BEAN = "date_type_bean"

        /**
         * Status passed to the presenter when no date argument was supplied.
         */
        private const val DEFAULT_RECENT_DAY = 3

        /**
         * @param pageType    type of a [TaskSelectMode]; for STAFF, areaGuid and areaName hold the member's guid and name
         */
        @JvmStatic
        fun newInstance(areaGuid: String, areaName: String, pageType: Int, taskTypeJson: String?, taskResultJson: String?,
            dateJson: String?)
                = NewTaskListFragment().apply {
            // Null JSON strings are stored as null and then skipped by the isNullOrEmpty checks in
            // onViewCreated.
            arguments = Bundle().apply {
                putString(AREA_ID, areaGuid)
                putString(AREA_NAME, areaName)
                putInt(PAGE_TYPE, pageType)
                putString(TASK_TYPE_JSON, taskTypeJson)
                putString(TASK_RESULT_JSON, taskResultJson)
                putString(DATE_TYPE_BEAN, dateJson)
            }
        }
    }

    /**
     * Pushes the argument-derived filters into the presenter, calls refreshFilter, then fills the
     * pickers. The bike-type and status pickers are read only after refreshFilter. This must run
     * after the presenter exists and after dateBean is parsed.
     */
    private fun initFilterParams() {
        // getInt yields 0 for a missing key, so a page type matching neither mode sets no tag or
        // member filter.
        if (arguments?.getInt(PAGE_TYPE) == TaskSelectMode.AREA.type) {
            presenter.setTagList(ArrayList<String>().apply {
                arguments?.getString(AREA_ID)?.let { add(it) }
            })
        } else if (arguments?.getInt(PAGE_TYPE) == TaskSelectMode.STAFF.type) {
            // Builds a one-element member list from the id and name arguments; guid or userName
            // stays null if that argument is absent.
            presenter.setMemberList(arrayOf(TaskMemberInfo().apply {
                guid = arguments?.getString(AREA_ID)
                userName = arguments?.getString(AREA_NAME)
            }).filterNotNull())
        }
        // The grid filter always starts as a single picker labelled with the to-do status string.
        presenter.setGridList(arrayListOf<PickerNode>(PickerBean(2,
            getString(R.string.task_status_todo), null)))
        // Exactly one of status and task id is set. An interval date passes its timeType as
        // status, while a point date passes its timeStamp as task id; the other value is cleared
        // to null.
        dateBean?.let { date ->
            if (date.intervalOrDate) {
                presenter.setStatus(date.timeType)
                presenter.setTaskId(null)
            } else {
                presenter.setTaskId(date.timeStamp)
                presenter.setStatus(null)
            }
            requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.Date, date)
        }
        // Without a date argument the status falls back to DEFAULT_RECENT_DAY, and the task id is
        // left untouched.
        if (dateBean == null) {
            presenter.setStatus(DEFAULT_RECENT_DAY)
        }
        taskResultList?.let { presenter.setAreaList(it) }
        presenter.refreshFilter()
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.TimeStatus, presenter.bikeTypePickers)
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.TaskStatus, presenter.statusPickers)
        taskDataList?.let { requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.TaskType, it) }
    }

    /**
     * Registers which picker types are shown and attaches the confirm and search listeners.
     * onViewCreated calls it before initFilterParams fills the models.
     */
    private fun initFinalPicker() {
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPickViewModel(PopViewGroup.Type.Date, PopViewGroup.Type.TaskType, PopViewGroup.Type.TaskStatus, PopViewGroup.Type.TimeStatus)
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm(type: PopViewGroup.Type, resultListModel: PopViewModel) {
                when (type) {
                    // A Date confirm with a null date returns early, so showEmpty is skipped.
                    // Every other branch, including unlisted types, ends in showEmpty.
                    PopViewGroup.Type.Date -> resultListModel.date?.let { presenter.setDate(it)
                    } ?: return
                    // Each picker maps to a fixed presenter setter: TaskType to area list,
                    // TimeStatus to staff list, TaskStatus to grid list.
                    PopViewGroup.Type.TaskType -> resultListModel.getSelectedItems().let { presenter.setAreaList(it) }
                    PopViewGroup.Type.TimeStatus -> resultListModel.getSelectedItems().let { presenter.setStaffList(it) }
                    PopViewGroup.Type.TaskStatus -> resultListModel.getSelectedItems().let { presenter.setGridList(it) }
                    else -> {
                    }
                }
                presenter.showEmpty()
            }
        })

        // Text typed into the Area picker's search box becomes the presenter's staff name filter.
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).setOnSearchListener(PopViewGroup.Type.Area, object : OnSearchListener {
            override fun onSearch(type: PopViewGroup.Type, content: String) {
                presenter.setStaffName(content)
            }
        })
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).setSearchHint(PopViewGroup.Type.Area, getString(R.string.hint_search_area_name))
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_new_task_list
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every show, not only the first.
     */
    override fun onFragmentShow(isFirstShow: Boolean, isReshow: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirstShow, isReshow, isHideChange)
        presenter.showEmpty()
    }

    /**
     * On empty, the adapter is cleared and notified so old rows disappear behind the empty
     * message. The recycler's empty flag follows the state either way.
     */
    override fun onListEmptyStateChange(emptyState: Boolean) {
        if (emptyState) {
            multiViewAdapter.clearDataSource()
            multiViewAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setEmptyState(emptyState)
    }

    /**
     * Called when a load ends. When refreshing, setRefreshing(!true) turns the spinner off; a
     * pending load-more is marked complete. Each action runs only if that mode is active.
     */
    override fun onLoadActionFinished() {
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefreshing)
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList)
                .setRefreshing(!requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefreshing)
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isLoadingMore)
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).loadMoreCompleted()
    }

    /**
     * Scrolling to the bottom asks the presenter to submit the next page.
     */
    override fun onLoadMore() {
        presenter.submit()
    }

    override fun onLoadMoreEnable(loadMoreEnable: Boolean) {
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setHasMore(loadMoreEnable)
    }

    /**
     * Pull-to-refresh resets the filter rather than reloading with the current one.
     */
    override fun onRefresh() {
        presenter.resetFilter()
    }

    /**
     * Both area callbacks feed the Area picker and ignore a null list.
     */
    override fun onSearchAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let { requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.Area, it) }
    }

    override fun onAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let { requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.Area, gridList) }
    }

    /**
     * The staff callbacks take their data and leave the view unchanged.
     */
    override fun onStaffAreaDataRefresh(staffLists: List<TaskGridInfo>?) {

    }

    override fun onTypeDataRefresh(taskGroupBean: List<TaskGroupBean>?) {
        taskGroupBean?.let { requireView().findViewById<PopViewGroup>(R.id.filterRootView).initPopViewModel(PopViewGroup.Type.TaskType, taskGroupBean) }
    }

    override fun onSearchStaffDataRefresh(staffLists: List<TaskMemberInfo>?) {

    }

    override fun onStaffDataRefresh(staffAreaDataRefresh: String?, staffLists: List<TaskMemberInfo>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Each JSON argument is parsed only when non-empty, so null or blank strings leave the
            // field null.
            if (!getString(TASK_TYPE_JSON).isNullOrEmpty()) {
                taskDataList = JacksonUtils.fromJsonTypeRef(getString(TASK_TYPE_JSON), object : TypeReference<List<TaskGroupBean>>() {})
            }
            if (!getString(TASK_RESULT_JSON).isNullOrEmpty()) {
                taskResultList = JacksonUtils.fromJsonTypeRef(getString(TASK_RESULT_JSON), object : TypeReference<List<GroupTaskBean>>() {})
            }
            if (!getString(DATE_TYPE_BEAN).isNullOrEmpty()) {
                dateBean = JacksonUtils.fromJson(getString(DATE_TYPE_BEAN), DateBean::class.java)
            }
        }
        // Row clicks with a known view type go to the presenter. Returning false in both cases
        // leaves the click unconsumed.
        multiViewAdapter = object : TaskListAdapter(context, TaskCenterConstants.typeSecond){
            override fun onItemClick(view: View?, taskListBean: MultiTaskBean?, position: Int, viewType: Int): Boolean {
                // view types above 25 are unknown to this version
                if (viewType > 25) {
                    showAlert("", "", getString(R.string.business_moped_please_update_version),
                        getString(R.string.business_moped_verifi_actural_check_action_confirm), "", null, null)
                } else {
                    // A null item is passed on as null through the safe call.
                    presenter.onTaskChanged(taskListBean?.getTaskListBean(), viewType)
                }
                return false
            }
        }
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).apply {
            initView()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(this@NewTaskListFragment)
            setAdapter(multiViewAdapter)
            setEmptyMsg(R.string.business_moped_task_list_empty)
        }
        // If an earlier view already built a presenter, it is destroyed first so the recreated
        // view does not leave the old one running.
        if (::presenter.isInitialized) presenter.onDestroy()
        // Created and started before initFinalPicker and initFilterParams, since both call into
        // it.
        presenter = StaffTaskListPresenter(context, this).apply { onCreate() }
        initFinalPicker()
        initFilterParams()
        // The take-task button appears only for users holding the task-taken maintenance role. Its
        // click confirms the filter when arguments exist.
        if (UserRoleChecker.hasMaintRole(MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo(), ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code)) {
            requireView().findViewById<TextView>(R.id.tvTaken).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvTaken).setOnClickListener {
                if (arguments != null) {
                    if (arguments != null) {
                        presenter.confirmFilter()
                    }
                }
            }
        }
    }

    override fun refreshBottom() {
    }

    /**
     * A count above zero shows the formatted total, for example 5 is formatted into the
     * tasks_total_number string. Zero or a negative count hides the label.
     */
    override fun showTaskSize(size: Int) {
        if (size > 0) {
            requireView().findViewById<TextView>(R.id.tvTask).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvTask).setText(ResourceUtils.getFormattedString(R.string.tasks_total_number, size))
        } else {
            requireView().findViewById<TextView>(R.id.tvTask).setVisibility(View.GONE)
        }
    }

    /**
     * true replaces the adapter's rows with the new page and false appends it. Either way the
     * whole list is redrawn with notifyDataSetChanged.
     */
    override fun updateTaskData(list: List<MultiTaskBean>?, clearDataSource: Boolean) {
        when (clearDataSource){
            true -> {
                multiViewAdapter.updateData(list)
            }
            false -> {
                multiViewAdapter.addData(list)
            }
        }
        multiViewAdapter.notifyDataSetChanged()
    }
}
