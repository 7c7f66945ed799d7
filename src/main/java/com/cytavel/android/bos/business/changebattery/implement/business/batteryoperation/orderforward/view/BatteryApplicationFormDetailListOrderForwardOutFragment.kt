/*
 * Shows a paged list of transfer orders requested with subType "1", with pull-to-refresh and
 * load-more. Each request goes through netService.fetchTransferOrderList. The reply comes back in
 * updateData, or in netWorkError if it fails. mIsRefresh and mPageIndex are shared by both paths
 * and decide two things: whether a reply replaces or extends the list, and which page is asked for
 * next. Tapping a row opens the detail screen for that row's order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter.ReceiverOrderAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListSub
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryApplicationFormDetailListOrderForwardOutFragment : NetCallProxyFragment<TransferOrderListEntity>() {
    private val ID = "${DbUserSessionStore.getInstance().loginInfo.token}ID"

    private var mAdapter: BaseQuickAdapter<TransferOrderListSub, BaseViewHolder>? = null
    private var mPageIndex = 1
    private var mIsRefresh = true

    override fun getContentView(): Int = R.layout.fragment_battery_application_form_detail_list_fragment

    override fun getEmptyView(): View = requireView().findViewById<TextView>(R.id.emptyView)

    /**
     * The refresh listener and adapter are set up before the first request. Every adapter call
     * uses ?., so a reply that came back with no adapter would be silently dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRefreshLayout()
        initAdapter()

        getData()
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).layoutManager = linearLayoutManager
        // The adapter is cast so that data, setNewData and addData work on TransferOrderListSub
        // rows.
        mAdapter = ReceiverOrderAdapter(context, R.layout.battery_application_form_detail_item_order_forward_out) as BaseQuickAdapter<TransferOrderListSub, BaseViewHolder>
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).adapter = mAdapter
        mAdapter?.run {
            // A row without an order number still opens the detail screen, with an empty string in
            // its place.
            setOnItemClickListener { _, view, position ->
                SendOutOrderForwardDetailActivity.openActivity(activity!!, mAdapter?.data?.get(position)?.orderNo
                    ?: "")
            }
            // mPageIndex has already been moved forward by the last updateData, so this asks for
            // the page after the one shown.
            setOnLoadMoreListener({
                mIsRefresh = false
                this@BatteryApplicationFormDetailListOrderForwardOutFragment.getData()
            }, requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView))
        }
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            // Load-more is switched off while a refresh runs, which keeps a page request from
            // mixing into the reset list. updateData and netWorkError switch it back on.
            mAdapter?.setEnableLoadMore(false)
            mIsRefresh = true
            mPageIndex = 1
            getData()
        }
    }

    private fun getData() {
        showLoading()
        netService.fetchTransferOrderList(TransferOrderListRequest().apply {
            pageIndex = mPageIndex
            pageSize = 20
            subType = "1"
        })
    }

    override fun updateData(data: TransferOrderListEntity?) {
        hideEmptyView()
        hideLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        mAdapter?.setEnableLoadMore(true)
        if (mIsRefresh) {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
        }
        data?.apply {
            // A page number from the server replaces the local one before it is incremented. For
            // example, pageNum 3 gives 4 for the next load. A null pageNum just advances the
            // current value.
            mPageIndex = pageNum ?: mPageIndex
            mPageIndex++
            if (mIsRefresh) {
                mAdapter?.data?.clear()
            }
            // On a refresh the list has already been cleared, so an empty or null page leaves it
            // empty. loadMoreEnd receives mIsRefresh either way.
            if (this.data.isNullOrEmpty()) {
                mAdapter?.loadMoreEnd(mIsRefresh)
            } else {
                if (mIsRefresh) {
                    mAdapter?.setNewData(this.data)
                } else {
                    mAdapter?.addData(this.data!!)
                }
                // Only a full page of 20 rows keeps load-more open. For example, 20 rows call
                // loadMoreComplete, while 7 rows end paging.
                if (this.data!!.size >= 20) {
                    mAdapter?.loadMoreComplete()
                } else {
                    mAdapter?.loadMoreEnd(mIsRefresh)
                }
            }
        }
    }

    override fun netWorkError(resultCode: Int, errorMsg: String?) {
        mAdapter?.setEnableLoadMore(true)
        // A failed refresh stops the spinner and shows the empty view. A failed load-more only
        // marks the footer as failed and keeps the rows already shown.
        if (mIsRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        } else {
            mAdapter?.loadMoreFail()
        }
        hideLoading()
        if (mIsRefresh) {
            showEmptyView()
        }
        ToastMaster.showToast(errorMsg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
