/*
 * Shows a pageable list of delivery orders between two depots for one order type, with a type
 * filter, a creation-time filter and a multi-select mode for committing several orders at once.
 * init reads the intent extras, wires the click listeners and column headers, creates the
 * presenter, then builds the filter panels and the adapter. User actions flow out through
 * presenter calls (showDeliveryCount, filterByIds, resetDelivery, showMaterialList), and results
 * come back through the view callbacks that fill the adapter and drive the pull recycler. The
 * selected flags on adapter rows are shared state: onItemClick sets them, getCommitDeliveryData
 * reads them, and rightActionStatus must stay in step with the adapter's multi-choose mode.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.stroehouse.adapter.MaterialDeliveryAdapter
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DeliveryListPresenter
import com.cytavel.android.bos.moped.business.stroehouse.contract.DeliveryMaterialView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MultiDeliveryBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.OrderMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.SingleTagBean
import com.cytavel.android.bos.moped.business.stroehouse.widget.MaterialLackDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_store_order_detail.*

class StoreOrderDetailActivity : BaseBackActivity(), View.OnClickListener, DeliveryMaterialView.ListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    // Arrow icons for the two filter tags: upDrawable while a panel is expanded, downDrawable when
    // it is collapsed with an active filter, downGrayDrawable when it is collapsed with no filter.
    private lateinit var upDrawable: Drawable
    private lateinit var downDrawable: Drawable
    private lateinit var downGrayDrawable: Drawable

    // Assigned in initAdapter; the presenter callbacks, getCommitDeliveryData and
    // resetMultiChooseStatus all touch it, so none of them may run before init.
    private lateinit var multiViewAdapter: MaterialDeliveryAdapter

    // Holds SELECT_STATUS_SINGLE or SELECT_STATUS_MULTI; onRightAction toggles it and
    // resetMultiChooseStatus sets it back, together with the batch bar's visibility and the
    // adapter's multi-choose flag.
    private var rightActionStatus: Int = 0

    companion object {
        /**
         * The order type extra uses the literal key "extraOrderType" in both openPage and init, so
         * those two strings must stay identical.
         */
        const val EXTRA_FROM_DEPOT_GUID = "extraFromDepotGuid"
        const val EXTRA_TO_DEPOT_GUID = "extraToDepotGuid"

        /**
         * Maximum number of rows that can be selected for one batch commit; onItemClick enforces
         * it.
         */
        private const val COMMIT_LARGEST_SIZE = 20
        private const val SELECT_STATUS_SINGLE = 0
        private const val SELECT_STATUS_MULTI = 1

        @JvmStatic
        fun openPage(context: Context, orderType: Int, fromDepotGuid: String, toDepotGuid: String) {
            AppMethodBeat.i(56436);
            val intent = Intent(context, StoreOrderDetailActivity::class.java)
            intent.putExtra("extraOrderType", orderType)
            intent.putExtra(EXTRA_FROM_DEPOT_GUID, fromDepotGuid)
            intent.putExtra(EXTRA_TO_DEPOT_GUID, toDepotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(56436);
        }
    }

    private lateinit var presenter: DeliveryMaterialView

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_store_order_detail
    }

    override fun init() {
        AppMethodBeat.i(56449);
        super.init()

        // getStringExtra returns null when an extra is absent, and such a null depot guid is
        // handed to the presenter as is.
        val orderType = intent.getIntExtra("extraOrderType", 1)
        val fromDepotGuid = intent.getStringExtra(EXTRA_FROM_DEPOT_GUID)
        val toDepotGuid = intent.getStringExtra(EXTRA_TO_DEPOT_GUID)

        layoutType.setOnClickListener(this)
        layoutTime.setOnClickListener(this)

        layoutStoreOut.setOnClickListener(this)

        initTabTitle(orderType)

        // The null theme argument loads the drawables without applying the activity theme.
        downDrawable = resources.getDrawable(R.drawable.business_moped_filter_option_unselected, null)
        downGrayDrawable = resources.getDrawable(R.drawable.business_moped_filter_option_normal, null)
        upDrawable = resources.getDrawable(R.drawable.business_moped_filter_option_selected, null)

        // The activity is passed for both of the first two parameters, alongside the depot guids
        // and order type read above.
        presenter = DeliveryListPresenter(this, this, fromDepotGuid, toDepotGuid, orderType)

        initFilterData(orderType)
        initAdapter(orderType)

        // Runs after initAdapter because the view callbacks use the lateinit adapter and would
        // throw if the presenter delivered results earlier.
        presenter.showError();
        AppMethodBeat.o(56449);
    }

    private fun initAdapter(type: Int) {
        AppMethodBeat.i(56451);
        // Only rows with viewType 1 react to taps; other view types ignore them, and the handler
        // always returns false.
        multiViewAdapter = object : MaterialDeliveryAdapter(this@StoreOrderDetailActivity, type) {
            override fun onItemClick(view: View, data: MultiDeliveryBean, position: Int, viewType: Int): Boolean {
                AppMethodBeat.i(56437);
                // A new selection is refused once 20 rows are already selected (size 20 > 19 and
                // the row is unselected), whereas deselecting is always allowed because
                // !data.selected is then false.
                if (viewType == 1) {
                    //选中判断
                    if (getCommitDeliveryData().size > COMMIT_LARGEST_SIZE - 1 && !data.selected) {
                        ToastMaster.showToastRes(R.string.business_moped_size_too_large)
                    } else {
                        data.selected = !data.selected
                        // Redraws every row rather than just the tapped position.
                        notifyDataSetChanged()
                    }
                }
                AppMethodBeat.o(56437);
                return false
            }
        }

        // Both pull-to-refresh and push-to-load-more are enabled, and the activity listens so
        // onRefresh and onLoadMore are forwarded to the presenter.
        pullRecycler.also {
            it.initLayout()
            it.setPullRefreshEnable(true)
            it.setPushRefreshEnable(true)
            it.setOnPullLoadMoreListener(this)
            it.setAdapter(multiViewAdapter)
            it.setEmptyMsg(R.string.business_moped_msg_empty_list)
        }

        // single item commit uses operation 2, batch commit uses operation 1
        multiViewAdapter.onCommitBtnClick = {
            AppMethodBeat.i(56440);
            val list = ArrayList<DepotMaterialBean>()
            list.add(it.orderDepotBean!!)
            presenter.showMaterialList(list, 2)
            AppMethodBeat.o(56440);
        }
        AppMethodBeat.o(56451);
    }

    @SuppressLint("SetTextI18n")
    private fun initFilterData(orderType: Int) {
        AppMethodBeat.i(56452);
        // Each tag carries a numeric code; choosing it passes its statusType to
        // presenter.showDeliveryCount, and "all" uses 0.
        val allBean = SingleTagBean(getString(R.string.all), 0, false)
        val send = SingleTagBean(getString(R.string.business_moped_zone_store_send_out), 102, false)
        val sendIn = SingleTagBean(getString(R.string.business_moped_zone_store_send_in), 101, false)
        val getOut = SingleTagBean(getString(R.string.business_moped_zone_store_get_out), 202, false)
        val getIn = SingleTagBean(getString(R.string.business_moped_zone_store_get_in), 201, false)
        val allotOutbound = SingleTagBean(getString(R.string.business_moped_item_transfers_outbound), 302, false)
        val allotInnerbound = SingleTagBean(getString(R.string.business_moped_item_transfers_innerbound), 301, false)
        val storeNewBikeInnerbound = SingleTagBean(getString(R.string.business_moped_item_new_thing_innerbound), 401, false)

        var filterData: ArrayList<SingleTagBean> = ArrayList()
        var title = ""

        // Type 1 gets five tags including new-item inbound; types 2 and 3 share the same four
        // outbound tags and differ only in title; any other type leaves an empty title and an
        // empty tag list.
        when (orderType) {
            1 -> {
                title = getString(R.string.electric_bike_store_title_list_in_data)
                filterData.add(allBean)
                filterData.add(sendIn)
                filterData.add(getIn)
                filterData.add(allotInnerbound)
                filterData.add(storeNewBikeInnerbound)
            }
            2 -> {
                title = getString(R.string.electric_bike_store_title_list_out_data)
                filterData.add(allBean)
                filterData.add(send)
                filterData.add(getOut)
                filterData.add(allotOutbound)
            }
            3 -> {
                title = getString(R.string.electric_bike_store_title_list_lack_data)
                filterData.add(allBean)
                filterData.add(send)
                filterData.add(getOut)
                filterData.add(allotOutbound)
            }
        }

        topBar.setTitle(title)

        // Choosing a tag reloads the list for that tag and shows its title in the tag label in
        // blue; this blue survives a later collapse because the collapse branch with a selection
        // only swaps the arrow.
        singleChoiceView.setFilterData(filterData)
        singleChoiceView.onTypeSelectedClick = {
            AppMethodBeat.i(56442);
            presenter.showDeliveryCount(it.statusType)
            tvTypeTag.text = it.title
            tvTypeTag.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF))
            AppMethodBeat.o(56442);
        }
        // 10: type panel collapsed, 11: type panel expanded
        singleChoiceView.onShowChangeClick = {
            AppMethodBeat.i(56444);
            when (it) {
                10 -> {
                    // With a tag chosen the label keeps its blue text and gets the blue down
                    // arrow; without one it reverts to gray text and the gray arrow.
                    if (singleChoiceView.hasSelected) {
                        tvTypeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null)
                    } else {
                        tvTypeTag.setTextColor(ResourceUtils.getColor4(R.color.color_666666))
                        tvTypeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, downGrayDrawable, null)
                    }
                }
                11 -> {
                    tvTypeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null)
                    tvTypeTag.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF))
                }
            }
            AppMethodBeat.o(56444);
        }

        // Both dates go to presenter.filterByIds even when null, which resets the time filter; the
        // label shows the range only when both ends are set, otherwise it reverts to the default
        // text and the gray colour is applied on the next collapse.
        timeSelectView.onTimeChosenClick = { start, end ->
            AppMethodBeat.i(56446);
            presenter.filterByIds(start, end)
            if (start != null && end != null) {
                // Start and end are both formatted with the same pattern string resource.
                val startString = DateTimeUtils.formatTime(start, ResourceUtils.getString9(R.string.ebike_date_time_yyhhmm))
                val endString = DateTimeUtils.formatTime(end, ResourceUtils.getString9(R.string.ebike_date_time_yyhhmm))
                tvCreateTimeTag.text = "$startString\u81f3$endString"
                tvCreateTimeTag.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF))
            } else {
                tvCreateTimeTag.text = ResourceUtils.getString9(R.string.item_create_time)
            }
            AppMethodBeat.o(56446);
        }
        // 20: time panel collapsed, 21: time panel expanded
        timeSelectView.onShowChangeClick = {
            AppMethodBeat.i(56448);
            when (it) {
                20 -> {
                    // The time filter counts as active only when both timeStart and timeEnd are
                    // non-null; one set end alone is shown as no filter.
                    if (timeSelectView.timeStart != null && timeSelectView.timeEnd != null) {
                        tvCreateTimeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null)
                    } else {
                        tvCreateTimeTag.setTextColor(ResourceUtils.getColor4(R.color.color_666666))
                        tvCreateTimeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, downGrayDrawable, null)
                    }
                }
                21 -> {
                    tvCreateTimeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null)
                    tvCreateTimeTag.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF))
                }
            }
            AppMethodBeat.o(56448);
        }
        AppMethodBeat.o(56452);
    }

    // Sets the column headers and the batch button text per order type; type 1 hides tvTagPlane
    // with INVISIBLE, so its space in the row is kept.
    private fun initTabTitle(orderType: Int) {
        AppMethodBeat.i(56450);
        when (orderType) {
            1 -> {
                tvTagPlane.visibility = View.INVISIBLE
                tvTagStoreLeft.text = getString(R.string.business_moped_send_out)
                tvTagSend.text = getString(R.string.business_moped_true_get_in)
                tvStoreAction.text = getString(R.string.btn_multi_stock_in)
            }
            2 -> {
                tvTagPlane.text = getString(R.string.put_bike_plan)
                tvTagStoreLeft.text = getString(R.string.store_left)
                tvTagSend.text = getString(R.string.business_moped_true_send_out)
                tvStoreAction.text = getString(R.string.btn_multi_stock_out)
            }
            3 -> {
                tvTagPlane.text = getString(R.string.business_moped_material_lack_tag)
                tvTagStoreLeft.text = getString(R.string.store_left)
                tvTagSend.text = getString(R.string.business_moped_send_out_append)
                tvStoreAction.text = getString(R.string.btn_multi_stock_out)
            }
        }
        AppMethodBeat.o(56450);
    }

    // Returns to single mode: hides the batch bar, restores the right action label and switches
    // the adapter out of multi-choose.
    private fun resetMultiChooseStatus() {
        AppMethodBeat.i(56454);
        rightActionStatus = SELECT_STATUS_SINGLE
        layoutStoreOut.visibility = View.GONE
        topBar.setRightAction(R.string.business_moped_filter_multi_select)
        multiViewAdapter.changeMultiChoose(false)
        AppMethodBeat.o(56454);
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(56463);
        ClickTracker.trackClick(v);
        when (v.id) {
            R.id.layoutType -> {
                if (singleChoiceView.typeStatus == 10) {
                    singleChoiceView.setViewStatus(11)
                    if (timeSelectView.timeStatus == 21) {
                        timeSelectView.setDatePickViewStatus(20)
                    }
                } else if (singleChoiceView.typeStatus == 11) {
                    singleChoiceView.setViewStatus(10)
                }
            }
            R.id.layoutTime -> {
                if (timeSelectView.timeStatus == 20) {
                    timeSelectView.setDatePickViewStatus(21)
                    if (singleChoiceView.typeStatus == 11) {
                        singleChoiceView.setViewStatus(10)
                    }
                } else if (timeSelectView.timeStatus == 21) {
                    timeSelectView.setDatePickViewStatus(20)
                }
            }
            // Batch commit sends every selected row's orderDepotBean, which the cap in onItemClick
            // limits to 20.
            R.id.layoutStoreOut -> {
                val preCheckList: MutableList<DepotMaterialBean> = ArrayList()
                multiViewAdapter.dataSource.filter { it.selected }.forEach { preCheckList.add(it.orderDepotBean!!) }
                presenter.showMaterialList(getCommitDeliveryData(), 1);
            }
        }
        AppMethodBeat.o(56463);
    }

    // Collects orderDepotBean from selected rows in adapter order and returns an empty list when
    // nothing is selected; each selected row must carry a non-null orderDepotBean or the !!
    // throws.
    private fun getCommitDeliveryData(): List<DepotMaterialBean>{
        AppMethodBeat.i(56464);
        val list: MutableList<DepotMaterialBean> = ArrayList()
        multiViewAdapter.dataSource.filter { it.selected }.forEach { list.add(it.orderDepotBean!!) }
        AppMethodBeat.o(56464);
        return list
    }

    override fun onDestroy() {
        AppMethodBeat.i(56462);
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy()
        AppMethodBeat.o(56462);
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(56459);
        // An empty result also clears the adapter so stale rows are not kept behind the empty
        // view; a non-empty result only hides the empty view.
        if (empty) {
            multiViewAdapter.clearDataSource()
            multiViewAdapter.notifyDataSetChanged()
        }
        pullRecycler.showEmptyView(empty)
        AppMethodBeat.o(56459);
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(56457);
        if (pullRecycler.isRefresh()) {
            // Inside this branch isRefresh() is true, so this call is setRefreshing(false) and
            // stops the refresh indicator.
            pullRecycler.setRefreshing(!pullRecycler.isRefresh())
        }
        if (pullRecycler.isLoadMore()) {
            // Ends the load-more footer so the next push can trigger onLoadMore again.
            pullRecycler.finishLoadMore()
        }
        AppMethodBeat.o(56457);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(56460);
        // Load-more from the recycler is handed to the presenter; the activity keeps no paging
        // state itself.
        presenter.hideLoading24()
        AppMethodBeat.o(56460);
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(56458);
        // Tells the recycler whether further pushes should request more pages.
        pullRecycler.setHasMore(enable)
        AppMethodBeat.o(56458);
    }

    override fun onRefresh() {
        AppMethodBeat.i(56461);
        // Pull-to-refresh is forwarded to the presenter's reset call.
        presenter.resetDelivery()
        AppMethodBeat.o(56461);
    }

    override fun onRightAction() {
        AppMethodBeat.i(56453);
        super.onRightAction()
        // First tap enters multi mode (batch bar visible, cancel label, adapter multi-choose on);
        // a second tap calls resetMultiChooseStatus.
        when (rightActionStatus) {
            SELECT_STATUS_SINGLE -> {
                rightActionStatus = SELECT_STATUS_MULTI
                layoutStoreOut.visibility = View.VISIBLE
                topBar.setRightAction(R.string.business_moped_filter_cancel_multi_select)
                multiViewAdapter.changeMultiChoose(true)
            }
            SELECT_STATUS_MULTI -> resetMultiChooseStatus()
        }
        AppMethodBeat.o(56453);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the default handling.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun showMaterialLackDialog(materialList: ArrayList<OrderMaterialBean>) {
        AppMethodBeat.i(56455);
        // The lack dialog is shown only when there is at least one material; an empty list shows
        // nothing.
        if (materialList.isNotEmpty()) {
            var mDialog: MaterialLackDialog = MaterialLackDialog.newInstance(materialList)
            mDialog.showDialog(supportFragmentManager)
        }
        AppMethodBeat.o(56455);
    }

    override fun updateDeliveryData(multiBean: List<MultiDeliveryBean>, isRefresh: Boolean) {
        AppMethodBeat.i(56456);
        // A refresh replaces all rows and, if multi-choose was on, leaves multi-select mode; a
        // load-more appends rows and keeps the current mode and selections.
        if (isRefresh) {
            multiViewAdapter.updateData(multiBean)
            multiViewAdapter.notifyDataSetChanged()
            if (multiViewAdapter.multiChoose) {
                resetMultiChooseStatus()
            }
        } else {
            multiViewAdapter.addData(multiBean)
            multiViewAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(56456);
    }
}
