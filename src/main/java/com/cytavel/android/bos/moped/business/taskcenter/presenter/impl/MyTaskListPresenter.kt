/*
 * Presents a paged, filterable task list. It turns the user's filter choices into field state,
 * then builds one MyTaskListRequest from that state and hands each result page to the view.
 * onCreate must run first, because it sets the city guid, user guid and fragment type that every
 * request and filter picker reads. The filter pickers (task types, areas, grids, members, status,
 * timeliness) are loaded from the server with a leading "select all" entry. Their selections flow
 * back through the setter methods into the shared lists and fields. resetFilter, showEmpty and
 * submit then start page 1 or the next page.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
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
import com.cytavel.android.bos.moped.business.taskcenter.model.request.MyTaskListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.SearchMemberRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTypeGroupResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskListResponse
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StaffTaskPresenter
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
 * Also receives bike-bell results as a BellCommand.BellListener, which is why setAreaName passes
 * this to CallBikeBellCommand.
 */
class MyTaskListPresenter(context: Context?, view: StaffTaskPresenter.StaffTaskView) : BaseLoginPresenter(context, view), StaffTaskPresenter, BellCommand.BellListener {
    val view: StaffTaskPresenter.StaffTaskView = view
    private val pageSize: Int = 30
    /**
     * First page number. pageIndex starts at 0, so a load must be preceded by resetFilter or
     * showEmpty, which set it to this value.
     */
    private val pageStart =1
    private var pageIndex = 0
    /**
     * City guid read from preferences in onCreate and sent with every list, area, grid and member
     * request. It defaults to an empty string rather than null.
     */
    private var taskUserGuidCity: String? = null
    private var userGuid: String? = null
    /**
     * Read from the intent in onCreate. Only typeFirst restricts the list to the current user and
     * drops status 1 from the status filter.
     */
    private var fragmentType: Int = 0
    /**
     * Set through setTaskId and sent as the single-date filter. setDate keeps it and recentDays
     * from both being set at once.
     */
    private var createDate: Long? = null
    /**
     * Set through setStatus and sent as the recent-days interval filter.
     */
    private var recentDays: Int? = null
    /**
     * Status codes sent with the list request; an empty list means the request field is left
     * unset.
     */
    private val statusList  = ArrayList<Int>()
    private val taskTypeList  = ArrayList<Int>()
    /**
     * Area guids used as a list filter. setTagList, setGroupList and loadNext each replace or
     * clear it, so the last of those calls wins.
     */
    private val smallAreaGuids  = ArrayList<String>()
    /**
     * Timeliness filter taken from the first picked node in setStaffList. A null value means no
     * restriction, and getBikeTypePickers reads it back to mark the picked option.
     */
    private var overTime: Int? = null
    /**
     * When true, loadTasks skips reporting the task count, and setAreaList and setStaffList skip
     * their tracking events.
     */
    private var redistributableOnly = false
    /**
     * Task type groups from refreshFilter, including the prepended "all" node of each group, later
     * passed to TransferTaskActivity.
     */
    private val groupList: MutableList<TaskGroupBean> = ArrayList<TaskGroupBean>()
    private val gridList: MutableList<TaskGridInfo> = ArrayList<TaskGridInfo>()
    /**
     * Set by onDestroy and checked by the loadTasks callbacks so that no view updates happen after
     * teardown.
     */
    private var destroyed: Boolean = false
    private val personnelList: ArrayList<TaskMemberInfo> = ArrayList<TaskMemberInfo>()
    /**
     * Handle of the in-flight member name search, kept so the next search can cancel it before
     * starting.
     */
    private var staffSearchCall: Task? = null
    /**
     * Handle of the in-flight area name search, cancelled the same way in setStaffName.
     */
    private var areaSearchCall: Task? = null

