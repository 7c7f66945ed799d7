/*
 * Shows a manager's task list that can be pulled to refresh or to load more, under a filter bar
 * with date, task type, task status and area-or-staff pickers. onViewCreated builds the adapter
 * and list, then creates the presenter, then wires the pickers, then applies the fragment
 * arguments, so the presenter must exist before either setup method runs. Filter choices go into
 * presenter setters, and the presenter answers through the StaffTaskView callbacks below, which
 * refill the pickers and the list. currentMode decides whether area-or-staff results are read as
 * grid tags or as members, and areaStaffData is the shared grid tree that member lists are
 * attached to.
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
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.StaffTaskListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.util.TaskMemberConverter
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnItemClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSearchWithTypeListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSwitchListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup.Type
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.SearchType
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import org.codehaus.jackson.type.TypeReference

class ManagerTaskListFragment : MopedFragmentBase(), StaffTaskPresenter.StaffTaskView, OnSwitchListener,
    OnItemClickListener, OnSearchWithTypeListener,
    PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Assigned in onViewCreated; updateTaskData and onListEmptyStateChange write list contents
     * through it.
     */
    private lateinit var multiViewAdapter: TaskListAdapter
    /**
     * Replaced on every onViewCreated; any earlier instance is destroyed before the new one is
     * created.
     */
    private lateinit var presenter: StaffTaskPresenter

    // 任务类型数据
    private var taskDataList: List<TaskGroupBean>? = null

    // 单个搜索的数据
    private var areaSearchData: List<TaskGridInfo> = ArrayList()

    // 组合切换搜索
    // 网格、成员数据
    private var areaStaffData: List<TaskGridInfo> = ArrayList()
    /**
     * Holds the latest member search results that were handed to the picker's search view.
     */
    private var staffSearchData: List<TaskMemberInfo> = ArrayList()
    /**
     * Members read from the arguments. In staff mode they become the presenter's member list, and
     * they are applied once as the picker's preselection when grid data first arrives.
     */
    private val initAreaOrStaffList: MutableList<TaskMemberInfo> = ArrayList()

    // 切换模式
    private var currentMode: TaskSelectMode = TaskSelectMode.AREA

    // 固定数据
    private var dateBean: DateBean? = null


    /**
     * Each argument key is optional; a missing or empty string skips its step. Picker setup here
     * needs the view, so this runs only after onViewCreated has a view.
     */
    private fun initFilterParams() {
        arguments?.let { bundle ->

            if (!bundle.getString("task_list").isNullOrEmpty()) {
                // Parses through a TypeReference so the generic List<TaskGroupBean> element type
                // survives Jackson deserialization.
                taskDataList = JacksonUtils.fromJsonTypeRef(
                    bundle.getString("task_list"),
                    object : TypeReference<List<TaskGroupBean>?>() {}
                )
            }

            if (!bundle.getString("area_or_staff_list").isNullOrEmpty()) {

                val list = JacksonUtils.fromJsonTypeRef(
                    bundle.getString("area_or_staff_list"),
                    object : TypeReference<List<TaskMemberInfo>?>() {}
                )

                list?.let { list ->
                    initAreaOrStaffList.addAll(list)
                }
            }

            if (!bundle.getString("data_bean").isNullOrEmpty()) {
                dateBean =
                    JacksonUtils.fromJson(
                        bundle.getString("data_bean"),
                        DateBean::class.java
                    )
                requireView().findViewById<PopViewGroup>(R.id.filterRootView).setupInit(
                    Type.Date,
                    dateBean
                )
            }



            // In area mode this list goes to the presenter even when empty, which gives it an
            // empty tag list.
            val areaList = ArrayList<String>()

            if (!bundle.getString("area_list").isNullOrEmpty()) {
                val list = JacksonUtils.fromJsonTypeRef(
                    bundle.getString("area_list"),
                    object : TypeReference<List<String>?>() {}
                )

                list?.let {
                    areaList.addAll(it)
                }

            }

            // If the page type matches neither mode, currentMode keeps its current value and the
            // presenter gets neither a tag list nor a member list.
            if (bundle.getInt(PAGE_TYPE) == TaskSelectMode.AREA.type) {
                currentMode = TaskSelectMode.AREA
                presenter.setTagList(areaList)
                presenter.showFilter()

            } else if (bundle.getInt(PAGE_TYPE) == TaskSelectMode.STAFF.type) {
                currentMode = TaskSelectMode.STAFF
                presenter.setMemberList(initAreaOrStaffList)
                presenter.hideFilter()

            }

        }

        // The status filter starts with a single preset node labelled as to-do, whatever the
        // arguments say.
        presenter.setGridList(arrayListOf<PickerNode>(PickerBean(2, getString(R.string.task_status_todo), null)))


        dateBean?.let {
            // Exactly one of the two presenter values is set and the other is cleared: an interval
            // passes timeType to setStatus, otherwise timeStamp goes to setTaskId.
            if (it.intervalOrDate) {
                presenter.setStatus(it.timeType)
                presenter.setTaskId(null)
            } else {
                presenter.setTaskId(it.timeStamp)
                presenter.setStatus(null)
            }

            requireView().findViewById<PopViewGroup>(R.id.filterRootView).setupInit(
                Type.Date,
                it
            )
        }




        // With no date argument the status falls back to DEFAULT_RECENT_DAY, which is 3.
        if (dateBean == null) {
            presenter.setStatus(DEFAULT_RECENT_DAY)
        }

        // The same task groups feed two places: converted into picker nodes for the presenter, and
        // passed raw to the task type picker.
        taskDataList?.let { list ->
            presenter.setAreaList(PopViewModel.setPickerData(list.toMutableList()))

            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupInit(Type.TaskType, list)
        }


        // The presenter's picker lists are read only after refreshFilter, so the pickers below get
        // the refreshed lists.
        presenter.refreshFilter()

        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
            .setupInit(Type.TimeStatus, presenter.bikeTypePickers)

        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
            .setupInit(Type.TaskStatus, presenter.statusPickers)
    }


    /**
     * Declares which picker tabs exist and routes each confirm to the matching presenter setter.
     * Runs before initFilterParams.
     */
    private fun initFinalPicker() {
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).initViewType(
            Type.Date,
            Type.TaskType, Type.TaskStatus, Type.AreaOrStaff
        )

        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
            .setOnConfirmListener(object : OnConfirmListener {
                override fun onConfirm(type: Type, resultList: PopViewModel) {
                    when (type) {

                        Type.Date -> {
                            val bean = resultList.date
                            // A date confirm that carries no date returns at once, so showEmpty is
                            // not called.
                            bean?.let {
                                presenter.setDate(bean)
                            } ?: return

                        }

                        Type.AreaOrStaff -> {
                            // The new selection is read according to currentMode: selected ids
                            // become tags in area mode, converted members become the member list
                            // in staff mode, and refreshData then reloads.
                            presenter.loadNext()
                            if (currentMode == TaskSelectMode.AREA) {
                                presenter.setTagList(resultList.getSelectedIds()?.toMutableList())
                            } else if (currentMode == TaskSelectMode.STAFF) {
                                presenter.setMemberList(TaskMemberConverter.selectedMembers(resultList).toMutableList())
                            }

                            presenter.refreshData()
                        }

                        Type.TaskType -> {
                            val list: List<PickerNode>? = resultList.getSelectedItems()
                            presenter.setAreaList(list)
                        }

                        Type.TaskStatus -> {
                            val list: List<PickerNode>? = resultList.getSelectedItems()
                            presenter.setGridList(list)
                        }

                        else -> {
                        }

                    }

                    // Runs after every confirm except the early return above, including the types
                    // that fall into the else branch.
                    presenter.showEmpty()

                }
            })


        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
            .setOnLeftItemNoDataClick(Type.AreaOrStaff, this)


        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
            .setOnItemClickListener(Type.AreaOrStaff, this)


        // The search hint defaults to area name; a staff page switches it to the member hint.
        arguments?.let { bundle ->
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .initViewType(Type.AreaOrStaff, getString(R.string.hint_search_area_name))

            var enable = true
            if (bundle.getInt(PAGE_TYPE) == TaskSelectMode.STAFF.type) {
                enable = false
                requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                    .initViewType(Type.AreaOrStaff, getString(R.string.ebike_grid_search_guy_name))
            }

            // The two search types get opposite enable flags, so a staff page enables the member
            // type and any other page enables the grid type.
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .initViewType(
                    Type.AreaOrStaff, this, SearchType(getString(R.string.business_moped_small_grid), enable),
                    SearchType(getString(R.string.business_moped_member), !enable)
                )


        }


    }

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_manager_task_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An item type above 25 shows an update-version alert instead of acting on the task. Every
        // other type is passed to the presenter with the bean's task, which can be null. The
        // handler returns false in both cases.
        multiViewAdapter = object : TaskListAdapter(context, TaskCenterConstants.typeSecond) {
            override fun onItemClick(v: View?, bean: MultiTaskBean?, position: Int, type: Int): Boolean {
                if (type > 25) {
                    showAlert(
                        "", "", getString(R.string.business_moped_please_update_version),
                        getString(R.string.business_moped_verifi_actural_check_action_confirm),
                        "", null, null
                    )

                } else {
                    presenter.onTaskChanged(bean?.taskListBean, type)
                }
                return false
            }
        }

        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).apply {
            setLinearLayout()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(this@ManagerTaskListFragment)
            setAdapter(multiViewAdapter)
            setEmptyMsg(R.string.business_moped_task_list_empty)
        }

        // The view can be created again for the same fragment instance, so the earlier presenter
        // is destroyed before a new one takes its place.
        if (::presenter.isInitialized) presenter.onDestroy()
        presenter = StaffTaskListPresenter(context, this).apply { onCreate() }
        // Must follow presenter creation, because both setup methods call the presenter.
        initFinalPicker()
        initFilterParams()


        // The taken button stays at its layout visibility unless the user has this maintenance
        // role code; clicking it calls confirmFilter.
        if (UserRoleChecker.hasMaintRole(
                MopedAppComponent.getInstance().userDBAccessor.userInfo,
                ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code
            )
        ) {
            requireView().findViewById<TextView>(R.id.tvTaken).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTaken).setOnClickListener {
                presenter.confirmFilter()
            }
        }
    }


    /**
     * Every time the fragment is shown, the presenter's showEmpty runs and a tracking event is
     * sent.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        presenter.showEmpty()
        UbtUtil.trackEvent(context, BosTrackingPoints.platformKey53)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * A null list leaves the task type picker as it is.
     */
    override fun onTypeDataRefresh(typeList: List<TaskGroupBean>?) {
        typeList?.let {
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupInit(Type.TaskType, it)
        }
    }

    /**
     * Wraps all grids under one selected root node labelled all area, with a null guid, so the
     * picker offers a whole-area choice above the individual grids.
     */
    override fun onAreaDataRefresh(gridList: List<TaskGridInfo>?) {

        gridList?.let {
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupInit(Type.AreaOrStaff, mutableListOf(
                    TaskGridInfo().apply {
                        areaName = getString(R.string.business_moped_all_area)
                        guid = null
                        selected = true
                        nodes = gridList
                    }
                ))
        }

    }

    /**
     * Keeps the grids so later member lists can be attached. Argument members are applied as
     * preselection once and the list is then cleared, so later refreshes do not reselect them.
     */
    override fun onStaffAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let {
            areaStaffData = it
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupInit(Type.AreaOrStaff, areaStaffData)

            if (initAreaOrStaffList.isNotEmpty()) {
                requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                    .setupInit(
                        Type.AreaOrStaff, initAreaOrStaffList, false
                    )

                initAreaOrStaffList.clear()
            }
        }
    }

    /**
     * Attaches the members to every grid whose id equals gridGuid; a null guid matches grids whose
     * id is null. If no grid matches, the tree is still pushed to the picker unchanged.
     */
    override fun onStaffDataRefresh(gridGuid: String?, memberList: List<TaskMemberInfo>?) {
        memberList?.let {
            for (item in areaStaffData) {
                if (item.getId() == gridGuid) {
                    item.setNodes(memberList)
                }
            }
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupSearchData(Type.AreaOrStaff, areaStaffData)
        }
    }

    /**
     * Keeps the result and shows it as the picker's search results; a null list changes nothing.
     */
    override fun onSearchStaffDataRefresh(gridList: List<TaskMemberInfo>?) {
        gridList?.let {
            staffSearchData = it
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupSearchData(Type.AreaOrStaff, staffSearchData)

        }
    }


    /**
     * A zero or negative count hides the total label instead of showing zero.
     */
    override fun showTaskSize(size: Int) {
        if (size > 0) {
            requireView().findViewById<TextView>(R.id.tvTask).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTask).text =
                ResourceUtils.getFormattedString(R.string.tasks_total_number, size)
        } else {
            requireView().findViewById<TextView>(R.id.tvTask).visibility = View.GONE

        }
    }

    override fun refreshBottom() {

    }

    /**
     * setRefreshing receives the negation of a flag that was just found true, so it always stops
     * the refresh indicator. Load more is finished separately, only when it is active.
     */
    override fun onLoadActionFinished() {
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefresh) {
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setRefreshing(
                !requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefresh
            )
        }
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isLoadMore) {
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).finishLoadMore()
        }
    }

    /**
     * A refresh replaces the adapter data and a load-more appends to it; either way the whole list
     * is redrawn.
     */
    override fun updateTaskData(taskListResult: List<MultiTaskBean?>?, isRefresh: Boolean) {
        if (isRefresh) {
            multiViewAdapter.updateData(taskListResult)
        } else {
            multiViewAdapter.addData(taskListResult)
        }

        multiViewAdapter.notifyDataSetChanged()
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setHasMore(enable)
    }

    /**
     * Only the empty state clears the adapter; a non-empty state just hides the empty view and
     * keeps the current rows.
     */
    override fun onListEmptyStateChange(empty: Boolean) {
        if (empty) {
            multiViewAdapter.clearDataSource()
            multiViewAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).showEmptyView(empty)
    }

    companion object {
        private const val DEFAULT_RECENT_DAY = 3 // 默认3天

        @JvmStatic
        fun newInstance(): ManagerTaskListFragment {
            return ManagerTaskListFragment()
        }

        /**
         * Argument key read with getInt and compared with TaskSelectMode type values.
         */
        const val PAGE_TYPE = "page_type"
    }

    /**
     * Pull-down refresh resets the presenter's filter, and load more calls submit.
     */
    override fun onRefresh() {
        presenter.resetFilter()
    }

    override fun onLoadMore() {
        presenter.submit()
    }


    /**
     * The switch is identified by comparing its label with string resources; any other label is
     * ignored. Area mode shows the presenter's filter and staff mode hides it, and both reload and
     * call showEmpty.
     */
    override fun onSwitch(type: Type?, switchTypeBean: SearchType?) {

        val name = switchTypeBean?.type

        if (name == getString(R.string.business_moped_small_grid)) {
            currentMode = TaskSelectMode.AREA
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .initViewType(Type.AreaOrStaff, getString(R.string.hint_search_area_name))
            presenter.loadNext()
            presenter.showFilter()
            presenter.showEmpty()

        } else if (name == getString(R.string.business_moped_member)) {
            currentMode = TaskSelectMode.STAFF
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .initViewType(Type.AreaOrStaff, getString(R.string.business_moped_please_input_user_name))
            presenter.loadNext()
            presenter.hideFilter()
            presenter.showEmpty()

        }

    }


    override fun onItemClick(type: Type?, position: Int, node: PickerNode?) {
    }

    /**
     * Chosen by label: the grid type passes the keywords to setStaffName and the member type to
     * setSearchKeyword, as the calls stand.
     */
    override fun onSearchWithSwitchType(type: Type, keyWords: String, switchTypeBean: SearchType) {

        val name = switchTypeBean.type

        if (name == getString(R.string.business_moped_small_grid)) {
            presenter.setStaffName(keyWords)

        } else if (name == getString(R.string.business_moped_member)) {
            presenter.setSearchKeyword(keyWords)
        }
    }


    /**
     * Passes the node's id, or null when there is no node, to setKeyword.
     */
    override fun onLeftItemNoDataClick(type: Type?, position: Int, node: PickerNode?) {
        presenter.setKeyword(node?.getId())
    }

    /**
     * Keeps the latest area search result and shows it in the picker's search view; a null list
     * changes nothing.
     */
    override fun onSearchAreaDataRefresh(gridList: List<TaskGridInfo>?) {
        gridList?.let {
            areaSearchData = it
            requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setupSearchData(Type.AreaOrStaff, areaSearchData)
        }
    }
}
