/*
 * Shows the batteries tied to one charging-rack order in a paged list with pull-to-refresh and
 * load-more. A caller starts it through launchActivity, which puts the order number and a type
 * into the Intent, and init reads them back. init sets the title from the type, builds the list
 * and adapter, and then asks the presenter for the first page. Later, refresh and load-more
 * gestures go to the presenter with the same order number, and the presenter answers through the
 * RackListView callbacks, which update the adapter and the list widget.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter.BatteryGenAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryGenList
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackListContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ChargingRackHistoryBatteryDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_charging_rack_history_battery_detail.*

class ChargingRackBatteryDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), RackListContract.RackListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    // Built on first use, so the presenter exists only once init or a list gesture calls it.
    private val presenter by lazy {
        AppMethodBeat.i(115151)
        ChargingRackHistoryBatteryDetailPresenterImpl(this, this, this).also {
            AppMethodBeat.o(115151)
        }
    }

    // Defaults to 1 when the Intent has no type extra.
    private var launchType = 1

    // Stays empty until init reads it from the Intent, and every presenter request passes it.
    private var orderNumber = ""

    // Hands the items to adapter.addData and then redraws the whole list, not only the rows that
    // were added.
    override fun addData(data: List<BatteryGenList>?) {
        AppMethodBeat.i(115156)
        adapter.addData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(115156)
    }

    // lateinit, so any callback that arrives before init assigns it would throw.
    private lateinit var adapter: BatteryGenAdapter

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_charging_rack_history_battery_detail
    }

    override fun init() {
        AppMethodBeat.i(115154)
        super.init()

        intent?.run {
            launchType = getIntExtra(TYPE, 1)
            orderNumber = getStringExtra(ORDER_NO)
            // Type 1 picks the up-detail title, and any other value picks the down-detail title.
            if (launchType == 1) {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_up_detail))
            } else {
                topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_down_detail))
            }
        }

        recycler.run {
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            setOnPullLoadMoreListener(this@ChargingRackBatteryDetailActivity)
            // Adds a divider between rows, with a size of 1 and a value of 10, drawn in the color
            // color_f6f6f6.
            addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
            setLinearLayout()
        }
        // The adapter is assigned before the first refresh request, so the presenter's callbacks
        // find it ready.
        adapter = BatteryGenAdapter(this, R.layout.business_changebattery_item_charging_battery_detail_out)
        recycler.setAdapter(adapter)

        // The first load passes true, while a later pull-to-refresh in onRefresh passes false for
        // the same order.
        presenter.refresh(orderNumber, true)
        AppMethodBeat.o(115154)
    }

    // Clears the adapter only when the list becomes empty, and otherwise only toggles the empty
    // view.
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(115161)
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyViewVisibility(empty)
        AppMethodBeat.o(115161)
    }

    // Stops whichever indicator is running, so one callback ends both a refresh and a load-more.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(115159)
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadMore()) {
            recycler.setPullLoadMoreCompleted()
        }
        AppMethodBeat.o(115159)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(115157)
        presenter.loadMore(orderNumber)
        AppMethodBeat.o(115157)
    }

    // When enable is false, the list is told there are no more pages.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(115160)
        recycler.setHasMore(enable)
        AppMethodBeat.o(115160)
    }

    override fun onRefresh() {
        AppMethodBeat.i(115158)
        presenter.refresh(orderNumber, false)
        AppMethodBeat.o(115158)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Passes the new items to adapter.updateData and then redraws the whole list.
    override fun updateData(data: List<BatteryGenList>?) {
        AppMethodBeat.i(115155)
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(115155)
    }

    companion object {

        private const val TYPE = "rackDetailType"

        private const val ORDER_NO = "orderNo"

        /**
         * Uses the same extra keys that init reads, so type and orderNumber come back unchanged.
         */
        fun launchActivity(context: Context, type: Int, orderNumber: String) {
            AppMethodBeat.i(115149)
            context.startActivity(Intent(context, ChargingRackBatteryDetailActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(ORDER_NO, orderNumber)
            })
            AppMethodBeat.o(115149)
        }

    }

}
