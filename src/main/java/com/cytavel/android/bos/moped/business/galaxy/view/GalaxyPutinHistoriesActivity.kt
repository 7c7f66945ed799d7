package com.cytavel.android.bos.moped.business.galaxy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.galaxy.model.response.PutinTask
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.HistoryPresenter
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.PutinTaskPresenter
import com.cytavel.android.bos.moped.extension.putExtras
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_galaxy_putin_hiostories.*

class GalaxyPutinHistoriesActivity : BaseBackActivity(), HistoryPresenter.HistoryView {

    private val presenter: PutinTaskPresenter by lazy {
        PutinTaskPresenter(this, this)
    }

    private val adapter: SingleTypeRecycleAdapter<PutinTask> by lazy {
        object : SingleTypeRecycleAdapter<PutinTask>(this, R.layout.business_moped_item_electric_bike_put_in_history) {

            override fun onBind(holder: CommonViewHolder?, data: PutinTask?, position: Int) {
                AppMethodBeat.i(55628);
                // Prefers the service area name and falls back to the parking name only when it is
                // null; an empty service area name still wins.
                holder?.setText(R.id.tv_parking_name, data?.serviceAreaName ?: data?.parkingName)
                holder?.setText(R.id.tv_put_in_id, data?.operationBatchId)
                // A null count prints as "null" here, because string concatenation does not skip
                // nulls.
                holder?.setText(R.id.put_in_bike_num, "已投放：" + data?.operationCount + "辆")
                holder?.setText(R.id.tv_operator, "操作人：" + data?.createUserName)
                AppMethodBeat.o(55628);
            }

            override fun onItemClick(view: View?, data: PutinTask?, position: Int): Boolean {
                AppMethodBeat.i(55630);
                // Throws a NullPointerException if the row's data or its guid is null, so every
                // listed task must carry a guid. Returning false leaves the click unconsumed.
                GalaxyPutinDetailsActivity.launch(this@GalaxyPutinHistoriesActivity, data?.guid!!);
                AppMethodBeat.o(55630);
                return false
            }

        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_galaxy_putin_hiostories
    }

    override fun init() {
        AppMethodBeat.i(55641);
        super.init()
        historiesView.setLinearLayout()
        val decoration = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1)
        historiesView.addItemDecoration(decoration)
        historiesView.setAdapter(adapter)
        historiesView.setPullRefreshEnable(true)
        historiesView.setPushRefreshEnable(true)
        historiesView.setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
            override fun onRefresh() {
                AppMethodBeat.i(55635);
                presenter.refresh()
                AppMethodBeat.o(55635);
            }

            override fun onLoadMore() {
                AppMethodBeat.i(55634);
                presenter.loadNextPage()
                AppMethodBeat.o(55634);
            }

        })
        // The first load starts only after the adapter and listeners are attached, so its results
        // have somewhere to go.
        presenter.refresh()
        AppMethodBeat.o(55641);
    }

    override fun showLoading() {
        AppMethodBeat.i(55642);
        historiesView.setRefreshing(true)
        AppMethodBeat.o(55642);
    }

    override fun hideLoading() {
        AppMethodBeat.i(55643);
        historiesView.setRefreshing(false)
        AppMethodBeat.o(55643);
    }

    override fun showHistories(histories: List<PutinTask>) {
        AppMethodBeat.i(55644);
        // The empty view may still be visible from an earlier empty result, so it is hidden before
        // the new page replaces the list.
        historiesView.setEmptyViewVisible(false)
        adapter.updateData(histories)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(55644);
    }

    override fun addHistories(histories: List<PutinTask>) {
        AppMethodBeat.i(55645);
        adapter.addData(histories)
        adapter.notifyDataSetChanged()
        // Ends the load-more spinner after the appended page is shown; paging itself stays
        // enabled.
        historiesView.setPullLoadMoreCompleted()
        AppMethodBeat.o(55645);
    }

    override fun loadMoreComplete() {
        AppMethodBeat.i(55646);
        historiesView.setPullLoadMoreCompleted()
        // Called once the last page has arrived; it stops the load-more spinner and turns off
        // further paging until something resets it.
        historiesView.setHasMore(false)
        AppMethodBeat.o(55646);
    }

    override fun showEmptyView() {
        AppMethodBeat.i(55647);
        historiesView.setEmptyMsg(R.string.msg_empty_list)
        historiesView.setEmptyViewVisible(true)
        AppMethodBeat.o(55647);
    }

    override fun onDestroy() {
        AppMethodBeat.i(55648);
        super.onDestroy()
        presenter.onDestroy()
        AppMethodBeat.o(55648);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }


    companion object {

        fun launch(context: Context) {
            AppMethodBeat.i(55627);
            // No arguments are passed, so the intent carries no extras.
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, GalaxyPutinHistoriesActivity::class.java)
            // A non-activity context needs a new task to start an activity
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtras(intent, *pairs)
            context.startActivity(intent)
            AppMethodBeat.o(55627);
        }
    }
}
