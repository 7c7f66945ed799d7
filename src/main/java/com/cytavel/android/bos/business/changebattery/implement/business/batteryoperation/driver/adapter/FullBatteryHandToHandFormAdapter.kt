/*
 * Binds transfer orders given to a receiver as rows of receiver name, a count and a creation time
 * formatted by BatteryOperationHelper. How the count reads depends on whetherSweep.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderDTOSEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class FullBatteryHandToHandFormAdapter(context: Context, layoutId: Int) : BaseQuickAdapter<TransferOrderDTOSEntity, BaseViewHolder>(layoutId) {

    private val layoutId:Int
    init {
        AppMethodBeat.i(110241);
        this.layoutId = layoutId
        AppMethodBeat.o(110241);
    }
    override fun convert(helper: BaseViewHolder, item: TransferOrderDTOSEntity) {
        AppMethodBeat.i(110239);
        // A null receiverName shows as empty text.
        helper.setText(R.id.receiveOfPerson,item.receiverName?:"")
        // When whetherSweep is 1, only the battery count is shown. Any other value shows boxes,
        // with the battery count in parentheses passed along with #999999 to formatColoredText.
        // For example, boxAmount 2 and batteryAmount 40 give the parts 2箱 and (40颗).
        if (item.whetherSweep==1) {
            (helper.getView(R.id.receiveOfCount) as TextView).text = (item.batteryAmount.toString() + "颗")
        }else{
            helper.setText(
                R.id.receiveOfCount, BatteryOperationHelper.formatColoredText(
                    item.boxAmount.toString() + "箱", "(" + item.batteryAmount + "颗)", "#999999"
                )
            )
        }
        helper.setText(R.id.timeOfCreate, BatteryOperationHelper.formatTime(item.createTime))
        AppMethodBeat.o(110239);
    }
}
