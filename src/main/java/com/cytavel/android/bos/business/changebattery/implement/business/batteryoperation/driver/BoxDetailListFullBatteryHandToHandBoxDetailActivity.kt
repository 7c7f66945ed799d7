/*
 * Fetches the box and battery contents of a full-battery hand-to-hand transfer order and lists
 * them. start puts the order number and a virtual number into the intent, and init reads the order
 * number back to send a FullBatteryHandToHandBoxDetailRequest through netService. The base class
 * later delivers the reply to updateData, or the error to netWorkError. showWaybillDetail flattens
 * the reply into DriverSectionItem rows, and setupRecyclerView binds them to
 * DriverBatteryInfoAdapter in a vertical list.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.FullBatteryHandToHandBoxDetailRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class BoxDetailListFullBatteryHandToHandBoxDetailActivity : NetCallProxyBackActivity<Any>() {
    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_activity
    }

    override fun getEmptyView(): View {
        return findViewById<TextView>(R.id.emptyView)
    }

    companion object {
        /**
         * The extra keys "waybillNo" and "virtualNumber" must match the keys that init reads back.
         */
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            val intent = Intent(context, BoxDetailListFullBatteryHandToHandBoxDetailActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()

        val mTransferOrderNo = intent?.extras?.getString("waybillNo")
        val operator = intent?.extras?.getString("virtualNumber")

        // A null or empty order number sends no request and only shows a toast, so no rows are
        // ever shown.
        if (!mTransferOrderNo.isNullOrEmpty()) {
            val request = FullBatteryHandToHandBoxDetailRequest(this)
            request.transferOrderNo = mTransferOrderNo
            // The request's operator is filled from the stored user session's guid.
            request.operator = DbUserSessionStore.getInstance().userInfo.guid
            netService.fetchFullHandtoHandBoxDetail(request)
        } else {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        }
    }

    override fun updateData(obj: Any?) {
        // The reply arrives as Any and is cast to the entity type; a null reply passes through and
        // is ignored in showWaybillDetail.
        showWaybillDetail(obj as GetWaybillDetailEntity?)
    }

    override fun netWorkError(errorCode: Int, errorMsg: String?) {
        ToastMaster.showToast(errorMsg)
    }

    fun showWaybillDetail(getWaybillDetail: GetWaybillDetailEntity?) {
        if (getWaybillDetail != null) {
            val itemList: MutableList<DriverSectionItem> = ArrayList()
            // With no box list the method returns before setupRecyclerView, so whatever the list
            // already showed stays as it was.
            if (getWaybillDetail.relayBoxBatteryInfoList == null) return
            // Each box adds a type 1 row with its box number and a type 2 row with its generation,
            // which is empty when null. It then adds one type 3 row per battery; for example, a
            // box with two batteries adds four rows in that order.
            for (relayBoxBatteryInfo in getWaybillDetail.relayBoxBatteryInfoList) {
                itemList.add(DriverSectionItem(1, relayBoxBatteryInfo.boxNo))

                itemList.add(DriverSectionItem(2, relayBoxBatteryInfo.generation ?: "", 0))
                if (!relayBoxBatteryInfo.batteryInfoList.isNullOrEmpty()) {
                    for (batteryInfoEntity in relayBoxBatteryInfo.batteryInfoList!!) {
                        itemList.add(DriverSectionItem(3, batteryInfoEntity.batteryNo, batteryInfoEntity.companyNo))
                    }
                }
            }
            setupRecyclerView(itemList)
        }
    }

    /**
     * Each call builds a new layout manager and adapter, replacing what the list showed before.
     */
    private fun setupRecyclerView(driverSectionItemList: List<DriverSectionItem>) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val batteryListRecyclerView = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)
        batteryListRecyclerView.layoutManager = layoutManager
        val adapter = DriverBatteryInfoAdapter(driverSectionItemList)
        val recyclerView = findViewById<RecyclerView>(R.id.batteryOutRecyclerView)
        recyclerView.adapter = adapter
    }
}