    /**
     * Sends one page request built from the current filter state. It updates the view with the
     * result or rolls back the page on failure. When refreshBottom is true, the view is told to
     * refresh first, and the same flag is passed through to updateTaskData.
     */
    private fun loadTasks(refreshBottom: Boolean) {
        if (refreshBottom) {
            view.refreshBottom()
        }
        val request = MyTaskListRequest()
        // Only the typeFirst fragment sends the user guid, so other fragments are not limited to
        // the current user's tasks.
        if (TaskCenterConstants.typeFirst == fragmentType) {
            request.userGuid = userGuid
        }
        request.overTime = overTime
        if (!statusList.isEmpty()) {
            request.status = statusList
        }
        request.pageSize = pageSize
        request.pageIndex = pageIndex
        request.cityGuid = taskUserGuidCity
        if (!taskTypeList.isEmpty()) {
            request.taskTypeList = taskTypeList
        }
        request.isRedistributableOnly = redistributableOnly
        if (!smallAreaGuids.isEmpty()) {
            request.smallAreaGuids = smallAreaGuids
        }
        request.recentDays = recentDays
        request.createDate = createDate
        // Members are sent as their guids, produced by TaskMemberConverter from the stored
        // TaskMemberInfo list.
        if (!personnelList.isEmpty()) {
            request.personnelList = TaskMemberConverter.memberGuids(personnelList)
        }
        request.buildCmd(context, object : PresenterCommandCallback<TaskListResponse>(this) {
            public override fun onApiSuccess(response: TaskListResponse) {
                if (destroyed) {
                    return
                }
                view.onLoadActionFinished()
                view.hideLoading()
                // The count is reported only outside the redistributable-only mode. A null data or
                // null total first reports 0.
                if (!redistributableOnly) {
                    if (response.getData()?.getTotal() == null) {
                        view.showTaskSize(0)
                    }
                    if (response.getData() != null) {
                        view.showTaskSize(response.getData()!!.getTotal())
                    }
                }
                val taskListBeans = response.getData()?.getList() ?: emptyList<TaskListBean?>()
                val taskBeans: MutableList<MultiTaskBean> = ArrayList<MultiTaskBean>()
                // Null entries are dropped. Each remaining bean is wrapped with its task type as
                // the view type, so the list adapter can choose a layout per task type.
                val iterator: Iterator<TaskListBean?> = taskListBeans.iterator()
                while (iterator.hasNext()) {
                    val taskListBean = iterator.next()
                    val multiTaskBean = MultiTaskBean()
                    if (taskListBean != null) {
                        multiTaskBean.taskListBean = taskListBean
                        multiTaskBean.viewType = taskListBean.taskType
                        taskBeans.add(multiTaskBean)
                    }
                }
                // On the first page an empty result switches the view to its empty state. On later
                // pages an empty result only shows a "no more" message and keeps the loaded items.
                if (pageIndex == pageStart) {
                    if (CollectionUtils.isEmpty(taskBeans)) {
                        view.onListEmptyStateChange(true)
                    } else {
                        view.onListEmptyStateChange(false)
                        view.updateTaskData(taskBeans, refreshBottom)
                    }
                } else {
                    view.onListEmptyStateChange(false)
                    if (CollectionUtils.isEmpty(taskBeans)) {
                        view.showMessage(getString(R.string.no_more))
                    } else {
                        view.updateTaskData(taskBeans, refreshBottom)
                    }
                }
                // Load-more stays enabled only when a full page came back. For example, 30 items
                // leaves it on, while 12 items turns it off.
                view.onLoadMoreEnable(taskBeans.size >= pageSize)
            }

            public override fun onFailed(errCode: Int, msg: String) {
                super.onFailed(errCode, msg)
                // A failed load-more undoes submit's increment, so the next attempt asks for the
                // same page. For example, page 3 fails, pageIndex returns to 2, and the next
                // submit requests 3 again. A refresh or a first-page failure leaves pageIndex
                // unchanged.
                if (!refreshBottom && pageIndex > pageStart) {
                    pageIndex--
                }
                // The page rollback above runs even after destroy; only the view calls are
                // skipped.
                if (destroyed) {
                    return
                }
                view.hideLoading()
                view.onLoadActionFinished()
            }
        }).execute()
    }

