/*
 * Binds handover records in one of two display modes, chosen by the public mode field, and shows
 * the applicant's name in both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.HandoverOrdersDTOEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class HandToHandRecordAdapter(context: Context, layoutId: Int): BaseQuickAdapter<HandoverOrdersDTOEntity, BaseViewHolder>(layoutId) {
    /**
     * Read on every bind, so a change affects only rows bound afterwards. 1 selects the
     * battery-only field; every other value, including the default 0, selects the box and battery
     * columns.
     */
    var mode = 0
    override fun convert(helper: BaseViewHolder, item: HandoverOrdersDTOEntity) {
        AppMethodBeat.i(110230);
        if (mode == 1) {// mode 1 shows only the battery count input field
            helper.setText(R.id.batteryCountInputTxt,item.batteryAmount.toString()+"颗")
            (helper.getView(R.id.batteryCountInputTxt) as TextView).visibility =
                View.VISIBLE
            (helper.getView(R.id.countOfBox) as TextView).visibility = View.INVISIBLE
            (helper.getView(R.id.countOfBattery) as TextView).visibility = View.INVISIBLE
        } else {
            (helper.getView(R.id.batteryCountInputTxt) as TextView).visibility =
                View.INVISIBLE
            (helper.getView(R.id.countOfBox) as TextView).visibility = View.VISIBLE
            (helper.getView(R.id.countOfBattery) as TextView).visibility = View.VISIBLE
            // Only this branch writes the box and battery text. In the mode 1 branch those views
            // are just made INVISIBLE, which keeps their space so the row does not shift between
            // modes.
            helper.setText(R.id.countOfBox,item.boxAmount.toString()+"箱")
            helper.setText(R.id.countOfBattery,item.batteryAmount.toString() + "颗")

        }
        // If applyName is null, toString renders it as the text null.
        helper.setText(R.id.personOfName,item.applyName.toString())
        AppMethodBeat.o(110230);
    }
}
