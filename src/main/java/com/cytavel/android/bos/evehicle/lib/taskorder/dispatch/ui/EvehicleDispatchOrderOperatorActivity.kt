/*
 * Shows the bikes scanned for a dispatch order, keeps a count of the ones not marked cancelled,
 * and sends those on to an upload screen. onCreate reads an EvehicleOperatorParam from the intent,
 * copies parts of it into the view model, then sets up data binding, the list and the button.
 * scanBikes is given to the adapter and read by updateBikeList, which drops cancelled items and
 * writes the button state and count into the view model. When refreshEventWhenCancel fires, the
 * bikes are set as this screen's result; when the upload screen returns OK, this screen also
 * finishes with OK.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.DispatchColors
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.DispatchIds
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.LayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.OperatorActivityBinding
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.BottomDividerDecoration
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.EvehicleOperatorParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri

import kotlin.jvm.JvmField

@RouterUri(path = ["/dispatch/dispatch_order/operator"])
class EvehicleDispatchOrderOperatorActivity : BaseActivity() {

    @JvmField
    var operatorParam: EvehicleOperatorParam? = null

    private var scanBikes: List<DispatchOrderScanBike>? = null

    private val viewModel: EvehicleDispatchOrderOperatorViewModel by lazy {
        ViewModelProviders.of(this)
                .get(EvehicleDispatchOrderOperatorViewModel::class.java)
    }
    private lateinit var operatorAdapter: BaseListAdapter<DispatchOrderScanBike>
    private lateinit var dataBinding: OperatorActivityBinding

    private fun initDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, LayoutIds.business_evehicle_dispatch_order_operator_act)
        dataBinding.setViewModel(viewModel)
    }

    private fun setupViews() {
        findViewById<TextView>(DispatchIds.business_evehicle_dispatch_order_operator_btn).setOnClickListener {
            // btnEnable is false only when no un-cancelled bikes remain, so the button goes back
            // to the verify_bike route, clearing the screens above it, and closes instead of
            // uploading.
            if (viewModel.btnEnable.get() == false ) {
                HelloRouter.buildRequest(this, "/dispatch/dispatch_order/verify_bike")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .start()
                this.setResult(Activity.RESULT_OK)
                this.finish()
            } else {
                // The param's list is replaced with only the non-cancelled bikes before it is
                // sent, and the upload screen's answer comes back to onActivityResult under
                // REQUEST_CODE_UPLOAD_IMAGE.
                operatorParam?.dispatchOrderScanBikes = updateBikeList()
                HelloRouter.buildRequest(this, "/dispatch/dispatch_order/upload")
                        .putExtra("dispatch_order_scan_bike_list", operatorParam)
                        .requestCode(REQUEST_CODE_UPLOAD_IMAGE)
                        .start()
            }
        }
        // isLoadBike picks which of the two tip texts is shown; onCreate has already returned if
        // the param was null.
        if (operatorParam?.isLoadBike!!) {
            findViewById<TextView>(DispatchIds.business_evehicle_dispatch_order_operator_tip).visibility = View.VISIBLE
            findViewById<TextView>(DispatchIds.business_evehicle_dispatch_order_operator_tip_1).visibility = View.GONE
        } else {
            findViewById<TextView>(DispatchIds.business_evehicle_dispatch_order_operator_tip).visibility = View.GONE
            findViewById<TextView>(DispatchIds.business_evehicle_dispatch_order_operator_tip_1).visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(DispatchIds.business_evehicle_dispatch_order_san_bike_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(DispatchIds.business_evehicle_dispatch_order_san_bike_list).addItemDecoration(
                BottomDividerDecoration(this, DispatchColors.color_eeeeee))

        // Built over scanBikes, which onCreate assigns before calling this, and also given the
        // view model.
        operatorAdapter = BaseListAdapter.createWithLifecycle(this,
                scanBikes,
                LayoutIds.business_evehicle_dispatch_order_operator_item,
                BindingVariables.item,
                viewModel)
        findViewById<RecyclerView>(DispatchIds.business_evehicle_dispatch_order_san_bike_list).adapter = operatorAdapter
    }

    private fun observeRefreshEvent() {
        viewModel.refreshEventWhenCancel.observe(this, Observer {
            onRefreshChanged(it)
        })
    }

    /**
     * Runs on each refresh event and ignores its Boolean value; it recounts, stores scanBikes
     * under "dispatch_order_back_param" as the pending result so the caller receives it even if
     * the user backs out, and redraws the list.
     */
    private val onRefreshChanged: (Boolean?) -> Unit = {
        val scanParam = DispatchOrderScanParam()
        updateBikeList()
        scanParam.bikeList = scanBikes
        setResult(Activity.RESULT_OK, intent.putExtra("dispatch_order_back_param", scanParam))
        operatorAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves scanBikes as is and returns a new list. Example: three bikes with one cancelled gives
     * two items, btnEnable true and count 2; all cancelled gives an empty list, btnEnable false
     * and count 0; a null scanBikes gives null, btnEnable false and a null count.
     */
    private fun updateBikeList(): List<DispatchOrderScanBike>? {
        val list: List<DispatchOrderScanBike>? = scanBikes?.let {
            val noCancelBikes = arrayListOf<DispatchOrderScanBike>()
            it
                    .filterNot { it.cancel }
                    .mapTo(noCancelBikes) { it }
            noCancelBikes
        }
        viewModel.btnEnable.set(!list.isNullOrEmpty())
        viewModel.sanBikeCount.set(list?.size)
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result, such as backing out of the upload screen, keeps this screen open.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_UPLOAD_IMAGE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        operatorParam = intent.getParcelableExtra("dispatch_order_scan_bike_list")
        // Without the param there is nothing to show, and returning stops the steps below from
        // using a null value.
        if (operatorParam == null) {
            this.finish()
            return
        }
        viewModel.context = this
        viewModel.item = operatorParam?.allocationOrder
        viewModel.isLoadBikeFail.set(true)
        viewModel.isLoadBike = operatorParam?.isLoadBike!!

        initDataBinding()
        setupActionBar(true, "")

        // Must be assigned before updateBikeList and setupRecyclerView, which both read scanBikes.
        scanBikes = operatorParam!!.dispatchOrderScanBikes
        updateBikeList()
        viewModel.initParam(operatorParam!!)
        setupRecyclerView()
        observeRefreshEvent()
        setupViews()
    }

}

/**
 * Links the upload launch in setupViews to its result in onActivityResult.
 */
private const val REQUEST_CODE_UPLOAD_IMAGE = 2001
