/*
 * Lists the boxes and batteries on a send-out waybill whose number arrives in the "waybillNo"
 * extra. init builds a BatterySendOutBoxDetailRequest with that number and calls
 * netService.fetchSendOutFormBoxDetail. updateData takes the received data as a
 * GetWaybillDetailEntity and passes it to showWaybillDetail. That method flattens each box into
 * typed rows for DriverBatteryInfoAdapter, and netWorkError only shows the error message as a
 * toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.DriverBatteryInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatterySendOutBoxDetailRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_activity.*


class BoxDetailSendOutListMaintainStoreActivity : NetCallProxyBackActivity<Any>() {
    companion object launcher {
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            AppMethodBeat.i(110693);
            val intent = Intent(context, BoxDetailSendOutListMaintainStoreActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110693);
        }
    }

    // Each call builds a new vertical layout manager and adapter, replacing whatever list was
    // shown before.
    private fun showBatteryList(data: List<DriverSectionItem>) {
        AppMethodBeat.i(110699);
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = layoutManager
        batteryOutRecyclerView.adapter = DriverBatteryInfoAdapter(data)
        AppMethodBeat.o(110699);
    }

    fun showWaybillDetail(waybillDetailEntity: GetWaybillDetailEntity?) {
        AppMethodBeat.i(110695);
        // A null entity leaves the screen unchanged.
        if (waybillDetailEntity != null) {
            val transportBox = mutableListOf<DriverSectionItem>()
            // With no box list the method returns before any adapter is set. The matching
            // AppMethodBeat.o call comes first so that the trace markers stay paired on this early
            // exit.
            if (waybillDetailEntity.outBoundBoxBatteryDTOS == null) {
                AppMethodBeat.o(110695);
                return
            }
            // Row types: 1 box number, 2 generation, 3 battery
            waybillDetailEntity.outBoundBoxBatteryDTOS.forEach {
                transportBox.add(DriverSectionItem(1, it.boxNo))
                transportBox.add(DriverSectionItem(2, it.generation ?: "", 0))
                if (!it.batteryInfoList.isNullOrEmpty()) {
                    it.batteryInfoList!!.forEach {
                        transportBox.add(DriverSectionItem(3, it.batteryNo, it.companyNo))
                    }
                }
            }
            showBatteryList(transportBox)
        }
        AppMethodBeat.o(110695);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110696);
        // A null value passes the cast and shows nothing. Data of any other type makes the cast
        // throw.
        showWaybillDetail(data as GetWaybillDetailEntity?)
        AppMethodBeat.o(110696);
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110694);
        var view = findViewById<TextView>(R.id.emptyView);
        AppMethodBeat.o(110694);
        return view;
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_activity
    }

    // The "virtualNumber" extra is read but does not affect the request.
    override fun init() {
        AppMethodBeat.i(110698);
        super.init()
        val waybillNo = intent?.extras?.getString("waybillNo")
        val virtualNumber = intent?.extras?.getString("virtualNumber")
        // A missing or empty waybill number stops here with a toast, and no request is sent.
        if (waybillNo.isNullOrEmpty()) {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
            AppMethodBeat.o(110698);
            return
        }
        val req = BatterySendOutBoxDetailRequest(this)
        // The waybill number is sent as the request's orderNo field.
        req.orderNo = waybillNo
        netService.fetchSendOutFormBoxDetail(req)
        AppMethodBeat.o(110698);
    }

    override fun netWorkError(stateCode: Int, errorMsg: String?) {
        AppMethodBeat.i(110697);
        ToastMaster.showToast(errorMsg)
        AppMethodBeat.o(110697);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

}
