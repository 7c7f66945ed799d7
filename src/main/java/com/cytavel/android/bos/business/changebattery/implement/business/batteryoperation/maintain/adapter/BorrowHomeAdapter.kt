/*
 * Binds borrow home list entries to rows that show the creator's name, a box-and-battery count and
 * a formatted creation time. The count and time are both built through
 * BatteryOperationHelper.DEFAULT. convert delegates to convertBorrowHome for each bound row, and
 * the init block only brackets construction with a trace pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowHomeAdapter constructor(context: Context, layoutID: Int) : BaseQuickAdapter<BorrowHomeListBean, BaseViewHolder>(layoutID) {
    init {
        AppMethodBeat.i(110309)
        AppMethodBeat.o(110309)
    }

    protected fun convertBorrowHome(helper: BaseViewHolder, item: BorrowHomeListBean) {
        AppMethodBeat.i(110307)
        // A null creator name clears the view, so a recycled row keeps no stale name.
        helper.setText(R.id.nameOfStore, item.creatorName ?: "")
        // The opening parenthesis ends the first segment and the closing one ends the second. With
        // pkgNum 2 and num 8 the parts are "2箱(" and "8颗)", and the colour string goes with them
        // to formatColoredText. TransfersInOutAdapter splits the same shape differently.
        helper.setText(R.id.batteryOfCount, BatteryOperationHelper.DEFAULT.formatColoredText("${item.pkgNum}箱(", "${item.num}颗)", "#999999"))
        // createTime is passed to formatTime as its string form, whatever its declared type.
        helper.setText(R.id.time, BatteryOperationHelper.DEFAULT.formatTime("${item.createTime}"))
        AppMethodBeat.o(110307)
    }

    override fun convert(helper: BaseViewHolder, item: BorrowHomeListBean) {
        AppMethodBeat.i(110308)
        convertBorrowHome(helper, item)
        AppMethodBeat.o(110308)
    }
}
