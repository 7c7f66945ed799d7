/*
 * Base presenter for the task filter screen that loads the grid list and the members of a grid,
 * leaving the loading indicator and the city to subclasses. loadGridData fetches the grid list
 * once per instance and stores it in gridList along with the privilege flag isGridGapEnabled.
 * Later calls reuse that cached list and only add or remove a placeholder entry at its front. Both
 * network calls show the loading view before sending and hide it in onSuccess before handing the
 * data to the callback.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetGridWithLimitRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetMemberListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridWithLimitResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetMemberListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterModel
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class AbstractTaskFilterPresenterImpl(context: Context, view: ActivityView) :
    AbstractMustLoginPresenterImpl(context, view), TaskFilterModel {

    /**
     * Cache of the grid list: null until the first successful load, then reused by every later
     * loadGridData call instead of the network. It may hold the placeholder entry at index 0.
     */
    var gridList: MutableList<TaskGridInfo>? = null
    /**
     * Set from the response's isHasCityPrivilege on load; the placeholder is inserted only when
     * both this and the caller's withGridGap are true.
     */
    var isGridGapEnabled: Boolean = false

    abstract fun showLoadingView()

    abstract fun hideLoadingView()

    /**
     * Sent as the cityGuid of the grid request.
     */
    abstract fun getCityGuid(): String

    override fun loadGridData(withGridGap: Boolean, callback: TaskFilterModel.GridDataCallback) {
        // A null or empty cache falls through to a fresh request. Example: a cached [A, B] with
        // withGridGap true and the flag enabled becomes [placeholder, A, B]; a later call with
        // withGridGap false removes the placeholder, giving [A, B] again.
        if (!gridList.isNullOrEmpty()) {
            // The "gridGapTag" entry is a placeholder listed first only when it is wanted and allowed
            if (isGridGapEnabled && withGridGap) {
                // Checking index 0 keeps repeated calls from adding the placeholder twice.
                if (gridList!![0].guid != "gridGapTag") {
                    gridList?.add(0, TaskGridInfo(getStringById(R.string.task_grid_gap), "gridGapTag"))
                }
            } else if (gridList!![0].guid == "gridGapTag") {
                gridList!!.removeAt(0)
            }
            // The callback receives the cached list itself rather than a copy, so any change it
            // makes shows up in later calls.
            callback.onGridDataReady(gridList)
            return
        }
        // Paired with hideLoadingView in onSuccess below.
        showLoadingView()
        val getGridWithLimitRequest = GetGridWithLimitRequest()
        getGridWithLimitRequest.cityGuid = getCityGuid()
        getGridWithLimitRequest.buildCmd(context, object : PresenterCallback<GetGridWithLimitResponse>(this) {
            override fun onSuccess(response: GetGridWithLimitResponse) {
                AppMethodBeat.i(97298)
                hideLoadingView()
                val taskGridLimitResult = response.data
                // Copies the response list into a mutable ArrayList so the placeholder can be
                // inserted and removed later without touching the response data.
                gridList = ArrayList(taskGridLimitResult.list)
                isGridGapEnabled = taskGridLimitResult.isHasCityPrivilege
                if (withGridGap && isGridGapEnabled) {
                    gridList?.add(0, TaskGridInfo(getStringById(R.string.task_grid_gap), "gridGapTag"))
                }
                callback.onGridDataReady(gridList)
                AppMethodBeat.o(97298)
            }
        }).execute()
    }

    /**
     * Each filter getter returns the list built by a static entity helper; getTypeFilters passes
     * true to TaskStatusEntity.getValues.
     */
    override fun getAreaFilters(): List<FilterData> {
        return TaskTimeEntity.getFilterValues()
    }

    override fun getStatusFilters(): List<FilterData> {
        return TaskTypeEntity.getValues()
    }

    override fun getTypeFilters(): List<FilterData> {
        return TaskStatusEntity.getValues(true)
    }

    /**
     * Unlike grid data, members are not cached: each call shows the loading view and sends a new
     * request for the given grid guid, passing the response data straight to the callback.
     */
    override fun loadGridMembers(guid: String, callback: TaskFilterModel.GridMemberCallback) {
        showLoadingView()
        val getMemberListRequest = GetMemberListRequest()
        getMemberListRequest.gridGuid = guid
        getMemberListRequest.buildCmd(context, object : PresenterCallback<GetMemberListResponse>(this) {
            override fun onSuccess(response: GetMemberListResponse) {
                AppMethodBeat.i(97300)
                hideLoadingView()
                callback.onGridMemberReady(response.data)
                AppMethodBeat.o(97300)
            }
        }).execute()
    }

    open fun onFilterReset(filterData: FilterData) {
    }

    open fun onMemberGuidsChanged(memberGuids: Array<String>) {
    }

    override fun saveKeyword(startDate: String, endDate: String) {
    }

    override fun searchMembers(key: String, callback: TaskFilterModel.SearchMemberCallback) {
    }

    override fun setSelectedStatuses(list: List<Int>?) {
    }

    override fun setSelectedTasks(list: MutableList<String>) {
    }

    open fun applyFilter(filterData: FilterData) {
    }

    companion object
}
