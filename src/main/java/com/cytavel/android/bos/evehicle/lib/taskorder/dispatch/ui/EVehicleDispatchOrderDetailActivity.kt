/*
 * Shows one dispatch order's detail through a pull-to-refresh layout and lets the user open the
 * bike verification page with isLoadBike true or false. The order id comes from an intent extra,
 * and without it the screen closes at once. Each refresh, whether automatic on start or after a
 * RESULT_OK return, asks the view model for the detail. The LiveData observer then binds the
 * result or shows its message and ends the refresh. Presenter callbacks from the layout open the
 * verification page or the call dialog, and each exit path pairs AppMethodBeat.o with the id given
 * to AppMethodBeat.i.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderRefreshBinding
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EVehicleDispatchOrderDetailViewModel
import com.cytavel.router.HelloRouter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat

@RouterUri(path = ["/dispatch/dispatch_order/detail"])
class EVehicleDispatchOrderDetailActivity : BaseActivity() {

    /**
     * Assigned only in onCreate when an id is present, so after the early finish it stays
     * uninitialized and reading it would throw.
     */
    lateinit var binding: DispatchOrderRefreshBinding

    @JvmField
    var orderDetailId: String? = null

    /**
     * Fetched from ViewModelProviders on first access, so it is scoped to this activity and kept
     * across configuration changes.
     */
    val viewModel: EVehicleDispatchOrderDetailViewModel by lazy {
        AppMethodBeat.i(64778)
        val model = ViewModelProviders.of(this).get(EVehicleDispatchOrderDetailViewModel::class.java)
        AppMethodBeat.o(64778)
        model
    }

    /**
     * Copies the detail into an AllocationOrder, which the verification page takes as an extra.
     * creatorName, allocationOrderId, both spot types, inSpotName and statusDesc must be non-null
     * or the !! throws, while missing counts become 0.
     */
    private fun openVerifyPage(detail: DispatchOrderDetail, isLoadBike: Boolean) {
        AppMethodBeat.i(64784)
        val order = AllocationOrder()
        order.creatorName = detail.creatorName!!
        order.orderId = detail.allocationOrderId!!
        order.inSpotType = detail.inSpotType!!
        order.outSpotType = detail.outSpotType!!
        order.inSpotName = detail.inSpotName!!
        order.loadCount = detail.loadCount ?: 0
        order.loadPlanCount = detail.loadPlanCount ?: 0
        order.unloadCount = detail.unloadCount ?: 0
        order.status = detail.status.toString()
        order.statusDescr = detail.statusDesc!!
        // Started with request code 2002, so its result comes back through onActivityResult below.
        HelloRouter.buildRequest(this, "/dispatch/dispatch_order/verify_bike")
            .putExtra("isLoadBike", isLoadBike)
            .putExtra("dispatch_order_main_item", order)
            .activityRequestCode(2002)
            .start()
        AppMethodBeat.o(64784)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(64783)
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return keeps the detail already shown.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(64783)
            return
        }
        // Any request code that returns RESULT_OK lands here, and autoRefresh fires the refresh
        // listener, which reloads the detail.
        binding.refreshLayout.autoRefresh()
        AppMethodBeat.o(64783)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(64782)
        super.onCreate(savedInstanceState)
        // Callers must put the id under exactly this key; a null or blank value finishes the
        // activity before any layout or binding is set.
        orderDetailId = intent.getStringExtra("disparch_order_detail_id")
        if (orderDetailId.isNullOrBlank()) {
            finish()
        } else {
            binding = DataBindingUtil.setContentView(this, DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_activity_detail)
            setupActionBar(true, DispatchLayoutIds.ResString.business_evehicle_dispatch_order_detail_title)
            // showOrderDetail opens verification with isLoadBike false and showOrderRoute with
            // true, and neither uses its context argument.
            binding.setPresenter(object : OrderActionListener {
                override fun showOrderDetail(context: Context, dispatchOrderDetail: DispatchOrderDetail) {
                    AppMethodBeat.i(64772)
                    openVerifyPage(dispatchOrderDetail, false)
                    AppMethodBeat.o(64772)
                }

                override fun callPhone(context: Context, phone: String?) {
                    AppMethodBeat.i(64771)
                    // Only null is rejected, so an empty or blank string still reaches the call
                    // dialog.
                    if (phone == null) {
                        toastShort(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_detail_toast_empty_phone)
                    } else {
                        CommonDialog.showCallDialog(this@EVehicleDispatchOrderDetailActivity, phone)
                    }
                    AppMethodBeat.o(64771)
                }

                override fun showOrderRoute(context: Context, dispatchOrderDetail: DispatchOrderDetail) {
                    AppMethodBeat.i(64773)
                    openVerifyPage(dispatchOrderDetail, true)
                    AppMethodBeat.o(64773)
                }
            })
            // The detail is one record, so only pull-down refresh is enabled.
            binding.refreshLayout.setEnableLoadMore(false)
            // Starts the first load, though the request itself is sent from the refresh listener
            // registered below.
            binding.refreshLayout.autoRefresh()
            viewModel.dispatchORderDetailLiveData.observe(this, Observer<Resource<DispatchOrderDetail>> {
                AppMethodBeat.i(64775)
                val resource = it!!
                // 1: detail loaded, 2: loading failed with a message
                when (resource.status) {
                    1 -> {
                        binding.setDetail(resource.data)
                        binding.refreshLayout.finishRefresh()
                    }
                    2 -> {
                        toastShort(resource.message)
                        binding.refreshLayout.finishRefresh()
                    }
                }
                AppMethodBeat.o(64775)
            })
            binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
                AppMethodBeat.i(64776)
                // orderDetailId is non-blank here because onCreate finishes before registering
                // this listener otherwise.
                viewModel.getDispatchOrderDetail(orderDetailId!!)
                AppMethodBeat.o(64776)
            })
        }
        AppMethodBeat.o(64782)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
