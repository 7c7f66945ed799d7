/*
 * Drives a task-center list screen. It holds the current filter state: status codes, task types,
 * timeliness, area guids, members, a day range or date, and a redistributable flag. It turns that
 * state into paged TaskListRequest calls and pushes the results to StaffTaskView. Filter setters
 * only change fields; nothing is fetched until resetFilter or showEmpty (first page) or submit
 * (next page) calls loadTasks. Other methods fetch picker data (areas, grids, members, type tree)
 * for the view, often adding a select-all entry first whose guid is the sentinel string that
 * setStaffList and setGridList also check. onCreate must run first to load cityGuid, userGuid and
 * fragmentType.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GroupTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetAreaListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetGridListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetMemberListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskTypeTreeRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.SearchMemberRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTypeGroupResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskListResponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator
import com.cytavel.android.bos.moped.business.taskcenter.util.TaskMemberConverter
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskApplyActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.TransferTaskActivity
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mopedmaintain.R

/**
 * Implements BellCommand.BellListener so setAreaName can pass itself to CallBikeBellCommand and
 * get the result back through onCallBikeBellSuccess.
 */
class StaffTaskListPresenter(context: Context?, val view: StaffTaskPresenter.StaffTaskView) : BaseLoginPresenter(context, view), StaffTaskPresenter, BellCommand.BellListener {

    /**
     * Timeliness filter sent with every list request; it is null when the select-all entry or
     * nothing is picked (see setStaffList), and getBikeTypePickers marks option 1 or 2 as picked
     * from it.
     */
    private var overTime: Int? = null
    private var cityGuid: String? = null
    private var userGuid: String? = null
    /**
     * Read from the intent in onCreate and compared with TaskCenterConstants.typeFirst to decide
     * whether requests are limited to userGuid and whether status 1 is offered or filtered.
     */
    private var fragmentType: Int = 0
    /**
     * Page number starting at firstPageIndex: resetFilter and showEmpty set it to 1, submit adds
     * one, and a failed load-more takes one back off.
     */
    private var pageIndex20: Int = 0
    /**
     * Set through setTaskId; setDate keeps only one of createDate and recentDays non-null.
     */
    private var createDate: Long? = null

    private var recentDays: Int? = null
    /**
     * Also the threshold for load-more: a page of exactly 30 rows keeps load-more enabled, a page
     * of 29 turns it off.
     */
    private val pageSize: Int = 30
    private val firstPageIndex = 1
    //当前状态
    private val statusList: MutableList<Int> = ArrayList()
    //类型
    private val taskTypeList: MutableList<Int> = ArrayList()
    //类型
    private val groupTaskList: MutableList<TaskGroupBean> = ArrayList()
    //小区
    private val gridList: MutableList<TaskGridInfo> = ArrayList()
    /**
     * Set through setLoading; when true, task totals are not shown and type and timeliness filter
     * tracking is skipped.
     */
    private var redistributableOnly: Boolean = false

    //小区
    private val smallAreaGuids: MutableList<String> = ArrayList()
    //人员列表
    private val personnelList: MutableList<TaskMemberInfo> = ArrayList()

    /**
     * Set in onDestroy; list-load callbacks check it before touching the view, because a response
     * can arrive after the screen is gone.
     */
    private var destroyed: Boolean = false;
    /**
     * Kept so that each new member or area search cancels the previous request before starting,
     * and a slow older response cannot overwrite newer results.
     */
    private var searchMemberCall: Task? = null;
    private var searchAreaCall: Task? = null;

