/*
 * Shows a paged, pull-to-refresh list of transfer apply orders and hands all loading to a
 * presenter. newInstance packs the list type, person type and depot id into arguments, and init
 * reads them back before wiring the recycler and adapter. Every resume, pull-down and push-up asks
 * the presenter for data. The presenter answers through the contract callbacks, which replace or
 * append adapter rows, stop the loading indicators, toggle further paging and show the empty view.
 * Those callbacks use the lateinit recycler and adapter, so they rely on init having run first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter.TransferListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransferListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersApplyOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransferListContract
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat

class TransfersApplyOrderFragment : ChangeBatteryBindLifeBaseFragment(), TransferListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {
        private const val TYPE = "procurementInType"
        private const val PERSON_TYPE = "personType"
        private const val DEPOT_ID = "depotId"

        /**
         * Values go into the arguments Bundle rather than fields so they survive fragment
         * recreation; depotGuid may be null and is stored as such.
         */
        fun newInstance(type: String, personType: Int, depotGuid: String?): TransfersApplyOrderFragment {
            AppMethodBeat.i(119302)
            val fragment = TransfersApplyOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putInt(PERSON_TYPE, personType)
                    putString(DEPOT_ID, depotGuid)
                }
            }
            AppMethodBeat.o(119302)
            return fragment
        }
    }

    /**
     * These defaults stay in effect only when the fragment has no arguments.
     */
    private var type = ""
    private var personType = -1

    private var depotGuid: String? = null
    /**
     * Built on first access, so the context it receives is whatever the fragment holds at that
     * moment, normally during init.
     */
    private val presenter by lazy {
        TransfersApplyOrderPresenterImpl(this@TransfersApplyOrderFragment, this@TransfersApplyOrderFragment.context, this@TransfersApplyOrderFragment)
    }
    private lateinit var recycler: PullLoadRecyclerView
    private lateinit var adapter: TransferListAdapter

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_pull_load_recycler
    }

    override fun init(view: View) {
        AppMethodBeat.i(119309)
        arguments?.let {
            type = it.getString(TYPE, "")
            // getInt yields 0, not the -1 field default, when the key is absent.
            personType = it.getInt(PERSON_TYPE)
            depotGuid = it.getString(DEPOT_ID)
            // The depot id reaches the presenter before onResume triggers the first refresh.
            presenter.setWhSn(depotGuid)
        }
        recycler = view.findViewById(R.id.recycler)
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
        recycler.setStyle()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)

        // The adapter is assigned only when a context is attached; otherwise later adapter calls
        // would throw on the uninitialized property.
        context?.let {
            adapter = object : TransferListAdapter(it, R.layout.business_changebattery_item_transfers_apply_order) {
                override fun onItemClick(view: View?, item: TransferListBean?, pos: Int): Boolean {
                    AppMethodBeat.i(119303)
                    // Detail opens only for items with an order number, but the base click
                    // handling runs either way and its result is returned.
                    item?.orderNo?.let { orderNo ->
                        presenter.openDetail(orderNo, personType)
                    }
                    val result = super.onItemClick(view, item, pos)
                    AppMethodBeat.o(119303)
                    return result
                }
            }
            recycler.setAdapter(adapter)
        }
        AppMethodBeat.o(119309)
    }

    override fun onResume() {
        AppMethodBeat.i(119310)
        super.onResume()
        // Runs on every resume, so coming back from a detail screen reloads the list; the true
        // flag separates this refresh from the pull-down one below.
        presenter.refreshByType(true, type, personType)
        AppMethodBeat.o(119310)
    }

    override fun onRefresh() {
        AppMethodBeat.i(119311)
        presenter.refreshByType(false, type, personType)
        AppMethodBeat.o(119311)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(119312)
        presenter.loadMore(personType)
        AppMethodBeat.o(119312)
    }

    override fun updateData(data: List<TransferListBean>?) {
        AppMethodBeat.i(119313)
        // Replaces the whole list, used after a refresh, whereas addData below appends a further
        // page.
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(119313)
    }

    override fun addData(data: List<TransferListBean>?) {
        AppMethodBeat.i(119314)
        adapter.addData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(119314)
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(119315)
        // The two checks are independent so whichever indicator is active, refresh or load-more,
        // gets stopped.
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadingMore()) {
            recycler.finishLoadMore()
        }
        AppMethodBeat.o(119315)
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(119316)
        // False stops the recycler from offering another push-up page.
        recycler.setHasMore(enable)
        AppMethodBeat.o(119316)
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(119317)
        // Clearing rows on empty keeps stale items from staying behind the empty view; a non-empty
        // state leaves current data untouched.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmptyView(empty)
        AppMethodBeat.o(119317)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(119322)
        super.onDestroyView()
        AppMethodBeat.o(119322)
    }
}
