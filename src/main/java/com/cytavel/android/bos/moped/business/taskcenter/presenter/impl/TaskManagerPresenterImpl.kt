/*
 * Presenter for the task manager screen. It holds the list filters (date range or recent days,
 * task type ids, and selected small areas or staff) and turns them into paged
 * NewMyManagerTaskRequest calls whose results go to the view. It also loads the picker data: the
 * task type tree, the area list, the grid list and the members per grid, plus name searches over
 * areas and members. Most picker lists get a "select all" entry inserted at index 0, marked by a
 * guid or id of Integer.MIN_VALUE. Every filter change calls refresh(true). A sequence counter and
 * a destroyed flag stop superseded or late task-list responses from reaching the view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GroupTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SmallAreaItem
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetAreaListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetGridListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetMemberListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskTypeTreeRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.NewMyManagerTaskRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.SearchMemberRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.WorkStatusRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTypeGroupResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.NewMyManagerTaskResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.WorkStatusResponse
import com.cytavel.android.bos.moped.business.taskcenter.view.AreaTaskListActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.ManagerTaskListActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.ScheduleTaskCreateActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.TransferTaskActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.WorkStatusDialog
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskManagerPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.util.TaskMemberConverter
import com.cytavel.mopedmaintain.R
import kotlin.LazyThreadSafetyMode

/**
 * The view is nullable, so every loader checks it before use; requestTasks does nothing at all
 * when the view is null.
 */
