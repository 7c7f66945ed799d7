/*
 * Shows a paged list of grid tasks for the stored city, filtered by date range, task types, grid
 * guids and a grid-gap flag. The constructor reads the city guid and loads page 1. Despite their
 * names, showLoading fetches the next page, while hideLoading bumps queryGeneration, resets to
 * page 1 and re-queries. saveKeyword, setSelectedTasks and setSelectedStatuses store their filter
 * and then call hideLoading. Each response is merged into gridTasks, and the whole list is pushed
 * to the view. queryGeneration lets load-more callbacks detect that a newer query has started.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetGridTaskListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridTaskListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridTaskBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.GridTaskView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskManagerListActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskDateSelectView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskManagerGridPresenterImpl(context: Context, mView: GridTaskView.GridTaskListCallback) : AbstractTaskFilterPresenterImpl(context, mView), GridTaskView {

    val view: GridTaskView.GridTaskListCallback

    /**
     * Selected task types; sent through TaskTypeEntity.convertValue and forwarded to the list
     * screens this presenter opens.
     */
    private var taskTypes: List<Int>? = null
    /**
     * True when "gridGapTag" was among the selected grids; it is sent as its own request flag.
     */
    private var queryGridGapFlag = false
    /**
     * Starts at 1. showLoading advances it before a load-more request, and a failed, still-current
     * load-more steps it back.
     */
    private var pageIndex = 1
    /**
     * Bumped by hideLoading so that load-more responses for an earlier query are ignored.
     */
    private var queryGeneration = 0
    /**
     * Rows gathered across pages; replaced on each first-page response and appended on load-more.
     */
    private val gridTasks = mutableListOf<GridTaskBean>()

    private val cityGuid: String
    /**
     * The default range runs from the start of this month to today, and saveKeyword replaces it.
     */
    private var startDate: String = TaskDateSelectView.getThisMonthStart()
    private var endDate: String = TaskDateSelectView.getToday()

    private var gridGuidFilters: List<String>? = null

    init {
        AppMethodBeat.i(97645);
        this.view = mView
        // Read once, so a city changed later in preferences is not seen by this presenter.
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        // This is the view's loading indicator, not this class's showLoading, which pages.
        view.showLoading()
        loadGridTasks()
        AppMethodBeat.o(97645);
    }

    private fun loadGridTasks(loadMore: Boolean = false) {
        AppMethodBeat.i(97633);
        val request = GetGridTaskListRequest()
        request.cityGuid = cityGuid
        request.pageIndex = pageIndex
        request.pageSize = 20
        request.startDateStr = startDate
        request.endDateStr = endDate
        request.taskType = TaskTypeEntity.convertValue(taskTypes)
        request.gridGuids = gridGuidFilters?.toTypedArray()
        request.queryGridGapFlag = queryGridGapFlag
        // Captured per request. For example, a load-more sent at generation 2 is ignored if a
        // filter change has since moved queryGeneration to 3.
        val generation = queryGeneration

        request.buildCmd(context, object : PresenterCallback<GetGridTaskListResponse>(this) {
            override fun onSuccess(response: GetGridTaskListResponse) {
                AppMethodBeat.i(97630);
                // Only load-more responses are checked for staleness. First-page responses are
                // always applied, so whichever of them arrives last is shown.
                if (loadMore && generation != queryGeneration) {
                    AppMethodBeat.o(97630);
                    return
                }
                view.hideLoading()
                view.onRefresh()
                // A response without data throws here.
                val data = response.data!!
                val list = data.list
                // An empty load-more page only calls setRefreshing(false) and keeps the rows
                // already loaded.
                if (loadMore) {
                    if (list.isNullOrEmpty()) {
                        view.setRefreshing(false)
                    } else {
                        gridTasks.addAll(list)
                    }
                } else {
                    // An empty first page clears the rows with setRefreshing(false) and
                    // setLoadingMore(true). A non-empty one uses the opposite flags and reports
                    // the three totals, so the totals change only on a non-empty first page.
                    if (list.isNullOrEmpty()) {
                        view.setRefreshing(false)
                        view.setLoadingMore(true)
                        gridTasks.clear()

                    } else {
                        gridTasks.clear()
                        view.setRefreshing(true)
                        view.setLoadingMore(false)
                        gridTasks.addAll(list)

                        view.onPageChanged(data.notAssignTotalTaskCount, data.pendingTotalTaskCount, data.finishedTotalTaskCount)

                    }
                }
                // The same mutable list instance is passed on every call.
                view.showGridTasks(gridTasks)
                AppMethodBeat.o(97630);
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                AppMethodBeat.i(97632);
                super.onFailed(errorCode, errorMsg)
                // Undoes the increment from showLoading so the next load-more retries the same
                // page. For example, page 3 fails, pageIndex returns to 2, and the next
                // showLoading asks for 3 again. This is skipped when the request is stale, because
                // hideLoading has already set pageIndex to 1.
                if (loadMore && generation == queryGeneration) {
                    pageIndex--
                }
                view.onRefresh()
                AppMethodBeat.o(97632);
            }
        }).execute()
        AppMethodBeat.o(97633);

    }

    override fun showGridTask(gridTaskBean: GridTaskBean) {
        AppMethodBeat.i(97640);
        val desc = context.getString(R.string.assign_my_manage_task)
        // A grid without a guid is opened with "gridGapTag", the same tag setSelectedTasks turns
        // into queryGridGapFlag. Mode 1 passes no dates.
        TaskManagerListActivity.startWithFilter(context!!, 1, if (gridTaskBean.gridGuid.isNullOrEmpty())
            "gridGapTag" else gridTaskBean.gridGuid, null, null, taskTypes, null, desc)
        AppMethodBeat.o(97640);
    }

    override fun showGridTaskItem(dateText: String, gridTaskBean: GridTaskBean) {
        AppMethodBeat.i(97639);
        // Mode 2 passes the current date range and the tapped dateText, and uses the grid name as
        // the title.
        TaskManagerListActivity.startWithFilter(context!!, 2, if (gridTaskBean.gridGuid.isNullOrEmpty())
            "gridGapTag" else gridTaskBean.gridGuid, startDate, endDate, taskTypes, dateText, gridTaskBean.gridName)
        AppMethodBeat.o(97639);
    }

    override fun saveKeyword(startDate: String, endDate: String) {
        AppMethodBeat.i(97641);
        this.startDate = startDate
        this.endDate = endDate
        // Starts a fresh page-1 query with the new dates.
        hideLoading()
        AppMethodBeat.o(97641);
    }

    override fun setSelectedTasks(list: MutableList<String>) {
        AppMethodBeat.i(97638);
        // The gap tag is sent as a flag instead of as a grid guid
        queryGridGapFlag = if (CollectionUtils.isEmpty(list)) false else list.remove("gridGapTag")
        gridGuidFilters = list
        // Shows the view's indicator, then hideLoading re-queries from page 1.
        view.showLoading()
        hideLoading()
        AppMethodBeat.o(97638);
    }


    override fun setSelectedStatuses(taskTypes: List<Int>?) {
        AppMethodBeat.i(97637);
        this.taskTypes = taskTypes
        view.showLoading()
        hideLoading()
        AppMethodBeat.o(97637);
    }

    override fun showLoadingView() {
        AppMethodBeat.i(97642);
        view.showLoading()
        AppMethodBeat.o(97642);
    }

    override fun hideLoadingView() {
        AppMethodBeat.i(97643);
        view.hideLoading()
        AppMethodBeat.o(97643);
    }

    override fun getCityGuid(): String {
        AppMethodBeat.i(97644);
        val cityGuid = this.cityGuid
        AppMethodBeat.o(97644);
        return cityGuid

    }

    override fun showLoading() {
        AppMethodBeat.i(97635);
        // Paired with the pageIndex decrement in onFailed.
        pageIndex++
        loadGridTasks(true)
        AppMethodBeat.o(97635);
    }

    override fun hideLoading() {
        AppMethodBeat.i(97636);
        // Bumping the generation makes load-more callbacks already in flight drop their results.
        queryGeneration++
        pageIndex = 1
        loadGridTasks()
        AppMethodBeat.o(97636);
    }

    companion object
}
