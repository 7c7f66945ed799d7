/*
 * Runs the scan screen that checks bikes for one dispatch order, in load mode or unload mode as
 * set by the isLoadBike extra. onCreate reads the extras and closes at once if the order is
 * missing; otherwise it wires the scan view. Scanned or typed codes go to verifyBike, which sends
 * the number to the view model. The verify response returns through ScanResultHandler into
 * handleResult and showMessage. viewModel.bikeNos holds the growing list, which is checked against
 * the plan count, sent to the operator page and replaced by what that page returns.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import com.cytavel.android.bos.evehicle.lib.common.qrcode.dialog.QrCodeDialogs
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ResultBinder
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanLoadingView
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanResultHandler
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.EvehicleOperatorParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderScanViewModel
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri
import kotlin.jvm.JvmField

/**
 * Reached through the router at this path; callers must supply the order extra or the screen
 * finishes without showing anything.
 */
@RouterUri(path = ["/dispatch/dispatch_order/verify_bike"])
class EvehicleDispatchOrderScanActivity : BaseActivity(), ScanLoadingView<String> {

    /**
     * True means loading at the out spot and false means unloading at the in spot; it picks the
     * title, spot type, operator type and whether the plan-count limit applies.
     */
    @JvmField
    var loadBike: Boolean = false

    /**
     * Non-null once onCreate gets past its guard; later code relies on that with !!.
     */
    @JvmField
    var allocationOrder: AllocationOrder? = null

    private lateinit var rentBikeScanView: RentBikeScanView
    private var currentBikeNo: String = ""

    /**
     * Created on first access and scoped to this activity, so the scanned list lives in the view
     * model rather than in the activity's fields.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleDispatchOrderScanViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.business_evehicle_scan_new_activity)

        // Defaults to unload mode when the extra is absent.
        loadBike = intent.getBooleanExtra("isLoadBike", false)
        allocationOrder = intent.getParcelableExtra("dispatch_order_main_item")

        if (allocationOrder == null) {
            finish()
            return
        }

        setupActionBar(true, ScanTextHelper.buildTitle(this, loadBike, allocationOrder!!))
        rentBikeScanView = findViewById(R.id.business_evehicle_scan_view)
        setupScanView()
    }

    private fun setupScanView() {
        // Chains the scan count observer, lifecycle binding, manual input, next step and scan
        // result listener onto the same scan view.
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                .observeScanCount(this, viewModel.countObserver)
                .observeLifecycle(this)
                .setInputNumberClickListener(InputCodeClickHandler(this, object : InputCodeClickHandler.InputCodeListener {
                    // Null input is ignored; both manual input and scanning end up in verifyBike.
                    override fun onCodeInput(bikeNo: String?) {
                        bikeNo?.let { verifyBike(it) }
                    }
                }))
                .setNextStepClickListener({
                    // Opens the operator page with the scanned bikes; its result arrives in onActivityResult
                    val param = EvehicleOperatorParam()
                    param.dispatchOrderScanBikes = viewModel.bikeNos
                    param.isLoadBike = loadBike
                    param.allocationOrder = allocationOrder
                    HelloRouter.buildRequest(this, "/dispatch/dispatch_order/operator")
                            .putExtra("dispatch_order_scan_bike_list", param)
                            .putExtra("isLoadBike", loadBike)
                            .requestCode(2001)
                            .start()
                })
                .bindResultListener(TextFormatHandler(object : ResultListener {
                    override fun onResult(bikeNo: String?) {
                        bikeNo?.let { verifyBike(it) }
                    }

                    override fun onError(e: Exception?) {
                        // Resets the scanner so scanning can continue after a bad code, then shows
                        // the error text.
                        rentBikeScanView.resetScanner()
                        toastShort(e?.message.toString())
                    }
                }))

        // The handler calls back into this activity's handleResult and showMessage for each verify
        // response.
        val resultHandler = ScanResultHandler<String>(rentBikeScanView, this)
        resultHandler.setRepeatMessage("该车辆编号已经录入")
        resultHandler.setExpectedCode(-2)
        resultHandler.setStrictMode(true)
        ResultBinder
                .bindResult(this, viewModel.verifyBikeNoResponse, resultHandler)
    }

    /**
     * Adds the verified number and returns the view model's answer; a null resource or null data
     * throws here.
     */
    override fun handleResult(resource: Resource<String>?): Boolean {
        return viewModel.addBikeNo(resource?.data!!)
    }

    override fun showMessage(msg: CharSequence?) {
        // Shows the message in a dialog with a rescan button, tied to the scan view.
        QrCodeDialogs.showButtonDialog(this, rentBikeScanView, msg?.toString(), getString(R.string.business_evehicle_dispatch_order_rescan))
    }

    private fun verifyBike(bikeNo: String) {
        // The limit applies only when loading. For example, with loadPlanCount 5 and five bikes
        // already listed, a sixth code only shows a toast and nothing is sent.
        if (loadBike && viewModel.bikeNos.size >= allocationOrder?.loadPlanCount!!) {
            toastShort("录入车辆数超过计划调度数")
            return
        }
        // Recorded before the request starts.
        currentBikeNo = bikeNo
        viewModel.verifyBikeNo(allocationOrder!!.orderId, bikeNo, spotType, operatorType)
    }

    /**
     * Out spot type when loading, in spot type when unloading; a null order or null type throws.
     */
    private val spotType: String
        get() = (if (loadBike) allocationOrder?.outSpotType else allocationOrder?.inSpotType)!!

    /**
     * Operator code sent with each check: "1" when loading, "2" when unloading.
     */
    private val operatorType: String
        get() = if (loadBike) "1" else "2"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than OK are dropped, including a cancel from the operator page.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 2001 matches the request code passed when the operator page is started.
            2001 -> {
                if (data != null) {
                    val dispatchOrderScanParam = data.getParcelableExtra<DispatchOrderScanParam>("dispatch_order_back_param")
                    // Replaces the view model's list with the bike list the operator page sent
                    // back, so scanning continues from that list.
                    viewModel.resetBikeNos(dispatchOrderScanParam.bikeList as MutableList<DispatchOrderScanBike>)
                } else {
                    // An OK result with no data ends this screen and passes OK back to its caller.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Any new intent delivered to this running instance closes it with OK instead of restarting
     * the scan.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