class TaskManagerPresenterImpl(context: Context?, val view: TaskManagerPresenter.TaskManagerView?
) : BaseLoginPresenter(context, view), TaskManagerPresenter {

    /**
     * Set by onDestroy. Only the requestTasks callbacks check it; the other loaders still call the
     * view after destroy.
     */
    private var destroyed = false
    /**
     * Exclusive with startTime/endTime: applyDateBean fills one group and sets the other to null.
     * The value 3 from init matches the default RECENT3DAY dateBean.
     */
    private var recentDays: Int? = null
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Null until the first type filter is chosen, and sent to the server as is.
     */
    private var taskTypeIds: List<Int>? = null
    /**
     * onFilterSelected clears both selection lists before filling one, so a filter choice leaves
     * at most one of them non-empty.
     */
    private var selectedAreas: MutableList<SmallAreaItem> = ArrayList()
    private var selectedStaff: MutableList<SmallAreaItem> = ArrayList()
    /**
     * Filled by loadStaffAreas; loadStaffBySmallArea later sets the nodes of the grid that
     * matches.
     */
    private var areaGrids: MutableList<TaskGridInfo> = ArrayList()
    /**
     * Mirrors taskTypeIds so that loadTaskTypes can pre-mark the chosen sub types in a freshly
     * loaded tree.
     */
    private val selectedGroupIds = arrayListOf<Int>()
    /**
     * Last loaded type tree, including the inserted select-all entries. It is passed on to the
     * transfer and manager-list screens.
     */
    private val typeGroups: MutableList<TaskGroupBean> = ArrayList()
    /**
     * Read from the maintain prefs on first use, then cached for the presenter's lifetime. NONE
     * mode does no locking.
     */
    private val cityGuidDelegate = lazy(LazyThreadSafetyMode.NONE) {
        PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
    }
    private var dateBean: DateBean
    private var memberSearchCall: Task? = null
    private var areaSearchCall: Task? = null
    /**
     * Next page to request. refresh resets it to 1, and each accepted success response advances
     * it.
     */
    private var pageIndex = 1
    /**
     * Each request takes the next value. A callback whose captured seq no longer equals this value
     * belongs to a superseded request and is dropped.
     */
    private var requestSeq = 0
    /**
     * Last type filter model, forwarded to AreaTaskListActivity so that screen starts with the
     * same type filter.
     */
    private var popResult: PopViewModel? = null

    init {
        dateBean = DateBean().also {
            it.intervalOrDate = true
            it.name = TimeIntervalType.RECENT3DAY.title
            it.timeType = TimeIntervalType.RECENT3DAY.value
        }
        recentDays = 3
        UbtUtil.trackEvent(context, BosTrackingPoints.platformKey71)
    }


    /**
     * Only sets selected to true, never clears it. Matching is a plain guid comparison over every
     * pair, so the cost is list size times selection size.
     */
    private fun markSelectedAreas(list: List<TaskGridInfo>) {
        for (taskGridInfo in list) {
            for (itemGrid in selectedAreas) {
                if (taskGridInfo.guid == itemGrid.guid) {
                    taskGridInfo.selected = true
                }
            }
        }
    }

    /**
     * Only the AREA and STAFF modes can count as empty. In any other mode a first page goes to
     * loadListSuccess even with no rows.
     */
    private fun isResultEmpty(mode: TaskSelectMode?, response: NewMyManagerTaskResponse?) =
            when {
                TaskSelectMode.AREA == mode -> CollectionUtils.isEmpty(response?.data?.smallList)
                TaskSelectMode.STAFF == mode -> CollectionUtils.isEmpty(response?.data?.userList)
                else -> false
            }

    /**
     * The threshold of 10 equals pageSize. A page of 10 rows enables load-more, and a page of 7
     * disables it. The !! is reached only after the list was found to be non-empty.
     */
    private fun isResultFull(mode: TaskSelectMode?, response: NewMyManagerTaskResponse?) =
            when {
                TaskSelectMode.AREA == mode -> !CollectionUtils.isEmpty(response?.data?.smallList) && (response?.data?.smallList?.size!! >= 10)
                TaskSelectMode.STAFF == mode -> !CollectionUtils.isEmpty(response?.data?.userList) && (response?.data?.userList?.size!! >= 10)
                else -> false
            }

    private fun getCityGuid(): String {
        return cityGuidDelegate.value
    }

    fun getDateBean(): DateBean {
        return dateBean
    }

    fun openScheduleCreate(requestCode: Int) {
        // With a non-Activity context the safe cast passes null.
        ScheduleTaskCreateActivity.launchForResult(context as? Activity, requestCode, 11)
    }

    /**
     * In interval mode timeType becomes recentDays. In date mode start and end get the same
     * timestamp, so picking one day sends startTime == endTime and recentDays = null.
     */
    fun applyDateBean(dateBean: DateBean) {
        this.dateBean = dateBean
        if (dateBean.intervalOrDate) {
            startTime = null
            endTime = null
            recentDays = dateBean.timeType
        } else {
            startTime = dateBean.timeStamp
            endTime = dateBean.timeStamp
            recentDays = null
        }
        refresh(true)
        UbtUtil.trackEvent(context, BosTrackingPoints.listFilterDate(TaskCenterConstants.typeSecond))
    }

    /**
     * FIRST carries the task type filter and SECOND the area or member filter. Any other type is
     * ignored and no refresh happens.
     */
    fun onFilterSelected(result: PopViewModel, selectState: PopViewGroup.Type) {
        when (selectState) {
            PopViewGroup.Type.FIRST -> {
                taskTypeIds = result.getSelectedIntIds()
                // Replaces the earlier type selection rather than merging into it.
                selectedGroupIds.clear()
                taskTypeIds?.let { selectedGroupIds.addAll(it) }
                popResult = result
                refresh(true)
                UbtUtil.trackEvent(context, BosTrackingPoints.listModeFilterType(TaskCenterConstants.typeSecond))
            }
            PopViewGroup.Type.SECOND -> {
                // Area versus member is chosen by comparing the model's type title with the
                // localized resource strings. If neither matches, both lists are left unchanged
                // but the list still refreshes.
                if (result.type?.type == getString(R.string.business_moped_small_grid)) {
                    selectedAreas.clear()
                    selectedStaff.clear()
                    result.getSelectedItems()?.forEach {
                        selectedAreas.add(SmallAreaItem(it.getId(), it.getName()))
                    }
                } else if (result.type?.type == getString(R.string.business_moped_member)) {
                    selectedAreas.clear()
                    selectedStaff.clear()
                    result.getSelectedItems()?.forEach {
                        selectedStaff.add(SmallAreaItem(it.getId(), it.getName()))
                    }
                }
                refresh(true)
                UbtUtil.trackEvent(context, BosTrackingPoints.listFilterArea(TaskCenterConstants.typeSecond))
            }
            else -> {
            }
        }
    }

    /**
     * A null guid does nothing, tracking included. Loading is hidden only in onApiSuccess.
     */
    fun loadWorkStatus(smallAreaGuid: String?) {
        if (smallAreaGuid != null) {
            view?.showLoading()
            WorkStatusRequest().let { req ->
                req.cityGuid = getCityGuid()
                req.smallAreaGuid = smallAreaGuid
                req.buildCmd(context, object : PresenterCommandCallback<WorkStatusResponse>(this) {
                    override fun onApiSuccess(response: WorkStatusResponse?) {
                        view?.hideLoading()
                        response?.data?.let {
                            // The response data is passed to the dialog as a JSON string. The hard
                            // cast needs the context to be a FragmentActivity.
                            WorkStatusDialog.newInstance(JacksonUtils.toJson(it)).also { dialog ->
                                dialog.isCancelable = false
                            }.show((context as FragmentActivity).supportFragmentManager, "")
                        }
                    }
                }).execute()
            }

            // Tracked as soon as the request is issued, without waiting for its result.
            UbtUtil.trackEvent(context, BosTrackingPoints.workStatusClick)
        }
    }

    /**
     * Does nothing if the view is null or provides no mode. The current dateBean and popResult go
     * along so the area list keeps these filters.
     */
    fun openAreaTaskList(areaGuid: String, areaName: String, selectedGroup: List<PickerNode>?) {
        view?.provideCurrentMode()?.let {
            AreaTaskListActivity.open(context, areaGuid, areaName, it, selectedGroup, popResult, dateBean)
        }
    }

    /**
     * clearPrevious is passed on as requestTasks' showLoading flag.
     */
    fun refresh(clearPrevious: Boolean) {
        pageIndex = 1
        requestTasks(clearPrevious)

    }

    /**
     * Uses the pageIndex that the previous success already advanced, so a second call after page 1
     * loaded asks for page 2.
     */
    fun loadNextPage() {
        requestTasks(false)
    }

    /**
     * Sends one page with the current filters. The response is routed to first-page or next-page
     * handling by the page number captured when the request was sent.
     */
    private fun requestTasks(showLoading: Boolean) {
        view?.let {
            if (showLoading) {
                it.showLoading()
            }
            // requestPage is captured because pageIndex may change before this response arrives.
            val seq = ++requestSeq
            val requestPage = pageIndex

            NewMyManagerTaskRequest().also { req ->
                req.cityGuid = getCityGuid()
                req.pageIndex = pageIndex
                req.pageSize = 10
                req.taskTypeList = taskTypeIds
                // Empty selections leave these fields unset instead of sending empty lists.
                if (selectedAreas.isNotEmpty()) req.smallAreaList = selectedAreas
                if (selectedStaff.isNotEmpty()) req.userList = selectedStaff
                req.selectType = view.provideCurrentMode().type
                req.recentDays = recentDays
                req.startTime = startTime
                req.endTime = endTime
                req.buildCmd(context, object : PresenterCommandCallback<NewMyManagerTaskResponse>(this) {
                    override fun onApiSuccess(response: NewMyManagerTaskResponse?) {
                        // Returns before hideLoading, so a destroyed view gets no calls.
                        if (destroyed) return
                        if (showLoading) {
                            view.hideLoading()
                        }
                        // The stale check comes after hideLoading, so an old request still clears
                        // its own spinner. For example, refresh A (seq 1) and then refresh B (seq
                        // 2): when A answers it hides loading, then returns because 1 != 2.
                        if (seq != requestSeq) return
                        view.onLoadFinish()
                        // requestPage is the page this request asked for, so 1 means this
                        // response is the first page of a refresh.
                        if (requestPage == 1) {
                            if (isResultEmpty(view.provideCurrentMode(), response)) {
                                view.onShowEmptyView(true)
                            } else {
                                view.onShowEmptyView(false)
                                view.loadListSuccess(response?.data)
                            }
                        } else {
                            // A later page never shows the empty view. An empty later page only
                            // shows the "no more" message.
                            view.onShowEmptyView(false)
                            if (isResultEmpty(view.provideCurrentMode(), response)) {
                                view.showMessage(getString(R.string.no_more))
                            } else {
                                view.loadMoreSuccess(response?.data)
                            }
                        }
                        // Load-more stays enabled only while the server returns a full page of 10.
                        view.onLoadMoreEnable(isResultFull(view.provideCurrentMode(), response))
                        // Advances after any accepted success, including an empty later page. For
                        // example, if page 2 comes back empty, the next request is page 3.
                        pageIndex++
                    }

                    override fun onFailed(errCode: Int, msg: String?) {
                        // The base failure handling runs before the destroyed and stale checks, so
                        // it runs for every failure.
                        super.onFailed(errCode, msg)
                        if (destroyed) return
                        if (seq != requestSeq) return

                        // After a first-page failure the empty view is shown; a failed next page
                        // keeps pageIndex, so a following loadNextPage asks for the same page.
                        if (requestPage == 1) {
                            pageIndex = 1
                            view.onShowEmptyView(true)
                        }
                        view.onLoadFinish()
                    }
                }).execute()

            }
        }
    }

    /**
     * Loads the members of one grid. Matching grids in areaGrids get the response list as their
     * nodes before the select-all member is inserted at index 0 of response.data. The whole grid
     * list is then sent back to the view.
     */
    fun loadStaffBySmallArea(smallAreaGuid: String?) {
        if (smallAreaGuid != null) {
            view?.showLoading()
            GetMemberListRequest().let { req ->
                req.cityGuid = getCityGuid()
                req.smallAreaGuid = smallAreaGuid
                req.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
                    override fun onApiSuccess(response: GetMemberListResponse) {
                        view?.hideLoading()
                        TaskMemberInfo().also {
                            it.userName = getString(R.string.business_moped_select_all)
                            // Integer.MIN_VALUE as a string, "-2147483648", marks the select-all
                            // row so it cannot be mistaken for a real member guid.
                            it.guid = Integer.MIN_VALUE.toString()
                        }.let { item ->
                            areaGrids.forEach {
                                if (it.getId() == smallAreaGuid) {
                                    it.nodes = response.data as List<TaskGridInfo>
                                }
                            }
                            (response.data as MutableList<TaskMemberInfo>).add(0, item)
                        }
                        view?.onStaffDataRefresh(smallAreaGuid, areaGrids)
                    }
                }).execute()
            }
        }

    }

    fun loadTaskTypes() {
        view?.showLoading()
        GetTaskTypeTreeRequest().buildCmd(context, object : PresenterCommandCallback<GetTypeGroupResponse>(this) {
            override fun onApiSuccess(response: GetTypeGroupResponse) {
                view?.hideLoading()

                // This local list shadows the field of the same name. The field is replaced only
                // after every group has been processed.
                val typeGroups = mutableListOf<TaskGroupBean>()
                typeGroups.addAll(response.data ?: emptyList())

                for (tg in typeGroups) {
                    // "select all" entry, marked selected only when every sub type is selected
                    val tgAll = GroupTaskBean(ResourceUtils.getResourceString(R.string.business_moped_select_all), Integer.MIN_VALUE)
                    // Groups whose nodes are null or not a mutable list get no select-all entry
                    // and no pre-marking.
                    val subGroups = tg.nodes() as? MutableList<GroupTaskBean>
                    subGroups?.let {
                        // Example: sub types 4 and 5 with selectedGroupIds [4] mark 4 and leave
                        // select-all unselected, while [4, 5] marks both and selects select-all.
                        // An empty sub list leaves isAll true, so its select-all is selected.
                        var isAll = true
                        for (sg in subGroups) {
                            for (id in selectedGroupIds) {
                                if (id == sg.getId().toInt()) sg.setSelected(true)
                            }
                            if (!sg.isSelected()) isAll = false
                        }
                        tgAll.setSelected(isAll)
                        subGroups.add(0, tgAll)
                    }
                }

                this@TaskManagerPresenterImpl.typeGroups.clear()
                this@TaskManagerPresenterImpl.typeGroups.addAll(typeGroups)

                view?.onTypeDataRefresh(typeGroups)
            }
        }).execute()
    }

    /**
     * The previous search is cancelled first, so a slower earlier query cannot overwrite newer
     * results. An empty name only cancels.
     */
    fun searchAreas(smallAreaName: String?) {
        areaSearchCall?.cancel()
        if (smallAreaName.isNullOrEmpty()) return
        GetAreaListRequest().let { req ->
            req.cityGuid = getCityGuid()
            req.smallAreaName = smallAreaName
            areaSearchCall = req.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
                override fun onApiSuccess(response: GetGridListResponse) {
                    view?.hideLoading()
                    // The select-all row is added only when there are results, then rows matching
                    // the current area selection are marked.
                    if (!response.data.isNullOrEmpty()) {
                        TaskGridInfo().also {
                            it.areaName = getString(R.string.business_moped_select_all)
                            it.guid = Integer.MIN_VALUE.toString()
                        }.let {
                            response.data!!.add(0, it)
                            markSelectedAreas(response.data!!)
                        }
                    }
                    view?.onSearchAreaDataRefresh(response.data ?: mutableListOf())
                }
            })
            areaSearchCall?.execute()
        }
    }

    /**
     * Builds a single root "all area" node with a null guid, already selected, whose children are
     * select-all followed by the server areas. The !! needs response.data to be non-null.
     */
    fun loadAreas() {
        view?.showLoading()
        GetAreaListRequest().also { req ->
            req.cityGuid = getCityGuid()
            req.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
                override fun onApiSuccess(response: GetGridListResponse) {
                    view?.hideLoading()
                    val list = mutableListOf<TaskGridInfo>()
                    TaskGridInfo().also {
                        it.areaName = getString(R.string.business_moped_select_all)
                        it.guid = Integer.MIN_VALUE.toString()
                    }.let {
                        list.add(it)
                    }
                    list.addAll(response.data!!)
                    view?.onAreaDataRefresh(mutableListOf(TaskGridInfo().also {
                        it.areaName = getString(R.string.business_moped_all_area)
                        it.guid = null
                        it.selected = true
                        it.nodes = list
                    }))
                }
            }).execute()
        }
    }

    /**
     * Works like searchAreas, with the member search request and markSelectedStaff.
     */
    fun searchStaff(name: String?) {
        memberSearchCall?.cancel()
        if (name.isNullOrEmpty()) return
        SearchMemberRequest().let { req ->
            req.name = name
            req.cityGuid = getCityGuid()
            memberSearchCall = req.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
                override fun onApiSuccess(response: GetMemberListResponse) {
                    if (!response.data.isNullOrEmpty()) {
                        TaskMemberInfo().also {
                            it.userName = getString(R.string.business_moped_select_all)
                            it.guid = Integer.MIN_VALUE.toString()
                        }.let {
                            response.data!!.add(0, it)
                            markSelectedStaff(response.data!!)
                        }
                    }
                    view?.onSearchStaffDataRefresh(response.data ?: mutableListOf())
                }
            })
            memberSearchCall?.execute()
        }
    }

    /**
     * Marks members whose guid matches a selected staff item and never clears a mark.
     */
    private fun markSelectedStaff(list: List<TaskMemberInfo>) {
        for (taskGridInfo in list) {
            for (itemGrid in selectedStaff) {
                if (taskGridInfo.guid == itemGrid.guid) {
                    taskGridInfo.setSelected(true)
                }
            }
        }
    }

    /**
     * Each grid's nodes is reset to an empty list, so members appear only after
     * loadStaffBySmallArea for that grid. areaGrids is replaced with the new list.
     */
    fun loadStaffAreas() {
        view?.showLoading()
        GetGridListRequest().also { req ->
            req.cityGuid = getCityGuid()
            req.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
                override fun onApiSuccess(response: GetGridListResponse) {
                    view?.hideLoading()
                    val list = mutableListOf<TaskGridInfo>()
                    list.addAll(response.data!!)
                    list.forEach {
                        it.nodes = mutableListOf()
                    }

                    areaGrids.clear()
                    areaGrids.addAll(list)
                    view?.onStaffAreaDataRefresh(list)
                }
            }).also {
                it.execute()
            }
        }
    }

    fun openTransferTask() {
        view?.let {
            // The safe cast gives null when areaItemGuids returns something other than an
            // ArrayList.
            TransferTaskActivity.launch(context, TaskMemberConverter.areaItemGuids(selectedAreas) as? ArrayList<String>, TaskMemberConverter.areaItemsToMembers(selectedStaff), typeGroups)
        }
    }

    /**
     * Clears the selection without refreshing; the caller has to call refresh to re-query.
     */
    fun clearSelection() {
        selectedAreas.clear()
        selectedStaff.clear()
    }

    fun trackCreateTaskClick() {
        UbtUtil.trackEvent(context, BosTrackingPoints.createTaskClick)
    }

    fun trackScanClick() {
        UbtUtil.trackEvent(context, BosTrackingPoints.scanClick)
    }

    fun openManagerTaskList() {
        view?.let {
            // Passes the current filters, including typeGroups with their select-all entries, to
            // the manager task list.
            ManagerTaskListActivity.open(context, dateBean, typeGroups, TaskMemberConverter.areaItemGuids(selectedAreas), TaskMemberConverter.areaItemsToMembers(selectedStaff)?.toMutableList(), it.provideCurrentMode())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set after super.onDestroy, and from then on pending requestTasks callbacks
        // return early.
        destroyed = true
    }
}
