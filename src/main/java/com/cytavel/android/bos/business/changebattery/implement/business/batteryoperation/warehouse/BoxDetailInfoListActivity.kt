/*
 * Shows the boxes and batteries of one waybill as a sectioned list. init reads waybillNo and
 * virtualNumber from the extras written by start and asks netService for the waybill detail. The
 * response comes back through updateData to showDetail. showDetail flattens it into
 * DriverSectionItem rows typed 1 for a box, 2 for a generation and 3 for a battery, then hands
 * them to DriverBatteryDetailAdapter. Network errors only show the message as a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.DriverBatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillDetailRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_activity.*

class BoxDetailInfoListActivity : NetCallProxyBackActivity<Any>() {

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_activity
    }

    override fun updateData(any: Any?) {
        showDetail(any as GetWaybillDetailEntity?)
    }

    override fun netWorkError(code: Int, msg: String?) {
        ToastMaster.showToast(msg)
    }

    override fun getEmptyView(): View {
        return emptyView
    }

    override fun init() {
        super.init()
        // These keys must match the ones start writes.
        val waybillNo = intent?.extras?.getString("waybillNo")
        val virtualNumber = intent?.extras?.getString("virtualNumber")

        // With no waybill number, no request is sent and the list stays empty apart from the
        // toast.
        if (waybillNo != null && waybillNo.isNotEmpty()) {
            netService.fetchGetWaybillDetail(
                    GetWaybillDetailRequest(this).apply {
                        this.waybillNo = waybillNo
                        // A missing virtual number is sent as an empty string.
                        this.virtualOrderNo = virtualNumber ?: ""
                    })
        } else {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        }
    }

    // Example: an entry with boxNo "B1", a generation and two batteries gives four rows in this
    // order: box, generation, battery, battery. A null response draws nothing.
    fun showDetail(response: GetWaybillDetailEntity?) {
        if (response != null) {
            val dataList = ArrayList<DriverSectionItem>()
            for (data in response.data) {
                // boxNo分割条目
                if (data.boxNo != null && !data.boxNo.isEmpty()) {
                    dataList.add(DriverSectionItem(1, data.boxNo))
                }

                // generation分割条目
                dataList.add(DriverSectionItem(2, data.generation ?: "", 0))

                if (data.batteryInfoList != null && data.batteryInfoList!!.isNotEmpty()) {
                    for (batteryInfoEntity in data.batteryInfoList!!) {
                        val batteryNo = batteryInfoEntity.batteryNo
                        val companyNo = batteryInfoEntity.companyNo
                        // A missing bindStatus becomes -1 after parsing; text that is not numeric
                        // makes Integer.parseInt throw NumberFormatException.
                        val bindStatus = batteryInfoEntity.bindStatus ?: "-1"

                        dataList.add(DriverSectionItem(3, batteryNo, companyNo, Integer.parseInt(bindStatus)))
                    }
                }
            }
            setupBoxList(dataList)
        }
    }

    // Creates a new layout manager and adapter on each call, which replaces any list shown before.
    private fun setupBoxList(dataList: List<DriverSectionItem>) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = layoutManager
        val adapter = DriverBatteryDetailAdapter(dataList)
        batteryOutRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Entry point for this screen; the extra keys are the ones init reads.
         */
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            val intent = Intent(context, BoxDetailInfoListActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
        }
    }

}
