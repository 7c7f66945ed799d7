/*
 * Shows the bikes whose batch dispatch operation failed, lets them be resubmitted, and returns to
 * the bike-verify screen when nothing is left to send. onCreate reads an EvehicleOperatorParam
 * from the intent and seeds the view model with it. It then builds the bike list, the observers
 * and the confirm button, in that order. scanBikes backs the adapter, and filterActiveBikes
 * derives its non-cancelled subset, pushing the count and button state into the view model. A
 * server reply naming failed bikes shrinks the list; an empty reply, or a RESULT_OK for request
 * 2001, finishes the screen with RESULT_OK.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.BR
import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.OperatorActivityBinding
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.BottomDividerDecoration
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.EvehicleOperatorParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.BikeInfo
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmField

/**
 * The router opens this screen by this path; the caller must supply the parameters as a Parcelable
 * extra, which onCreate reads.
 */
@RouterUri(path = ["/dispatch/dispatch_order/operator/fail"])
class EvehicleDispatchOrderOperatorFailActivity : BaseActivity() {
    /**
     * Public field with no accessors; onCreate replaces whatever it holds with the intent extra.
     */
    @JvmField
    var operatorParam: EvehicleOperatorParam? = null
    /**
     * Starts as the very list object held in operatorParam.dispatchOrderScanBikes, and the adapter
     * is built over it, so edits to it change the displayed rows in place.
     */
    private var scanBikes: MutableList<DispatchOrderScanBike>? = null

    private lateinit var dataBinding: OperatorActivityBinding
    /**
     * Created on first use in onCreate; ViewModelProviders scopes it to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel by lazy {
        AppMethodBeat.i(64868)
        val model = ViewModelProviders.of(this).get(EvehicleDispatchOrderOperatorViewModel::class.java)
        AppMethodBeat.o(64868)
        model
    }
    private lateinit var operatorAdapter: BaseListAdapter<DispatchOrderScanBike>

    /**
     * Returning true marks toolbar navigation as handled, so it goes through the cancel dialog
     * instead of closing the screen.
     */
    override fun onNavigationClick(): Boolean {
        AppMethodBeat.i(64873)
        showCancelDialog()
        AppMethodBeat.o(64873)
        return true
    }

    /**
     * super is not called, so the system back action never finishes the activity directly; only
     * the dialog callback does.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(64872)
        showCancelDialog()
        AppMethodBeat.o(64872)
    }

    private fun showCancelDialog() {
        AppMethodBeat.i(64874)
        CommonDialog.showMessageDialog(this, buildCancelMessage(),
            object : CommonDialog.SimpleCallback<Boolean>() {
                override fun onCallback(confirm: Boolean?) {
                    AppMethodBeat.i(64865)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing verify_bike activity in the
                    // task and drops the activities above it, rather than stacking a new copy.
                    HelloRouter.buildRequest(this@EvehicleDispatchOrderOperatorFailActivity,
                        "/dispatch/dispatch_order/verify_bike")
                        .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).start()
                    setResult(Activity.RESULT_OK)
                    finish()
                    AppMethodBeat.o(64865)
                }

            }
        )
        AppMethodBeat.o(64874)
    }

    private fun buildCancelMessage(): String {
        AppMethodBeat.i(64875)
        // Both `!!` reads throw NullPointerException if the parameter or these fields are null.
        val isLoadBike = operatorParam?.isLoadBike!!
        val allocationOrder = operatorParam?.allocationOrder!!
        // Loading and unloading use different dialog texts, and both are formatted with the spot
        // name.
        val textResId = if (isLoadBike) R.string.business_evehicle_dispatch_order_scan_cancel_dialog_title else R.string.business_evehicle_dispatch_order_scan_cancel_dialog_title_unload
        val spotName = ScanTextHelper.getSpotName(isLoadBike, allocationOrder)
        val message = getString(textResId, spotName)
        AppMethodBeat.o(64875)
        return message
    }

    private fun actionBarTitle(): String = "失败车辆编号列表"

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(64871)
        super.onCreate(savedInstanceState)

        // Without this extra the activity finishes at once, and none of the view setup below runs.
        operatorParam = intent.getParcelableExtra("dispatch_order_scan_bike_list")
        if (operatorParam == null) {
            finish()
            AppMethodBeat.o(64871)
            return
        }

        // Seeded before bindDataBinding hands the view model to the layout, so the first bind sees
        // the order and the load/unload mode.
        viewModel.let { it ->
            it.context = this
            it.item = operatorParam?.allocationOrder
            it.isLoadBikeFail.set(false)
            it.isLoadBike = operatorParam?.isLoadBike!!
        }

        bindDataBinding()
        setupActionBar(true, actionBarTitle())

        // Keeps a reference to the parameter's list rather than a copy. The filter call sets
        // btnEnable and sanBikeCount before the list and button are built; its result is discarded
        // here.
        scanBikes = operatorParam!!.dispatchOrderScanBikes
        filterActiveBikes()
        viewModel.initParam(operatorParam!!)

        setupBikeList()
        observeViewModel()
        setupConfirmButton()
        AppMethodBeat.o(64871)
    }

    private fun bindDataBinding() {
        AppMethodBeat.i(64876)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_dispatch_order_operator_act)
        dataBinding.setViewModel(viewModel)
        AppMethodBeat.o(64876)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(64877)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(64877)
            return
        }
        // Only request 2001 is acted on: its RESULT_OK is passed on and this screen closes too;
        // other request codes are ignored.
        when (requestCode) {
            2001 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        AppMethodBeat.o(64877)
    }

    private fun setupConfirmButton() {
        AppMethodBeat.i(64878)
        findViewById<TextView>(R.id.business_evehicle_dispatch_order_operator_btn).setOnClickListener {
            AppMethodBeat.i(64861)
            ClickTracker.trackClick(it)
            // Replaces the parameter's list with the non-cancelled bikes before they are sent. For
            // example, with 5 scanned and 2 cancelled, buildBikeInfos yields 3 entries and
            // bikeCount is "3".
            operatorParam?.dispatchOrderScanBikes = filterActiveBikes()
            // btnEnable is false when no active bike remains, so the button behaves like a
            // confirmed cancel and returns to verify_bike.
            if (viewModel.btnEnable.get() == false) {
                HelloRouter.buildRequest(this, "/dispatch/dispatch_order/verify_bike")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).start()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val bikes = buildBikeInfos()
                // Each `!!` throws NullPointerException if that field of the parameter is missing.
                val orderId = operatorParam?.allocationOrder?.orderId!!
                val bikeCount = bikes.size.toString()
                val uploadType = operatorParam?.uploadType!!
                val bikePics = operatorParam?.bikePics!!
                val positionPics = operatorParam?.positionPics!!
                val completePics = operatorParam?.completePics!!
                val note = operatorParam?.note!!

                viewModel.doConfirm(orderId, bikeCount, uploadType, bikePics, positionPics, completePics, note, bikes)
            }
            AppMethodBeat.o(64861)
        }
        AppMethodBeat.o(64878)
    }

    /**
     * Only the bike number is copied into each request entry, in list order.
     */
    private fun buildBikeInfos(): ArrayList<BikeInfo> {
        AppMethodBeat.i(64879)
        val bikes = ArrayList<BikeInfo>()
        operatorParam!!.dispatchOrderScanBikes.forEach {
            val bike = BikeInfo()
            bike.bikeNo = it.bikeNo
            bikes.add(bike)
        }
        AppMethodBeat.o(64879)
        return bikes
    }

