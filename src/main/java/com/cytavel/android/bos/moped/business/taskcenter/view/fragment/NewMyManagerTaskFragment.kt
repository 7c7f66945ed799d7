/*
 * Shows a manager's task list grouped either by small area or by staff member, with a filter
 * picker for date, task type and area or staff, pull-to-refresh and paging. User actions in the
 * picker, list and buttons are forwarded to the presenter, and the presenter answers through the
 * view callbacks here, which fill either the adapter or the picker. currentMode is the shared
 * state: the presenter reads it through provideCurrentMode, and the load callbacks use it to
 * choose between userList and smallList. onViewCreated must wire the picker, list and adapter
 * before it starts the first loads, because results arrive through these same views.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.moped.application.MopedAppComponent
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskGridListAdapter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.AreaList
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NewMyManagerTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskManagerPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskManagerPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterType
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnConfirmListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnItemClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSearchWithTypeListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.OnSwitchListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.SearchType
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_fragment_new_my_task.*

class NewMyManagerTaskFragment :
        MopedFragmentBase(),
        TaskGridListAdapter.TaskGridClickListener,
        TaskManagerPresenter.TaskManagerView,
        OnConfirmListener,
        OnSwitchListener,
        OnItemClickListener,
        OnSearchWithTypeListener,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    // Created on first use and not synchronized, so it is meant to be touched only from the main
    // thread. The fragment passes itself as the view that receives results.
    val mPresenter by lazy(LazyThreadSafetyMode.NONE) {
        TaskManagerPresenterImpl(context, this)
    }
    var CITY_MANAGER_OUT = 0

    // Shared by the recycler view and every load callback; the list is replaced on refresh and
    // appended on paging.
    val mAdapter by lazy(LazyThreadSafetyMode.NONE) { TaskGridListAdapter(context) }

    // Starts in AREA, so the first load, the search hint and the preselected switch option all use
    // areas until onSwitch changes it.
    private var currentMode: TaskSelectMode = TaskSelectMode.AREA

    // These positions match the order of the labels in the create-task sheet built in
    // onViewCreated, which starts at CITY_MANAGER_OUT = 0.
    private val TASK_OUT = 1
    private val TASK_IN = 2
    private val CITY_MANAGER_DEPOT_OUT = 3
    private val CITY_MANAGER_SCHEDULE = 4

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_new_my_task
    }

    override fun provideCurrentMode(): TaskSelectMode = currentMode

    // A null bean is ignored. Otherwise counts are always updated, but the list is replaced only
    // when the list for the current mode is non-null, so a missing list leaves the old rows on
    // screen.
    override fun loadListSuccess(bean: NewMyManagerTaskBean?) {
        bean?.run {
            mAdapter.updateSelectMode(currentMode)
            mAdapter.updateCounts(this)
            when (currentMode) {
                TaskSelectMode.STAFF -> {
                    userList?.run {
                        mAdapter.setTaskList(toMutableList())
                        mAdapter.notifyDataSetChanged()
                    }
                }
                TaskSelectMode.AREA -> {
                    smallList?.run {
                        mAdapter.setTaskList(toMutableList())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Unlike loadListSuccess, this does not refresh the select mode or counts. It only appends the
    // page for the current mode, and a null bean or list adds nothing.
    override fun loadMoreSuccess(bean: NewMyManagerTaskBean?) {
        when (currentMode) {
            TaskSelectMode.STAFF -> {
                bean?.userList?.run {
                    mAdapter.appendTaskList(this)
                    mAdapter.notifyDataSetChanged()
                }
            }
            TaskSelectMode.AREA -> {
                bean?.smallList?.run {
                    mAdapter.appendTaskList(this)
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    override fun onAreaDataRefresh(gridList: MutableList<TaskGridInfo>) {
        mFinalPickerView.setData(PopViewGroup.Type.AreaOrStaff, gridList)
    }

    // The date is handed to the presenter before onFilterSelected, so it is already applied when
    // the filter itself is processed. Any other picker type goes straight to onFilterSelected.
    override fun onConfirm(type: PopViewGroup.Type, result: PopViewModel) {
        if (type == PopViewGroup.Type.Date) {
            result.date?.run {
                mPresenter.applyDateBean(this)
            }
        }
        mPresenter.onFilterSelected(result, type)
    }

    // Presenter cleanup is tied to the view's lifetime, not the fragment's.
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.onDestroy()
    }

    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        UbtUtil.trackPageView(activity, BosTrackingPoints.listModeEntryBuilder(TaskCenterConstants.typeSecond))
    }

    override fun onHeaderClick() {
        mPresenter.openManagerTaskList()
    }

    // Opens the area's task list only when both guid and name are present; otherwise the tap does
    // nothing. The task type filter is read from the picker's current result and may be null when
    // no type is chosen.
    override fun onItemClick(gridTaskBean: AreaList) {
        gridTaskBean.guid?.let { guid ->
            gridTaskBean.name?.run {
                mPresenter.openAreaTaskList(guid, this, (mFinalPickerView.currentResult().resultMap()[PopViewGroup.Type.TaskType] as PopViewModel?)?.pickerData)
            }
        }
    }

    override fun onItemClick(type: PopViewGroup.Type?, position: Int, node: PickerNode?) {
    }

    // node may be null, in which case a null id is passed on to the presenter.
    override fun onLeftItemNoDataClick(type: PopViewGroup.Type?, position: Int, node: PickerNode?) {
        mPresenter.loadStaffBySmallArea(node?.getId())
    }

    // The safe call is needed because recyclerView can be gone if results arrive after the view is
    // destroyed. Each spinner is stopped only if it is running.
    override fun onLoadFinish() {
        recyclerView?.let {
            if (it.isRefresh()) {
                it.setRefreshing(false)
            }
            if (it.isLoadMore()) {
                it.setPullLoadMoreCompleted()
            }
        }
    }

    override fun onLoadMore() {
        mPresenter.loadNextPage()
    }

    // Push loading is turned on only while the presenter reports more pages; onViewCreated starts
    // with it off.
    override fun onLoadMoreEnable(enable: Boolean) {
        recyclerView.setHasMore(enable)
        recyclerView.setPushRefreshEnable(enable)
    }

    override fun onRefresh() {
        mPresenter.refresh(false)
    }

    override fun onSearchAreaDataRefresh(gridList: MutableList<TaskGridInfo>) {
        mFinalPickerView.setSubData(PopViewGroup.Type.AreaOrStaff, gridList)
    }

    override fun onSearchStaffDataRefresh(memberList: MutableList<TaskMemberInfo>) {
        mFinalPickerView.setSubData(PopViewGroup.Type.AreaOrStaff, memberList)
    }

    // The chosen option is matched by its localized label, so these labels must equal those passed
    // to setSwitchTypes. An unmatched label triggers no search.
    override fun onSearchWithSwitchType(type: PopViewGroup.Type, keyWords: String,
            switchTypeBean: SearchType) {
        when (switchTypeBean.type) {
            getString(R.string.business_moped_small_grid) -> mPresenter.searchAreas(keyWords)
            getString(R.string.business_moped_member) -> mPresenter.searchStaff(keyWords)
        }

    }

    // The message is blanked so the empty state shows no text.
    override fun onShowEmptyView(isShow: Boolean) {
        recyclerView.setEmptyMsg("")
        recyclerView.showEmptyView(isShow)
    }

    override fun onStaffAreaDataRefresh(gridList: MutableList<TaskGridInfo>) {
        mFinalPickerView.setData(PopViewGroup.Type.AreaOrStaff, gridList)
    }

    override fun onStaffDataRefresh(gridGuid: String?, gridList: MutableList<TaskGridInfo>) {
        mFinalPickerView.setSubData(PopViewGroup.Type.AreaOrStaff, gridList)
    }

    // The mode is set first so that provideCurrentMode already returns the new mode when the
    // presenter reloads. Then the picker's area data is reloaded, the old selection is cleared,
    // and the list is refreshed. A null searchType or an unknown label changes nothing.
    override fun onSwitch(type: PopViewGroup.Type?, searchType: SearchType?) {
        when (searchType?.type) {
            getString(R.string.business_moped_small_grid) -> {
                currentMode = TaskSelectMode.AREA
                mFinalPickerView.setSearchHint(PopViewGroup.Type.AreaOrStaff, getString(R.string.hint_search_area_name))
                mPresenter.loadAreas()
                mPresenter.clearSelection()
                mPresenter.refresh(true)

                mPresenter.trackScanClick()
            }
            getString(R.string.business_moped_member) -> {
                currentMode = TaskSelectMode.STAFF
                mFinalPickerView.setSearchHint(PopViewGroup.Type.AreaOrStaff, getString(R.string.business_moped_please_input_user_name))
                mPresenter.loadStaffAreas()
                mPresenter.clearSelection()
                mPresenter.refresh(true)

                mPresenter.trackCreateTaskClick()
            }
        }
    }

    override fun onTypeDataRefresh(taskList: MutableList<TaskGroupBean>) {
        mFinalPickerView.setData(PopViewGroup.Type.TaskType, taskList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initData
        val titles = ArrayList<FilterType.FILTERBUTTON>()
        titles.add(FilterType.FILTERBUTTON.DATE)
        titles.add(FilterType.FILTERBUTTON.TYPE)
        titles.add(FilterType.FILTERBUTTON.AREA)

        // The order given here sets the picker's tabs. AreaOrStaff gets both the search and the
        // item click callbacks handled by this fragment.
        mFinalPickerView.setTypes(PopViewGroup.Type.Date, PopViewGroup.Type.TaskType,
                PopViewGroup.Type.AreaOrStaff)
        mFinalPickerView.setOnConfirmListener(this)
        mFinalPickerView.setOnSearchListener(PopViewGroup.Type.AreaOrStaff, this)
        mFinalPickerView.setSearchHint(PopViewGroup.Type.AreaOrStaff, getString(if (currentMode == TaskSelectMode.STAFF) R.string.business_moped_please_input_user_name else R.string.hint_search_area_name))
        mFinalPickerView.setOnItemClickListener(PopViewGroup.Type.AreaOrStaff, this)
        // The selected option follows currentMode. This matches the search hint set above.
        mFinalPickerView.setSwitchTypes(PopViewGroup.Type.AreaOrStaff, this, SearchType(getString(R.string.business_moped_small_grid), currentMode != TaskSelectMode.STAFF),
                SearchType(getString(R.string.business_moped_member), currentMode == TaskSelectMode.STAFF))
        // The picker starts from the presenter's current date, so what the picker shows and what
        // the presenter filters by agree from the first load.
        mFinalPickerView.setDate(PopViewGroup.Type.Date, mPresenter.getDateBean())

        recyclerView.setPullRefreshEnable(true)
        // Paging stays off until onLoadMoreEnable turns it on.
        recyclerView.setPushRefreshEnable(false)
        recyclerView.setOnPullLoadMoreListener(this)
        recyclerView.addItemDecoration(ItemSpacingDecoration(2))
        recyclerView.setLinearLayout()
        recyclerView.setAdapter(mAdapter)
        mAdapter.setGridClickListener(this)

        // The stored user's roles decide whether the transfer and create buttons are shown.
        val userDBAccessor = MopedAppComponent.getInstance().userDBAccessor
        val currentUserInfo = userDBAccessor.userInfo

        // The click listener is attached only when setVisibleOrGone returns a view, so a hidden
        // button gets no handler.
        view.findViewById<View>(R.id.tv_taken).setVisibleOrGone(UserRoleChecker.hasMaintRole(currentUserInfo, ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code))?.run {
            setOnClickListener(
                    object : View.OnClickListener {
                        @Instrumented
                        override fun onClick(view: View) {
                            AppMethodBeat.i(57753)
                            ClickTracker.trackClick(view)
                            mPresenter.openTransferTask()
                            UbtUtil.setUserGuid(this@NewMyManagerTaskFragment.context, BosTrackingPoints.TRANSFER_TASK_CLICK)
                            AppMethodBeat.o(57753)
                        }
                    }
            )
        }

        // Shown only to users with the manual dispatch role. Tapping it opens a sheet of five task
        // types, and the pick is sent to the presenter as a type code.
        view.findViewById<View>(R.id.tv_create).setVisibleOrGone(UserRoleChecker.hasMaintRole(currentUserInfo, ElectricBikeAuth.MaintUserRoleElectricTaskArtificialDispatch.code))?.run {
            setOnClickListener(
                    object : View.OnClickListener {
                        @Instrumented
                        override fun onClick(view: View) {
                            AppMethodBeat.i(57755)
                            ClickTracker.trackClick(view)
                            TitleSheetDialog.newInstance(listOf(
                                    getString(R.string.business_moped_civic_manager_out_task),
                                    getString(R.string.business_moped_station_out_task),
                                    getString(R.string.business_moped_station_in_task),
                                    getString(R.string.business_moped_civic_manager_depot_out_task),
                                    getString(R.string.business_moped_civic_manager_scout_task)
                            ))
                                    .setTitle(getString(R.string.business_moped_please_select_task_type))
                                    .setItemClickListener(object : TitleSheetDialog.OnSheetItemClickListener {
                                        // Positions follow the list above. For example, tapping
                                        // the third label gives position 2, which matches TASK_IN
                                        // and opens creation with code 10. Any position outside 0
                                        // to 4 also falls back to 10.
                                        override fun onItemClick(value: String, position: Int) {
                                            AppMethodBeat.i(57754)
                                            // Sheet position -> task type code to create
                                            when (position) {
                                                CITY_MANAGER_OUT -> mPresenter.openScheduleCreate(22)
                                                TASK_OUT -> mPresenter.openScheduleCreate(9)
                                                TASK_IN -> mPresenter.openScheduleCreate(10)
                                                CITY_MANAGER_DEPOT_OUT -> mPresenter.openScheduleCreate(21)
                                                CITY_MANAGER_SCHEDULE -> mPresenter.openScheduleCreate(15)
                                                else -> mPresenter.openScheduleCreate(10)
                                            }
                                            AppMethodBeat.o(57754)
                                        }
                                    })
                                    .showDialog(fragmentManager)
                            AppMethodBeat.o(57755)
                        }
                    }
            )
        }
        // The first load follows currentMode, just as onSwitch does. refresh(true) comes last,
        // after the picker's data loads have been started.
        if (currentMode == TaskSelectMode.STAFF) {
            mPresenter.loadStaffAreas()
        } else {
            mPresenter.loadAreas()
        }
        mPresenter.loadTaskTypes()
        mPresenter.refresh(true)
    }

    override fun onWorkStatusClick(gridTaskBean: AreaList) {
        mPresenter.loadWorkStatus(gridTaskBean.guid)
    }

    companion object {
        /**
         * Takes no arguments. All state starts from the defaults declared in the class.
         */
        fun newInstance(): NewMyManagerTaskFragment {
            AppMethodBeat.i(57747)
            val dispatchTaskFragment = NewMyManagerTaskFragment()
            AppMethodBeat.o(57747)
            return dispatchTaskFragment
        }
    }


}