    /**
     * Builds one TaskListRequest from every filter field and applies its response to the view.
     * Empty lists are left unset so the request carries no constraint for them, and userGuid is
     * sent only on the typeFirst tab. showLoading is true for first-page loads (resetFilter,
     * showEmpty) and false for submit, and the failure branch relies on that difference.
     */
    private fun loadTasks(showLoading: Boolean) {
        if (showLoading) {
            view.refreshBottom()
        }
        val taskListRequest = TaskListRequest()
        if (TaskCenterConstants.typeFirst == fragmentType) {
            taskListRequest.userGuid = userGuid
        }
        taskListRequest.setOverTime(overTime)
        if (statusList.isNotEmpty()) {
            taskListRequest.setStatus(statusList)
        }
        taskListRequest.setPageSize(pageSize)
        taskListRequest.setPageIndex(pageIndex20)
        taskListRequest.setCityGuid(cityGuid)
        if (taskTypeList.isNotEmpty()) {
            taskListRequest.setTaskTypeList(taskTypeList)
        }
        taskListRequest.setRedistributableOnly(redistributableOnly)
        if (smallAreaGuids.isNotEmpty()) {
            taskListRequest.setSmallAreaGuids(smallAreaGuids)
        }
        taskListRequest.setRecentDays(recentDays)
        taskListRequest.setCreateDate(createDate)
        if (personnelList.isNotEmpty()) {
            taskListRequest.setPersonnelList(TaskMemberConverter.memberGuids(personnelList))
        }
        taskListRequest.buildCmd(context, object : PresenterCommandCallback<TaskListResponse>(this) {
                    override fun onApiSuccess(response: TaskListResponse) {
                        if (destroyed) return
                        view.onLoadActionFinished()
                        view.hideLoading()
                        if (!redistributableOnly) {
                            if (response.data?.total == null) {
                                view.showTaskSize(0)
                            }
                            response.data?.total?.let { view.showTaskSize(it) }
                        }
                        val taskBeans: MutableList<MultiTaskBean> = ArrayList()
                        // Null rows are skipped; viewType copies taskType so the list can choose a
                        // layout per task type.
                        for (taskBean in response.data?.list.orEmpty()) {
                            val multiTaskBean = MultiTaskBean()
                            if (taskBean != null) {
                                multiTaskBean.taskListBean = taskBean
                                multiTaskBean.viewType = taskBean.taskType
                                taskBeans.add(multiTaskBean)
                            }
                        }
                        // On the first page an empty result switches the view to its empty state
                        // without calling updateTaskData; on later pages an empty result keeps the
                        // list and only shows the no-more message.
                        if (pageIndex20 == firstPageIndex) {
                            if (CollectionUtils.isEmpty(taskBeans)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateTaskData(taskBeans, showLoading)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(taskBeans)) {
                                view.showMessage(getString(R.string.no_more))
                            } else {
                                view.updateTaskData(taskBeans, showLoading)
                            }
                        }
                        // Example: 30 rows returned enables load-more, 12 rows disables it.
                        view.onLoadMoreEnable(taskBeans.size >= pageSize)
                    }

                    override fun onFailed(errCode: Int, msg: String) {
                        super.onFailed(errCode, msg)
                        // Takes back the increment made by submit, so the next submit asks for the
                        // same page again; for example, page 3 fails, the index returns to 2, and
                        // the retry asks for 3. It runs before the destroyed check so the counter
                        // is updated even after teardown.
                        if (!showLoading && pageIndex20 > firstPageIndex) {
                            pageIndex20--
                        }
                        if (destroyed) return
                        view.hideLoading()
                        view.onLoadActionFinished()
                    }
                }).execute()
    }

    /**
     * Only records a tracking event; it does not reload anything.
     */
    override fun refreshData() {
        UbtUtil.trackEvent(context, BosTrackingPoints.listFilterArea(TaskCenterConstants.typeSecond))

    }

    // 刷新时间选择
    override fun setDate(dateBean: DateBean?) {
        // When intervalOrDate is true, the relative timeType goes into recentDays and createDate
        // is cleared; otherwise the absolute timeStamp goes into createDate and recentDays is
        // cleared. A null bean leaves both as they are but is still tracked.
        if (dateBean != null) {
            if (dateBean.intervalOrDate) {
                setStatus(dateBean.timeType)
                setTaskId(null)
            } else {
                setTaskId(dateBean.timeStamp)
                setStatus(null)
            }
        }
        UbtUtil.trackEvent(context, BosTrackingPoints.LIST_FILTER_DATE)
    }

