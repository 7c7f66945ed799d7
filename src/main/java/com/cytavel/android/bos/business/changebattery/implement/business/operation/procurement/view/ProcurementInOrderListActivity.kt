/*
 * Shows procurement inbound orders in a recycler that supports pull-down refresh and push-up load
 * more. init sets up the recycler and its adapter, then asks the presenter for the first load; the
 * gesture callbacks onRefresh and onLoadMore forward to the same presenter. The presenter answers
 * through the contract View methods, which replace or append rows, stop spinners, toggle paging
 * and switch the empty view. Because the adapter is lateinit, init must set it before any
 * presenter callback arrives.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter.WarehousingProcurementAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.WareHousingProcurementOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.WarehousingOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementInOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_procurement_in_order.*

class ProcurementInOrderListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), WarehousingOrderListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {
    companion object {
        /**
         * Starts the screen with a bare intent and no extras, so which orders are listed depends
         * only on the presenter.
         */
        fun launch(context: Context) {
            AppMethodBeat.i(118568);
            context.startActivity(Intent(context, ProcurementInOrderListActivity::class.java));
            AppMethodBeat.o(118568);
        }
    }
    private lateinit var adapter: WarehousingProcurementAdapter
    // Lazy, so the presenter is first built inside init once the activity exists; the activity
    // itself fills all three constructor arguments.
    private val presenter: ProcurementInOrderPresenterImpl by lazy {
        AppMethodBeat.i(118572);
        ProcurementInOrderPresenterImpl(this,this,this).also {
            AppMethodBeat.o(118572);
        }
    }
    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_procurement_in_order
    }
    override fun init() {
        AppMethodBeat.i(118575);
        super.init();
        recycler.addItemDecoration(DividerDecoration(1,ColorDrawable(ResourceUtils.getColor4(R.color.color_f6f6f6)),10));
        recycler.initLayout();
        // Both gestures are enabled, and the listener registered next receives them as onRefresh
        // and onLoadMore.
        recycler.setPullRefreshEnable(true);
        recycler.setPushRefreshEnable(true);
        recycler.setOnPullLoadMoreListener(this);
        // The anonymous subclass routes item clicks to the presenter. A row whose data or orderNo
        // is null opens nothing, but the click still reaches the superclass handler, and its
        // result is returned.
        adapter = object : WarehousingProcurementAdapter(this@ProcurementInOrderListActivity, R.layout.business_changebattery_item_in_out_order){
            override fun onItemClick(view: View?, data: WareHousingProcurementOrderBean?, position: Int): Boolean {
                AppMethodBeat.i(118569);
                data?.orderNo?.let {
                    presenter.openOrderDetail(it);
                }
                val onItemClick = super.onItemClick(view, data, position);
                AppMethodBeat.o(118569);
                return onItemClick;
            }
        };
        // The adapter is attached before the first refresh so that updateData never finds it
        // uninitialised; init passes true here, while a user pull passes false.
        recycler.setAdapter(adapter);
        presenter.refresh(true);
        AppMethodBeat.o(118575);
    }
    override fun onRefresh() {
        AppMethodBeat.i(118576);
        presenter.refresh(false);
        AppMethodBeat.o(118576);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(118577);
        presenter.loadNextPage();
        AppMethodBeat.o(118577);
    }

    // Replaces the whole list and redraws every row; a null list is handed to the adapter
    // unchanged.
    override fun updateData(data: List<WareHousingProcurementOrderBean>?) {
        AppMethodBeat.i(118578);
        adapter.updateData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(118578);
    }

    // Appends a page, then redraws the full list rather than only the inserted range.
    override fun addData(data: List<WareHousingProcurementOrderBean>?) {
        AppMethodBeat.i(118579);
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(118579);
    }

    // Only the indicator that is actually running is stopped, so this one callback ends both a
    // refresh and a load more.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(118580);
        if (recycler.isRefreshing()) recycler.setRefreshing(false);
        if (recycler.isLoadingMore()) recycler.setLoadMoreCompleted();
        AppMethodBeat.o(118580);
    }

    // Passes the presenter's decision on whether another page exists to the recycler.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(118581);
        recycler.setHasMore(enable);
        AppMethodBeat.o(118581);
    }

    // An empty result first clears the stale rows; showEmptyView runs in both cases, so false
    // hides the empty view again.
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(118582);
        if (empty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recycler.showEmptyView(empty);
        AppMethodBeat.o(118582);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
