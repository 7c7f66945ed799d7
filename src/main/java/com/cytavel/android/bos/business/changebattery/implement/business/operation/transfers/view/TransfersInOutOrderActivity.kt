/*
 * Shows a paged, pull-to-refresh list of transfer orders that are either inbound or outbound,
 * chosen by an int passed through the launching Intent. `launch` puts that int into the Intent,
 * and `init` reads it back to pick the title, build the adapter and prime the presenter before the
 * first load. After that, the presenter drives the screen through the contract callbacks that
 * replace, append or clear rows and stop the refresh or load-more indicators. User pulls come back
 * in through `onRefresh` and `onLoadMore`. Since `adapter` is lateinit, none of these callbacks
 * may run before `init` has assigned it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter.TransfersInOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersInOutOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersInOutOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_inout_order.*

class TransfersInOutOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), TransfersInOutOrderContract.View,
    PullLoadRecyclerView.OnPullLoadMoreListener {
    // Built on first access, which happens in `init` at `setOrderType`, after the adapter exists.
    private val presenter by lazy { TransfersInOutOrderPresenterImpl(this, this, this) }
    // Stays -1 only when `intent` is null; otherwise `init` overwrites it, defaulting to the
    // inbound value.
    private var transfersType = -1
    // Any presenter callback that arrives before `init` assigns this throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: TransfersInOutAdapter

    // Passes the list to the adapter's `updateData`; `addData` below is the counterpart that hands
    // over a further batch.
    override fun updateData(data: List<TransfersInOutOrderBean>?) {
        AppMethodBeat.i(119333);
        adapter.updateData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(119333);
    }

    override fun addData(data: List<TransfersInOutOrderBean>?) {
        AppMethodBeat.i(119334);
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(119334);
    }

    // Reached from the recycler's push gesture, enabled by `setPushRefreshEnable(true)` in `init`.
    override fun onLoadMore() {
        AppMethodBeat.i(119332);
        presenter.loadMore()
        AppMethodBeat.o(119332);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_inout_order;
    }

    override fun init() {
        AppMethodBeat.i(119330);
        super.init();
        intent?.let {
            // A missing extra falls back to 12, so it gets the inbound title; any other value,
            // such as 13, gets the outbound title.
            transfersType = it.getIntExtra(TRANSFERS_TYPE, TransfersInOutOrderActivity.TRANSFERS_IN_TYPE)
            if (transfersType == TransfersInOutOrderActivity.TRANSFERS_IN_TYPE)
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_transfers_in_order))
            else
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_transfers_out_order))
        }
        this.recycler.apply {
            addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
            init()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(this@TransfersInOutOrderActivity)
        }
        adapter = object : TransfersInOutAdapter(
            this@TransfersInOutOrderActivity,
            R.layout.business_changebattery_item_in_out_order
        ) {
            override fun onItemClick(view: View?, data: TransfersInOutOrderBean?, position: Int): Boolean {
                AppMethodBeat.i(119324);
                // Detail opens only when the clicked row has a non-null `orderNo`; the base
                // class's click result is returned either way.
                data?.orderNo?.run {
                    presenter.openDetail(this, this@TransfersInOutOrderActivity.transfersType)
                }
                val onItemClick = super.onItemClick(view, data, position)
                AppMethodBeat.o(119324);
                return onItemClick
            }
        }
        // The adapter and the presenter receive the same type, so rows and requests agree.
        adapter.setTransfersType(transfersType)
        recycler.setAdapter(adapter)
        presenter.setOrderType(transfersType)
        // The first load passes true, while a user pull in `onRefresh` passes false.
        presenter.refresh(true)
        AppMethodBeat.o(119330);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun onRefresh() {
        AppMethodBeat.i(119331);
        presenter.refresh(false)
        AppMethodBeat.o(119331);
    }

    // An empty result also wipes the adapter, so old rows do not linger behind the empty state. A
    // non-empty result only clears that state and keeps the rows.
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(119337);
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(119337);
    }

    // When false, the recycler stops offering further pages.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(119336);
        recycler.setHasMore(enable)
        AppMethodBeat.o(119336);
    }

    // Serves both refresh and load-more completion by stopping whichever indicator is active.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(119335);
        if (recycler.isRefreshing) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadingMore) {
            recycler.stopLoadMore()
        }
        AppMethodBeat.o(119335);
    }

    companion object {

        /**
         * Intent key shared by `launch` and `init`.
         */
        private const val TRANSFERS_TYPE = "transfersType"
        private const val TRANSFERS_IN_TYPE = 12

        /**
         * Pass 12 to show inbound orders; any other value is treated as outbound.
         */
        fun launch(context: Context, type: Int) {
            AppMethodBeat.i(119323);
            val intent = Intent(context, TransfersInOutOrderActivity::class.java)
            intent.putExtra(TRANSFERS_TYPE, type)
            context.startActivity(intent)
            AppMethodBeat.o(119323);
        }
    }
}
