/*
 * Shows a waybill's boxes and batteries as a sectioned vertical list that also includes lost and
 * codeless battery sections. start puts the waybill and virtual numbers into the Intent. init
 * reads them back and sends a box-detail request with orderType "11", and the response comes back
 * through updateData or netWorkError. showWaybillDetail flattens each data entry into
 * DriverSectionItem rows, and showBatteryList hands them to DriverBatteryLostAdapter. The Intent
 * extra keys must match between start and init.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.DriverBatteryLostAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetBoxDetaillRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_activity.*

class BoxDetailListWithLostInfoActivity : NetCallProxyBackActivity<Any>() {

    // Each call installs a new layout manager and adapter, so the newest response fully replaces
    // the list.
    private fun showBatteryList(maps: List<DriverSectionItem>) {
        AppMethodBeat.i(111397);
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = layoutManager
        batteryOutRecyclerView.adapter = DriverBatteryLostAdapter(maps)
        AppMethodBeat.o(111397);
    }

    /**
     * 显示订单详情信息
     */
    fun showWaybillDetail(entity: GetWaybillDetailEntity?) {
        // The trace pair uses one id, and both exit paths call o once.
        AppMethodBeat.i(111393);
        if (entity != null) {
            val sectionItems = ArrayList<DriverSectionItem>()
            // Row order per entry is: optional box row (1), generation row (2), bound batteries
            // (3), then lost and codeless sections. For example, box B1 with one bound, one lost
            // and two codeless batteries gives the types 1, 2, 3, 4, 3, 5, 3, 3, which makes eight
            // rows.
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
                // The type-4 header, which has empty text, is added only when there are lost
                // batteries, and it comes before their type-3 rows.
                it.loseBatteryList?.let {
                    if (!it.isNullOrEmpty()) {
                        sectionItems.add(DriverSectionItem(4, ""))
                        it.forEach {
                            // Lost battery rows take their status the same way as bound ones, with
                            // -1 when it is missing.
                            sectionItems.add(DriverSectionItem(3, it.batteryNo, it.companyNo, (it.bindStatus
                                    ?: "-1").toInt()))
                        }
                    }
                }
                // Codeless batteries get a type-5 header only when the list is non-empty.
                it.codelessBatteryList?.let {
                    if (!it.isNullOrEmpty()) {
                        sectionItems.add(DriverSectionItem(5, ""))
                        it.forEach {
                            // Codeless rows carry a fixed last value of 5 instead of one read from
                            // bindStatus.
                            sectionItems.add(DriverSectionItem(3, it.batteryNo, it.companyNo, 5))
                        }
                    }
                }
            } ?: run {
                // This branch runs only when entity.data is null, because forEach yields Unit; it
                // closes the trace and returns with the list untouched.
                AppMethodBeat.o(111393);
                return
            }
            // An empty data list still reaches here and sets an adapter with no rows.
            showBatteryList(sectionItems)
        }
        AppMethodBeat.o(111393);
    }

    companion object Launcher {
        init {
            AppMethodBeat.i(111398);
            AppMethodBeat.o(111398);
        }

        /**
         * 启动入口
         *
         * @param number 订单编号
         */
        fun start(context: Context, number: String, virtualNumber: String) {
            // These extra keys must match the ones init reads back.
            AppMethodBeat.i(111391);
            context.startActivity(Intent(context, BoxDetailListWithLostInfoActivity::class.java).apply {
                putExtra("waybillNo", number)
                putExtra("virtualNumber", virtualNumber)
            })
            AppMethodBeat.o(111391);
        }
    }

    override fun getContentView(): Int = R.layout.business_change_battery_battery_box_detail_info_activity

    override fun getEmptyView(): View {
        AppMethodBeat.i(111392);
        // emptyView comes from the content layout through Kotlin synthetic accessors.
        val view: View = emptyView
        AppMethodBeat.o(111392);
        return view
    }

    override fun init() {
        AppMethodBeat.i(111396);
        super.init()
        // With a missing Intent or bundle these are null, and the request is skipped for the toast
        // below.
        val number = intent?.extras?.getString("waybillNo")
        val virtualNumber = intent?.extras?.getString("virtualNumber")
        // When the waybill number is empty, no request is made and the list stays unfilled.
        if (!number.isNullOrEmpty()) {
            netService.fetchGeBoxOrderDetail(GetBoxDetaillRequest(this).apply {
                orderNo = number
                // A missing virtual number is replaced by the empty string.
                virtualOrderNo = virtualNumber?:""
                // This request sets orderType to "11", which BoxDetailListActivity does not set.
                orderType = "11"
            })
        } else
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        AppMethodBeat.o(111396);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(111394);
        // The cast throws for any other response type, and null leaves the screen unchanged.
        showWaybillDetail(data as GetWaybillDetailEntity?)
        AppMethodBeat.o(111394);
    }

    override fun netWorkError(err_code: Int, err_desc: String?) {
        AppMethodBeat.i(111395);
        // Only the error description is shown; err_code is not used.
        ToastMaster.showToast(err_desc)
        AppMethodBeat.o(111395);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards the focus change to the Matrix tracer after the platform has handled it.
        AppMethodBeat.at(this, hasFocus)
    }

}