    private fun setupBikeList() {
        AppMethodBeat.i(64880)
        findViewById<RecyclerView>(R.id.business_evehicle_dispatch_order_san_bike_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.business_evehicle_dispatch_order_san_bike_list)
            .addItemDecoration(BottomDividerDecoration(this, R.color.color_eeeeee))

        // The adapter is built over scanBikes itself, not the filtered copy, so cancelled bikes
        // stay listed; only the count and the button reflect the filter.
        operatorAdapter = BaseListAdapter.createWithLifecycle(this, scanBikes, R.layout.business_evehicle_dispatch_order_operator_item, BR.item, viewModel)
        findViewById<RecyclerView>(R.id.business_evehicle_dispatch_order_san_bike_list).adapter = operatorAdapter
        AppMethodBeat.o(64880)
    }

    private fun observeViewModel() {
        AppMethodBeat.i(64881)
        // The emitted value is unused; each cancel event recomputes the count and button state and
        // redraws every row.
        viewModel.refreshEventWhenCancel.observe(this, { canceled ->
            AppMethodBeat.i(64863)
            filterActiveBikes()
            operatorAdapter.notifyDataSetChanged()
            AppMethodBeat.o(64863)
        })

        viewModel.batchOperatorResponse.observe(this, object :
                LoadingResultObserver<Resource<FailBikeBean>>(this, false) {
            override fun onSuccess(data: Resource<FailBikeBean>?) {
            AppMethodBeat.i(64864)
                // If the request sent A, B and C and the reply names only B, the parameter's list
                // becomes [B]. The removeAll then leaves B as the only row, and the count becomes
                // 1.
                if (data?.data?.failedBikeNos != null && data?.data?.failedBikeNos?.isNotEmpty() == true) {
                    operatorParam?.dispatchOrderScanBikes = DispatchOrderScanBike.toList(data.data?.failedBikeNos)
                    // keep only the scanned bikes that are still reported as failed
                    scanBikes?.removeAll { operatorParam?.dispatchOrderScanBikes?.any { bike -> bike.bikeNo == it.bikeNo } != true }
                    filterActiveBikes()
                    operatorAdapter.notifyDataSetChanged()
                } else {
                    // A reply with no failed bikes means every bike went through, so the screen
                    // closes with RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            AppMethodBeat.o(64864)
        }
        })
        AppMethodBeat.o(64881)
    }

    /**
     * Recomputed on each call from the cancel flags. An empty or all-cancelled list disables the
     * button, and a null scanBikes also sets the count to null.
     */
    private fun filterActiveBikes(): List<DispatchOrderScanBike>? {
        AppMethodBeat.i(64882)
        val bikes = scanBikes?.filter { !it.cancel }

        viewModel.btnEnable.set(!bikes.isNullOrEmpty())
        viewModel.sanBikeCount.set(bikes?.size)
        AppMethodBeat.o(64882)
        return bikes
    }

    /**
     * Reports focus changes to the Matrix trace tool, which uses them together with the method
     * markers above.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