    override fun setSelectedTask(bean: TaskListBean?) {
        // The tracking label names the tab by fragmentType and adds the task type name, which is
        // null when bean is null.
        UbtUtil.trackEvent(context, BosTrackingPoints.taskDetailView(getString(if (TaskCenterConstants.typeFirst == fragmentType) R.string.tab_my_task else R.string.tab_my_manage_task), bean?.taskTypeName))
    }

    override fun onTaskChanged(taskListBean: TaskListBean, position: Int) {
        TaskDetailNavigator.openTaskDetail(context, taskListBean, fragmentType)
        UbtUtil.trackEvent(context, BosTrackingPoints.listViewTaskDetail(fragmentType))
    }


    //    时间
    override fun setStatus(status: Int?) {
        recentDays = status
    }

    //    日期拆区间
    override fun setTaskId(status: Long?) {
        createDate = status
    }

    //    按区域获取人员列表
    override fun setKeyword(smallAreaName: String?) {
        // The argument is sent as smallAreaGuid. When members come back, a select-all entry with
        // the sentinel guid is put first. The original argument is handed back to the view with
        // the list so the view can match the members to the area they belong to.
        view.showLoading()
        val getMemberListRequest = GetMemberListRequest()
        getMemberListRequest.cityGuid = cityGuid
        getMemberListRequest.smallAreaGuid = smallAreaName
        getMemberListRequest.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
            override fun onApiSuccess(response: GetMemberListResponse) {
                view.hideLoading()
                if (response.data != null && response.data!!.isNotEmpty() == true) {
                    val taskMemberInfo = TaskMemberInfo()
                    taskMemberInfo.userName = getString(R.string.business_moped_select_all)
                    taskMemberInfo.guid = "-2147483648"
                    response.data!!.add(0, taskMemberInfo)
                }
                view.onStaffDataRefresh(smallAreaName, response.data)
            }
        }).execute()
    }

    //    转派到哪
    override fun setTabCount(name: String, select: Int) {
        // Matches the name against localized string resources, so the labels passed in must come
        // from the same resources. Names that match none of them, or a context that is not an
        // Activity, launch nothing.
        if (name == getString(R.string.business_moped_station_schedule_out)) {
            if (context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 9, 0)
            }
        } else if (name == getString(R.string.business_moped_depot_schedule_out)) {
            if (context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 19, 0)
            }
        } else if (name == getString(R.string.business_moped_recycle_area_schedule_out)) {
            if (context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 20, 0)
            }
        }
    }

    //    类型
    override fun setAreaList(list: MutableList<PickerNode>?) {
        // Replaces the type filter with the picked node ids parsed as Int; an id that is not
        // numeric throws NumberFormatException. A null list leaves the filter empty, so no type
        // constraint is sent.
        taskTypeList.clear()
        list?.forEach {
            taskTypeList.add(it.getId().toInt())
        }
        if (!redistributableOnly) {
            UbtUtil.trackEvent(context, BosTrackingPoints.listModeFilterType(fragmentType))
        }
    }

    /**
     * Besides storing the flag, each call adds statuses 1, 2 and 3 to statusList; setGridList
     * later clears and rebuilds that list.
     */
    override fun setLoading(loading: Boolean) {
        redistributableOnly = loading

        statusList.add(1)
        statusList.add(2)
        statusList.add(3)
    }

    override fun loadNext() {
        // Clears only the area and member filters; paging and the other filters stay as they are.
        smallAreaGuids.clear()
        personnelList.clear()
    }

    override fun setStaffName(staffName: String?) {
        // The pending search is cancelled even when the new text is empty, so clearing the input
        // also drops any in-flight result.
        searchAreaCall?.cancel()
        if (staffName.isNullOrEmpty() == true) return
        val getAreaListRequest = GetAreaListRequest()
        getAreaListRequest.cityGuid = cityGuid
        getAreaListRequest.smallAreaName = staffName
        searchAreaCall = getAreaListRequest.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            override fun onApiSuccess(response: GetGridListResponse) {
                // The select-all entry is added only to a non-empty result; the data is copied
                // into a new list, so a null response reaches the view as an empty list.
                if (!response.data.isNullOrEmpty()) {
                    val taskGridInfo = TaskGridInfo()
                    taskGridInfo.areaName = getString(R.string.business_moped_select_all)
                    taskGridInfo.guid = "-2147483648"
                    response.data!!.add(0, taskGridInfo)
                }
                view.hideLoading()
                val gridInfoList: MutableList<TaskGridInfo> = ArrayList()
                response.data?.let { gridInfoList.addAll(it) }
                view.onSearchAreaDataRefresh(gridInfoList)
            }
        })
        searchAreaCall?.execute()
    }

    //    时效，"-2147483648" 表示全部
    override fun setStaffList(list: MutableList<PickerNode>?) {
        // Only the first picked node counts. Example: first id "2" gives overTime 2; an empty list
        // or the sentinel id gives null, so no timeliness limit.
        overTime = if (!list.isNullOrEmpty() && !TextUtils.equals("-2147483648", list?.get(0)?.getId())) list?.get(0)?.getId()?.toInt() else null
        if (!redistributableOnly) {
            UbtUtil.trackEvent(context, BosTrackingPoints.listFilterTimeliness(fragmentType))
        }
    }

    override fun resetFilter() {
        // Starts again from the first page with the current filters; the first-page branch of
        // loadTasks replaces the list rather than adding to it.
        pageIndex20 = firstPageIndex
        loadTasks(true)
    }

    //    搜索人员
    override fun setSearchKeyword(name: String?) {
        // Same cancel-then-return pattern as setStaffName, searching members by name. Here null
        // data is passed through to the view unchanged.
        searchMemberCall?.cancel()
        if (name.isNullOrEmpty() == true) return
        val request = SearchMemberRequest()
        request.name = name
        request.cityGuid = cityGuid
        searchMemberCall = request.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
            override fun onApiSuccess(response: GetMemberListResponse) {
                if (!response.data.isNullOrEmpty()) {
                    val taskMemberInfo = TaskMemberInfo()
                    taskMemberInfo.userName = getString(R.string.business_moped_select_all)
                    taskMemberInfo.guid = "-2147483648"
                    response.data!!.add(0, taskMemberInfo)
                }
                view.onSearchStaffDataRefresh(response.data)
            }
        })
        searchMemberCall?.execute()
    }

    override fun setGridList(list: List<PickerNode>?) {
        // Only the first picked node counts. Example: no pick or the sentinel gives [2,3,4,5],
        // plus 1 when not on the typeFirst tab; id "2" gives [2,3]; id "4" gives [4].
        statusList.clear()
        if (list.isNullOrEmpty() || TextUtils.equals("-2147483648", list[0].getId())) {
            if (fragmentType != TaskCenterConstants.typeFirst) {
                statusList.add(1)
            }
            statusList.add(2)
            statusList.add(3)
            statusList.add(4)
            statusList.add(5)
        } else if (list[0].getId().toInt() != 2) {
            statusList.add(list[0].getId().toInt())
        } else {
            statusList.add(2)
            statusList.add(3)
        }

        UbtUtil.trackEvent(context, BosTrackingPoints.listModeFilterStatus(fragmentType))
    }

    override fun submit() {
        // Adds one to the page before loading; onFailed in loadTasks takes it back off if the
        // request fails.
        pageIndex20++
        loadTasks(false)
    }

    override fun setAreaName(adCode: String?) {
        // Uses the last location LocationManager holds; success is reported through
        // onCallBikeBellSuccess.
        val latLng = LocationManager.getInstance().latLng
        CallBikeBellCommand(context, adCode, latLng.latitude, latLng.longitude, this).execute()
    }

    override fun setMemberList(list: MutableList<TaskMemberInfo>) {
        // Copies the given members, so later changes to the caller's list do not change the
        // filter.
        personnelList.clear()
        personnelList.addAll(list)
    }

    override fun showEmpty() {
        // Same as resetFilter, but also shows the loading indicator before the request.
        pageIndex20 = firstPageIndex
        view.showLoading()
        loadTasks(true)
    }

    override fun setGroupList(list: List<PickerNode>?) {
        // Replaces the area filter with node ids; setTagList writes the same field from plain
        // strings, so whichever runs last decides the filter.
        smallAreaGuids.clear()
        list?.forEach {
            smallAreaGuids.add(it.getId())
        }
    }

    override fun refreshFilter() {
        // Fetches the type tree into groupTaskList, which confirmFilter later passes on. In each
        // group, children whose id is in taskTypeList are marked selected, and an "all" entry is
        // added first that is selected only when every child is selected. Example: children 3 and
        // 5 with taskTypeList [3,5] gives "all" selected; [3] does not. A group with no children
        // gets "all" selected.
        view.showLoading()
        GetTaskTypeTreeRequest().buildCmd(context, object : PresenterCommandCallback<GetTypeGroupResponse>(this) {
            override fun onApiSuccess(response: GetTypeGroupResponse) {
                view.hideLoading()
                groupTaskList.clear()
                response.data?.let { groupTaskList.addAll(it) }
                groupTaskList.forEach {
                    val getTypeBean = GroupTaskBean(ResourceUtils.getResourceString(R.string.item_work_valid_all), "-2147483648".toInt())
                    // The entry is inserted into the group's own node list, so groupTaskList
                    // itself holds the added "all" entries afterwards.
                    val taskBeans = it.nodes() as MutableList<GroupTaskBean>
                    var allChecked = true
                    taskBeans?.forEach {
                        taskTypeList.forEach { type ->
                            if (it.getId().toInt() == type) {
                                it.setSelected(true)
                            }
                        }
                        if (!it.isSelected()) {
                            allChecked = false
                        }
                    }
                    getTypeBean.setSelected(allChecked)
                    taskBeans?.add(0, getTypeBean)
                }
                view.onTypeDataRefresh(groupTaskList)
            }
        }).execute()
    }

    override fun setTagList(list: MutableList<String>?) {
        smallAreaGuids.clear()
        if (list != null) {
            smallAreaGuids.addAll(list)
        }
    }

    /**
     * Builds the timeliness options shown in the picker. The all option is never marked picked;
     * option 1 or 2 is marked only when overTime equals it, so a null overTime leaves none picked.
     */
    override fun getBikeTypePickers(): List<PickerBean>? {
        val pickers: MutableList<PickerBean> = ArrayList()
        val pickerBean = PickerBean("-2147483648".toInt(), ResourceUtils.getResourceString(R.string.task_time_filter_label_all), null)
        pickerBean.picked = false
        pickers.add(pickerBean)
        val pickerBean11 = PickerBean(1, ResourceUtils.getResourceString(R.string.task_time_filter_label_time), null)
        pickerBean11.picked = overTime == 1
        pickers.add(pickerBean11)
        val pickerBean12 = PickerBean(2, ResourceUtils.getResourceString(R.string.task_time_filter_label_time_out), null)
        pickerBean12.picked = overTime == 2
        pickers.add(pickerBean12)
        return pickers
    }

    override fun setMultiTasks(tasks: MutableList<MultiTaskBean>?) {
        // Collects guids in list order; null tasks open the activity with an empty list.
        val taskBeans: ArrayList<String> = ArrayList()
        tasks?.forEach {
            val taskListBean = it.taskListBean
            taskBeans.add(taskListBean.guid)
        }
        TaskTakenActivity.openActivity(context, taskBeans)
    }

    /**
     * Builds the status options. Status 1 is offered only outside the typeFirst tab, and 3 is
     * never listed, although setGridList maps 2 to [2,3].
     */
    override fun getStatusPickers(): List<PickerBean>? {
        val pickers: MutableList<PickerBean> = ArrayList()
        pickers.add(PickerBean("-2147483648".toInt(), ResourceUtils.getResourceString(R.string.item_work_valid_all), null))
        if (fragmentType != TaskCenterConstants.typeFirst) {
            pickers.add(PickerBean(1, ResourceUtils.getResourceString(R.string.business_moped_to_do_dispatch), null))
        }
        val pickerBean = PickerBean(2, ResourceUtils.getResourceString(R.string.task_status_todo), null)
        pickerBean.setSelected(pickers.isEmpty())
        pickers.add(pickerBean)
        pickers.add(PickerBean(4, ResourceUtils.getResourceString(R.string.task_status_finish), null))
        pickers.add(PickerBean(5, ResourceUtils.getResourceString(R.string.task_status_cancle), null))
        // This loop overrides any earlier selection: each picker ends up selected only if its name
        // equals the to-do label, so the to-do option is the only one shown as selected.
        val filledSelection: MutableList<String> = ArrayList()
        filledSelection.add(getString(R.string.task_status_todo))
        //回显
        if (!CollectionUtils.isEmpty(filledSelection)) {
            pickers.forEach {
                filledSelection.forEach { selectValue ->
                    it.setSelected(selectValue == it.getName())
                }
            }
        }
        return pickers
    }

    override fun showFilter() {
        // Fetches all areas of the city. When any are returned, a select-all entry is added first,
        // and every entry whose id is in smallAreaGuids is marked selected so the current filter
        // shows in the picker.
        view.showLoading()
        val getAreaListRequest = GetAreaListRequest()
        getAreaListRequest.cityGuid = cityGuid
        getAreaListRequest.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            override fun onApiSuccess(response: GetGridListResponse) {
                view.hideLoading()
                val gridInfoList: MutableList<TaskGridInfo> = ArrayList()
                response.data?.let { gridInfoList.addAll(it) }
                if (!CollectionUtils.isEmpty(gridInfoList)) {
                    val gridInfoAll = TaskGridInfo()
                    gridInfoAll.areaName = getString(R.string.business_moped_select_all)
                    gridInfoAll.guid = "-2147483648"
                    gridInfoList.add(0, gridInfoAll)
                    val names = StringBuilder()
                    var first = true
                    gridInfoList.forEach {
                        smallAreaGuids.forEach { id ->
                            if (it.getId() == id) {
                                it.setSelected(true)
                                if (!first) {
                                    names.append(",")
                                }
                                names.append(it.getName())
                                first = false
                            }
                        }
                    }
                }
                view.onAreaDataRefresh(gridInfoList)
            }
        }).execute()
    }

    override fun hideFilter() {
        // Fetches the city's grids into gridList and resets each grid's child nodes to an empty
        // list before passing them to the view.
        view.showLoading()
        val getGridListRequest = GetGridListRequest()
        getGridListRequest.cityGuid = cityGuid
        getGridListRequest.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            override fun onApiSuccess(response: GetGridListResponse) {
                gridList.clear()
                response.data?.let { gridList.addAll(it) }
                view.hideLoading()
                gridList.forEach {
                    it.nodes = ArrayList()
                }
                view.onStaffAreaDataRefresh(gridList)
            }
        }).execute()
    }

    override fun confirmFilter() {
        // Passes a copy of the area guids but the member and type lists as they are, including the
        // "all" entries that refreshFilter added to groupTaskList.
        TransferTaskActivity.launch(context, ArrayList(smallAreaGuids), personnelList, groupTaskList)
    }

    override fun onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success))
    }

    override fun onCreate() {
        // Loads cityGuid from preferences, defaulting to empty; userGuid stays null when there is
        // no user info; fragmentType falls back to typeSecond when the intent has no extra.
        super.onCreate()

        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
        //当前用户的
        val userDBAccessor: UserSessionStore = MopedApp.component().userDBAccessor
        userGuid = userDBAccessor.userInfo?.guid


        fragmentType = view.intent.getIntExtra("fragment_type", TaskCenterConstants.typeSecond)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, list-load callbacks return early instead of updating the view.
        destroyed = true
    }
}
