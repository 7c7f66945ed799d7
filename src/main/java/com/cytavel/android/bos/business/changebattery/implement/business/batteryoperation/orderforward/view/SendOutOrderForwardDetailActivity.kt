/*
 * Shows the detail of an outbound transfer order and reports how long the page was visible.
 * openActivity stores the order number under "orderNumber"; init reads it, shows loading and
 * requests the order detail. The reply arrives in updateData, or a failure in netWorkError, and
 * both hide the loading indicator. updateData fills the battery list and the creator and receiver
 * fields. The transportDetail click first leads to BoxDetailSendOutListTransportActivity, and
 * after a non-null response to BoxDetailInfoListOrderForwardActivity instead. onStart and onStop
 * stamp times into one-element arrays, and onStop sends a page-view event with the formatted
 * start, end and duration.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BoxDetailSendOutListTransportActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter.SpuListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SpuList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.hiubt.event.PageViewEvent
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_activity_send_out_order_forward_detail.*

class SendOutOrderForwardDetailActivity : NetCallProxyBackActivity<TransferOrderDetailEntity>() {

    // Filled from the intent in init. It is the fallback order number for both click targets.
    var orderNumber: String?
    val startTime: LongArray
    // One-element arrays let the stored time change while the property stays val. Both hold 0
    // until the lifecycle callbacks write them.
    val endTime: LongArray

    // Runs at construction, before any lifecycle callback, so onStop never reads an unset array.
    init {
        AppMethodBeat.i(111256)
        orderNumber = ""
        startTime = longArrayOf(0L)
        endTime = longArrayOf(0L)
        AppMethodBeat.o(111256)
    }

    // forwardAmount is the battery total and errorCode is the abnormal total. Both are shown with
    // a count suffix.
    private fun initAdapter(list: List<SpuList>, errorCode: String?, forwardAmount: String?) {
        AppMethodBeat.i(111254)
        applyTotal.text = forwardAmount + "颗"
        val context: Context = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        batteryRecyclerView.layoutManager = manager
        val adapter = SpuListAdapter(context, R.layout.battery_transport_item)
        batteryRecyclerView.adapter = adapter
        // The list is set after the adapter is attached, so the header added below sits above
        // these rows.
        adapter.setNewData(list)
        // The abnormal-count row appears only for a non-empty value other than "0". For example,
        // "3" shows a header reading 3 with the suffix, while "0" or null adds nothing.
        if (!errorCode.isNullOrEmpty() && errorCode != "0") {
            // Inflated with no parent and then attached as the adapter's header view.
            val bottomView = LayoutInflater.from(context)
                .inflate(R.layout.business_change_battery_error_code_order_forward_item, null)
            bottomView.findViewById<TextView>(R.id.countOfLeftBox).text = errorCode + "颗"
            adapter.addHeaderView(bottomView)
        }
        AppMethodBeat.o(111254)
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_send_out_order_forward_detail
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(111250)
        val view: View = emptyView
        AppMethodBeat.o(111250)
        return view
    }

    override fun init() {
        AppMethodBeat.i(111255)
        super.init()
        // Defaults to an empty string when the extra is missing, which leads to the toast branch.
        orderNumber = intent.extras.getString("orderNumber", "")
        if (!orderNumber.isNullOrEmpty()) {
            // Loading is shown only when a request is actually sent.
            showLoading()
            val service = netService
            val request = TransferOrderDetailRequest()
            // The cast holds because the check above rules out null.
            request.orderNo = orderNumber as String
            service.fetchTransferOrderDetail(request)
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
        // This listener applies until a non-null response replaces it in updateData. It passes the
        // intent's order number and an empty string.
        transportDetail.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(111246)
                ClickTracker.trackClick(view)
                BoxDetailSendOutListTransportActivity.start(
                    this@SendOutOrderForwardDetailActivity,
                    orderNumber ?: "",
                    ""
                )
                AppMethodBeat.o(111246)
            }
        })
        AppMethodBeat.o(111255)
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(111253)
        hideLoading()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(111253)
    }

    override fun onStart() {
        AppMethodBeat.i(111248)
        super.onStart()
        // Overwritten on every start, so the reported duration covers only the latest visible
        // span.
        startTime[0] = System.currentTimeMillis()
        AppMethodBeat.o(111248)
    }

    override fun onStop() {
        AppMethodBeat.i(111249)
        super.onStop()
        endTime[0] = System.currentTimeMillis()
        val start = DateTimeUtils.formatTime(startTime[0], getString(R.string.change_battery_date_show_str_pattern_6))
        val end = DateTimeUtils.formatTime(endTime[0], getString(R.string.change_battery_date_show_str_pattern_6))
        // A duration of 62340 ms becomes "62.340s" below.
        val duration = endTime[0] - startTime[0]
        // seconds with three-digit milliseconds, e.g. "1.005s"
        val lengthOfTime = (duration / 1000).toString() + "." +
                ((endTime[0] - startTime[0]) % 1000).toString().padStart(3, '0') + "s"
        // Sent on every onStop, so one visit can produce several events.
        val event: PageViewEvent = PageViewEvents.billDetailPage
        event.putBusinessInfo("startTime", start).putBusinessInfo("endTime", end).putBusinessInfo("lengthOfTime", lengthOfTime)
        MobUbtUtil.sendEvent(event)
        AppMethodBeat.o(111249)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Loading is hidden even when the response is null.
    override fun updateData(data: TransferOrderDetailEntity?) {
        AppMethodBeat.i(111251)
        hideLoading()
        if (data != null) {
            // The adapter is built only for a non-empty SPU list. Otherwise the list area keeps
            // whatever it showed before.
            if (!data.batterySpuInfo?.batterySpuList.isNullOrEmpty()) {
                // The non-null assertion holds because the emptiness check above already passed.
                initAdapter(
                    data.batterySpuInfo?.batterySpuList!!,
                    data.batterySpuInfo?.abnormalTotal,
                    data.batterySpuInfo?.batteryTotal
                )
            }
            // creatorName and transferDate are assigned as given, while the other fields fall back
            // to an empty string.
            personOfOption.text = data.creatorName
            storeOfName.text = data.receiverName ?: ""
            numberOfPhone.text = data.receiverMobile ?: ""
            numberOfForm.text = data.orderNo ?: ""
            timeOfCreate.text = data.transferDate
            // Replaces the listener set in init. It prefers the response's order number, then the
            // intent's, then an empty string.
            transportDetail.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(111247)
                    ClickTracker.trackClick(view)
                    BoxDetailInfoListOrderForwardActivity.openActivity(
                        this@SendOutOrderForwardDetailActivity,
                        data.orderNo ?: orderNumber ?: ""
                    )
                    AppMethodBeat.o(111247)
                }
            })
        }
        AppMethodBeat.o(111251)
    }

    companion object {
        /**
         * The extra key must stay "orderNumber" to match the read in init.
         */
        fun openActivity(context: Activity, orderNumer: String) {
            AppMethodBeat.i(111245)
            val intent = Intent(context, SendOutOrderForwardDetailActivity::class.java)
            intent.putExtra("orderNumber", orderNumer)
            context.startActivity(intent)
            AppMethodBeat.o(111245)
        }
    }
}
