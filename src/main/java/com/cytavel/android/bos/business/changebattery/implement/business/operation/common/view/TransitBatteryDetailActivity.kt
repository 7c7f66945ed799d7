/*
 * Shows the batteries of one transit order as a paged list that supports pull-to-refresh and
 * load-more. launchActivity puts the order number into the intent, and init reads it back, sets up
 * the recycler and adapter, and asks the presenter for the first page. The presenter answers
 * through the view methods. updateData and addData fill the adapter, onLoadMoreEnable and
 * onListEmptyStateChange adjust the recycler, and onLoadActionFinished stops its indicators. The
 * recycler's pull and push gestures reach onRefresh and onLoadMore, which call the presenter again
 * with the same order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.BatteryListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl.TransitBatteryDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_operation_common_battery_detail.*

/**
 * 描述： 转运单电池详情页
 */
class TransitBatteryDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BatteryListContract.BatteryListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {
        /**
         * Intent extra key, written by launchActivity and read by init, so the two must use this
         * same constant.
         */
        private const val ORDER_NO = "orderNo"

        /*
         * @param orderNumber 入参
         *
         */
        fun launchActivity(context: Context, orderNumber: String) {
            AppMethodBeat.i(117957);
            val intent = Intent(context, TransitBatteryDetailActivity::class.java)
            intent.putExtra(ORDER_NO, orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(117957);
        }
    }

    // Created on first use, which is the refresh call in init, and the activity is passed in all
    // three constructor positions.
    private val presenter by lazy {
        AppMethodBeat.i(117959);
        val transitPresenterImpl = TransitBatteryDetailPresenterImpl(this, this, this)
        AppMethodBeat.o(117959);
        return@lazy transitPresenterImpl
    }

    private var orderNumber = ""
    // Must be assigned in init before the first presenter call, because every data callback uses
    // it.
    private lateinit var adapter: BatteryGenListAdapter

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_operation_common_battery_detail
    }

    override fun init() {
        AppMethodBeat.i(117962);
        super.init()
        val bundle = intent
        // If the extra is missing, Kotlin's nullable toString() turns orderNumber into the text
        // "null" rather than leaving it empty, and that text then goes to the presenter.
        orderNumber = bundle?.getStringExtra(ORDER_NO).toString()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f6f6f6)), 10))
        recycler.setupDefaults()
        // The adapter is attached before the first refresh so that callbacks from the presenter
        // find it ready.
        adapter = BatteryGenListAdapter(this, R.layout.business_changebattery_item_charging_battery_detail_out)
        recycler.setAdapter(adapter)
        // The first load passes true, while a user pull in onRefresh passes false.
        presenter.refresh(orderNumber, true)
        AppMethodBeat.o(117962);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    // Shared by refresh and load-more, so it stops whichever indicator is currently active.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(117967);
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadingMore()) {
            recycler.setLoadMoreCompleted()
        }
        AppMethodBeat.o(117967);
    }

    // Hands the whole list to the adapter and redraws all rows, whereas addData appends a later
    // page.
    override fun updateData(data: List<BatteryGenList>?) {
        AppMethodBeat.i(117963);
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117963);
    }


    override fun addData(data: List<BatteryGenList>?) {
        AppMethodBeat.i(117964);
        adapter.addData(data)
        adapter.notifyDataSetChanged()

        AppMethodBeat.o(117964);
    }

    override fun onRefresh() {
        AppMethodBeat.i(117966);
        presenter.refresh(orderNumber, false)
        AppMethodBeat.o(117966);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(117965);
        presenter.loadNextPage(orderNumber)
        AppMethodBeat.o(117965);
    }

    // Tells the recycler whether another page exists, which decides whether a push triggers
    // onLoadMore.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(117968);
        recycler.setHasMore(enable)
        AppMethodBeat.o(117968);
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(117969);
        // Clears the rows before showing the empty state so no stale items remain, and a non-empty
        // result leaves the data untouched.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(117969);
    }

}
