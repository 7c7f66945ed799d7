/*
 * Shows a paged, pull-to-refresh list of outbound orders for the status passed in its arguments,
 * and opens the application form for a tapped row. onViewCreated reads the arguments and wires the
 * swipe layout and adapter. onResume and every pull-to-refresh reset to page 1, while load-more
 * keeps the current page index; all three go through requestList. Results arrive in updateData,
 * which hands them to showOrders, and failures arrive in netWorkError. The shared refresh flag
 * tells both callbacks whether to replace the list or append to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.WarehouseRecordAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment.*

class BatteryMaintainKOutStoreFragment : NetCallProxyFragment<Any>() {
    private var fromK: Boolean = false
    private var depotId: String? =null
    // Preferences key made of the login token plus "ID"; the value stored under it is sent as whSn
    // when fromK is false.
    private var tokenKey:String
    private var orderStatus = -1

    /**
     * 出入库类型
     */
    private var orderType = -1

    // Runs at construction, so the key reflects the session held when the fragment was created and
    // is not recomputed later.
    init {
        val store = DbUserSessionStore.getInstance().loginInfo
        tokenKey=store.token+"ID"
    }

    companion object Factory {

        fun newInstance(
            orderStatus: Int,
            orderType: Int,
            fromK: Boolean,
            depotId: String?
        ): BatteryMaintainKOutStoreFragment {
            val batteryFormReturnDetailFragment =
                BatteryMaintainKOutStoreFragment()
            val bundle = Bundle()
            bundle.putInt("orderStatus", orderStatus)
            bundle.putInt("orderType", orderType)
            bundle.putBoolean("fromK", fromK)
            bundle.putString("depotId", depotId)
            batteryFormReturnDetailFragment.arguments = bundle
            return batteryFormReturnDetailFragment
        }
    }

    private var adapter: BaseQuickAdapter<BorrowHomeListBean, BaseViewHolder>?  = null

    /**
     * 刷新标记
     */
    private var refresh = true

    /**
     * 下一页坐标
     */
    private var pageIndex = 1

    // -1 is the default when no status argument was given, so no request is sent and the refresh
    // spinner is stopped. Page size 20 must match the full-page check in showOrders.
    private fun requestList() {
        if (orderStatus == -1) {
            swipeLayout.isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
            return
        }
        showLoading()
        netService.fetchBatteryApplyListRequest(BatteryApplyListRequest().also {
            // -2 means no status filter and sends null; any other value goes as its decimal
            // string, e.g. 3 becomes "3".
            it.status = if (orderStatus == -2) null else orderStatus.toString()
            it.pageIndex = pageIndex
            it.pageSize = 20
            it.subType = "09"
            // With fromK the depot id from the arguments is sent; otherwise the stored preference,
            // or null if nothing is stored under tokenKey.
            it.whSn = if (fromK) depotId else PreferencesHelper.getPreferences(context).getString(tokenKey, null)
            it.businessType = 3
            it.userType = 7041
        })
    }

    private fun setupSwipeRefresh() {
        swipeLayout.setOnRefreshListener {
            refresh = true
            pageIndex = 1
            // Load-more is turned off so a scroll cannot append to a list that the refresh is
            // about to clear; showOrders and netWorkError turn it back on.
            adapter?.setEnableLoadMore(false)
            requestList()
        }
    }

    private fun setupRecyclerView() {
        batteryFormReturnDetailStatusRecyclerView.layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = WarehouseRecordAdapter(context!!, R.layout.business_change_battery_maintain_store_out_item)
        batteryFormReturnDetailStatusRecyclerView.adapter = adapter
        // A tap opens the form for that row's orderNo, or for an empty string when the row has
        // none.
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            BatteryMaintainStoreKOutApplicationFormActivity.Navigator
                .launch(context!!, adapter?.data?.get(position)?.orderNo ?: "")
        }
        )
        // Leaves pageIndex as showOrders set it, so this fetches the next page.
        adapter?.setOnLoadMoreListener({
            refresh = false
            requestList()
        }, batteryFormReturnDetailStatusRecyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read here, and onResume runs after this, so the first request sees the
        // real status; a missing status stays -1 and blocks requests.
        arguments?.apply {
            orderStatus = this.getInt("orderStatus", -1)
            orderType = this.getInt("orderType", -1)
            fromK = this.getBoolean("fromK")
            depotId =this.getString("depotId")
        }
        setupSwipeRefresh()
        setupRecyclerView()
    }

    override fun updateData(t: Any?) {
        showOrders(t as BorrowHomeBean?)
    }

    fun showOrders(returnDetailBean: BorrowHomeBean?) {
        hideLoading()
        hideEmptyView()
        swipeLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)
        if (refresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        returnDetailBean?.apply {
            // The next page is the returned page plus one, e.g. a response for page 2 sets
            // pageIndex to 3.
            this@BatteryMaintainKOutStoreFragment.pageIndex = this.pageIndex + 1
            // An empty or missing page ends paging; on refresh the list was already cleared above,
            // so the list stays empty.
            if (this.outBoundOrderItemDTOS.isNullOrEmpty()) {
                adapter?.loadMoreEnd(refresh)
                return
            }
            if (refresh) {
                adapter?.setNewData(this.outBoundOrderItemDTOS)
            } else {
                adapter?.addData(this.outBoundOrderItemDTOS as Collection<BorrowHomeListBean>)
            }
            // A full page of 20 means more may follow; fewer rows, e.g. 7, ends paging.
            if (returnDetailBean.outBoundOrderItemDTOS.size >= 20) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd(refresh)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_form_status_detail_fragment
    }

    override fun getEmptyView(): View = emptyView

    /**
     * 网络请求失败
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        // A failed refresh shows the empty view; a failed load-more keeps the rows and marks the
        // footer as failed.
        if (refresh) showEmptyView()
        adapter?.setEnableLoadMore(true)
        if (refresh) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        ToastMaster.showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Every resume reloads from page 1, including a return from the form screen.
    override fun onResume() {
        super.onResume()
        refresh = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        requestList()
    }
}
