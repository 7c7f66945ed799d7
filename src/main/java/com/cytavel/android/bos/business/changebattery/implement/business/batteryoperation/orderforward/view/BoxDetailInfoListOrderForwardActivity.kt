/*
 * Shows the batteries of one transfer order as a vertical list, grouped by generation.
 * openActivity puts the waybill number into the intent extras, and init reads it back and asks
 * netService for the order's battery list. Results reach updateData, which flattens the entity
 * into header rows and battery rows before handing them to initAdapter. Network failures only show
 * the message as a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter.BatteryBoxAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter.BatteryOrderItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderBatListEntitiy
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderBatListRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_activity.*

class BoxDetailInfoListOrderForwardActivity : NetCallProxyBackActivity<TransferOrderBatListEntitiy>() {

    // Each call installs a new vertical layout manager and a new adapter. ArrayList(items) gives
    // the adapter its own copy of the rows.
    private fun initAdapter(items: List<BatteryOrderItem>) {
        AppMethodBeat.i(111218)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = manager
        val adapter = BatteryBoxAdapter(ArrayList(items))
        batteryOutRecyclerView.adapter = adapter
        AppMethodBeat.o(111218)
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_activity
    }

    // Returns the emptyView declared in this activity's layout, reached through the synthetic view
    // accessors.
    override fun getEmptyView(): View {
        AppMethodBeat.i(111213)
        val view: View = emptyView
        AppMethodBeat.o(111213)
        return view
    }

    override fun init() {
        AppMethodBeat.i(111217)
        super.init()
        // The safe calls yield null when the intent has no extras or no waybill entry. Null and
        // empty both take the toast branch, so no request is sent.
        val waybillNo = intent?.extras?.getString(WAY_BILL_NUMBER)
        if (!waybillNo.isNullOrEmpty()) {
            val service = netService
            val request = TransferOrderBatListRequest()
            request.orderNo = waybillNo
            service.fetchTransferOrderBatListRequest(request)
        } else {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
        }
        AppMethodBeat.o(111217)
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(111216)
        ToastMaster.showToast(msg)
        AppMethodBeat.o(111216)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // A null response leaves the screen untouched, and no adapter is set.
    override fun updateData(data: TransferOrderBatListEntitiy?) {
        AppMethodBeat.i(111214)
        if (data != null) {
            val list: MutableList<BatteryOrderItem> = ArrayList()
            // batteries grouped by generation, each group headed by its generation title
            val groups = data.data?.groupBy { it.generation }
            // groupBy keeps keys in order of first appearance. For example, batteries with
            // generations A, B, A become header A, A1, A3, header B, B2.
            groups?.forEach { (generation, subs) ->
                list.add(BatteryOrderItem(1, generation ?: ""))
                for (sub in subs) {
                    // Type 3 marks a battery row, one per battery in the group.
                    list.add(BatteryOrderItem(3, sub))
                }
            }
            // This also runs when data.data is null, which installs an adapter with no rows.
            initAdapter(list)
        }
        AppMethodBeat.o(111214)
    }

    companion object {
        /**
         * The single key shared by openActivity when writing and init when reading.
         */
        const val WAY_BILL_NUMBER = "waybillNo"

        fun openActivity(context: Context, waybillNo: String) {
            AppMethodBeat.i(111212)
            val intent = Intent(context, BoxDetailInfoListOrderForwardActivity::class.java)
            intent.putExtra(WAY_BILL_NUMBER, waybillNo)
            context.startActivity(intent)
            AppMethodBeat.o(111212)
        }
    }
}
