/*
 * Binds BorrowHomeListBean entries as warehouse records, showing the warehouse name, battery count
 * and formatted creation time. It takes the same bean as BorrowHomeAdapter and writes to the same
 * view ids. It differs by reading whName instead of creatorName and by showing a plain count
 * rather than a box-and-battery pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseRecordAdapter constructor(context: Context, layoutID: Int) : BaseQuickAdapter<BorrowHomeListBean, BaseViewHolder>(layoutID) {
    init {
        AppMethodBeat.i(110312)
        AppMethodBeat.o(110312)
    }

    protected fun convertWarehouseRecord(helper: BaseViewHolder, item: BorrowHomeListBean) {
        AppMethodBeat.i(110310)
        helper.setText(R.id.nameOfStore, item.whName ?: "")
        // num 12 shows "12颗"; this adapter does not display pkgNum.
        helper.setText(R.id.batteryOfCount, "${item.num}颗")
        helper.setText(R.id.time, BatteryOperationHelper.DEFAULT.formatTime("${item.createTime}"))
        AppMethodBeat.o(110310)
    }

    override fun convert(helper: BaseViewHolder, item: BorrowHomeListBean) {
        AppMethodBeat.i(110311)
        convertWarehouseRecord(helper, item)
        AppMethodBeat.o(110311)
    }
}
