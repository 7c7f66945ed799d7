/*
 * Shows a paged list of bind and unbind log entries for one transit box, whose number arrives in
 * the launching Intent. init reads the number, sets up the pull-to-refresh recycler, asks the
 * presenter for the first page, then builds and attaches the row adapter. The presenter answers
 * through the BoxLogContract.View callbacks: updateData replaces rows, addData appends a page, and
 * the other callbacks set the empty and has-more states and stop spinners. Pull gestures call
 * onRefresh and onLoadMore, which send the same transit number back to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BoxLogDTOBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.BoxLogContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.TransitBindHistoryPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transit_bind_history.*

class TransitBindHistoryActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BoxLogContract.View,
    PullLoadRecyclerView.OnPullLoadMoreListener {
    companion object {
        /**
         * Extra key that launch writes and init reads, so both sides must use this constant.
         */
        private const val TRANSIT_NUMBER = "transitNumber"

        fun launch(context: Context, transitNumber: String) {
            // AppMethodBeat.i and AppMethodBeat.o bracket each method body for Matrix trace
            // timing, and each pair shares one id.
            AppMethodBeat.i(113411);
            Intent(context, TransitBindHistoryActivity::class.java).apply {
                putExtra(TRANSIT_NUMBER, transitNumber)
                context.startActivity(this)
            }
            AppMethodBeat.o(113411);
        }
    }

    // Built lazily, so it is first created by the search call in init.
    private val presenter: TransitBindHistoryPresenterImpl by lazy { TransitBindHistoryPresenterImpl(this, this, this) }
    private lateinit var adapter: SingleTypeRecycleAdapter<BoxLogDTOBean>
    // Stays null when the Intent has no such extra, and that null is still passed to the
    // presenter.
    private var transitNumber: String? = null
    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transit_bind_history
    }

    override fun init() {
        AppMethodBeat.i(113419);
        super.init()
        intent?.apply {
            transitNumber = getStringExtra(TRANSIT_NUMBER)
        }
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_efefef)), 1))
        recycler.setLinearLayout()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        // The first search passes true, while onRefresh passes false for the same number.
        presenter.search(transitNumber, true)
        adapter = object : SingleTypeRecycleAdapter<BoxLogDTOBean>(
                this@TransitBindHistoryActivity,
                R.layout.business_changebattery_item_transit_bind_history
        ) {
            override fun onBind(holder: CommonViewHolder?, bean: BoxLogDTOBean?, position: Int) {
                AppMethodBeat.i(113412);
                holder?.setText(R.id.tvTransitNumber, ResourceUtils.getFormattedString(R.string.change_battery_box_code, bean?.relayBoxNo))
                holder?.setText(R.id.tvCreateUser, ResourceUtils.getFormattedString(R.string.change_battery_operator_format, bean?.createUserName))
                holder?.setText(R.id.tvBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_battery_id_with_string, bean?.batteryNo))
                // The time is written only for a non-null bean, so for a null bean tvCreateTime
                // keeps whatever text the view already had.
                if (bean != null) {
                    holder?.setText(R.id.tvCreateTime, ResourceUtils.getFormattedString(R.string.change_battery_operation_time_with_string,
                            DateTimeUtils.formatTime(bean.createTime, this@TransitBindHistoryActivity.getString(R.string.change_battery_date_show_str_pattern_6))))
                }
                // A bindStatus of exactly 1 shows the bind label; any other value, or a null bean,
                // shows the unbind label.
                if (bean?.bindStatus == 1) {
                    holder?.setText(R.id.tvType, ResourceUtils.getString(R.string.change_battery_transit_history_operation_type_bind))
                } else {
                    holder?.setText(R.id.tvType, ResourceUtils.getString(R.string.change_battery_transit_history_operation_type_unbind))
                }
                AppMethodBeat.o(113412);
            }

            override fun onItemClick(view: View?, data: BoxLogDTOBean?, position: Int): Boolean {
                return false
            }
        }
        recycler.setAdapter(adapter)
        AppMethodBeat.o(113419);
    }

    // Appends one more page to the rows already shown, then redraws the whole list.
    override fun addData(data: MutableList<BoxLogDTOBean>?) {
        AppMethodBeat.i(113423);
        adapter.addData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(113423);
    }

    // Replaces all rows with the new list, as after a first search or a refresh.
    override fun updateData(data: MutableList<BoxLogDTOBean>?) {
        AppMethodBeat.i(113422);
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(113422);
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(113426);
        // Rows are cleared only when the list becomes empty; a false value leaves the current rows
        // and only turns the empty view off.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(113426);
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(113424);
        // Both flags are checked, so this one callback ends a refresh, a load-more, or both.
        if (recycler.isRefreshing) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadingMore) {
            recycler.completeLoadMore()
        }
        AppMethodBeat.o(113424);
    }

    // Asks the presenter for the next page for the same transit number that init read.
    override fun onLoadMore() {
        AppMethodBeat.i(113420);
        presenter.loadMore(transitNumber)
        AppMethodBeat.o(113420);
    }

    // Passing false tells the recycler that no more pages exist, so further push gestures stop
    // loading.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(113425);
        recycler.setHasMore(enable)
        AppMethodBeat.o(113425);
    }

    override fun onRefresh() {
        AppMethodBeat.i(113421);
        presenter.search(transitNumber, false)
        AppMethodBeat.o(113421);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to Matrix after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
