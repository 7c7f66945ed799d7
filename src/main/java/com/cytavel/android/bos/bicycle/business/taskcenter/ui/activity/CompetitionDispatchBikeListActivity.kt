/*
 * Shows a pull-to-refresh, load-more list of bike items for the task whose GUID arrives in the
 * "key_task_guid" extra. A lazily built presenter gets this activity as its callback. init wires
 * refresh to showDispatchTitle and load-more to showDispatchHint, then makes a first
 * showDispatchError call. Results return through showDispatchItems, which replaces the list, and
 * showFailedDispatchItems, which appends a page or ends paging on null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskCompetitionDispatchBikeItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CompetitionDispatchBikeListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CompetitionDispatchView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.CompetitionDispatchBikeAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_competition_dispatch_bike_list.*

class CompetitionDispatchBikeListActivity :
    BasePlatformBackActivity(), CompetitionDispatchView.CompetitionDispatchCallback {

    // Created on first use, which only happens after init has confirmed a non-blank task GUID.
    private val presenter: CompetitionDispatchView by lazy {
        CompetitionDispatchBikeListPresenterImpl(this, this)
    }

    override fun getContentView() = R.layout.business_bicycle_activity_competition_dispatch_bike_list

    private val adapter = CompetitionDispatchBikeAdapter()
    override fun showDispatchItems(list: MutableList<TaskCompetitionDispatchBikeItem>?) {
        // A null result leaves the items already shown untouched.
        if (list != null)
            adapter.replaceItems(list)
    }

    override fun showFailedDispatchItems(list: MutableList<TaskCompetitionDispatchBikeItem>?) {
        // Null ends paging by disabling further load-more; any non-null list, even an empty one,
        // is appended.
        if (list == null)
            recyclerView.setHasMore(false)
        if (list != null)
            adapter.appendItems(list)
    }

    override fun getTopBarId() = R.id.top_bar

    override fun hideLoading() {
        super.hideLoading()
        // Clears both indicators, because either gesture may have started the request that just
        // ended.
        recyclerView.setRefreshing(false)
        recyclerView.setPullLoadMoreCompleted()
    }

    override fun init() {
        super.init()
        val taskGuid = intent?.getStringExtra("key_task_guid")
        // A missing or blank GUID gives nothing to load, so the screen closes at once.
        if (taskGuid.isNullOrBlank())
            finish()
        else {
            recyclerView.setLinearLayout()
            recyclerView.setPullRefreshEnable(true)
            recyclerView.setPushRefreshEnable(true)
            recyclerView.setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
                override fun onLoadMore() {
                    presenter.showDispatchHint(taskGuid)
                }

                override fun onRefresh() {
                    presenter.showDispatchTitle(taskGuid)
                }
            })
            recyclerView.setAdapter(adapter)
            presenter.showDispatchError(taskGuid)
        }
    }

    companion object {
        fun start(context: Context, taskGuid: String?) {
            // The GUID is passed as given, even null, and init then closes the screen.
            context.startActivity(Intent(context, CompetitionDispatchBikeListActivity::class.java).putExtra("key_task_guid", taskGuid))
        }
    }
}
