/*
 * Shows a pull-to-refresh, load-more bike list for the task whose GUID arrives in the
 * "key_task_guid" extra. It uses the same presenter class as the competition dispatch list, given
 * the define-site task type value, and feeds a ScheduleBikeAdapter. init wires refresh to
 * showDispatchTitle and load-more to showDispatchHint. It also sets the status header and screen
 * title before the first showDispatchError call. Callbacks replace the list, append a page, or end
 * paging when the page is null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskCompetitionDispatchBikeItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CompetitionDispatchBikeListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.CompetitionDispatchView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.ScheduleBikeAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_undefine_site_bike_list.*

class CompleteDefineSiteBikeListActivity : BasePlatformBackActivity(), CompetitionDispatchView.CompetitionDispatchCallback {

    // Built lazily, and only after init has accepted the GUID. The third argument carries the
    // define-site task type string into the presenter.
    private val presenter: CompetitionDispatchView by lazy {
        CompetitionDispatchBikeListPresenterImpl(
            this,
            this, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue
        )
    }

    override fun getContentView() = R.layout.business_bicycle_activity_undefine_site_bike_list

    private val adapter = ScheduleBikeAdapter()
    override fun showDispatchItems(list: MutableList<TaskCompetitionDispatchBikeItem>?) {
        // A null result keeps the current items.
        if (list != null)
            adapter.replaceItems(list)
    }

    override fun showFailedDispatchItems(list: MutableList<TaskCompetitionDispatchBikeItem>?) {
        // Null is taken as the end of the data: load-more is switched off. A non-null list, even
        // an empty one, is appended.
        if (list == null)
            recyclerView.setHasMore(false)
        if (list != null)
            adapter.appendItems(list)
    }

    override fun getTopBarId() = R.id.top_bar

    override fun hideLoading() {
        super.hideLoading()
        // Ends both the refresh and the load-more indicators, whichever gesture started the
        // request.
        recyclerView.setRefreshing(false)
        recyclerView.setPullLoadMoreCompleted()
    }

    override fun init() {
        super.init()
        val taskGuid = intent?.getStringExtra("key_task_guid")
        // A null or blank GUID closes the screen before any list setup or request.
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
            // The header and title are set here rather than taken from the layout alone, before
            // the first load is requested.
            tv_status.text = getString(R.string.handle_type)
            title = getString(R.string.business_bicycle_bike_list)
            presenter.showDispatchError(taskGuid)
        }
    }

    companion object {
        fun start(context: Context, taskGuid: String?) {
            // The GUID is forwarded unchecked; init closes the screen if it is null or blank.
            context.startActivity(Intent(context, CompleteDefineSiteBikeListActivity::class.java).putExtra("key_task_guid", taskGuid))
        }
    }
}
