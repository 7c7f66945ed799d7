/*
 * Binds transfer in/out orders to rows that show a fixed status text, the creator name, a
 * box-and-battery count and a formatted creation time. The count and time strings come from
 * BatteryOperationHelper.DEFAULT. convert delegates to convertTransfersInOut for each bound row,
 * and init only brackets construction with a trace pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderBean
import com.tencent.matrix.trace.core.AppMethodBeat

class TransfersInOutAdapter(context: Context, layoutID: Int) : BaseQuickAdapter<TransfersInOutOrderBean, BaseViewHolder>(layoutID) {
    init {
        AppMethodBeat.i(110322)
        AppMethodBeat.o(110322)
    }

    protected fun convertTransfersInOut(helper: BaseViewHolder, item: TransfersInOutOrderBean) {
        AppMethodBeat.i(110320)
        // Every row gets the same literal status; no item field decides it.
        helper.setText(R.id.goodsStatus, "已入库")
        // A null creator name clears the view, so a recycled row keeps no stale name.
        helper.setText(R.id.personOfApply, item.creatorName ?: "")
        // Here both parentheses belong to the second segment, so pkgNum 2 and num 8 give "2箱" and
        // "(8颗)". BorrowHomeAdapter instead puts the opening parenthesis in the first segment.
        helper.setText(R.id.countOfApply, BatteryOperationHelper.DEFAULT.formatColoredText("${item.pkgNum}箱", "(${item.num}颗)", "#999999"))
        helper.setText(R.id.timeOfCreate, BatteryOperationHelper.DEFAULT.formatTime("${item.createTime}"))
        AppMethodBeat.o(110320)
    }

    override fun convert(helper: BaseViewHolder, item: TransfersInOutOrderBean) {
        AppMethodBeat.i(110321)
        convertTransfersInOut(helper, item)
        AppMethodBeat.o(110321)
    }
}
