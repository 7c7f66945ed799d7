/*
 * Shows a paged, pull-to-refresh list of maintenance in-store entries, filtered by the order
 * status passed in the fragment arguments. onViewCreated reads the arguments and wires up the
 * swipe layout and the recycler view. onResume, a pull-down refresh and load-more all call
 * requestMaintainList, which sends a request for the current page. Results come in through
 * updateData, which passes them to showData; failures come in through netWorkError. The shared
 * fields isRefresh and pageIndex decide whether a response replaces or extends the list, and which
 * page is fetched next.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.MaintainSubAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainResponseEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment.*

class BatteryMaintainInStoreFragment : NetCallProxyFragment<Any>() {

    // Stays null until initRecyclerView runs, so every use goes through a safe call.
    private var adapter: BaseQuickAdapter<MaintainSubEntity, BaseViewHolder>? = null

    // preference key under which the warehouse serial number is stored
    private val whSnKey: String = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    // True means the next response replaces the list and an error shows the empty view; false
    // means the response is appended as a load-more page.
    private var isRefresh = true
    // Next page to request: reset to 1 on refresh and resume, then set from the pageNum of each
    // response.
    private var pageIndex = 1
    // -1 means no status argument was given and blocks every request; -2 asks for all statuses.
    private var orderStatus = -1
    private var orderType = -1

    // Sends one page request using the current pageIndex and a fixed page size of 20, which
    // showData uses to detect the last page.
    private fun requestMaintainList() {
        AppMethodBeat.i(110527)
        if (orderStatus != -1) {
            showLoading()
            val netService: WarehouseRequestService = netService
            val request = BatteryMaintainListRequest()
            // -2 requests every status
            request.status = if (orderStatus == -2) null else orderStatus
            request.pageIndex = pageIndex
            request.pageSize = 20
            request.operateUserType = 2
            // Null when no warehouse serial number has been saved under whSnKey.
            request.whSn = PreferencesHelper.getPreferences(context).getString(whSnKey, null)
            netService.fetchMaintainBatteryInStoreList(request)
        } else {
            // No request was sent, so the refresh spinner is stopped here because no response will
            // stop it.
            swipeLayout.isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
        }
        AppMethodBeat.o(110527)
    }

    private fun initSwipeRefresh() {
        AppMethodBeat.i(110528)
        // A pull-down restarts at page 1 and turns off load-more so no load-more request runs
        // while page 1 is loading.
        swipeLayout.setOnRefreshListener {
            AppMethodBeat.i(110520)
            isRefresh = true
            pageIndex = 1
            adapter?.setEnableLoadMore(false)
            requestMaintainList()
            AppMethodBeat.o(110520)
        }
        AppMethodBeat.o(110528)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(110529)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        batteryFormReturnDetailStatusRecyclerView.layoutManager = manager
        adapter = MaintainSubAdapter(context!!, R.layout.business_change_battery_maintain_in_store_item)
        batteryFormReturnDetailStatusRecyclerView.adapter = adapter
        // Opens the application form for the tapped entry, or passes an empty order number if no
        // item exists at that position.
        adapter?.setOnItemClickListener { _, _, position ->
            AppMethodBeat.i(110518)
            BatteryMaintainStoreInApplicationFormActivity.start(context!!,
                    adapter?.data?.get(position)?.orderNo ?: "")
            AppMethodBeat.o(110518)
        }
        // Load-more keeps the pageIndex that the last response set, so it fetches the page after
        // it.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            AppMethodBeat.i(110519)
            isRefresh = false
            requestMaintainList()
            AppMethodBeat.o(110519)
        }, batteryFormReturnDetailStatusRecyclerView)
        AppMethodBeat.o(110529)
    }

    fun showData(entity: MaintainResponseEntity?) {
        AppMethodBeat.i(110522)
        hideLoading()
        hideEmptyView()
        swipeLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // On a refresh, old rows are cleared before the new page arrives, so an empty response
        // leaves an empty list.
        if (isRefresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        entity?.let {
            // A response with pageNum 3 makes the next request ask for page 4; a null pageNum
            // gives page 1.
            pageIndex = (it.pageNum ?: 0) + 1
            if (!it.data.isNullOrEmpty()) {
                when (isRefresh) {
                    true -> adapter?.setNewData(it.data)
                    false -> adapter?.addData(it.data!!)
                }
                // A full page of 20 may have more after it; for example, 7 items mark the end of
                // the list.
                if (it.data!!.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    // Passing isRefresh hides the end-of-list footer when the refresh already
                    // returned the whole list.
                    adapter?.loadMoreEnd(isRefresh)
                }
            } else {
                adapter?.loadMoreEnd(isRefresh)
            }
        }
        AppMethodBeat.o(110522)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_form_status_detail_fragment
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110521)
        val view: View = emptyView
        AppMethodBeat.o(110521)
        return view
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110524)
        hideLoading()
        // The empty view appears only when a refresh fails; a failed load-more keeps the shown
        // rows and calls loadMoreFail.
        if (isRefresh) showEmptyView()
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        ToastMaster.showToast(msg)
        AppMethodBeat.o(110524)
    }

    override fun onResume() {
        AppMethodBeat.i(110526)
        super.onResume()
        // Runs on every resume, so coming back from the form screen reloads the list from page 1.
        isRefresh = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        requestMaintainList()
        AppMethodBeat.o(110526)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110525)
        arguments?.let {
            // Falls back to -1 when a key is missing, which makes requestMaintainList show a toast
            // instead of requesting.
            orderStatus = it.getInt("orderStatus", -1)
            orderType = it.getInt("orderType", -1)
        }
        initSwipeRefresh()
        initRecyclerView()
        AppMethodBeat.o(110525)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110523)
        // A null result still reaches showData, which then only clears the loading and refresh
        // state.
        showData(data as MaintainResponseEntity?)
        AppMethodBeat.o(110523)
    }

    companion object {
        /**
         * Puts the two values in the arguments bundle under the keys that onViewCreated reads
         * back.
         */
        fun newInstance(orderStatus: Int, orderType: Int): BatteryMaintainInStoreFragment {
            AppMethodBeat.i(110517)
            val fragment = BatteryMaintainInStoreFragment()
            val bundle = Bundle()
            bundle.putInt("orderStatus", orderStatus)
            bundle.putInt("orderType", orderType)
            fragment.arguments = bundle
            AppMethodBeat.o(110517)
            return fragment
        }
    }
}
