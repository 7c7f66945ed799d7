/*
 * Shows a pull-to-refresh list of battery entries for one delivery, opened through openActivity
 * with a delivery number, code and status as intent extras. init builds the list view first,
 * passes those extras to the presenter and asks it for the first page. The presenter answers
 * through the view callbacks: updateList replaces or appends rows, onListEmptyStateChange toggles
 * the empty view, and onLoadMoreEnable and onLoadActionFinished drive the pull indicators. User
 * pulls come back through onRefresh and onLoadMore, which only forward to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view

import android.app.Activity
import android.content.Intent
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.adapter.BatteryInfoListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.impl.BatteryListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryListActivity : BusinessChangeBatteryBaseBackActivity(), BatteryListPresenter.BatteryListView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * mAdapter and mRecyclerView are lateinit and assigned in configView, so any presenter
     * callback arriving before init has run would throw.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<BatteryInfoBean>
    private lateinit var mRecyclerView: PullLoadRecyclerView
    /**
     * Stays 1 when the extra is absent, and is only read by configView.
     */
    private var mDeliveryStatus: Int = 1
    /**
     * Lazy, so the presenter is built on first use in init, once the activity exists.
     */
    private val mPresenter by lazy { BatteryListPresenterImpl(this, this) }

    companion object {
        private const val DELIVERY_NO = "deliveryNo"
        private const val DELIVERY_CODE = "deliveryCode"
        private const val DELIVERY_STATUS = "deliveryStatus"

        /**
         * Packs the three values under the keys init reads, and init forwards them only when all
         * three are present.
         */
        fun openActivity(activity: Activity, deliveryNo: String, deliveryCode: Int, deliveryStatus: Int) {
            val intent = Intent(activity, BatteryListActivity::class.java)
            intent.putExtra(DELIVERY_NO, deliveryNo)
            intent.putExtra(DELIVERY_CODE, deliveryCode)
            intent.putExtra(DELIVERY_STATUS, deliveryStatus)
            activity.startActivity(Intent(intent))
        }
    }

    private fun configView() {
        val intent = intent
        if (null != intent && intent.hasExtra(DELIVERY_STATUS)) {
            mDeliveryStatus = intent.getIntExtra(DELIVERY_STATUS, 1)
        }
        // The cast throws ClassCastException if the layout's view is not a PullLoadRecyclerView.
        mRecyclerView = findViewById<View>(R.id.rv_battery_list) as PullLoadRecyclerView
        mRecyclerView.setPullRefreshEnable(true)
        // Loading more pages is only enabled for delivery status 2
        mRecyclerView.setPushRefreshEnable(mDeliveryStatus == 2)
        mRecyclerView.setLinearLayout()
        mRecyclerView.setOnPullLoadMoreListener(this)
        mRecyclerView.setEmptyMsg(R.string.change_battery_empty_data)
        mRecyclerView.addItemDecoration(ItemSpacingDecoration(6))
        mAdapter = BatteryInfoListAdapter(this)
        mRecyclerView.setAdapter(mAdapter)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_info_list
    }

    override fun init() {
        super.init()
        // Must come before refresh, since the presenter's callbacks touch mAdapter and
        // mRecyclerView.
        configView()

        val intent = intent
        // If any extra is missing, setQueryParams is skipped but refresh still runs;
        // getStringExtra can also return null here.
        if (null != intent && intent.hasExtra(DELIVERY_NO) && intent.hasExtra(DELIVERY_CODE) && intent.hasExtra(DELIVERY_STATUS)) {
            mPresenter.setQueryParams(intent.getStringExtra(DELIVERY_NO), intent.getIntExtra(DELIVERY_CODE, 0), intent.getIntExtra(DELIVERY_STATUS, 1))
        }
        mPresenter.refresh()
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        // Only the empty case clears rows; a non-empty report just hides the empty view and leaves
        // the rows to updateList.
        if (empty) {
            mAdapter.clearDataSource()
            mAdapter.notifyDataSetChanged()
        }
        mRecyclerView.showEmptyView(empty)
    }

    override fun onLoadActionFinished() {
        // Both checks run, so whichever indicator the finished request belonged to is stopped.
        if (mRecyclerView.isRefreshing()) {
            mRecyclerView.setRefreshing(false)
        }

        if (mRecyclerView.isLoadMore()) {
            mRecyclerView.setPullLoadMoreCompleted()
        }
    }

    override fun onLoadMore() {
        mPresenter.loadNextPage()

    }

    override fun onLoadMoreEnable(enable: Boolean) {
        mRecyclerView.setHasMore(enable)
    }

    override fun onRefresh() {
        mPresenter.refresh()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each focus change to the Matrix trace library's AppMethodBeat.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateList(list: List<BatteryInfoBean>, isRefresh: Boolean) {
        // A refresh replaces the rows, while a next page is appended: a 10-row list refreshed with
        // 5 shows 5 rows, but the same 5 loaded as a next page give 15.
        if (isRefresh) {
            mAdapter.updateData(list)
        } else {
            mAdapter.addData(list)

        }
        mAdapter.notifyDataSetChanged()
    }

}
