/*
 * Shows a list of borrow apply orders that can be pulled down to refresh and pushed up to load
 * more, with a presenter fetching the data and calling back through the contract's view methods.
 * newInstance stores type, person type and depot id as arguments. init reads them, gives the depot
 * id to the presenter and builds the list. Each resume or pull-down reloads the orders, and each
 * push-up requests the next page. The presenter then replies with data, empty-state and has-more
 * calls, then onLoadActionFinished; tapping a row opens its order detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BorrowHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowApplyInOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowInApplyOrderFragment : ChangeBatteryBindLifeBaseFragment(), BorrowHomeContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {
    private lateinit var recycler: PullLoadRecyclerView

    /**
     * Built on first use, in init when arguments exist and otherwise in onResume. The fragment
     * itself is passed as both the first and the third argument.
     */
    private val presenter: BorrowApplyInOrderPresenterImpl by lazy {
        AppMethodBeat.i(117554)
        val impl = BorrowApplyInOrderPresenterImpl(this@BorrowInApplyOrderFragment, this@BorrowInApplyOrderFragment.getContext(), this@BorrowInApplyOrderFragment)
        AppMethodBeat.o(117554)
        impl
    }

    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowHomeListBean>
    private var type: String? = null
    /**
     * Stays -1 only when the fragment has no arguments; a bundle without the key gives 0 from
     * getInt.
     */
    private var personType = -1
    private var depotGuid: String? = null

    override fun getContentView(): Int = R.layout.business_changebattery_fragment_pull_load_recycler

    override fun init(view: View) {
        AppMethodBeat.i(117557)
        // With no arguments, type and depotGuid stay null and setWhSn is never called.
        arguments?.let {
            type = it.getString(TYPE)
            personType = it.getInt(PERSON_TYPE)
            depotGuid = it.getString(DEPOT_ID)
            presenter.setWhSn(depotGuid)
        }

        recycler = view.findViewById(R.id.recycler)
        val divider = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f6f6f6)), 10)
        recycler.addItemDecoration(divider)
        recycler.setLinearLayoutManager()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        // The adapter is created and attached only while the fragment has a context.
        context?.let {
            adapter = object : SingleTypeRecycleAdapter<BorrowHomeListBean>(it, R.layout.business_changebattery_item_borrow_apply_order) {
                override fun onBind(holder: CommonViewHolder?, item: BorrowHomeListBean?, position: Int) {
                    AppMethodBeat.i(117549)
                    holder?.let {
                        (it.getView(R.id.tvApplyStoreName) as FormEditView).setMiddleText(item?.whName)
                        (it.getView(R.id.tvApplyNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item?.num))
                        // The create time is set only for a non-null item, formatted with the
                        // pattern from a string resource.
                        item?.apply {
                            val time = createTime
                            (it.getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(time, ResourceUtils.getString9(R.string.date_show_str_pattern_3)))
                        }
                    }
                    AppMethodBeat.o(117549)
                }

                // Only rows whose order number is non-null open a detail, and they pass along the
                // person type read from the arguments.
                override fun onItemClick(v: View?, item: BorrowHomeListBean?, position: Int): Boolean {
                    AppMethodBeat.i(117551)
                    item?.let { item ->
                        item.orderNo?.let { orderNo ->
                            presenter.openOrderDetail(orderNo, personType)
                        }
                    }
                    AppMethodBeat.o(117551)
                    // Returns false whether or not a detail was opened.
                    return false
                }
            }
            recycler.setAdapter(adapter)
        }
        AppMethodBeat.o(117557)
    }

    override fun onResume() {
        AppMethodBeat.i(117558)
        super.onResume()
        // Runs on every resume, including the first one, so the list is refetched each time the
        // fragment comes back into view. It passes true where onRefresh passes false.
        presenter.reloadOrders(true, type, personType)
        AppMethodBeat.o(117558)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(117560)
        presenter.loadNextPage(personType)
        AppMethodBeat.o(117560)
    }

    override fun onRefresh() {
        AppMethodBeat.i(117559)
        presenter.reloadOrders(false, type, personType)
        AppMethodBeat.o(117559)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(117570)
        super.onDestroyView()
        AppMethodBeat.o(117570)
    }

    override fun addData(list: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(117562)
        // Passes the page to the adapter's addData and then redraws the whole list.
        adapter.addData(list)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117562)
    }

    override fun updateData(list: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(117561)
        // Passes the list to the adapter's updateData and then redraws the whole list.
        adapter.updateData(list)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(117561)
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(117565)
        // Clears the rows before showing the empty state so old items are not left visible. A
        // non-empty result only switches the state flag.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(117565)
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(117563)
        // Each active indicator is checked and stopped, so this ends whichever of refresh or
        // load-more started the request. A call with neither one active changes nothing.
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if (recycler.isLoadingMore) {
            recycler.stopLoadMore()
        }
        AppMethodBeat.o(117563)
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(117564)
        // This has-more flag is the list's own setting for whether pushing up can still load
        // another page.
        recycler.setHasMore(enable)
        AppMethodBeat.o(117564)
    }

    companion object {
        private const val TYPE = "BorrowInType"
        private const val PERSON_TYPE = "personType"
        private const val DEPOT_ID = "depotId"

        /**
         * The argument keys are private, so this is the only code shown that fills the values init
         * reads.
         */
        fun newInstance(type: String?, personType: Int, depotGuid: String?): BorrowInApplyOrderFragment {
            AppMethodBeat.i(117548)
            val fragment = BorrowInApplyOrderFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            bundle.putInt(PERSON_TYPE, personType)
            bundle.putString(DEPOT_ID, depotGuid)
            fragment.arguments = bundle
            AppMethodBeat.o(117548)
            return fragment
        }
    }
}
