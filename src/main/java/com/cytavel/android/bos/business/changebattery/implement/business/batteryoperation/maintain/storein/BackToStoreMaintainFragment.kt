/*
 * Shows one back-to-store maintenance order. On each resume it reads an order number from its
 * arguments and asks netService for the order detail. The reply arrives in updateData, which fills
 * the header text views, lists the SKUs in a RecyclerView and sets the box-detail row to open
 * BoxDetailSendOutListTransportActivity. Network failures appear only as a toast. updateData
 * writes the orderNo field, and the click listener reads it later, so a tap always opens the order
 * from the latest loaded detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BoxDetailSendOutListTransportActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.SkuInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderDetailRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class BackToStoreMaintainFragment : NetCallProxyFragment<Any>() {

    private var orderNo = ""
    private var orderNumber = ""
    private var orderDetail: ProcurementInOrderDetailBean? = null

    override fun getContentView(): Int {
        return R.layout.change_battery_back_to_store_maintain_form
    }

    override fun getEmptyView(): View {
        return requireView().findViewById(R.id.emptyView)
    }
    /**
     * The error code is ignored; only the message is shown, and it is passed to the toast
     * unchanged.
     */
    override fun netWorkError(errorCode: Int, errorMsg: String?) {
        ToastMaster.showToast(errorMsg)
    }

    /**
     * This runs on every resume, so coming back to the screen fetches the detail again and
     * rebuilds the list. The key "orderNumber" must match the extra that
     * BatteryBackToStoreMaintainFormActivity.start puts into its intent.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            orderNumber = it.getString("orderNumber", "")
        }
        if (orderNumber.isNotEmpty()) {
            val request = ProcurementInOrderDetailRequest()
            request.orderNo = orderNumber
            request.orderType = 12
            netService.fetchTransfersInOutOrderDetailRequest(request)
        } else {
            // With no order number, no request is sent and updateData is not reached, so the views
            // keep their current content.
            ToastMaster.showToast("Order Number Can't Be Null")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Null data and any type other than ProcurementInOrderDetailBean are ignored. For a detail
     * bean, the bean and its orderNo are stored before any view is touched.
     */
    override fun updateData(data: Any?) {
        data?.let {
            if (it is ProcurementInOrderDetailBean) {
                orderDetail = it
                orderNo = it.orderNo
                // A null or empty SKU list skips showSkuList, so the RecyclerView is left as it
                // was instead of being cleared.
                if (it.skuVOList?.isNotEmpty() == true) {
                    showSkuList(it.skuVOList)
                }
                requireView().findViewById<TextView>(R.id.personOfName).text = it.confirmerName
                requireView().findViewById<TextView>(R.id.personOfApply).text = it.applyUserName
                requireView().findViewById<TextView>(R.id.numberOfPhone).text = it.applyUserPhone
                requireView().findViewById<TextView>(R.id.nameOfStore).text = it.whName
                requireView().findViewById<TextView>(R.id.numberOfForm).text = it.orderNo
                requireView().findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.DEFAULT.formatTime("${it.confirmTime}")
                requireView().findViewById<TextView>(R.id.timeOfUpdate).text = it.applyOrderNo
                requireView().findViewById<LinearLayout>(R.id.boxDetailView).setOnClickListener {
                    BoxDetailSendOutListTransportActivity
                            .start(context!!, orderNo, "")
                }
            }
        }
    }

    /**
     * Each call builds a new vertical layout manager and SkuInfoAdapter, replaces the
     * RecyclerView's previous ones, and then hands the list to the adapter.
     */
    private fun showSkuList(skuList: List<SkuVoListBean>?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = SkuInfoAdapter(R.layout.battery_transport_item)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.batteryTransportRecyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setNewData(skuList)
    }

}
