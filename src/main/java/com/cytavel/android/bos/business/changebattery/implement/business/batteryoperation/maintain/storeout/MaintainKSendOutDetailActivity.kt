/*
 * Shows one maintenance store-out application order: its header fields, its SKU list, and a link
 * to the box detail screen. init reads the order number and, when it is present, shows a loading
 * state and requests the order detail through netService. updateData passes the result to
 * showOrderDetail, which clears the loading state and fills the list and text views. netWorkError
 * also clears the loading state and shows the error message. The transport detail link opens
 * BoxDetailSendOutListMaintainStoreActivity, passing this order number as the waybill number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BorrowApplySendOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_maintain_stroe_out_send_out_detail.*

/**
 *  维保出库申请单详情
 */

class MaintainKSendOutDetailActivity : NetCallProxyBackActivity<Any>() {
    companion object launcher {
        fun start(activity: Activity, orderNumber: String) {
            AppMethodBeat.i(110703);
            val intent = Intent(activity, MaintainKSendOutDetailActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            activity.startActivity(intent)
            AppMethodBeat.o(110703);
        }
    }

    // Only init assigns this value. The click handler reads it later, so it holds whatever number
    // was read from the intent.
    var orderNumber: String? = ""
        private set

    // A new adapter is created on every call, and addData fills it with the full SKU list.
    private fun showSkuList(data: List<BorrowOrReceiveApplyInitBean>) {
        AppMethodBeat.i(110709);
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryRecyclerView.layoutManager = layoutManager
        val adapter = BorrowApplySendOutAdapter(this, R.layout.battery_transport_item)
        batteryRecyclerView.adapter = adapter
        adapter.addData(data)

        AppMethodBeat.o(110709);
    }

    open fun showOrderDetail(data: BorrowOrReceiveDetailBean?) {
        AppMethodBeat.i(110706);
        // The loading state is cleared before the null check, so it is also removed when the
        // response carries no data.
        hideLoading()
        if (data != null) {
            // With a null or empty SKU list, no adapter is set and the recycler view keeps its
            // previous state.
            if (!data.orderSkuDTOS.isNullOrEmpty()) {
                showSkuList(data.orderSkuDTOS!!)
            }
            val orderMainDTO = data.orderMainDTO
            if (orderMainDTO != null) {
                // Each missing header field is shown as an empty string, so the layout's
                // placeholder text is always replaced.
                findViewById<TextView>(R.id.personOfOption).text = orderMainDTO.creatorName ?: ""
                findViewById<TextView>(R.id.storeOfName).text = orderMainDTO.whName ?: ""
                findViewById<TextView>(R.id.personOfApply).text = orderMainDTO.applicantName ?: ""
                findViewById<TextView>(R.id.numberOfPhone).text = orderMainDTO.applicantPhone ?: ""
                findViewById<TextView>(R.id.numberOfForm).text = orderMainDTO.orderNo ?: ""
                // The update time is passed to BatteryOperationHelper.DEFAULT.formatTime in its
                // string form for display.
                findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.DEFAULT.formatTime(orderMainDTO.updateTime.toString())
                findViewById<TextView>(R.id.voucherNumber).text = orderMainDTO.applyOrderNo ?: ""
            }
        }
        AppMethodBeat.o(110706);
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_maintain_stroe_out_send_out_detail
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110705);
        val view =  findViewById<TextView>(R.id.emptyView) ;
        AppMethodBeat.o(110705);
        return view;
    }

    override fun init() {
        AppMethodBeat.i(110710);
        super.init()
        // The empty-string default of getString covers a missing key, so the check below treats an
        // absent number like an empty one.
        orderNumber = intent.extras.getString("orderNumber", "")
        // On an empty number no request is made and loading is never shown, so netWorkError and
        // updateData are not expected to run.
        if (orderNumber.isNullOrEmpty()) {
            ToastMaster.showToast("Order Number Can't Be Null")
        } else {
            showLoading()
            val req = BorrowOrReceiveDetailRequest()
            req.orderNo = orderNumber
            // The order is requested with business type 3 and subtype "10". The detail request
            // carries these two filters together with the order number.
            req.businessType = 3
            req.subType = "10"
            netService.fetchBorrowOrReceiveApplyOrderDetailRequest(req)
        }
        // The listener is registered even when the order number is empty. In that case the box
        // detail screen receives an empty waybill number, shows its own toast and sends no
        // request.
        findViewById<TextView>(R.id.transportDetail).setOnClickListener {
            AppMethodBeat.i(110704);
            // The second argument, the virtual number, is always passed as empty from this screen.
            BoxDetailSendOutListMaintainStoreActivity.start(this, orderNumber ?: "", "")
            AppMethodBeat.o(110704);
        }
        AppMethodBeat.o(110710);
    }

    override fun netWorkError(stateCode: Int, errorMsg: String?) {
        AppMethodBeat.i(110708);
        // Clearing the loading state here keeps a failed request from leaving the loading
        // indicator that init started.
        hideLoading()
        ToastMaster.showToast(errorMsg)
        AppMethodBeat.o(110708);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110707);
        // The cast expects the data to be a BorrowOrReceiveDetailBean. Null is allowed and only
        // clears the loading state.
        showOrderDetail(data as BorrowOrReceiveDetailBean?)
        AppMethodBeat.o(110707);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

}
