/*
 * Binds relay-box rows per battery generation in two display modes chosen by the public mode
 * field, and fills in the generation in both. Each bind switches between the input-style battery
 * field and the box and battery columns by visibility, the same way HandToHandRecordAdapter does.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class TransportItemAdapter(context: Context, layoutId: Int) : BaseQuickAdapter<OrderBindRelayBoxInfoEntity, BaseViewHolder>(layoutId) {
    private val layoutId:Int
    init {
        AppMethodBeat.i(110238);
        this.layoutId = layoutId
        AppMethodBeat.o(110238);
    }
    /**
     * Checked on every bind, so after changing it the caller must rebind the rows for them to
     * switch. 1 picks the battery-only field; any other value picks the box and battery columns.
     */
    var mode = 0
    override fun convert(helper: BaseViewHolder, item: OrderBindRelayBoxInfoEntity) {
        AppMethodBeat.i(110236);
        if (mode == 1) {// mode 1 shows only the battery count input field
            (helper.getView(R.id.countOfLeftBatteryInput) as TextView).visibility =
                View.VISIBLE
            (helper.getView(R.id.countOfLeftBox) as TextView).visibility = View.INVISIBLE
            (helper.getView(R.id.countOfLeftBattery) as TextView).visibility = View.INVISIBLE
            helper.setText(R.id.countOfLeftBatteryInput,item.batteryAmount.toString()+"颗")
        } else {
            (helper.getView(R.id.countOfLeftBatteryInput) as TextView).visibility =
                View.INVISIBLE
            (helper.getView(R.id.countOfLeftBox) as TextView).visibility = View.VISIBLE
            (helper.getView(R.id.countOfLeftBattery) as TextView).visibility = View.VISIBLE
            // Only this branch writes the box and battery text. Mode 1 writes batteryAmount into
            // the input-style field and leaves these two views INVISIBLE, keeping their space.
            helper.setText(R.id.countOfLeftBox,item.boxAmount.toString()+"箱")
            helper.setText(R.id.countOfLeftBattery,item.batteryAmount.toString() + "颗")

        }
        helper.setText(R.id.generationOfBattery,item.generation.toString())
        AppMethodBeat.o(110236);
    }
}
