/*
 * Shows a pull-to-refresh, load-more list of return-in-store records for one type, with a
 * presenter fetching the pages. newInstance stores the type in the arguments, and init reads it
 * back and wires up the recycler and adapter. Loading starts in onResume and on pull gestures. The
 * presenter then reports back through updateData or addData, onLoadMoreEnable,
 * onListEmptyStateChange and onLoadActionFinished. Tapping a row that has an order number asks the
 * presenter to open its detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.ReturnBatteryCountListBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.ReturnBatteryCountContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.ReturnInStoreListPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

class ReturnInStoreListFragment : ChangeBatteryBindLifeBaseFragment(), ReturnBatteryCountContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Built on first use, which is onResume, a pull gesture or a row click; context is read at
     * that moment, not at construction.
     */
    private val presenter by lazy {
        AppMethodBeat.i(108202);
        val impl = ReturnInStoreListPresenterImpl(this, context, this)
        AppMethodBeat.o(108202);
        impl
    }
    private lateinit var adapter: SingleTypeRecycleAdapter<ReturnBatteryCountListBean>
    private lateinit var recycler: PullLoadRecyclerView
    /**
     * Stays null unless init finds arguments, and is passed to presenter.refresh unchanged.
     */
    private var type: Int? = null

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the type, and init, which reads it.
         */
        private const val TYPE = "procurementInType"
        fun newInstance(type: Int): ReturnInStoreListFragment {
            AppMethodBeat.i(108196);
            val fragment = ReturnInStoreListFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            AppMethodBeat.o(108196);
            return fragment
        }
    }

    /**
     * Receives further rows from the presenter and redraws the whole list rather than only the
     * inserted range.
     */
    override fun addData(data: MutableList<ReturnBatteryCountListBean>?) {
        AppMethodBeat.i(108210);
        adapter.addData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(108210);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_pull_load_recycler
    }

    override fun init(view: View) {
        AppMethodBeat.i(108205);
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt yields 0 if the bundle exists but lacks this key.
            type = bundle.getInt(TYPE)
        }
        recycler = view.findViewById(R.id.recycler)
        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10))
        recycler.setLinearLayout()
        // Both gestures are on: pulling down calls onRefresh and pushing up at the end calls
        // onLoadMore.
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        val context = context
        // The adapter is created and attached only when the fragment has a context at this point.
        if (context != null) {
            adapter = object : SingleTypeRecycleAdapter<ReturnBatteryCountListBean>(context, R.layout.business_changebattery_item_return_in_store) {

                override fun onBind(holder: CommonViewHolder?, bean: ReturnBatteryCountListBean?, position: Int) {
                    AppMethodBeat.i(108197);
                    if (holder != null) {
                        val view = holder.getView(R.id.tvApplyPersonName) as FormEditView
                        // Creator name and count are set even for a null bean, so the count string
                        // is then formatted with null.
                        view.setMiddleText(bean?.creatorName)
                        val tvApplyNumber = holder.getView(R.id.tvApplyNumber) as FormEditView
                        tvApplyNumber.setMiddleText(ResourceUtils.getString(R.string.change_battery_charging_off_grain, bean?.num))
                        // The time field is touched only for a non-null bean, so a null bean
                        // leaves whatever text the recycled holder had.
                        if (bean != null) {
                            val createTime = bean.createTime
                            // With no createTime, the time field is cleared.
                            if (createTime != null) {
                                val time = createTime
                                val tvCreateTime = holder.getView(R.id.tvCreateTime) as FormEditView
                                // createTime is formatted with the pattern from string resource
                                // date_show_str_pattern_3.
                                tvCreateTime.setMiddleText(DateTimeUtils.formatDate(time, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
                            } else {
                                (holder.getView(R.id.tvCreateTime) as FormEditView).setMiddleText("")
                            }
                        }
                    }
                    AppMethodBeat.o(108197);
                }

                override fun onItemClick(view: View?, bean: ReturnBatteryCountListBean?, position: Int): Boolean {
                    AppMethodBeat.i(108199);
                    if (bean != null) {
                        // Rows without an orderNo ignore the click.
                        bean.orderNo?.let { presenter.openOrderDetail(it) }
                    }
                    AppMethodBeat.o(108199);
                    return false
                }

            }
            recycler.setAdapter(adapter)
        }
        AppMethodBeat.o(108205);
    }

    /**
     * An empty result clears the adapter's rows before the empty view is shown; a non-empty flag
     * only hides the empty view and leaves the rows alone.
     */
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(108213);
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(108213);
    }

    /**
     * Ends whichever indicator is active, refresh spinner, load-more footer or both, so it suits
     * any finished load.
     */
    override fun onLoadActionFinished() {
        AppMethodBeat.i(108211);
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false)
        }
        if (recycler.isLoadMore()) {
            recycler.setPullLoadMoreCompleted()
        }
        AppMethodBeat.o(108211);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(108208);
        presenter.loadNextPage()
        AppMethodBeat.o(108208);
    }

    /**
     * When the presenter reports no more pages, passing false stops further load-more triggers.
     */
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(108212);
        recycler.setHasMore(enable)
        AppMethodBeat.o(108212);
    }

    override fun onRefresh() {
        AppMethodBeat.i(108207);
        // A user pull refreshes with false; onResume passes true, and the presenter alone
        // interprets the difference.
        presenter.refresh(false, type)
        AppMethodBeat.o(108207);
    }

    override fun onResume() {
        AppMethodBeat.i(108206);
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the first page.
        presenter.refresh(true, type)
        AppMethodBeat.o(108206);
    }

    /**
     * Hands the adapter a full data set from the presenter, as opposed to addData's appended rows.
     */
    override fun updateData(data: MutableList<ReturnBatteryCountListBean>?) {
        AppMethodBeat.i(108209);
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(108209);
    }


    /**
     * Holds only the tracing calls and does no setup.
     */
    init {
        AppMethodBeat.i(108214);
        AppMethodBeat.o(108214);
    }
}
