/*
 * Shows a paged, pull-to-refresh list of in-store battery maintenance orders for the status passed
 * in the arguments, and opens an order's form when a row is tapped. onResume and the swipe
 * listener reset paging to page one and call requestList, and the load-more listener asks for the
 * next page. Replies come back through updateData into showResult, which replaces or appends rows,
 * and failures come back through netWorkError. The firstPage flag is set before each request and
 * tells both callbacks whether to reset or append and whether to stop the refresh spinner or the
 * load-more footer.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.MaintainSubAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainResponseEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment.*

class BatteryMaintainInStoreFragment : NetCallProxyFragment<Any>() {

    // Preference key for the warehouse id, made from the current session token followed by "ID"
    // and computed once when the fragment is constructed.
    private val tokenIdKey: String =
            "${DbUserSessionStore.getInstance().loginInfo.token}ID"
    private var firstPage = true
    private var pageIndex = 1
    // -1 means no status was given and blocks every request, while -2 is sent as a null status.
    private var orderStatus = -1
    private var orderType = -1
    // When true, depotId is sent as the warehouse. Otherwise the id is read from preferences under
    // tokenIdKey.
    private var fromK = false
    private var depotId: String? = null

    private var adapter: BaseQuickAdapter<MaintainSubEntity, BaseViewHolder>? = null

    override fun getContentView(): Int = R.layout.fragment_battery_form_status_detail_fragment

    override fun getEmptyView(): View = emptyView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderStatus = it.getInt("orderStatus", -1)
            orderType = it.getInt("orderType", -1)
            fromK = it.getBoolean(FROM_K)
            depotId = it.getString(EXTRA_DEPOT_ID)
        }
        initSwipeRefresh()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        firstPage = true
        pageIndex = 1
        // Load-more stays off while page one loads, and showResult or netWorkError turn it back
        // on.
        adapter?.setEnableLoadMore(false)
        requestList()
    }

    private fun initSwipeRefresh() {
        swipeLayout.setOnRefreshListener {
            firstPage = true
            pageIndex = 1
            adapter?.setEnableLoadMore(false)
            requestList()
        }
    }

    private fun requestList() {
        // With no status, no request is sent, so the refresh spinner has to be stopped here
        // because no callback will arrive to stop it.
        if(orderStatus == -1) {
            swipeLayout.isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
            return
        }
        showLoading()
        netService.fetchMaintainBatteryInStoreList(BatteryMaintainListRequest().apply {
            // For example, -2 sends a null status and 3 sends 3.
            status = if (orderStatus == -2) null else orderStatus
            pageIndex = this@BatteryMaintainInStoreFragment.pageIndex
            // This size matches the >= 20 check in showResult that decides whether more pages may
            // exist.
            pageSize = 20
            operateUserType = 1
            whSn = if (fromK) depotId else PreferencesHelper.getPreferences(context).getString(tokenIdKey, null)
        })
    }

    private fun initRecyclerView() {
        batteryFormReturnDetailStatusRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = MaintainSubAdapter(context!!, R.layout.business_change_battery_maintain_in_store_item)
        batteryFormReturnDetailStatusRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, positioon: Int) {
                BatteryMaintainStoreInApplicationFormActivity.launch(context!!,
                        this@BatteryMaintainInStoreFragment.adapter?.data?.get(positioon)?.orderNo ?: "")
            }
        })
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // pageIndex is left alone here because showResult already advanced it from the
                // last reply.
                firstPage = false
                requestList()
            }
        },batteryFormReturnDetailStatusRecyclerView)
    }

    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        // When the first page fails, the empty view replaces the list. When a later page fails,
        // only the load-more footer reports it.
        if (firstPage) showEmptyView()
        adapter?.setEnableLoadMore(true)
        if (firstPage) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        ToastMaster.showToast(msg)
    }

    override fun updateData(entity: Any?) {
        // The base class delivers an untyped entity. A null stays null, and any other type throws
        // ClassCastException.
        showResult(entity as MaintainResponseEntity?)
    }

    fun showResult(responseEntity: MaintainResponseEntity?) {
        hideLoading()
        hideEmptyView()
        swipeLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)
        if (firstPage) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        responseEntity?.let {
            // The next page is the server's page number plus one, or the current index plus one
            // when it is absent. For example, pageNum 2 gives 3, and a null pageNum with pageIndex
            // 1 gives 2.
            pageIndex = (responseEntity.pageNum ?: pageIndex) + 1
            if (responseEntity.data.isNullOrEmpty()) {
                // An empty page ends loading, and passing firstPage hides the end footer when the
                // very first page is empty.
                adapter?.loadMoreEnd(firstPage)
            } else {
                if (firstPage) {
                    adapter?.setNewData(responseEntity.data)
                } else {
                    adapter?.addData(responseEntity.data!! as Collection<MaintainSubEntity>)
                }
                // A full page of 20 rows means more may follow. A shorter page, such as 7 rows,
                // marks the end.
                if (responseEntity.data!!.size >= 20) {
                    adapter?.loadMoreComplete()
                    return
                }
                adapter?.loadMoreEnd(firstPage)
            }
        }
    }

    companion object {

        const val FROM_K = "fromK"
        const val EXTRA_DEPOT_ID = "depotId"

        /**
         * Builds the bundle that onViewCreated reads back, and a status of -1 means the list is
         * never requested.
         */
        fun newInstance(status: Int, type: Int, fromK: Boolean, depotId: String?): BatteryMaintainInStoreFragment = BatteryMaintainInStoreFragment().apply {
            arguments = Bundle().apply {
                putInt("orderStatus", status)
                putInt("orderType", type)
                putBoolean(FROM_K, fromK)
                putString(EXTRA_DEPOT_ID, depotId)
            }
        }
    }
}
