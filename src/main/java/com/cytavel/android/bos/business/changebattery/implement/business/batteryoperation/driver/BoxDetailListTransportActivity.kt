/*
 * Fetches the assets of an outbound delivery order and lists them box by box. start passes the
 * order number and a virtual number as extras. init sends a GetOutBoundDeliveryAssetListRequest
 * through netService with the order number as deliveryOrderNo, and the base class hands the reply
 * to updateData or an error to netWorkError. The reply is read as a waybill detail entity,
 * flattened into DriverSectionItem rows and shown with DriverBatteryDetailAdapter, which also
 * receives each battery's bind status.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.DriverBatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryAssetListRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class BoxDetailListTransportActivity : NetCallProxyBackActivity<Any>() {
    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_activity
    }

    override fun getEmptyView(): View {
        return findViewById<TextView>(R.id.emptyView)
    }

    companion object {
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            val intent = Intent(context, BoxDetailListTransportActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()

        val mTransferOrderNo = intent?.extras?.getString("waybillNo")
        val operator = intent?.extras?.getString("virtualNumber")

        // Without an order number nothing is requested and only a toast appears.
        if (!mTransferOrderNo.isNullOrEmpty()) {
            val request = GetOutBoundDeliveryAssetListRequest(this)
            request.deliveryOrderNo = mTransferOrderNo
            netService.fetchGetOutBoundDeliveryAssetList(request)
        } else {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        }
    }

    override fun updateData(obj: Any?) {
        // The Any reply is cast to the waybill detail entity before display; a null reply is
        // ignored downstream.
        showWaybillDetail(obj as GetWaybillDetailEntity?)
    }

    override fun netWorkError(errorCode: Int, errorMsg: String?) {
        ToastMaster.showToast(errorMsg)
    }

    fun showWaybillDetail(getWaybillDetail: GetWaybillDetailEntity?) {
        if (getWaybillDetail != null) {
            val itemList: MutableList<DriverSectionItem> = ArrayList()
            if (getWaybillDetail.relayBoxBatteryInfoList == null) return
            // For example, a box that has a number and three batteries yields five rows: type 1,
            // type 2, then three type 3 rows.
            for (relayBoxBatteryInfo in getWaybillDetail.relayBoxBatteryInfoList) {
                // A box with a null or empty number gets no type 1 row, but its generation and
                // battery rows are still added.
                if (!relayBoxBatteryInfo.boxNo.isNullOrEmpty()) {
                    itemList.add(DriverSectionItem(1, relayBoxBatteryInfo.boxNo))
                }

                itemList.add(DriverSectionItem(2, relayBoxBatteryInfo.generation ?: "", 0))
                if (!relayBoxBatteryInfo.batteryInfoList.isNullOrEmpty()) {
                    for (batteryInfoEntity in relayBoxBatteryInfo.batteryInfoList!!) {
                        // A null bind status becomes "-1" before toInt, so a missing status gives
                        // -1 while "2" gives 2.
                        itemList.add(DriverSectionItem(3, batteryInfoEntity.batteryNo, batteryInfoEntity.companyNo, (batteryInfoEntity.bindStatus ?: "-1").toInt()))
                    }
                }
            }
            setupRecyclerView(itemList)
        }
    }

    /**
     * Each call rebuilds the layout manager and adapter, so a second reply fully replaces the
     * rows.
     */
    private fun setupRecyclerView(driverSectionItemList: List<DriverSectionItem>) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val batteryListRecyclerView = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)
        batteryListRecyclerView.layoutManager = layoutManager
        val adapter = DriverBatteryDetailAdapter(driverSectionItemList)
        val recyclerView = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)
        recyclerView.adapter = adapter
    }
}
