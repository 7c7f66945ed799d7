/*
 * Lists procurement in-orders for one type filter, with pull-to-refresh and load-more. newInstance
 * packs type, person type and depot guid into the arguments, and init unpacks them and hands the
 * depot guid to the presenter. init also sets up the recycler and an adapter whose row taps open
 * an order's detail. onResume and pull refresh call presenter.reload with true and false
 * respectively, and load-more calls presenter.loadMore. The presenter then reports back through
 * the ApplyOrderListContract.View callbacks below, which update the adapter and the recycler's
 * indicators.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter.ProcurementApplyAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyInOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ApplyOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementApplyInOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration

class ProcurementInApplyOrderFragment : ChangeBatteryBindLifeBaseFragment(), ApplyOrderListContract.View,
                PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Fires when the user pushes past the list end; it is enabled by setPushRefreshEnable in init
     * and gated by setHasMore in onLoadMoreEnable.
     */
    override fun onLoadMore() {
        presenter.loadMore(personType)
    }

    private val presenter by lazy { ProcurementApplyInOrderPresenterImpl(this, context, this) }

    private lateinit var recycler: PullLoadRecyclerView
    private lateinit var adapter: ProcurementApplyAdapter
    private var type: String? = null
    private var depotGuid: String? = null
    /**
     * Stays -1 until init reads the arguments; newInstance always stores a value.
     */
    private var personType: Int = -1


    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_pull_load_recycler
    }

    override fun init(view: View) {
        arguments?.let {
            type = it.getString(TYPE)
            personType = it.getInt(PERSON_TYPE)
            depotGuid = it.getString(DEPOT_ID)
            // The depot guid can be null, for example when the activity was started through the
            // one-argument launch.
            presenter.setWarehouseSn(depotGuid)
        }
        recycler = view.findViewById(R.id.recycler)

        val color = ResourceUtils.getColor4(R.color.color_f6f6f6)
        recycler.addItemDecoration(
            DividerDecoration(1, ColorDrawable(color), 10)
        )
        recycler.setLinearLayoutManager()
        // Enabling both directions is what makes the recycler call onRefresh on pull-down and
        // onLoadMore on push-up.
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)

        context?.let {
            adapter =
                    object : ProcurementApplyAdapter(it, R.layout.business_changebattery_item_procurement_in) {
                override fun onItemClick(view: View?, data: ProcurementApplyInOrderBean?, position: Int): Boolean {
                    // Rows whose bean or orderNo is null open nothing but still reach the super
                    // call, whose result is returned.
                    data?.let {
                                data.orderNo?.let {
                                            presenter.openDetail(it, personType)
                                }
                    }
                    return super.onItemClick(view, data, position)
                }
            }
            recycler.setAdapter(adapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list refreshes on returning from a detail or create
        // screen; onRefresh uses false instead.
        presenter.reload(true, type, personType)
    }

    override fun onRefresh() {
       presenter.reload(false, type, personType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun addData(data: List<ProcurementApplyInOrderBean>?) {
        // Each adapter change is followed by notifyDataSetChanged, which redraws the whole list
        // rather than just the changed rows.
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun updateData(data: List<ProcurementApplyInOrderBean>?) {
       adapter.updateData(data)
        adapter.notifyDataSetChanged()
    }

    override fun onListEmptyStateChange(empty: Boolean) {
       // The adapter is cleared before the empty view is shown, so no stale rows remain under it;
       // a non-empty result only hides the empty view.
       if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmptyView(empty)
    }

    /**
     * Stops whichever indicator is running, checking each one first so an idle refresh or
     * load-more is left untouched.
     */
    override fun onLoadActionFinished() {
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if(recycler.isLoadingMore){
            recycler.finishLoadMore()
        }
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        // Passing false here stops further onLoadMore calls until a later call re-enables them.
        recycler.setHasMore(enable)
    }

    companion object {
        private const val TYPE = "procurementInType"
        private const val PERSON_TYPE = "personType"

        private const val DEPOT_ID = "depotId"

        /**
         * type is nullable, so a null filter is stored in the bundle as it is.
         */
        fun newInstance(type: String?, personType: Int,depotGuid:String?): ProcurementInApplyOrderFragment {
            val fragment = ProcurementInApplyOrderFragment()
            val args = Bundle()
            args.putString(TYPE, type)
            args.putInt(PERSON_TYPE, personType)
            args.putString(DEPOT_ID, depotGuid)
            fragment.arguments = args
            return fragment
        }
    }
}
