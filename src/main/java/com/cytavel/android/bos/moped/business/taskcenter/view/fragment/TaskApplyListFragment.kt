/*
 * Shows a paged list of apply tasks in a pull-to-refresh recycler and hands all loading to an
 * ApplyTaskListPresenter. In onViewCreated the adapter and recycler are set up first, then the
 * presenter is built with the status from the arguments and asked for the first page. The
 * presenter reports back through showApplyTaskList, onListEmptyStateChange, onLoadMoreEnable and
 * onLoadActionFinished. User pull and push gestures come back in as onRefresh and onLoadMore,
 * which go straight to the presenter, and onDestroy shuts the presenter down.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.adapter.ApplyItemAdapter
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanItem
import com.cytavel.android.bos.moped.business.taskcenter.presenter.ApplyTaskListContract
import com.cytavel.android.bos.moped.business.taskcenter.presenter.ApplyTaskListPresenter
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_fragment_task_apply_list.*

class TaskApplyListFragment : MopedFragmentBase(), ApplyTaskListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {
        /**
         * Arguments key for the status passed to the presenter.
         */
        const val APPLY_STATUS = "applyStatus"
    }

    private lateinit var multiAdapter: ApplyItemAdapter

    // Assigned only in onViewCreated, so onDestroy before that point would throw an
    // uninitialized-property error.
    private lateinit var presenter: ApplyTaskListContract

    // Must run before the presenter exists, because its callbacks use multiAdapter and
    // historyRecycler.
    private fun initRecycler() {
        multiAdapter = ApplyItemAdapter(context, R.layout.business_moped_item_apply_task_pass)
        historyRecycler.initLayoutManager()
        historyRecycler.setPullRefreshEnable(true)
        historyRecycler.setPushRefreshEnable(true)
        historyRecycler.setOnPullLoadMoreListener(this)
        historyRecycler.setAdapter(multiAdapter)
        historyRecycler.setEmptyMsg(R.string.business_moped_msg_empty_list)
    }

    override fun getContentView(): Int = R.layout.business_moped_fragment_task_apply_list

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // When the list is empty, clearing the adapter stops old rows from staying behind the empty
    // view.
    override fun onListEmptyStateChange(empty: Boolean) {
        if (empty) {
            multiAdapter.clearDataSource()
            multiAdapter.notifyDataSetChanged()
        }
        historyRecycler.showEmptyView(empty)
    }

    override fun onLoadActionFinished() {
        // While refreshing, isRefresh() is true, so setRefreshing(false) stops the refresh
        // spinner.
        if (historyRecycler.isRefresh()) historyRecycler.setRefreshing(!historyRecycler.isRefresh())
        if (historyRecycler.isLoadMore()) historyRecycler.finishLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        historyRecycler.setHasMore(enable)
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // The default of 1 applies only when arguments is null; a bundle without the key gives
        // getInt's 0.
        val presenter = ApplyTaskListPresenter(context, this, arguments?.getInt(APPLY_STATUS) ?: 1)
        presenter.onCreate()
        this.presenter = presenter
        // The first load is a refresh, so the result replaces the adapter's data.
        this.presenter.refresh()
    }

    override fun showApplyTaskList(dataList: List<ApplyBeanItem>, isRefresh: Boolean) {
        // A refresh replaces the rows, and a load-more appends them.
        if (isRefresh) multiAdapter.updateData(dataList) else multiAdapter.addData(dataList)
        multiAdapter.notifyDataSetChanged()
    }
}
