/*
 * Shows a paged list of battery history records for a charging rack, either the "up" history
 * (launch type 1) or the "down" history (any other type). The type and an order number arrive as
 * intent extras set by launchActivity. init reads them, sets the title and the "on"/"off" sub
 * type, sets up pull-to-refresh and load-more on the recycler, and builds the adapter before
 * asking the presenter for the first page. The presenter then drives the screen through the view
 * callbacks: updateData replaces rows, addData appends them, and onLoadMoreEnable,
 * onListEmptyStateChange and onLoadActionFinished update the recycler state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter.BatteryHistoryAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackHistoryContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ChargingRackHistoryListPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_charging_rack_history_list.*

class ChargingRackHistoryListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
    RackHistoryContract.RackHistoryView, PullLoadRecyclerView.OnPullLoadMoreListener {
    // Created on first access, which is the refresh call at the end of init; the activity is
    // passed for all three constructor arguments.
    private val presenter by lazy {
        ChargingRackHistoryListPresenterImpl(
            this,
            this,
            this
        )
    }
    // Assigned in init before the first presenter request, so the data callbacks that follow a
    // request always find it set.
    private lateinit var adapter: BatteryHistoryAdapter
    // 1 selects the up history and any other value the down history; stays 1 when the extra is
    // missing.
    private var launchType: Int = 1
    private var orderNo: String = ""
    // Derived from launchType in init and passed to every refresh and loadMore call, so all pages
    // use the same filter.
    private var subType: String = ""

    companion object {
        /**
         * Extra keys shared by launchActivity, which writes them, and init, which reads them back.
         */
        private const val TYPE = "rackHistoryType"
        private const val ORDER_NO = "orderNo"

        /**
         * For example, type 1 opens the up history for orderNo, while type 2 opens the down
         * history.
         */
        fun launchActivity(context: Context, orderNo: String, type: Int) {
            AppMethodBeat.i(115178);
            val intent = Intent(context, ChargingRackHistoryListActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
            AppMethodBeat.o(115178);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_charging_rack_history_list
    }

    override fun init() {
        AppMethodBeat.i(115185);
        super.init()
        // With no intent the defaults stay, so launchType is 1, no title is set and subType
        // remains an empty string.
        intent?.let {
            launchType = it.getIntExtra(TYPE, 1)
            orderNo = it.getStringExtra(ORDER_NO)

            // Title and sub type are chosen together: launchType 1 gives the up title and "on",
            // while for example 2 gives the down title and "off".
            subType = if (launchType == 1) {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_up_history))
                "on"
            } else {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_down_history))
                "off"
            }
        }
        // Enables both pull-down refresh and push-up load more, and makes this activity the
        // receiver of onRefresh and onLoadMore.
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        // Draws a divider in color_f6f6f6 between rows.
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
        recycler.startRefresh()

        // Anonymous subclass so a row click forwards launchType and that row's orderNo to the
        // presenter for the detail screen, then keeps the base click handling and returns its
        // result.
        adapter = object : BatteryHistoryAdapter(this, R.layout.business_changebattery_item_charging_rack_history_list){
            override fun onItemClick(view: View?, data: BatteryHistoryListBean, position: Int): Boolean {
                AppMethodBeat.i(115179);
                presenter.openHistoryDetail(launchType, data.orderNo)
                val handled = super.onItemClick(view, data, position)
                AppMethodBeat.o(115179);
                return handled
            }
        }
        // The adapter gets the same launchType that chose the title and sub type.
        adapter.type = launchType
        recycler.adapter = adapter

        // Initial load passes true, while a user pull-to-refresh passes false.
        presenter.refresh(subType, true)
        AppMethodBeat.o(115185);
    }

    // Called after a request finishes; it stops only the indicator that is active, so the same
    // callback serves both refresh and load more.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(115190);
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if (recycler.isLoadingMore) {
            recycler.stopLoadMore()
        }
        AppMethodBeat.o(115190);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(115186);
        presenter.loadMore(subType)
        AppMethodBeat.o(115186);
    }

    // On empty the rows are cleared and redrawn so stale items do not stay behind the empty state;
    // a non-empty result leaves the rows to updateData or addData.
    override fun onListEmptyStateChange(isEmpty: Boolean) {
        AppMethodBeat.i(115192);
        if (isEmpty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }

        recycler.setEmptyState(isEmpty)
        AppMethodBeat.o(115192);
    }

    // Controls whether the recycler still offers load more at the bottom of the list.
    override fun onLoadMoreEnable(isMoreEnable: Boolean) {
        AppMethodBeat.i(115191);
        recycler.setHasMore(isMoreEnable)
        AppMethodBeat.o(115191);
    }

    override fun onRefresh() {
        AppMethodBeat.i(115187);
        presenter.refresh(subType, false)
        AppMethodBeat.o(115187);
    }

    // Appends a page to the rows already shown; a null bean is passed to the adapter as a null
    // list.
    override fun addData(data: ChargingRackHistoryListBean?) {
        AppMethodBeat.i(115189);
        adapter.addData(data?.data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(115189);
    }

    // Replaces the current rows, unlike addData, which appends.
    override fun updateData(data: ChargingRackHistoryListBean?) {
        AppMethodBeat.i(115188);
        adapter.updateData(data?.data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(115188);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
