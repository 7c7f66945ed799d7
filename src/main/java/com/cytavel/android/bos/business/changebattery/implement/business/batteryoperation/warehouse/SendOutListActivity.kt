/*
 * Shows a paged list of outbound orders for the current user's warehouse, with pull-to-refresh,
 * load-more and a tap that opens an order's detail screen. init wires the swipe layout and the
 * recycler view, then calls fetchData. fetchData sends a request built from pageIndex, the stored
 * warehouse number and a preference flag. Results come back through updateData into
 * handleSendOutList, and failures come back through netWorkError. The shared pageIndex and
 * isRefresh fields decide whether a response replaces the list or appends to it, and which loading
 * indicator is stopped.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.SendOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SendOutEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SendOutListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SendOutListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class SendOutListActivity : NetCallProxyBackActivity<Any>() {

    /**
     * Next page to request. A refresh resets it to 1, and each successful response sets it to the
     * server's page number plus one.
     */
    private var pageIndex = 1
    private var adapter: BaseQuickAdapter<SendOutEntity, BaseViewHolder>? = null
    /**
     * Must be set before each fetchData call. True means the next response replaces the list
     * (first load or pull-to-refresh), and false means it is appended (load-more).
     */
    private var isRefresh = true
    // Preference key under which the user's warehouse number is stored
    private var tokenKey: String

    /**
     * Built once when the activity is constructed, from the login token plus "ID". For example,
     * token "abc" gives key "abcID". A login session must already exist at this point.
     */
    init {
        AppMethodBeat.i(111484)
        val userStore = DbUserSessionStore.getInstance()
        val loginInfo = userStore.getLoginInfo()
        tokenKey = loginInfo.getToken() + "ID"
        AppMethodBeat.o(111484)
    }

    private fun initSwipeRefresh() {
        AppMethodBeat.i(111477)
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {

            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    AppMethodBeat.i(111475)
                    isRefresh = true
                    pageIndex = 1
                    // Load-more stays off while a refresh runs, so a page cannot be appended to a
                    // list that is about to be replaced. handleSendOutList and netWorkError turn
                    // it back on.
                    adapter?.setEnableLoadMore(false)
                    fetchData()
                    AppMethodBeat.o(111475)
                }
            })
        }
        AppMethodBeat.o(111477)
    }

    private fun fetchData() {
        AppMethodBeat.i(111481)
        showLoading()
        val request = SendOutListRequest(this).apply {
            pageSize = PAGE_SIZE.toString()
            pageIndex = this@SendOutListActivity.pageIndex.toString()
            // This is null when nothing is stored under tokenKey.
            whSn = PreferencesHelper.getPreferences(this@SendOutListActivity)
                .getString(tokenKey, null)
            // The flag is inverted: a stored true sends "0", and false or a missing value sends
            // "1".
            whetherSweep = PreferencesHelper.getPreferences(this@SendOutListActivity)
                .getBoolean("pull_ele_is_grey_city", false).let {
                    if (it) "0" else
                        "1"
                }
        }
        // Nothing is returned here. This class receives the result in updateData and failures in
        // netWorkError.
        netService.fetchSendOutList(request)
        AppMethodBeat.o(111481)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(111482)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.sendOutRecyclerView).apply {
            layoutManager = linearLayoutManager
        }

        // Unchecked cast so the adapter can be held as a BaseQuickAdapter of SendOutEntity.
        adapter = SendOutAdapter(this, R.layout.business_change_battery_battery_out_detail_item) as BaseQuickAdapter<SendOutEntity, BaseViewHolder>
        findViewById<RecyclerView>(R.id.sendOutRecyclerView).apply {
            adapter = this@SendOutListActivity.adapter
        }


        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                AppMethodBeat.i(111473)
                // An empty order number is passed if the row or its orderNo is missing.
                val orderNo = this@SendOutListActivity.adapter?.data?.get(position)?.orderNo ?: ""
                SendOutDetailActivity.start(this@SendOutListActivity, orderNo)
                AppMethodBeat.o(111473)
            }
        })
        // Load-more leaves pageIndex unchanged and requests the page that the last successful
        // response advanced it to.
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                AppMethodBeat.i(111474)
                isRefresh = false
                fetchData()
                AppMethodBeat.o(111474)
            }
        }, findViewById<RecyclerView>(R.id.sendOutRecyclerView))
        AppMethodBeat.o(111482)
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_send_out_list
    }


    override fun getEmptyView(): View {
        AppMethodBeat.i(111478)
        var emptyView = findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(111478)
        return emptyView
    }

    /**
     * Views are set up before the first fetch, because handleSendOutList needs both the adapter
     * and the swipe layout.
     */
    override fun init() {
        AppMethodBeat.i(111476)
        super.init()
        initSwipeRefresh()
        initRecyclerView()
        fetchData()
        AppMethodBeat.o(111476)
    }


    fun handleSendOutList(data: SendOutListEntity?) {
        AppMethodBeat.i(111479)
        hideLoading()
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // Old rows are cleared first on refresh, so a null response leaves an empty list rather
        // than stale rows.
        if (isRefresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        data?.apply {
            // A server page of 3 makes the next request page 4. A null page is treated as 0, so
            // the next request is page 1.
            this@SendOutListActivity.pageIndex = (this.pageIndex ?: 0) + 1
            // An empty page ends paging. During a refresh, true is passed so the end-of-list
            // footer is hidden.
            if (outBoundOrderItemDTOS.isNullOrEmpty()) {
                adapter?.loadMoreEnd(isRefresh)
            } else {
                if (isRefresh) {
                    adapter?.setNewData(outBoundOrderItemDTOS)
                } else {
                    adapter?.addData(outBoundOrderItemDTOS!! as Collection<SendOutEntity>)
                }
                // A full page suggests more data. For example, 20 items calls loadMoreComplete,
                // while 7 items ends paging as the last page.
                if (outBoundOrderItemDTOS!!.size >= PAGE_SIZE) {
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(isRefresh)
                }
            }
        }
        AppMethodBeat.o(111479)
    }

    /**
     * Any non-null payload other than SendOutListEntity throws a ClassCastException here.
     */
    override fun updateData(data: Any?) {
        AppMethodBeat.i(111480)
        handleSendOutList(data as SendOutListEntity?)
        AppMethodBeat.o(111480)
    }

    /**
     * pageIndex is not advanced, so a retried load-more requests the same page again. A failed
     * refresh only stops the spinner, while a failed load-more marks the footer as failed.
     */
    override fun netWorkError(cause: Int, message: String?) {
        AppMethodBeat.i(111483)
        hideLoading()
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        ToastMaster.showToast(message)
        AppMethodBeat.o(111483)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        private const val PAGE_SIZE = 20

        /**
         * Opens the list with no extras, because all query inputs come from preferences and the
         * login session.
         */
        fun start(context: Context) {
            AppMethodBeat.i(111472)
            context.startActivity(Intent(context, SendOutListActivity::class.java))
            AppMethodBeat.o(111472)
        }
    }
}
