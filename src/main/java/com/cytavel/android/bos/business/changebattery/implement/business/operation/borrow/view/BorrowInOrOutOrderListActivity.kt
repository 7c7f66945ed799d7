/*
 * Shows a paged list of borrow orders for an integer type passed through launch. init reads the
 * type, sets the title, wires the pull-load recycler and a row adapter, then asks the presenter
 * for the first page. Refresh and load-more gestures come back through onRefresh and onLoadMore,
 * which forward to the presenter with the same 7032 argument and the type. The presenter reports
 * results through the BorrowListContract.View methods, which fill, clear or stop the list. The
 * adapter and the presenter share the type field, which init sets before either one uses it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BorrowListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowInOrOutOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_borrow_in_order.*

class BorrowInOrOutOrderListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BorrowListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {

    // Assigned only in init. The data and empty-state callbacks use it, so they would throw if the
    // presenter reported back before init ran.
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowHomeListBean>

    // Built on first access, which is either the first refresh in init or a row tap. The activity
    // is passed in all three constructor slots.
    private val presenter by lazy {
        // AppMethodBeat.i and AppMethodBeat.o calls bracket each body for Matrix tracing. Here the
        // exit call sits inside apply, so it is recorded after the presenter is constructed.
        AppMethodBeat.i(117590)
        BorrowInOrOutOrderPresenterImpl(this, this, this).apply {
            AppMethodBeat.o(117590)
        }
    }

    // Nullable because intent may be null, in which case every when on type below takes its else
    // branch.
    private var type: Int? = -1

    companion object {

        private const val TYPE = "type"

        /**
         * Stores type under the TYPE key, and init reads it back from there.
         */
        fun launch(context: Context, type: Int) {
            AppMethodBeat.i(117584)
            val intent = Intent(context, BorrowInOrOutOrderListActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
            AppMethodBeat.o(117584)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_borrow_in_order
    }

    override fun init() {
        AppMethodBeat.i(117593)
        super.init()

        // A missing extra yields -1.
        type = intent?.getIntExtra(TYPE, -1)
        // Only 12 selects the in-order title. Any other value, including -1 and null, shows the
        // out-order title.
        when (type) {
            12 -> {
                topBar.setTitle(R.string.change_battery_borrow_in_order_title)
            }
            else -> {
                topBar.setTitle(R.string.change_battery_borrow_out_order_title)
            }
        }
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
        recycler.initView()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        adapter = object : SingleTypeRecycleAdapter<BorrowHomeListBean>(this, R.layout.business_changebattery_item_in_out_order) {
            override fun onBind(holder: CommonViewHolder?, bean: BorrowHomeListBean?, position: Int) {
                AppMethodBeat.i(117585)
                holder?.apply {
                    // The row labels use their own check, separate from the title. 22 shows the
                    // out-store status and the input-number label, while every other value shows
                    // the in-store pair.
                    when (type) {
                        22 -> {
                            setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_out_store))
                            (getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_input_number))
                        }
                        else -> {
                            setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_in_store))
                            (getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_income_number))
                        }
                    }
                    (getView(R.id.tvOperationPerson) as FormEditView).setMiddleText(bean?.creatorName)
                    (getView(R.id.tvNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, bean?.num))
                    // Only the create-time formatting is guarded here. The creator name and the
                    // count above are passed even when bean is null.
                    bean?.apply {
                        (getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
                    }
                }
                AppMethodBeat.o(117585)
            }

            override fun onItemClick(v: View?, t: BorrowHomeListBean?, position: Int): Boolean {
                AppMethodBeat.i(117587)
                // Rows without an orderNo ignore the tap. Otherwise the presenter opens the detail
                // with the list's current type.
                t?.orderNo?.let {
                    presenter.openOrderDetail(it, type)
                }
                AppMethodBeat.o(117587)
                return false
            }
        }
        recycler.setAdapter(adapter)

        // The first load passes true, while pull-to-refresh in onRefresh passes false.
        presenter.refreshList(true, 7032, type)

        AppMethodBeat.o(117593)
    }

    override fun addData(datas: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(117597)
        adapter.addData(datas)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117597)
    }

    // The rows are cleared only on an empty report. A non-empty report just hides the empty view
    // and leaves the rows to addData or updateData.
    override fun onListEmptyStateChange(isEmpty: Boolean) {
        AppMethodBeat.i(117600)
        if (isEmpty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmptyView(isEmpty)
        AppMethodBeat.o(117600)
    }

    // Runs after either kind of load, so it checks each indicator and stops whichever one is
    // running.
    override fun onLoadActionFinished() {
        AppMethodBeat.i(117598)
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if (recycler.isLoadingMore) {
            recycler.stopLoadMore()
        }
        AppMethodBeat.o(117598)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(117594)
        presenter.loadMore(7032, type)
        AppMethodBeat.o(117594)
    }

    // Lets the presenter switch off further onLoadMore calls once no more pages exist.
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(117599)
        recycler.setHasMore(enable)
        AppMethodBeat.o(117599)
    }

    override fun onRefresh() {
        AppMethodBeat.i(117595)
        presenter.refreshList(false, 7032, type)
        AppMethodBeat.o(117595)
    }

    // Like addData, this redraws the whole list rather than notifying a changed range.
    override fun updateData(datas: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(117596)
        adapter.updateData(datas)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117596)
    }
}