    /**
     * Fills the city guid, user guid and fragment type. Every later request depends on these, so
     * this must run before any load or filter call. A missing user leaves userGuid null.
     */
    override fun onCreate() {
        super.onCreate()
        taskUserGuidCity = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
        val userDBAccessor: UserSessionStore = MopedApp.component().getUserDBAccessor()
        val currentUser: UserInfo? = userDBAccessor.getUserInfo()
        userGuid = currentUser?.guid
        val intent: Intent = view.getIntent()
        // Without the extra, the fragment behaves as typeSecond.
        fragmentType = intent.getIntExtra("fragment_type", TaskCenterConstants.typeSecond)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * Only records a tracking event; it does not reload any data.
     */
    override fun refreshData() {
        UbtUtil.trackEvent(context, BosTrackingPoints.listFilterArea(TaskCenterConstants.typeSecond))
    }

    override fun setDate(dateBean: DateBean?) {
        if (dateBean != null) {
            // A bean holds either a recent-days interval or a single creation date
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

    /**
     * Replaces the task type filter with the picked node ids parsed as Int. A null list clears the
     * filter. Each element must be non-null with a numeric id, or the loop throws.
     */
    override fun setAreaList(pickerNodes: MutableList<PickerNode?>?) {
        taskTypeList.clear()
        if (pickerNodes != null) {
            for (pickerNode in pickerNodes) {
                taskTypeList.add(pickerNode!!.getId().toInt())
            }
        }
        if (!redistributableOnly) {
            UbtUtil.trackEvent(context, BosTrackingPoints.listFilterTaskType(fragmentType))
        }
    }

    /**
     * Tracks a detail view, labelled with the "my task" tab name for typeFirst and the "managed
     * task" tab name otherwise, plus the task's type name.
     */
    override fun setSelectedTask(taskListBean: TaskListBean?) {
        UbtUtil.trackEvent(context, BosTrackingPoints.taskDetailView(if (TaskCenterConstants.typeFirst == fragmentType) getString(R.string.tab_my_task) else getString(R.string.tab_my_manage_task), taskListBean?.taskTypeName))
    }

    /**
     * Opens the task detail screen for the tapped task; eventViewType is not used here.
     */
    override fun onTaskChanged(taskListBean: TaskListBean, eventViewType: Int) {
        TaskDetailNavigator.openTaskDetail(context, taskListBean, fragmentType)
        UbtUtil.trackEvent(context, BosTrackingPoints.listViewTaskDetail(fragmentType))
    }

    /**
     * Stores the value as recentDays, the recent-days interval sent by loadTasks.
     */
    override fun setStatus(status: Int?) {
        this.recentDays = status
    }

    /**
     * Stores the value as createDate, the single creation date sent by loadTasks.
     */
    override fun setTaskId(taskId: Long?) {
        this.createDate = taskId
    }

    /**
     * Searches areas in the current city by name. Any previous search is cancelled first, even
     * when the new name is empty, so a stale result cannot arrive after the field is cleared.
     */
    override fun setStaffName(mStaffName: String?) {
        if (areaSearchCall != null) {
            areaSearchCall!!.cancel()
        }
        if (TextUtils.isEmpty(mStaffName)) {
            return
        }
        val request = GetAreaListRequest()
        request.cityGuid = taskUserGuidCity
        request.smallAreaName = mStaffName
        areaSearchCall = request.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            public override fun onApiSuccess(response: GetGridListResponse) {
                if (response.data != null && !response.data!!.isEmpty()) {
                    // "-2147483648" is the id of the "select all" entry
                    val taskGridInfo = TaskGridInfo()
                    taskGridInfo.areaName = getString(R.string.business_moped_select_all)
                    taskGridInfo.guid = "-2147483648"
                    response.data!!.add(0, taskGridInfo)
                }
                view.hideLoading()
                // The response list is copied into a new list, so a null data field reaches the
                // view as an empty list.
                val areaData: MutableList<TaskGridInfo> = ArrayList<TaskGridInfo>()
                response.data?.let { areaData.addAll(it) }
                view.onSearchAreaDataRefresh(areaData)
            }
        })
        areaSearchCall?.execute()
    }

    /**
     * Loads the members of the area whose guid is passed in, and echoes that guid back to the view
     * with the result. The loading indicator is hidden only on success. A null data field is
     * passed on as null.
     */
    override fun setKeyword(mKeyword: String?) {
        view.showLoading()
        val request = GetMemberListRequest()
        request.cityGuid = taskUserGuidCity
        request.smallAreaGuid = mKeyword
        request.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
            public override fun onApiSuccess(response: GetMemberListResponse) {
                view.hideLoading()
                // The "select all" member is prepended only when members were returned, so an
                // empty result stays empty.
                if (response.data != null && !response.data!!.isEmpty()) {
                    val memberPickerNode = TaskMemberInfo()
                    memberPickerNode.userName = getString(R.string.business_moped_select_all)
                    memberPickerNode.guid = "-2147483648"
                    response.data!!.add(0, memberPickerNode)
                }
                view.onStaffDataRefresh(mKeyword, response.data)
            }
        }).execute()
    }

    /**
     * Searches members in the current city by name. The previous search is cancelled first, and an
     * empty name stops after that cancel without a new request.
     */
    override fun setSearchKeyword(mSearchKey: String?) {
        if (staffSearchCall != null) {
            staffSearchCall!!.cancel()
        }
        if (TextUtils.isEmpty(mSearchKey)) {
            return
        }
        val request = SearchMemberRequest()
        request.name = mSearchKey
        request.cityGuid = taskUserGuidCity
        staffSearchCall = request.buildCmd(context, object : PresenterCommandCallback<GetMemberListResponse>(this) {
            public override fun onApiSuccess(response: GetMemberListResponse) {
                if (response.data != null && !response.data!!.isEmpty()) {
                    val memberInfo = TaskMemberInfo()
                    memberInfo.userName = getString(R.string.business_moped_select_all)
                    memberInfo.guid = "-2147483648"
                    response.data!!.add(0, memberInfo)
                }
                view.onSearchStaffDataRefresh(response.data)
            }
        })
        staffSearchCall?.execute()
    }

    /**
     * Maps a tab label to a TaskApplyActivity launch with a distinct number for each of three
     * tabs. Any other label does nothing, as does a context that is not an Activity.
     */
    override fun setTabCount(tabName: String, count: Int) {
        if (tabName == getString(R.string.business_moped_civic_manager_out_task)) {
            val context: Context? = this.context
            if (context != null && context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 22, 0)
            }
        } else if (tabName == getString(R.string.business_moped_depot_schedule_out)) {
            val context: Context? = this.context
            if (context != null && context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 19, 0)
            }
        } else if (tabName == getString(R.string.business_moped_recycle_area_schedule_out)) {
            val context: Context? = this.context
            if (context != null && context is Activity) {
                TaskApplyActivity.launchForResult(context as Activity, 20, 0)
            }
        }
    }

    /**
     * Rings the bike identified by s, sending the device's current location. The result returns
     * through onCallBikeBellSuccess on this listener.
     */
    override fun setAreaName(s: String?) {
        val latLng = LocationManager.getInstance().getLatLng()
        CallBikeBellCommand(context, s, latLng.latitude, latLng.longitude, this)
                .execute()
    }

    override fun onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success))
    }

    /**
     * Builds the status filter from the first picked node only. An empty list, a null list or
     * "select all" gives 2, 3, 4 and 5, plus 1 outside typeFirst. Id 2 expands to 2 and 3, and any
     * other id is sent alone; for example, picking 4 gives [4].
     */
    override fun setGridList(pickerNodes: MutableList<out PickerNode?>?) {
        statusList.clear()
        if (pickerNodes == null || pickerNodes.isEmpty() || TextUtils.equals("-2147483648", pickerNodes[0]!!.getId())) {
            if (fragmentType != TaskCenterConstants.typeFirst) {
                statusList.add(1)
            }
            statusList.add(2)
            statusList.add(3)
            statusList.add(4)
            statusList.add(5)
        } else if (pickerNodes[0]!!.getId().toInt() != 2) {
            statusList.add(pickerNodes[0]!!.getId().toInt())
        } else {
            statusList.add(2)
            statusList.add(3)
        }
        UbtUtil.trackEvent(context, BosTrackingPoints.listModeFilterStatus(fragmentType))
    }

    /**
     * Replaces the area filter with the given guids; null clears it.
     */
    override fun setTagList(tags: List<String>?) {
        smallAreaGuids.clear()
        if (tags != null) {
            smallAreaGuids.addAll(tags)
        }
    }

    /**
     * Replaces the area filter with the picked node ids. The elements must be non-null.
     */
    override fun setGroupList(pickerNodes: MutableList<out PickerNode?>?) {
        smallAreaGuids.clear()
        if (pickerNodes != null) {
            for (pickerNode in pickerNodes) {
                smallAreaGuids.add(pickerNode!!.getId())
            }
        }
    }

    /**
     * Takes the timeliness value from the first node's id. An empty list, a null list or "select
     * all" yields null, which means no timeliness filter; otherwise the id must parse as Int.
     */
    override fun setStaffList(pickerNodes: MutableList<PickerNode?>?) {
        val index = if (pickerNodes.isNullOrEmpty() || TextUtils.equals("-2147483648", pickerNodes?.get(0)?.getId())) {
            null
        } else {
            pickerNodes?.get(0)?.getId()?.toInt()
        }
        overTime = index
        if (!redistributableOnly) {
            UbtUtil.trackEvent(context, BosTrackingPoints.listFilterTimeliness(fragmentType))
        }
    }

    /**
     * Clears only the area and member filters and starts no request; the next load must be
     * triggered separately.
     */
    override fun loadNext() {
        smallAreaGuids.clear()
        personnelList.clear()
    }

    /**
     * Replaces the member filter with a copy of the given entries, which loadTasks converts to
     * guids.
     */
    override fun setMemberList(list: MutableList<TaskMemberInfo>) {
        personnelList.clear()
        personnelList.addAll(list)
    }

    /**
     * Loads the task type tree and marks the currently selected types. Each group gets a leading
     * "all" node that is selected only when every child is already selected.
     */
    override fun refreshFilter() {
        view.showLoading()
        GetTaskTypeTreeRequest().buildCmd(context, object : PresenterCommandCallback<GetTypeGroupResponse>(this) {
            public override fun onApiSuccess(response: GetTypeGroupResponse) {
                view.hideLoading()
                groupList.clear()
                if (response.data != null) {
                    groupList.addAll(response.data!!)
                }
                for (taskGroupBean in groupList) {
                    // The "all" node is created for every group but only inserted when the group
                    // has a node list.
                    val groupTask = GroupTaskBean(ResourceUtils.getResourceString(R.string.item_work_valid_all), "-2147483648".toInt())
                    var allSelect = true
                    // Children are cast to GroupTaskBean and changed in place. The selection flags
                    // and the inserted "all" node therefore stay in groupList, which is what
                    // confirmFilter later passes on.
                    val nodes = taskGroupBean.nodes() as MutableList<GroupTaskBean>?
                    if (nodes != null) {
                        for (pickerNode in nodes) {
                            for (i in taskTypeList) {
                                if (pickerNode.getId().toInt() == i) {
                                    pickerNode.setSelected(true)
                                }
                            }
                            // For example, children 3 and 7 with taskTypeList [3] leave the "all"
                            // node unselected, while [3, 7] selects it. A group with an empty
                            // child list keeps allSelect true.
                            if (!pickerNode.isSelected()) {
                                allSelect = false
                            }
                        }
                        groupTask.setSelected(allSelect)
                        nodes.add(0, groupTask)
                    }
                }
                view.onTypeDataRefresh(groupList)
            }
        }).execute()
    }

    /**
     * Restarts from the first page with a bottom refresh, without showing the loading indicator.
     */
    override fun resetFilter() {
        pageIndex = pageStart
        loadTasks(true)
    }

    /**
     * Requests the following page. The increment is undone in onFailed if the request fails.
     */
    override fun submit() {
        pageIndex += 1
        loadTasks(false)
    }

    /**
     * Like resetFilter but shows the loading indicator first. hideLoading runs in both the success
     * and failure callbacks.
     */
    override fun showEmpty() {
        pageIndex = pageStart
        view.showLoading()
        loadTasks(true)
    }

    /**
     * Builds the status options: "all", then 1 outside typeFirst, then 2, 4 and 5. The options use
     * the same ids that setGridList maps to request codes.
     */
    override fun getStatusPickers(): MutableList<PickerBean>? {
        val pickerBeans: MutableList<PickerBean> = ArrayList<PickerBean>()
        pickerBeans.add(PickerBean("-2147483648".toInt(), ResourceUtils.getResourceString(R.string.item_work_valid_all), null))
        if (fragmentType != TaskCenterConstants.typeFirst) {
            pickerBeans.add(PickerBean(1, ResourceUtils.getResourceString(R.string.business_moped_to_do_dispatch), null))
        }
        val todoBean = PickerBean(2, ResourceUtils.getResourceString(R.string.task_status_todo), null)
        todoBean.setSelected(pickerBeans.isEmpty())
        pickerBeans.add(todoBean)
        pickerBeans.add(PickerBean(4, ResourceUtils.getResourceString(R.string.task_status_finish), null))
        pickerBeans.add(PickerBean(5, ResourceUtils.getResourceString(R.string.task_status_cancle), null))
        val mStatus = ArrayList<String>()
        mStatus.add(getString(R.string.task_status_todo))
        if (!CollectionUtils.isEmpty(mStatus)) {
            for (pickerBean in pickerBeans) {
                for (status in mStatus) {
                    pickerBean.setSelected(status == pickerBean.getName())
                }
            }
        }
        return pickerBeans
    }

    /**
     * Builds the timeliness options and marks the one matching the stored overTime. The "all"
     * entry is never marked picked, so a null overTime leaves nothing marked.
     */
    override fun getBikeTypePickers(): MutableList<PickerBean>? {
        val pickerBeans: MutableList<PickerBean> = ArrayList<PickerBean>()
        val allBean = PickerBean("-2147483648".toInt(), ResourceUtils.getResourceString(R.string.task_time_filter_label_all), null)
        allBean.picked = false
        pickerBeans.add(allBean)
        val overTimeBean = PickerBean(1, ResourceUtils.getResourceString(R.string.task_time_filter_label_time), null)
        overTimeBean.picked = overTime != null && overTime == 1
        pickerBeans.add(overTimeBean)
        val notOverTimeBean = PickerBean(2, ResourceUtils.getResourceString(R.string.task_time_filter_label_time_out), null)
        notOverTimeBean.picked = overTime != null && overTime == 2
        pickerBeans.add(notOverTimeBean)
        return pickerBeans
    }

    /**
     * Sets the redistributable-only mode and adds statuses 1, 2 and 3 to whatever statuses are
     * already in the list. setGridList is the method that clears and rebuilds that list.
     */
    override fun setLoading(isloading: Boolean) {
        redistributableOnly = isloading
        statusList.add(1)
        statusList.add(2)
        statusList.add(3)
    }

    /**
     * Collects the guids of the given tasks and opens TaskTakenActivity with them. A null list
     * opens it with no ids, and each element must be non-null.
     */
    override fun setMultiTasks(taskListBean: MutableList<MultiTaskBean?>?) {
        val taskIds = ArrayList<String>()
        if (taskListBean != null) {
            for (listBean in taskListBean) {
                taskIds.add(listBean!!.taskListBean.guid)
            }
        }
        TaskTakenActivity.openActivity(context, taskIds)
    }

    /**
     * Loads the city's areas for the filter. It prepends "select all" when any areas came back and
     * marks the areas whose guid is already in smallAreaGuids as selected.
     */
    override fun showFilter() {
        view.showLoading()
        val request = GetAreaListRequest()
        request.cityGuid = taskUserGuidCity
        request.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            public override fun onApiSuccess(response: GetGridListResponse) {
                view.hideLoading()
                val gridData: MutableList<TaskGridInfo> = ArrayList<TaskGridInfo>()
                response.data?.let { gridData.addAll(it) }
                if (!CollectionUtils.isEmpty(gridData)) {
                    val taskGridInfo = TaskGridInfo()
                    taskGridInfo.areaName = getString(R.string.business_moped_select_all)
                    taskGridInfo.guid = "-2147483648"
                    gridData.add(0, taskGridInfo)
                    val stringBuilder = StringBuilder()
                    var isFirst = true
                    for (info in gridData) {
                        for (id in smallAreaGuids) {
                            if (info.getId() == id) {
                                info.setSelected(true)
                                if (!isFirst) {
                                    stringBuilder.append(",")
                                }
                                stringBuilder.append(info.getName())
                                isFirst = false
                            }
                        }
                    }
                }
                view.onAreaDataRefresh(gridData)
            }
        }).execute()
    }

    /**
     * Loads the city's grid list into gridList and gives each grid an empty node list before
     * handing the grids to the view.
     */
    override fun hideFilter() {
        view.showLoading()
        val request = GetGridListRequest()
        request.cityGuid = taskUserGuidCity
        request.buildCmd(context, object : PresenterCommandCallback<GetGridListResponse>(this) {
            public override fun onApiSuccess(response: GetGridListResponse) {
                gridList.clear()
                if (response.data != null) {
                    gridList.addAll(response.data!!)
                }
                view.hideLoading()
                for (info in gridList) {
                    info.nodes = ArrayList()
                }
                view.onStaffAreaDataRefresh(gridList)
            }
        }).execute()
    }

    /**
     * Opens TransferTaskActivity with the current area guids, members and task type groups. The
     * context must be non-null.
     */
    override fun confirmFilter() {
        TransferTaskActivity.launch(context!!, smallAreaGuids, personnelList, groupList)
    }

    companion object
}
