/*
 * Shows a pull-to-refresh, paged list of orders for one depot: a presenter does the fetching, and
 * this fragment renders the results through the contract's view callbacks. newInstance stores
 * type, personType and depotGuid in the arguments Bundle, and init reads them back, hands
 * depotGuid to the presenter and connects the recycler to a row adapter. Resuming, pulling down
 * and pushing up each ask the presenter for data, sending type and personType with each request.
 * The presenter's replies replace or append rows, switch the empty view and paging on or off, and
 * stop the spinners. Tapping a row asks the presenter to open that order by its number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BorrowHomeListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveApplyInOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

class ReceiveInApplyOrderFragment : ChangeBatteryBindLifeBaseFragment(), BorrowHomeListContract.BorrowHomeListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    private lateinit var recycler: PullLoadRecyclerView

    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowHomeListBean>

    private var type: String? = null
    /**
     * Stays -1 only when the fragment has no arguments. If arguments exist but lack the key,
     * Bundle.getInt returns 0.
     */
    private var personType = -1
    private var depotGuid: String? = null

    /**
     * Created lazily on first use, which happens in init through setWhSn or in the adapter, after
     * the fragment has a context.
     */
    private val presenter by lazy { ReceiveApplyInOrderPresenterImpl(this, context, this) }

    companion object {
        private const val TYPE = "BorrowInType"
        private const val PERSON_TYPE = "personType"
        private const val DEPOT_ID = "depotId"

        /**
         * The values go through the arguments Bundle rather than fields, so they survive the
         * system recreating the fragment.
         */
        fun newInstance(type: String?, personType: Int,depotGuid: String?): ReceiveInApplyOrderFragment {
            AppMethodBeat.i(118729)
            val instance = ReceiveInApplyOrderFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            bundle.putInt(PERSON_TYPE, personType)
            bundle.putString(DEPOT_ID, depotGuid)
            instance.arguments = bundle
            AppMethodBeat.o(118729)
            return instance
        }

    }

    override fun getContentView() = R.layout.business_changebattery_fragment_pull_load_recycler

    override fun init(view: View) {
        AppMethodBeat.i(118738)
        // With no arguments, type and depotGuid stay null and setWhSn is never called.
        arguments?.apply {
            type = this.getString(TYPE)
            personType = this.getInt(PERSON_TYPE)
            depotGuid  = this.getString(DEPOT_ID)
            presenter.setWhSn(depotGuid)
        }

        recycler = view.findViewById(R.id.recycler)
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
        recycler.setupRecycler()
        // Both gestures are enabled, and the listener sends pull-down to onRefresh and push-up to
        // onLoadMore.
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        // The adapter is assigned only while a context is available, and every data callback below
        // uses it directly.
        context?.let {
            adapter = object : SingleTypeRecycleAdapter<BorrowHomeListBean>(it,R.layout.business_changebattery_item_borrow_apply_order){
                override fun onBind(g: CommonViewHolder?, t: BorrowHomeListBean?, position: Int) {
                    AppMethodBeat.i(118730)
                    g?.apply {
                        (this.getView(R.id.tvApplyStoreName) as FormEditView).setMiddleText(t?.whName)
                        (this.getView(R.id.tvApplyNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, t?.num))
                        t?.let { bean ->
                            val date = bean.createTime
                            (this.getView(R.id.tvCreateTime) as FormEditView).setMiddleText(
                                    DateTimeUtils.formatTime(date, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
                        }
                    }
                    AppMethodBeat.o(118730)
                }

                override fun onItemClick(view: View?, t: BorrowHomeListBean?, position: Int): Boolean {
                    AppMethodBeat.i(118732)
                    t?.apply {
                        // Rows without an orderNo ignore taps. The detail request reuses the
                        // list's personType.
                        this.orderNo?.let { presenter.openDetail(it,personType) }
                    }
                    AppMethodBeat.o(118732)
                    return false
                }
            }
            recycler.setAdapter(adapter)
        }
        AppMethodBeat.o(118738)
    }

    override fun onResume() {
        AppMethodBeat.i(118739)
        super.onResume()
        // Runs on every resume, so the list is requested again each time the fragment returns to
        // view. The first argument is true here and false in onRefresh.
        presenter.refresh(true, type,personType)
        AppMethodBeat.o(118739)
    }

    override fun onRefresh() {
        AppMethodBeat.i(118740)
        presenter.refresh(false, type,personType)
        AppMethodBeat.o(118740)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(118741)
        // Unlike refresh, no type is passed here.
        presenter.loadMore(personType)
        AppMethodBeat.o(118741)
    }

    override fun updateData(data: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(118742)
        // Both data callbacks redraw the whole list with notifyDataSetChanged after changing the
        // adapter's rows.
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118742)
    }

    override fun addData(data: List<BorrowHomeListBean>?) {
        AppMethodBeat.i(118743)
        adapter.addData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118743)
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(118744)
        // Stops whichever spinner is active, so one callback ends both a refresh and a load-more.
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if (recycler.isLoadingMore) {
            recycler.stopLoadMore()
        }
        AppMethodBeat.o(118744)
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(118746)
        // Rows are cleared only when the list becomes empty. A non-empty state leaves the current
        // rows alone and only switches the empty view.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmpty(empty)
        AppMethodBeat.o(118746)
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(118745)
        // Forwards the presenter's paging flag to the recycler's has-more state.
        recycler.setHasMore(enable)
        AppMethodBeat.o(118745)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(118751)
        super.onDestroyView()
        AppMethodBeat.o(118751)
    }

}
