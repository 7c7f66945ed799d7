/*
 * Shows the current user's task list with pull-to-refresh, load-more and a three-part filter bar,
 * and hands every user action to a presenter that calls back into the view methods here. A filter
 * bean can arrive as JSON in the arguments or later through updateFilter. It seeds the presenter's
 * selections and the pop-up pickers. Confirmed picker choices go to the presenter and then to an
 * optional outside listener. The presenter pushes results back through updateTaskData,
 * showTaskSize and the empty and load-state callbacks, and only the views it needs are filled in.
 * onViewCreated must run first, since it creates the presenter and adapter that nearly every other
 * method uses.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskListAdapter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapFilterBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.MyTaskListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.OnFilterListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic

class MyTaskListFragment : MopedFragmentBase(), StaffTaskPresenter.StaffTaskView,
        OnConfirmListener,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Handles a choice in the apply-task sheet opened from tvApply by passing the chosen label and
     * its count straight to the presenter. Each method's body is bracketed by AppMethodBeat.i and
     * AppMethodBeat.o with the same number, and any early exit added later needs the matching o
     * call.
     */
    private val taskListener = object : TitleSheetDialog.OnSheetItemClickListener {
        override fun onItemClick(tab: String, count: Int) {
            AppMethodBeat.i(57722);
            presenter.setTabCount(tab, count)
            AppMethodBeat.o(57722);
        }
    }

    /**
     * Created in onViewCreated and replaced each time the view is rebuilt, so any method that runs
     * before the first onViewCreated would throw on this lateinit.
     */
    private lateinit var presenter: StaffTaskPresenter

    /**
     * Holds the last non-null type list delivered by onTypeDataRefresh.
     */
    private var taskDataList: List<TaskGroupBean>? = null

    /**
     * Optional, and set from outside through setFilterListener. While it is null, confirmed
     * filters only reach the presenter.
     */
    private var filterListener: OnFilterListener? = null

    private lateinit var multiViewAdapter: TaskListAdapter

    /**
     * Seeds the starting selections and fills two picker sections, and needs the presenter to
     * exist already. The task-status selection always starts as a single preset with id 2 and the
     * to-do label. The task-type selection comes from the filter bean's typeFilter only when both
     * the bean and that filter are non-null.
     */
    private fun initFilterParams() {
        AppMethodBeat.i(57734);
        val presets = mutableListOf<PickerNode>()

        presets.add(
                PickerBean(2,getString(R.string.task_status_todo), null)
        )
        presenter.setGridList(presets)
        if (taskMapFilterBean != null && taskMapFilterBean!!.typeFilter != null) {
            taskMapFilterBean!!.typeFilter!!.apply {
                presenter.setAreaList(pickerData as MutableList<PickerNode>?)
            }
        }
        // The TimeStatus and TaskStatus sections are filled from the presenter's own picker lists,
        // not from the bean.
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).addData(
                PopViewGroup.Type.TimeStatus,
                presenter.bikeTypePickers
        )
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).addData(
                PopViewGroup.Type.TaskStatus,
                presenter.statusPickers
        )
        AppMethodBeat.o(57734);
    }

    /**
     * Limits the filter bar to the task type, task status and time status sections, and makes this
     * fragment receive their confirm events in onConfirm.
     */
    private fun initFinalPicker() {
        AppMethodBeat.i(57735);
        requireView().findViewById<PopViewGroup>(R.id.filterRootView)
                .setOnlyView(PopViewGroup.Type.TaskType,
                        PopViewGroup.Type.TaskStatus,
                        PopViewGroup.Type.TimeStatus)
        requireView().findViewById<PopViewGroup>(R.id.filterRootView).setOnConfirmListener(this)
        AppMethodBeat.o(57735);
    }


    override fun onSearchStaffDataRefresh(memberList: List<TaskMemberInfo>?) {
    }

    override fun onSearchAreaDataRefresh(gridList: List<TaskGridInfo>?) {
    }

    override fun onStaffAreaDataRefresh(gridList: List<TaskGridInfo>?) {
    }

    /**
     * A null list is ignored, which leaves the earlier TaskType picker data and taskDataList in
     * place.
     */
    override fun onTypeDataRefresh(typeList: List<TaskGroupBean>?) {
        AppMethodBeat.i(57739);
        typeList?.run {
            taskDataList = this
            requireView().findViewById<PopViewGroup>(R.id.filterRootView).addData(
                    PopViewGroup.Type.TaskType,
                    typeList
            )
        }
        AppMethodBeat.o(57739);
    }

    override fun onAreaDataRefresh(gridList: List<TaskGridInfo>?) {
    }

    override fun onStaffDataRefresh(gridGuid: String?, memberList: List<TaskMemberInfo>?) {
    }

    /**
     * Copies the bean's current selections into the presenter. typeFilter selections become the
     * area list and timeStatusFilter selections become the staff list. Only the time-status picker
     * is refilled from the bean, and only when its pickerData is non-null.
     */
    private fun refreshFilterBean() {
        AppMethodBeat.i(57737);
        taskMapFilterBean?.typeFilter?.run {
            presenter.setAreaList(getSelectedItems())
        }
        taskMapFilterBean?.timeStatusFilter?.run {
            presenter.setStaffList(getSelectedItems())
            pickerData?.apply {
                requireView().findViewById<PopViewGroup>(R.id.filterRootView).addData(PopViewGroup.Type.TimeStatus, this)
            }
        }
        AppMethodBeat.o(57737);
    }

    companion object {

        const val FILTER_BEAN = "filter_bean"

        const val FRAGMENT_TYPE = "fragment_type"

        @JvmStatic
        fun newInstance(filterBean: TaskMapFilterBean?): MyTaskListFragment {
            AppMethodBeat.i(57715);
            return MyTaskListFragment().apply {
                filterBean?.apply {
                    val bundle = Bundle()
                    bundle.putString(FILTER_BEAN, JacksonUtils.toJson(this))
                    arguments = bundle
                }
            }.also {
                AppMethodBeat.o(57715);
            }
        }

    }

    /**
     * Runs on every show, not just the first. It re-applies the presenter's filter and logs a
     * list-mode entry event each time.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        AppMethodBeat.i(57736);
        super.onFragmentShow(isFirst, isResume, isHideChange)
        presenter.showEmpty()
        presenter.refreshFilter()
        UbtUtil.trackEvent(activity, BosTrackingPoints.listModeEntryBuilder(TaskCenterConstants.typeFirst))
        AppMethodBeat.o(57736);
    }

    /**
     * Set from the arguments in onViewCreated and replaced by updateFilter. Later picker refreshes
     * read it.
     */
    private var taskMapFilterBean: TaskMapFilterBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(57733);
        super.onViewCreated(view, savedInstanceState)
        taskMapFilterBean = JacksonUtils.fromJson(arguments?.getString(FILTER_BEAN), TaskMapFilterBean::class.java)
        // Both branches return false. A view type of 26 or more only shows an alert, while 25 or
        // less updates the presenter's changed task and its selected task.
        multiViewAdapter = object : TaskListAdapter(context, TaskCenterConstants.typeFirst){
            override fun onItemClick(view: View?, taskListBean: MultiTaskBean?, position: Int, viewType: Int): Boolean {
                AppMethodBeat.i(57717);
                // view types above 25 are not supported by this version
                if (viewType > 25){
                    showAlert("", "", getString(R.string.business_moped_please_update_version), getString(R.string.business_moped_verifi_actural_check_action_confirm), "", null, null)
                } else {
                    presenter.onTaskChanged(taskListBean?.taskListBean, viewType)
                    presenter.setSelectedTask(taskListBean?.taskListBean)
                }
                AppMethodBeat.o(57717);
                return false
            }
        }
        // List setup turns on both pull-down refresh and push-up load-more. Their callbacks come
        // to onRefresh and onLoadMore below.
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).run {
            initLayoutManager()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(this@MyTaskListFragment)
            setAdapter(multiViewAdapter)
            setEmptyMsg(R.string.business_moped_task_list_empty)
        }
        // Records the same list type that the adapter and tracking use, under FRAGMENT_TYPE.
        intent.putExtra(FRAGMENT_TYPE, TaskCenterConstants.typeFirst)
        // When the view is rebuilt while the fragment survives, the old presenter is already
        // initialized, so it is destroyed before a new one replaces it.
        if (::presenter.isInitialized) presenter.onDestroy()
        presenter = MyTaskListPresenter(context, this).apply { onCreate() }
        // Must follow presenter creation because initFilterParams reads the presenter's picker
        // lists and sets its selections.
        initFinalPicker()
        initFilterParams()
        val accessor = MopedApp.component().userDBAccessor
        // The apply button is made visible and wired only for users whose maintenance role
        // includes the task-apply management code. Otherwise this code leaves its visibility
        // untouched.
        if(UserRoleChecker.hasMaintRole(accessor.userInfo, ElectricBikeAuth.TASK_APPLY_MANAGEMENT.code)){
            requireView().findViewById<TextView>(R.id.tvApply).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvApply).setOnNoDoubleClickListener {
                AppMethodBeat.i(57720);
                UbtUtil.trackEvent(context, BosTrackingPoints.APPLY_TASK_CLICK)
                TitleSheetDialog.newInstance(
                        listOf(
                                getString(R.string.business_moped_civic_manager_out_task),
                                getString(R.string.business_moped_depot_schedule_out),
                                getString(R.string.business_moped_recycle_area_schedule_out),
                                getString(R.string.cancel)
                        )
                ).setTitle(getString(R.string.business_moped_please_select_apply_task_type))
                        .setItemClickListener(taskListener).showDialog(fragmentManager)
                AppMethodBeat.o(57720);
            }
        }
        // The ring callback hands the phone string to presenter.setAreaName unchanged.
        multiViewAdapter.setRingCall(object : TaskListAdapter.RingCallListener{
            override fun onRingClick(phone: String) {
                AppMethodBeat.i(57721);
                presenter.setAreaName(phone)
                AppMethodBeat.o(57721);
            }
        })
        AppMethodBeat.o(57733);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(57745);
        super.onDestroyView()
        AppMethodBeat.o(57745);
    }

    /**
     * A count of 12 shows the formatted total text. A count of 0 or less hides the label entirely
     * instead of showing zero.
     */
    override fun showTaskSize(size: Int) {
        AppMethodBeat.i(57723);
        if (size > 0) {
            requireView().findViewById<TextView>(R.id.tvTask).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTask).text = ResourceUtils.getFormattedString(R.string.tasks_total_number, size)
        } else {
            requireView().findViewById<TextView>(R.id.tvTask).visibility = View.GONE
        }
        AppMethodBeat.o(57723);
    }

    override fun refreshBottom() {
    }

    override fun getContentView() = R.layout.business_moped_fragment_new_task_list

    /**
     * A pull-down does not reload directly. It asks the presenter to reset the filter and lets the
     * presenter trigger the next load.
     */
    override fun onRefresh() {
        AppMethodBeat.i(57732);
        presenter.resetFilter()
        AppMethodBeat.o(57732);
    }

    /**
     * A push-up load asks the presenter to submit the next request. The result comes back through
     * updateTaskData with isRefresh false.
     */
    override fun onLoadMore() {
        AppMethodBeat.i(57731);
        presenter.submit()
        AppMethodBeat.o(57731);
    }

    /**
     * On an empty result the adapter is cleared first so no stale rows sit behind the empty view.
     * A non-empty state only hides the empty view and leaves the data alone.
     */
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(57730);
        if (empty) {
            multiViewAdapter.clearDataSource()
            multiViewAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).showEmptyView(empty)
        AppMethodBeat.o(57730);
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(57729);
        requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setHasMore(enable)
        AppMethodBeat.o(57729);
    }

    /**
     * Closes whichever loading indicator is active. Inside the first check isRefresh is true, so
     * setRefreshing gets false and the refresh spinner stops.
     */
    override fun onLoadActionFinished() {
        AppMethodBeat.i(57728);
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefresh) {
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setRefreshing(requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isRefresh.not())
        }
        if (requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).isLoadMore) {
            requireView().findViewById<PullLoadRecyclerView>(R.id.rvTaskList).setPullLoadMoreCompleted()
        }
        AppMethodBeat.o(57728);
    }

    /**
     * The presenter is destroyed here as well as when it is replaced in onViewCreated.
     */
    override fun onDestroy() {
        AppMethodBeat.i(57724);
        super.onDestroy()
        presenter.onDestroy()
        AppMethodBeat.o(57724);
    }

    /**
     * The mapping is: a task-type choice goes to setAreaList, a time-status choice to
     * setStaffList, and a task-status choice to setGridList. Other types are not passed to the
     * presenter, but they still reach the outside listener and still trigger showEmpty.
     */
    override fun onConfirm(type: PopViewGroup.Type, resultList: PopViewModel) {
        AppMethodBeat.i(57738);
        when (type){

            PopViewGroup.Type.TaskType -> presenter.setAreaList(resultList.getSelectedItems())
            PopViewGroup.Type.TimeStatus -> presenter.setStaffList(resultList.getSelectedItems())
            PopViewGroup.Type.TaskStatus -> presenter.setGridList(resultList.getSelectedItems())
            else -> {}
        }
        filterListener?.onFilter(type, resultList)
        presenter.showEmpty()
        AppMethodBeat.o(57738);
    }

    fun setFilterListener(filterListener: OnFilterListener){
        AppMethodBeat.i(57725);
        this.filterListener = filterListener
        AppMethodBeat.o(57725);
    }

    /**
     * Must be called only after onViewCreated, because it uses the presenter and the view. It
     * stores the new bean, copies its selections into the presenter, and then refreshes the filter
     * in the same order onFragmentShow uses, but reversed.
     */
    fun updateFilter(filterBean: TaskMapFilterBean?) {
        AppMethodBeat.i(57726);
        this.taskMapFilterBean = filterBean
        refreshFilterBean()
        presenter.refreshFilter()
        presenter.showEmpty()
        AppMethodBeat.o(57726);
    }

    /**
     * When isRefresh is true the adapter's data is replaced, and otherwise the page is appended.
     * Either way the whole list is rebound.
     */
    override fun updateTaskData(taskListResult: List<MultiTaskBean>?, isRefresh: Boolean) {
        AppMethodBeat.i(57727);
        if (isRefresh) {
            multiViewAdapter.updateData(taskListResult)
        } else {
            multiViewAdapter.addData(taskListResult)
        }
        multiViewAdapter.notifyDataSetChanged()
        AppMethodBeat.o(57727);
    }

}
