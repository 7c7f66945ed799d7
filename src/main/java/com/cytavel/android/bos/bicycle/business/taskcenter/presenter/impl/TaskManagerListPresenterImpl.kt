/*
 * Presenter for the manager's task list, which keeps the current filters and loads tasks page by
 * page. The filters are grid guids, a grid-gap flag, executor guids, status, time filter, task
 * types and a date range. Each filter-change callback and onResume stores its value, resets to
 * page 1 and calls loadTaskList with clear set, so the cached list is replaced; loadNextPage
 * advances the page and appends instead. The same presenter also runs member searches, where a
 * newer search cancels the running one, and assigns tasks, which closes the view on success.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.AssignTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.SearchMemberRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetMemberListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterModel
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskInitStatusView
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.component.common.task.Task

/**
 * 任务中心-任务列表
 */

class TaskManagerListPresenterImpl(context: Context, mView: TaskInitStatusView.TaskItemListCallback) : AbstractTaskFilterPresenterImpl(context, mView), TaskInitStatusView {
  private val view: TaskInitStatusView.TaskItemListCallback = mView
  /**
   * Stays null until a grid is chosen; it is sent to the request as an array, or as null.
   */
  private var gridGuids: List<String>? = null
  private var memberGuids: Array<String>? = null
  /**
   * One-based page counter. reloadTasks resets it, loadNextPage advances it, and it is rolled back
   * when an appended page fails.
   */
  private var pageIndex = 1
  private var statusFilter = TaskStatusEntity.STATUS_TO_BE_DO.value
  private var timeFilter = TaskTimeEntity.TASK_ALL.value
  /**
   * Read once when the presenter is built, so this instance keeps using the city it started with.
   */
  private val cityGuid: String = SharedPrefsHelper.getAppPrefs(context)
      .getString("last_city_guid", "")!!
  private var taskTypes: List<Int>? = null
  /**
   * All pages loaded so far, in order; it is cleared on a reload and when the server reports zero
   * tasks.
   */
  private val taskList = mutableListOf<TaskItemBean>()
  /**
   * Handle of the latest member search, kept so the next search can cancel it.
   */
  private var searchCall: Task? = null
  private var gridGapFlag = false
  private var startDate:String? = null
  private var endDate:String?=null

  companion object {
    private const val PAGE_SIZE = 20
    // Pseudo grid entry that stands for "grid gap" instead of a real grid guid
    private const val GRID_GAP_TAG = "gridGapTag"
  }


  /**
   * Only stores the initial filters and sends no request; the next reload, such as the one in
   * onResume, uses them. A null or empty gridGuid leaves the grid state unchanged, and the gap tag
   * sets the flag without touching gridGuids.
   */
  override fun setInitStatus(startTime: String, endTime: String, status: Int, gridGuid: String?, taskTypes: List<Int>?) {
    this.startDate=startTime
    this.endDate=endTime
    this.statusFilter = status
    if (!gridGuid.isNullOrEmpty()) {
      when(gridGuid){
        GRID_GAP_TAG -> gridGapFlag =true
          else ->this.gridGuids = listOf(gridGuid)
      }

    }
    this.taskTypes = taskTypes
  }


  /**
   * clear=true replaces taskList with the returned page; clear=false appends the page to it.
   */
  private fun loadTaskList(clear: Boolean) {
    val ss:Array<String>? = gridGuids?.toTypedArray()
    val request = GetTaskListRequest()
    request.setPageIndex(this.pageIndex)
    request.setPageSize(PAGE_SIZE)
    request.setGridGuids(ss)
    request.setExecutorGuids(memberGuids)
    request.setTaskStatus(FilterData.getFilterValue(statusFilter))
    request.setTimeoutFlag(FilterData.getFilterValue(timeFilter))
    request.setCityGuid(cityGuid)
    request.setTaskType(TaskTypeEntity.convertValue(taskTypes))
    request.setManageFlag(true)
    request.setQueryGridGapFlag(gridGapFlag)
    request.setStartDateStr(startDate)
    request.setEndDateStr(endDate)
    request.buildCmd(context,object : PresenterCallback<GetTaskListResponse>(this) {
            override fun onSuccess(response: GetTaskListResponse) {
              handleTaskList(response)
            }

            private fun handleTaskList(response: GetTaskListResponse) {
              view.hideLoading()
              val result = response.data
              val total = result.totalTaskCount
              val list = result.list
              // A zero total empties the list whatever clear says, so rows from an earlier filter
              // are not left on screen.
              if(total==0){
                taskList.clear()
                view.setLoadingMore(true)
              }else{
                if (clear)
                  taskList.clear()

                list?.also { taskList.addAll(it) }
                // Compares the accumulated count with the server total: with total 45 and two
                // pages of 20 loaded, 40 != 45 gives setEmptyVisible(true); after the third page,
                // 45 == 45 gives false.
                if (taskList.size == total)
                  view.setEmptyVisible(false)
                else
                  view.setEmptyVisible(true)
                view.setLoadingMore(false)

              }
              view.showTaskItems(taskList, total, result.notAssignTaskCount)
              // Passes true only when the first page was just loaded.
              view.setRefreshing(pageIndex == 1)
              view.hideLoading()
              view.onLoad()
            }

            override fun onFailed(errCode: Int, msg: String) {
              super.onFailed(errCode, msg)
              // Undoes the increment from loadNextPage so the next call asks for the same page
              // again; a failed reload leaves pageIndex at 1.
              if (!clear) pageIndex--
              view.onLoad()
            }
          }).execute()


  }



