/*
 * Lists a user's work orders as one row per date with its count. The rows are filled page by page
 * by PersonalWorkOrderPresenterImpl through the WorkOrderListContract.View callbacks. init reads
 * the intent extras, sets up the pull-load list with only pull-down refresh enabled, and requests
 * the first page. After that, a pull-down calls loadFirstPage(false) and scrolling to the end
 * calls loadMore. The presenter replaces or appends rows, toggles paging and the empty view, and
 * calls onLoadFinish to stop the spinners. Tapping a row hands that row's date back to the
 * presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EWorkOrderItem
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.WorkOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.PersonalWorkOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

/** 个人工单列表页  */
class PersonalWorkOrderListActivity : BusinessChangeBatteryBaseBackActivity(), WorkOrderListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {

    private lateinit var mAdapter: SingleTypeRecycleAdapter<EWorkOrderItem>
    /**
     * Lazy, so the presenter is built on its first use, after init has copied the extras into the
     * fields below. Touching it earlier would give it the empty defaults.
     */
    private val mPresenter by lazy { PersonalWorkOrderPresenterImpl(this, this, this, mFromPage, mTitle, mUserPhone, mGuid) }
    private var mTitle = ""
    private var mUserPhone = ""
    private var mFromPage: Int = 0
    private var mGuid = ""


    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_personal_work_order_list
    }

    override fun init() {
        super.init()
        mTitle = intent.getStringExtra(TITLE_NAME)
        mUserPhone = intent.getStringExtra(USER_PHONE)
        mFromPage = intent.getIntExtra(FROM_PAGE, 0)
        mGuid = intent.getStringExtra(USER_GUID)
        title = mTitle

        val recyclerView = findViewById<View>(R.id.recycler_view) as PullLoadRecyclerView
        recyclerView.setPullRefreshEnable(true)
        // Loading more stays off until the presenter turns it on through onLoadMoreEnable.
        recyclerView.setPushRefreshEnable(false)
        recyclerView.setOnPullLoadMoreListener(this)
        recyclerView.initLayout()
        recyclerView.setEmptyMsg(getString(R.string.change_battery_have_no_record))

        mAdapter = object : SingleTypeRecycleAdapter<EWorkOrderItem>(this, R.layout.business_changebattery_list_item_personal_work_order) {

            override fun onBind(holder: CommonViewHolder, item: EWorkOrderItem, position: Int) {
                // Each row shows the count and its dateTime formatted with the month-day pattern
                // from resources.
                holder.setText(R.id.tv_count, item.orderCount)
                        .setText(R.id.tv_date, DateTimeUtils.formatTime(item.dateTime, ResourceUtils.getString(R.string.change_battery_time_format_MM_month_dd_day)))
            }

            override fun onItemClick(view: View, bean: EWorkOrderItem, position: Int): Boolean {
                // The row's dateTime is the only value a tap passes to the presenter.
                mPresenter.openWorkOrder(bean.dateTime)
                return false
            }
        }
        recyclerView.setAdapter(mAdapter)
        // The first load passes true. Pull-down refreshes pass false.
        mPresenter.loadFirstPage(true)
    }

    override fun onLoadFinish() {
        val recyclerView = findViewById<View>(R.id.recycler_view) as PullLoadRecyclerView
        // Either spinner may be active depending on which gesture started the load, so each one is
        // stopped only if it is running.
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false)
        }

        if (recyclerView.isLoadingMore()) {
            recyclerView.finishLoadMore()
        }
    }

    override fun onShowEmptyView(isShow: Boolean) {
        val recyclerView = findViewById<View>(R.id.recycler_view) as PullLoadRecyclerView
        recyclerView.showEmptyView(isShow)
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        val recyclerView = findViewById<View>(R.id.recycler_view) as PullLoadRecyclerView
        // The has-more flag and the push gesture are set together, so once the presenter reports
        // no more pages the list stops offering a load.
        recyclerView.setHasMore(enable)
        recyclerView.setPushRefreshEnable(enable)
    }

    override fun addWorkerOrderList(list: List<EWorkOrderItem>) {
        // Appends to the rows already shown, which is used for later pages.
        mAdapter.addData(list)
        mAdapter.notifyDataSetChanged()
    }


    override fun updateWorkerOrderList(list: List<EWorkOrderItem>) {
        // Replaces every row, unlike addWorkerOrderList, which appends.
        mAdapter.updateData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        mPresenter.loadFirstPage(false)
    }

    override fun onLoadMore() {
        mPresenter.loadMore()
    }

    companion object {

        /**
         * These keys are public, so other callers can fill the same extras that init reads back.
         */
        const val TITLE_NAME = "title_name"
        const val USER_PHONE = "user_phone"
        const val FROM_PAGE = "from_page"
        const val USER_GUID = "user_guid"


        /**
         * 打开个人工单列表
         */
        @JvmStatic
        fun openActivity(context: Context, titleName: String, phone: String, fromPage: Int, guid: String) {
            // fromPage and guid go to the presenter unchanged when it is first created.
            val intent = Intent(context, PersonalWorkOrderListActivity::class.java)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(USER_PHONE, phone)
            intent.putExtra(FROM_PAGE, fromPage)
            intent.putExtra(USER_GUID, guid)
            context.startActivity(intent)
        }
    }

}
