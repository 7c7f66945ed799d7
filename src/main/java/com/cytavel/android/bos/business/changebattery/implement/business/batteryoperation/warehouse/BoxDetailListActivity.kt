/*
 * Shows the boxes and batteries of one waybill as a sectioned vertical list. start puts the
 * waybill and virtual numbers into the launching Intent. init, run through the
 * NetCallProxyBackActivity base, reads them back and sends a box-detail request, and the result
 * returns through updateData or netWorkError. showWaybillDetail flattens the response into
 * DriverSectionItem rows, and showBatteryList hands them to DriverBatteryDetailAdapter. The Intent
 * extra keys are the only link between start and init, so both must use the same strings.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetBoxDetaillRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_activity.*

class BoxDetailListActivity : NetCallProxyBackActivity<Any>() {

    // A new layout manager and adapter are set on every call, so a later response replaces the
    // whole list instead of adding to it.
    private fun showBatteryList(maps: List<DriverSectionItem>) {
        AppMethodBeat.i(111387);
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = layoutManager
        batteryOutRecyclerView.adapter = DriverBatteryDetailAdapter(maps)
        AppMethodBeat.o(111387);
    }

    /**
     * 显示订单详情信息
     */
    fun showWaybillDetail(entity: GetWaybillDetailEntity?) {
        // AppMethodBeat.i and o bracket this method with the same id for Matrix tracing, and each
        // exit path below calls o exactly once.
        AppMethodBeat.i(111383);
        if (entity != null) {
            val sectionItems = ArrayList<DriverSectionItem>()
            // Rows are built per data entry, in order: an optional type-1 box row, a type-2
            // generation row (empty text if missing, extra value 0), then one type-3 row per
            // battery. For example, box B1 with generation G2 and two batteries gives rows 1/B1,
            // 2/G2, 3, 3.
            entity.data?.forEach {
                if (!it.boxNo.isNullOrEmpty()) {
                    sectionItems.add(DriverSectionItem(1, it.boxNo))
                }
                sectionItems.add(DriverSectionItem(2, it.generation
                        ?: "", 0))
                it.batteryInfoList?.let {
                    if (!it.isNullOrEmpty()) {

                        it.forEach {
                            // A missing bindStatus becomes -1, and a present one must be integer
                            // text because toInt is applied to it.
                            sectionItems.add(DriverSectionItem(3, it.batteryNo, it.companyNo, (it.bindStatus ?: "-1").toInt()))
                        }
                    }
                }
            } ?: run {
                // forEach yields Unit, so this branch runs only when entity.data is null; it
                // closes the trace and returns without touching the list.
                AppMethodBeat.o(111383);
                return
            }
            // An empty data list still reaches here and sets an adapter with no rows.
            showBatteryList(sectionItems)
        }
        AppMethodBeat.o(111383);
    }

    companion object Launcher {
        init {
            AppMethodBeat.i(111388);
            AppMethodBeat.o(111388);
        }
        /**
         * 启动入口
         *
         * @param number 订单编号
         */
        fun start(context: Context, number: String, virtualNumber: String) {
            // These extra keys must match the ones init reads back.
            AppMethodBeat.i(111381);
            context.startActivity(Intent(context, BoxDetailListActivity::class.java).apply {
                putExtra("waybillNo", number)
                putExtra("virtualNumber", virtualNumber)
            })
            AppMethodBeat.o(111381);
        }
    }

    override fun getContentView(): Int = R.layout.business_change_battery_battery_box_detail_info_activity

    override fun getEmptyView(): View {
        AppMethodBeat.i(111382);
        // emptyView is the view with that id in the content layout, reached through Kotlin
        // synthetic accessors.
        val view: View = emptyView
        AppMethodBeat.o(111382);
        return view
    }

    override fun init() {
        AppMethodBeat.i(111386);
        super.init()
        // Safe calls mean a missing Intent or bundle gives null here, which leads to the toast
        // path below.
        val number = intent?.extras?.getString("waybillNo")
        val virtualNumber = intent?.extras?.getString("virtualNumber")
        // Without a waybill number no request is sent and only a toast appears, so the list is
        // never filled.
        if (!number.isNullOrEmpty()) {
            netService.fetchGeBoxOrderDetail(GetBoxDetaillRequest(this).apply {
                orderNo = number
                // A missing virtual number is replaced by the empty string.
                virtualOrderNo = virtualNumber?:""
            })
        } else
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        AppMethodBeat.o(111386);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(111384);
        // The cast throws if the response is some other type, while null passes through and leaves
        // the screen unchanged.
        showWaybillDetail(data as GetWaybillDetailEntity?)
        AppMethodBeat.o(111384);
    }

    override fun netWorkError(err_code: Int, err_desc: String?) {
        AppMethodBeat.i(111385);
        // Only the description is shown; err_code is ignored.
        ToastMaster.showToast(err_desc)
        AppMethodBeat.o(111385);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the platform has handled it.
        AppMethodBeat.at(this, hasFocus)
    }

}