  /**
   * Choosing the status that is already active sends no request.
   */
  override fun applyFilter(filterData: FilterData) {
    if (this.statusFilter == filterData.value) {
      return
    }
    this.statusFilter = filterData.value
    view.showLoading()
    reloadTasks()
  }

  override fun searchMembers(key: String, callback: TaskFilterModel.SearchMemberCallback) {
    // Cancelling the previous call means only the newest prefix search reaches the callback.
    searchCall?.cancel()
    val request = SearchMemberRequest()
    request.setMemberNamePrefix(key)
    request.setCityGuid(cityGuid)
    searchCall = request.buildCmd(context,object : PresenterCallback<GetMemberListResponse>(this) {
      override fun onSuccess(response: GetMemberListResponse) {
        onMemberList(response)
      }

      private fun onMemberList(response: GetMemberListResponse) {
        callback.onSearchMember(response.data)
      }
    })

    searchCall?.execute()
  }

  override fun saveKeyword( startDate:String,  endDate:String) {
    this.startDate = startDate
    this.endDate = endDate
    view.showLoading()
    reloadTasks()
  }


  /**
   * On success shows the server message and closes the view; the list itself is not reloaded here.
   */
  fun assignTasks(taskGuids: List<String>, userGuid: String) {
    view.showLoading()
    AssignTaskRequest().setTaskExecutorGuid(userGuid).setTaskGuidList(taskGuids).buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
      override fun onSuccess(response: EmptyApiResponse) {
        onAssigned(response)
      }

      private fun onAssigned(response: EmptyApiResponse) {
        view.hideLoading()
        view.showMessage(response.msg)
        view.finish()
      }
    }).execute()
  }

  override fun onMemberGuidsChanged(memberGuids: Array<String>) {
    this.memberGuids = memberGuids
    view.showLoading()
    reloadTasks()
  }

  override fun onFilterReset(filterData: FilterData) {
    this.timeFilter = filterData.value
    view.showLoading()
    reloadTasks()
  }


  /**
   * Reloads from page 1 each time the screen resumes, discarding any extra pages loaded before.
   */
  override fun onResume() {
    super.onResume()
    view.showLoading()
    reloadTasks()
  }

  override fun setSelectedTasks(list: MutableList<String>) {
    // Removes the gap pseudo-entry from the caller's list and keeps that same list as gridGuids.
    // For example, ["g1", "gridGapTag"] gives gridGapFlag=true and gridGuids=["g1"]; an empty list
    // skips the remove and clears the flag.
    this.gridGapFlag = list.isNotEmpty() && list.remove(GRID_GAP_TAG)
    this.gridGuids = list
    view.showLoading()
    reloadTasks()
  }

  override fun setSelectedStatuses(statuses: List<Int>?) {
    this.taskTypes = statuses
    view.showLoading()
    reloadTasks()
  }

  override fun showLoadingView() {
    view.showLoading()
  }

  override fun hideLoadingView() {
    view.hideLoading()
  }

  override fun getCityGuid()=cityGuid

  /**
   * Entry point for every full refresh: it rewinds to the first page and replaces the list.
   */
  fun reloadTasks() {
    this.pageIndex = 1
    loadTaskList(true)
  }

  fun loadNextPage() {
    this.pageIndex++
    loadTaskList(false)
  }

  fun getView() = view}
