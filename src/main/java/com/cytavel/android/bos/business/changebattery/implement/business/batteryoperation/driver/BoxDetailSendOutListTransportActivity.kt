/*
 * Shows the boxes and batteries of one send-out waybill. The static start method packs the waybill
 * number into the intent, and init sends it to netService.fetchSendOutFormBoxDetail as the
 * request's orderNo. updateData casts the payload it receives to GetWaybillDetailEntity and hands
 * it to bindData. bindData flattens each box and its batteries into one list of DriverSectionItem
 * rows, which setupRecyclerView shows through DriverBatteryInfoAdapter. Each method wraps its body
 * in AppMethodBeat.i and AppMethodBeat.o calls that use the same id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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

class BoxDetailSendOutListTransportActivity : NetCallProxyBackActivity<Any>() {

    companion object {
        /**
         * The extras go in under the keys "waybillNo" and "virtualNumber", and init reads them
         * back under the same keys, so renaming a key means changing both places.
         */
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            AppMethodBeat.i(110008)
            val intent = Intent(context, BoxDetailSendOutListTransportActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110008)
        }
    }

    override fun getContentView() = R.layout.business_change_battery_battery_box_detail_info_activity

    override fun getEmptyView(): View {
        AppMethodBeat.i(110009)
        val emptyView = findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(110009)
        return emptyView
    }

    override fun init() {
        AppMethodBeat.i(110013)
        super.init()
        // Both extras are read through safe calls, so a missing intent or bundle gives null; a
        // null or empty waybillNo skips the request and shows a toast instead.
        val waybillNo = intent?.extras?.getString("waybillNo")
        val virtualNumber = intent?.extras?.getString("virtualNumber")
        if (!waybillNo.isNullOrEmpty()) {
            netService.fetchSendOutFormBoxDetail(BatterySendOutBoxDetailRequest(this).apply {
                this.orderNo = waybillNo
            })
        } else {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        }
        AppMethodBeat.o(110013)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110011)
        // The cast accepts null, and bindData ignores null data.
        bindData(data as GetWaybillDetailEntity?)
        AppMethodBeat.o(110011)
    }

    fun bindData(data: GetWaybillDetailEntity?) {
        AppMethodBeat.i(110010)
        if (data != null) {
            val driverSectionArray = arrayListOf<DriverSectionItem>()
            // Returning here leaves the RecyclerView without an adapter; o(110010) is called first
            // so it still pairs with the i(110010) at entry.
            if (data.outBoundBoxBatteryDTOS == null) {
                AppMethodBeat.o(110010)
                return
            }
            // Each box adds a row of type 1 with boxNo, then a row of type 2 with generation (or
            // "" if null) and 0, then one row of type 3 per battery with batteryNo and companyNo.
            // For example, a box with two batteries gives rows 1, 2, 3, 3, and a box whose battery
            // list is null or empty gives only 1, 2.
            data.outBoundBoxBatteryDTOS?.forEach {
                driverSectionArray.add(DriverSectionItem(1, it.boxNo))
                val param = DriverSectionItem(2, it.generation ?: "", 0)
                driverSectionArray.add(param)
                // errorMessage is true when batteryInfoList is null or empty, so the !! on the
                // list below runs only when the list has items.
                val errorMessage = it.batteryInfoList?.isNullOrEmpty() ?: true
                if (!errorMessage) {
                    it.batteryInfoList!!.forEach {
                        val sendOutFormDetailItem = DriverSectionItem(3, it.batteryNo, it.companyNo)
                        driverSectionArray.add(sendOutFormDetailItem)
                    }
                }
            }
            setupRecyclerView(driverSectionArray)
        }
        AppMethodBeat.o(110010)
    }

    override fun netWorkError(errorCode: Int, errorMsg: String?) {
        AppMethodBeat.i(110012)
        ToastMaster.showToast(errorMsg)
        AppMethodBeat.o(110012)
    }

    /**
     * Each call builds a new layout manager and adapter and replaces any earlier ones; VERTICAL is
     * also LinearLayoutManager's default orientation.
     */
    private fun setupRecyclerView(detail: List<DriverSectionItem>) {
        AppMethodBeat.i(110014)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.batteryOutRecyclerView).layoutManager = layoutManager
        val sendOutFormAdapter = DriverBatteryInfoAdapter(detail)
        findViewById<RecyclerView>(R.id.batteryOutRecyclerView).adapter = sendOutFormAdapter
        AppMethodBeat.o(110014)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
