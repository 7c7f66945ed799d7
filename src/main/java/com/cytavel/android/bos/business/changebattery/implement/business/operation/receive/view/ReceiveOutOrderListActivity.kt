/*
 * Shows a paged list of outbound orders that supports pull-to-refresh and load-more. The presenter
 * fetches pages and reports back through the view contract: updateData for a fresh list, addData
 * for further pages, plus empty-state, load-finished and has-more signals. init sets up the
 * recycler and an adapter that binds each BorrowHomeListBean to a row, then starts the first load.
 * Refresh and scroll-to-bottom gestures return through onRefresh and onLoadMore, which query the
 * presenter again with the same code, 7032.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveHomeListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveOutOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import kotlinx.android.synthetic.main.business_changebattery_activity_receive_in_order.*

/**
 * 出站单列表界面
 *
 */
class ReceiveOutOrderListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ReceiveHomeListContract.ReceiveHomeListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    // Assigned in init before setAdapter, so any contract callback that reaches it earlier would
    // throw UninitializedPropertyAccessException.
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowHomeListBean>


    // Created lazily on first use, which is the refresh call at the end of init; this activity is
    // passed for all three constructor arguments.
    private val presenter: ReceiveOutOrderPresenterImpl by lazy {
        ReceiveOutOrderPresenterImpl(this, this, this)
    }

    override fun getContentView() = R.layout.business_changebattery_activity_receive_in_order


    override fun init() {
        super.init()
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f6f6f6)), 10))
        recycler.setupLayoutManager()
        // Both gestures are enabled, so this activity receives both onRefresh and onLoadMore.
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        adapter = object : SingleTypeRecycleAdapter<BorrowHomeListBean>(this, R.layout.business_changebattery_item_in_out_order) {
            override fun onBind(holder: CommonViewHolder?, bean: BorrowHomeListBean?, position: Int) {
                // A null holder leaves the row unbound.
                holder?.let {
                    it.setText(R.id.tvStatus, ResourceUtils.getString(R.string.change_battery_out_store))
                    (it.getView(R.id.tvNumber) as FormEditView).setLeftText(ResourceUtils.getString(R.string.change_battery_input_number))
                    (it.getView(R.id.tvOperationPerson) as FormEditView).setMiddleText(bean?.creatorName)
                    (it.getView(R.id.tvNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, bean?.num))
                    // Only the create time is guarded: with a null bean the other fields still get
                    // null text, but this one is left unchanged.
                    bean?.let { bean ->
                        (it.getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(bean.createTime, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
                    }
                }
            }

            // Taps on items without an order number do nothing; false is returned in every case.
            override fun onItemClick(view: View?, data: BorrowHomeListBean?, position: Int): Boolean {
                data?.let {
                    data.orderNo?.also { orderNo ->
                        presenter.openOrderDetail(orderNo)
                    }
                }

                return false
            }
        }

        recycler.setAdapter(adapter)
        // The initial load passes true, while pull-to-refresh passes false.
        presenter.refresh(true, 7032)
    }

    /**
     * 列表加载数据,更新UI
     */
    override fun updateData(datas: List<BorrowHomeListBean>?) {
        // Replaces the whole data source rather than appending, so every row is redrawn.
        adapter.updateData(datas)
        adapter.notifyDataSetChanged()
    }

    /**
     * 列表加载更多数据,更新UI
     */
    override fun addData(datas: List<BorrowHomeListBean>?) {
        adapter.addData(datas)
        adapter.notifyDataSetChanged()
    }

    // The list is cleared only when it becomes empty; a non-empty signal just hides the empty
    // view.
    override fun onListEmptyStateChange(isEmpty: Boolean) {
        if (isEmpty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmptyView(isEmpty)
    }

    /**
     * 加载完成,结束刷新或加载更多状态
     */
    override fun onLoadActionFinished() {
        // Each state is checked on its own, so a single callback ends whichever of refresh or
        // load-more is active.
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadingMore()) {
            recycler.finishLoadMore()
        }
    }

    /**滚动列表到底了**/
    override fun onLoadMore() {
        presenter.loadNextPage(7032)
    }

    /**是否可以调用[onLoadMore]**/
    override fun onLoadMoreEnable(enable: Boolean) {
        // Passing false stops the recycler from triggering onLoadMore at the bottom of the list.
        recycler.setHasMore(enable)
    }

    override fun onRefresh() {
        presenter.refresh(false, 7032)
    }

    companion object {
        /**
         * The intent carries no extras, since the list loads its data itself.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ReceiveOutOrderListActivity::class.java))
        }
    }
}
