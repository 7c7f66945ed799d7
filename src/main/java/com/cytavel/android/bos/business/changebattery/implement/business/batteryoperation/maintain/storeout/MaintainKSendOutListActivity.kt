package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BorrowHomeAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.business_change_battery_activity_send_out_list.*

class MaintainKSendOutListActivity : NetCallProxyBackActivity<Any>() {
    // Preference key built from the login token plus "ID", under which the warehouse serial sent
    // as whSn is stored; it is evaluated once, when the activity is constructed.
    private val tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    private var adapter: BaseQuickAdapter<BorrowHomeListBean, BaseViewHolder>? = null
    // Page number for the next request; it starts at 1 and onDataLoaded moves it to the page after
    // the one the server returns.
    private var pageIndex = 1
    // True when the pending request should replace the list (first load or pull-to-refresh), false
    // when it should append (load more); onDataLoaded and netWorkError both branch on it.
    private var refresh = true

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MaintainKSendOutListActivity::class.java))
        }
    }

    /**
     * 初始化刷新
     */
    private fun initSwipeRefresh() {
        swipeLayout.setOnRefreshListener {
            refresh = true
            pageIndex = 1
            // Load-more is switched off while a refresh is in flight so both paging paths cannot
            // request at once; the response handlers switch it back on.
            adapter?.setEnableLoadMore(false)
            requestData()
        }
    }

    /**
     * 发起请求
     */
    private fun requestData() {
        showLoading()
        // The filter values are fixed for every page; pageSize 20 must match the full-page check
        // in onDataLoaded.
        val request = BatteryApplyListRequest().apply {
            status = "1"
            pageIndex = this@MaintainKSendOutListActivity.pageIndex
            pageSize = 20
            subType = "10"
            businessType = 3
            userType = 7032
            // whSn is null when nothing is stored under tokenKey.
            whSn =  PreferencesHelper.getPreferences(this@MaintainKSendOutListActivity).getString(
                tokenKey,
                null
            )
        }

        // The result returns through updateData on success or netWorkError on failure.
        netService.fetchBatteryApplyListRequest(request)
    }

    /**
     * 列表初始化
     */
    private fun initRecyclerView() {
        sendOutRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        adapter = BorrowHomeAdapter(
            this,
            R.layout.business_change_battery_maintain_out_store_item
        )
        sendOutRecyclerView.adapter = adapter

        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Falls back to an empty order number if the row cannot be read.
                val orderNo = this@MaintainKSendOutListActivity.adapter?.data?.get(position)?.orderNo ?: ""
                MaintainKSendOutDetailActivity.start(
                    this@MaintainKSendOutListActivity,
                    orderNo
                )
            }
        })

        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // pageIndex is not changed here because onDataLoaded already advanced it after the
                // previous page.
                refresh = false
                requestData()
            }
        }, sendOutRecyclerView)
    }

    override fun getEmptyView(): View {
        return emptyView
    }

    // Listeners and the adapter are set up before the first request, so the response always finds
    // an adapter to fill.
    override fun init() {
        super.init()
        initSwipeRefresh()
        initRecyclerView()
        requestData()
        topBar.titleTv.text = "维保出库单"
    }

    override fun updateData(data: Any?) {
        // The response is passed on as a BorrowHomeBean, or null.
        onDataLoaded(data as BorrowHomeBean?)
    }

    override fun netWorkError(code: Int, desc: String?) {
        hideLoading()

        // Load-more is re-enabled so the user can retry; a failed refresh only stops the spinner,
        // while a failed page marks load-more as failed.
        adapter?.setEnableLoadMore(true)
        if (refresh)
            swipeLayout.isRefreshing = false
        else
            adapter?.loadMoreFail()

        ToastMaster.showToast(desc)
    }

    /**
     * 当数据加载完成后，请将本方法进行调用
     *
     * @param data 页面所需要的数据模型，数据类型是[com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean]
     */
    fun onDataLoaded(data: BorrowHomeBean?) {
        //加载完成
        hideLoading()
        swipeLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)

        // A refresh drops the old rows before the new page is shown.
        if (refresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        if (data != null) {
            // For example, a response reporting pageIndex 2 makes the next load-more request ask
            // for page 3.
            pageIndex = data.pageIndex + 1
            val list = data.outBoundOrderItemDTOS
            // An empty page ends paging; passing refresh as the flag hides the end-of-list footer
            // when the very first page is empty.
            if (list.isNullOrEmpty())
                adapter?.loadMoreEnd(refresh)
            else {
                if (refresh)
                    adapter?.setNewData(data.outBoundOrderItemDTOS)
                else
                    adapter?.addData(data.outBoundOrderItemDTOS!!)
                // A full page (20 rows) means more may follow, so paging continues; a short page
                // such as 13 rows ends it.
                if (data.outBoundOrderItemDTOS?.size!! >= 20)
                    adapter?.loadMoreComplete()
                else {
                    adapter?.loadMoreEnd(refresh)
                }
            }
        }
    }

    // Layout that provides swipeLayout, sendOutRecyclerView, emptyView and topBar.
    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_send_out_list
    }
}
