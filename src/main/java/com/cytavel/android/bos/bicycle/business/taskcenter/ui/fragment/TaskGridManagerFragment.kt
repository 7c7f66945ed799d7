/*
 * Shows a list of grid tasks and forwards list gestures, item taps and filter changes to a
 * presenter, which calls back through GridTaskView.GridTaskListCallback to push data and loading
 * state. onViewCreated wires things in a fixed order: the adapter with its click listener, then
 * the pull-to-refresh list, then the presenter and the filter bar that shares it. After that the
 * presenter drives the view through showGridTasks, onPageChanged, setRefreshing, setLoadingMore
 * and onRefresh.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.fragment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridTaskBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskManagerGridPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.GridTaskView
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterModel
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskGridListAdapter
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.AbstractFilterCallback
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_fragment_task_grid_manager.*

class TaskGridManagerFragment : BicycleFragmentBase(), GridTaskView.GridTaskListCallback {

    companion object factory {
        /**
         * Builds the fragment with no arguments bundle, because all setup happens in
         * onViewCreated.
         */
        fun newInstance(): TaskGridManagerFragment {
            AppMethodBeat.i(98240);
            val fragment = TaskGridManagerFragment()
            AppMethodBeat.o(98240);
            return fragment
        }
    }

    // Null until onViewCreated creates it; code outside can read it, but only this class assigns
    // it.
    var presenter: GridTaskView? = null
        private set
    private var adapter: TaskGridListAdapter? = null


    override fun getContentView() = R.layout.business_bicycle_fragment_task_grid_manager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(98248);
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached when the view is created.
        adapter = TaskGridListAdapter(context!!)
        adapter?.setClickListener(object : TaskGridListAdapter.GridTaskClickListener {
            override fun onItemClick(gridTaskBean: GridTaskBean) {
                AppMethodBeat.i(98247);
                // Passes the filter bar's current time-range text along with the tapped task.
                presenter?.showGridTaskItem(tfgv_task_filter.getTimeRangeText(), gridTaskBean)
                AppMethodBeat.o(98247);
            }

            override fun onAssignClick(gridTaskBean: GridTaskBean) {
                AppMethodBeat.i(98246);
                presenter?.showGridTask(gridTaskBean)
                AppMethodBeat.o(98246);
            }
        })

        with(plrv_task_list) {
            init()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            // These listeners dereference presenter with !!, and presenter is assigned only
            // further down in this method, so they depend on no gesture arriving before
            // onViewCreated returns.
            setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
                override fun onRefresh() {
                    AppMethodBeat.i(98241);
                    presenter!!.hideLoading()
                    AppMethodBeat.o(98241);
                }

                override fun onLoadMore() {
                    AppMethodBeat.i(98242);
                    presenter!!.showLoading()
                    AppMethodBeat.o(98242);
                }
            })

            setAdapter(adapter)
            setEmptyMsg(R.string.task_list_empty_tips)
        }

        // The same instance serves as the list presenter and, through the cast below, as the
        // filter bar's TaskFilterModel; an implementation that lacks TaskFilterModel would throw
        // ClassCastException there.
        presenter = TaskManagerGridPresenterImpl(context!!, this)
        with(tfgv_task_filter) {
            setPresenter(presenter!! as TaskFilterModel)
            // Hides the status, time-status and operator filters, so the callback below overrides
            // only the time-range, type and grid hooks and leaves the rest to
            // AbstractFilterCallback's empty bodies.
            setFilterVisible(status = false, timeStatus = false, operator = false)
            setFilterCallback(object : AbstractFilterCallback() {
                override fun onTimeRangeFilterChange(startDate: String, endDate: String) {
                    AppMethodBeat.i(98243);
                    presenter?.saveKeyword(startDate, endDate)
                    AppMethodBeat.o(98243);
                }

                override fun onTypeFilterChange(list: List<Int>?) {
                    AppMethodBeat.i(98244);
                    presenter?.setSelectedStatuses(list)
                    AppMethodBeat.o(98244);
                }


                override fun onGridFilterChange(list: List<String>) {
                    AppMethodBeat.i(98245);
                    presenter?.setSelectedTasks(list)
                    AppMethodBeat.o(98245);
                }
            })
        }
        AppMethodBeat.o(98248);
    }

    override fun onPageChanged(unFinishedCount: Int, finishedCount: Int, totalCount: Int) {
        AppMethodBeat.i(98250);
        adapter?.setCounts(unFinishedCount, finishedCount, totalCount)
        AppMethodBeat.o(98250);
    }

    // Replaces the whole adapter list and redraws every row rather than notifying ranges.
    override fun showGridTasks(list: MutableList<GridTaskBean>) {
        AppMethodBeat.i(98249);
        adapter?.setGridTaskList(list)
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(98249);
    }

    // Forwards the presenter's flag straight to setHasMore; the list's refresh indicator is not
    // touched here.
    override fun setRefreshing(hasMore: Boolean) {
        AppMethodBeat.i(98252);
        plrv_task_list.setHasMore(hasMore)
        AppMethodBeat.o(98252);
    }

    // When true, the list is emptied before showEmptyView(true); when false, the current rows stay
    // and false is passed to showEmptyView.
    override fun setLoadingMore(loadingMore: Boolean) {
        AppMethodBeat.i(98253);
        if (loadingMore) {
            adapter?.setGridTaskList(arrayListOf())
            adapter?.notifyDataSetChanged()
        }
        plrv_task_list.showEmptyView(loadingMore)
        AppMethodBeat.o(98253);
    }

    // Ends whichever indicator is active, pull-to-refresh or load-more, so one callback serves
    // both gestures.
    override fun onRefresh() {
        AppMethodBeat.i(98251);
        if (plrv_task_list.isRefreshing()) {
            plrv_task_list.setRefreshing(false)
        }
        if (plrv_task_list.isLoadingMore()) {
            plrv_task_list.setLoadMoreCompleted()
        }
        AppMethodBeat.o(98251);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(98257);
        super.onDestroyView()
        AppMethodBeat.o(98257);
    }
}
