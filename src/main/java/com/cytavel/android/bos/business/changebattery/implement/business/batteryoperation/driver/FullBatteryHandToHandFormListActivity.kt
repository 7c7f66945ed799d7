/*
 * Shows a paged, pull-to-refresh list of outbound transfer orders for the signed-in user, and
 * opens a detail screen for the order that is tapped. init sets up the swipe layout and the
 * recycler view, then sends the first request. requestOrderList sends pageIndex and a page size of
 * 20 through netService, and the base class passes the reply to updateData or netWorkError. The
 * shared fields isRefresh and pageIndex decide whether a reply replaces the list or extends it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.FullBatteryHandToHandFormAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundTransferOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderDTOSEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundTransferOrderListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_full_battery_hand_to_hand_form_detail.*

/**
 * 满电手递手交接单列表
 */

class FullBatteryHandToHandFormListActivity : NetCallProxyBackActivity<Any>() {
    private var adapter: BaseQuickAdapter<TransferOrderDTOSEntity, BaseViewHolder>? = null
    // Next page to request. It starts at 1, is reset to 1 by a swipe, and is advanced only by a
    // reply that contains items.
    private var pageIndex = 1
    // True when the next reply should replace the list. On failure it also decides whether the
    // swipe spinner or the load-more footer is stopped.
    private var isRefresh = true

    override fun init() {
        AppMethodBeat.i(110104)
        super.init()
        initSwipeRefresh()
        initRecyclerView()
        // The first load runs with isRefresh true and pageIndex 1, so it behaves like a swipe
        // refresh.
        requestOrderList()
        AppMethodBeat.o(110104)
    }

    override fun getContentView(): Int {
        return R.layout.activity_full_battery_hand_to_hand_form_detail
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110100)
        val childView = emptyView
        AppMethodBeat.o(110100)
        return childView
    }

    override fun netWorkError(requestCode: Int, errorMsg: String?) {
        AppMethodBeat.i(110103)
        // Load-more is turned back on here because a swipe refresh turns it off while the request
        // is in flight.
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        ToastMaster.showToast(errorMsg)
        AppMethodBeat.o(110103)
    }

    override fun updateData(obj: Any?) {
        AppMethodBeat.i(110102)
        // A null reply stays null, but a non-null reply of any other type throws
        // ClassCastException.
        val result = obj as GetOutBoundTransferOrderListEntity?
        onOrderListLoaded(result)
        AppMethodBeat.o(110102)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    fun onOrderListLoaded(getOutBoundTransferOrderListEntity: GetOutBoundTransferOrderListEntity?) {
        AppMethodBeat.i(110101)
        hideLoading()
        swipeLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            // The list is cleared before the result is checked, so a refresh that returns null or
            // no items leaves the list empty.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        // On a null result only the indicators are reset; pageIndex and the load-more state stay
        // as they were.
        if (getOutBoundTransferOrderListEntity != null) {
            if (!getOutBoundTransferOrderListEntity.transferListItemDTOS.isNullOrEmpty()) {
                // The next page is derived from the server's page number. For example, "3" gives
                // 4, a missing value gives 1, and a non-numeric string throws
                // NumberFormatException.
                pageIndex = (getOutBoundTransferOrderListEntity.pageIndex ?: "0").toInt() + 1
                if (isRefresh) {
                    adapter?.setNewData(getOutBoundTransferOrderListEntity.transferListItemDTOS)
                } else {
                    // next page: append to the current list
                    adapter?.addData(getOutBoundTransferOrderListEntity.transferListItemDTOS as Collection<TransferOrderDTOSEntity>)
                }

                // A full page of 20 items means more may follow. A shorter page ends paging, and
                // when that page came from a refresh the end footer is hidden.
                if (getOutBoundTransferOrderListEntity.transferListItemDTOS.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(isRefresh)
                }
            } else {
                adapter?.loadMoreEnd(isRefresh)
            }
        }
        AppMethodBeat.o(110101)
    }

    private fun initSwipeRefresh() {
        AppMethodBeat.i(110105)
        swipeLayout.setOnRefreshListener {
            AppMethodBeat.i(110099)
            isRefresh = true
            pageIndex = 1
            // Turning off load-more stops a scroll from starting a page request that would flip
            // isRefresh to false while the refresh is pending.
            adapter?.setEnableLoadMore(false)
            requestOrderList()
            AppMethodBeat.o(110099)
        }
        AppMethodBeat.o(110105)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(110106)
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        fullBatteryHandToHandFormRecyclerView.layoutManager = layoutManager
        adapter = FullBatteryHandToHandFormAdapter(
            this,
            R.layout.full_battery_hand_to_hand_form_item
        )
        fullBatteryHandToHandFormRecyclerView.adapter = adapter

        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AppMethodBeat.i(110097)
            FullBatteryHandToHandFormItemDetailActivity.start(
                this@FullBatteryHandToHandFormListActivity,
                adapter?.data?.get(position)?.transferOrderNo.orEmpty()
            )
            AppMethodBeat.o(110097)
        })

        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            AppMethodBeat.i(110098)
            // pageIndex is left as it is, so this request asks for the page after the last one
            // that returned items.
            isRefresh = false
            requestOrderList()
            AppMethodBeat.o(110098)
        }, fullBatteryHandToHandFormRecyclerView)
        AppMethodBeat.o(110106)
    }

    private fun requestOrderList() {
        AppMethodBeat.i(110107)
        showLoading()
        val request = GetOutBoundTransferOrderListRequest(this)
        // The operator is the guid of the user held in the stored session.
        request.operator = DbUserSessionStore.getInstance().userInfo.guid
        request.pageIndex = pageIndex
        // This size must match the threshold of 20 in onOrderListLoaded, or paging would end early
        // or never end.
        request.pageSize = 20
        netService.fetchGetOutBoundTransferOrderList(request)
        AppMethodBeat.o(110107)
    }

    companion object {

        /**
         * Opens the list from any Context by using a plain explicit Intent with no extras.
         */
        fun start(context: Context) {
            AppMethodBeat.i(110096)
            context.startActivity(Intent(context, FullBatteryHandToHandFormListActivity::class.java))
            AppMethodBeat.o(110096)
        }

    }
}
