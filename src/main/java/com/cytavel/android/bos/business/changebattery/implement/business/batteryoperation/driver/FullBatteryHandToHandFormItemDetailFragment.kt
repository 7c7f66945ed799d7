/*
 * Loads and shows the detail of one outbound transfer order. onViewCreated reads the order number,
 * wires the box-detail button and asks netService for the order detail. The result comes back
 * through updateData, which casts it and fills the views in showDetail, building the box list when
 * one is present. The entity's whetherSweep value is kept in sweepType and switches between a
 * battery-count-only display and a box-plus-battery display with a box-detail button. Network
 * errors only raise a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.TransportItemAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundTransferOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundTransferOrderDetailRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_full_battery_hand_to_hand_form_item_detail.*

class FullBatteryHandToHandFormItemDetailFragment : NetCallProxyFragment<Any>() {

    // Holds whetherSweep from the last loaded detail and stays 0 until one arrives; a value of 1
    // hides the box-detail button.
    private var sweepType = 0

    // Set only from the arguments; when it is empty no request is sent, and the detail button
    // still opens with "".
    var orderNumber: String = ""
        private set

    override fun getContentView(): Int {
        return R.layout.fragment_full_battery_hand_to_hand_form_item_detail
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110087);
        // emptyView is resolved by the synthetic import from this fragment's layout.
        val view: View = emptyView
        AppMethodBeat.o(110087);
        return view
    }

    // The code is ignored and msg is shown as-is, even when it is null.
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110090);
        ToastMaster.showToast(msg)
        AppMethodBeat.o(110090);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110095);
        super.onDestroyView()
        AppMethodBeat.o(110095);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110091);
        arguments?.let {
            // Bundle.getString with a default yields "" when the key is absent.
            orderNumber = it.getString("orderNumber", "")
        }
        // The listener reads orderNumber when clicked, so it uses the value set just above.
        detail.setOnClickListener {
            AppMethodBeat.i(110085);
            ClickTracker.trackClick(it)
            BoxDetailListFullBatteryHandToHandBoxDetailActivity.start(context!!, orderNumber, "")
            AppMethodBeat.o(110085);
        }
        // With an empty number no request is made and the detail views stay unfilled.
        if (orderNumber.isNotEmpty()) {
            netService.fetchGetOutBoundTransferOrderDetail(GetOutBoundTransferOrderDetailRequest(context!!).apply {
                transferOrderNo = orderNumber
                // The request also carries the logged-in user's guid as operator.
                operator = DbUserSessionStore.getInstance().userInfo.guid
            })
        } else {
            ToastMaster.showToast("OrderNumber Can't Be Null")
        }
        AppMethodBeat.o(110091);
    }

    private fun showBoxList(
        list: List<OrderBindRelayBoxInfoEntity>,
        type: Int
    ) {
        AppMethodBeat.i(110092);
        // A new layout manager and adapter are built on every call, so a later detail replaces the
        // whole list rather than appending to it.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryTransportRecyclerView.layoutManager = layoutManager
        val adapter = TransportItemAdapter(context!!, R.layout.battery_transport_three_items_item)
        adapter.mode = type
        batteryTransportRecyclerView.adapter = adapter
        adapter.setNewData(list)
        AppMethodBeat.o(110092);
    }

    fun showDetail(entity: GetOutBoundTransferOrderDetailEntity?) {
        AppMethodBeat.i(110088);
        if (entity != null) {
            // A null or empty list skips showBoxList, so the recycler keeps whatever adapter it
            // already had.
            if (!entity.orderBindRelayBoxInfoList.isNullOrEmpty()) {
                showBoxList(entity.orderBindRelayBoxInfoList, entity.whetherSweep)
            }
            sweepType = entity.whetherSweep
            personOfName.text = entity.receiverName ?: ""
            numberOfPhone.text = entity.receiverPhone ?: ""
            // For example, whetherSweep 1 with receiveBatteryNum "12" shows "12颗" and hides the
            // button. INVISIBLE still keeps its space in the layout. Otherwise receiveBoxNum "3"
            // gives "3箱", with "(12颗)" passed as the second part in colour #999999.
            if (sweepType == 1) {
                countOfReceive.text = (entity.receiveBatteryNum ?: "") + "颗"
                detail.visibility = View.INVISIBLE
            } else {
                countOfReceive.text = BatteryOperationHelper.DEFAULT.formatColoredText(
                    (entity.receiveBoxNum ?: "") + "箱", "(" + (entity.receiveBatteryNum ?: "") + "颗)", "#999999"
                )
                detail.visibility = View.VISIBLE
            }
            personOfNameOfReceive.text = entity.transferName ?: ""
            phoneNumberOfReceivePerson.text = entity.transferPhone ?: ""
            storeNameOfSendOut.text = entity.warehouseName ?: ""
            numberOfForm.text = entity.transferOrderNo ?: ""
            // Null times become "" before formatting.
            timeOfCreate.text = BatteryOperationHelper.DEFAULT.formatTime(entity.createTime ?: "")
            timeOfUpdate.text = BatteryOperationHelper.DEFAULT.formatTime(entity.updateTime ?: "")
            numberOfFormOfSendOut.text = entity.deliveryOrderNo ?: ""
            // The listener captures this entity and opens the outbound form for its
            // deliveryOrderNo, or for "" when that number is null.
            numberOfFormOfSendOutView.setOnClickListener {
                AppMethodBeat.i(110086);
                ClickTracker.trackClick(it)
                BatteryStoreOutApplicationFormDetailActivity.launcher.launch(context!!, entity.deliveryOrderNo ?: "")
                AppMethodBeat.o(110086);
            }
        }
        // A null entity leaves every view as it was.
        AppMethodBeat.o(110088);
    }

    override fun updateData(resultEntity: Any?) {
        AppMethodBeat.i(110089);
        // The nullable cast passes null through to showDetail, but any other result type throws
        // ClassCastException.
        showDetail(resultEntity as GetOutBoundTransferOrderDetailEntity?)
        AppMethodBeat.o(110089);
    }

}
