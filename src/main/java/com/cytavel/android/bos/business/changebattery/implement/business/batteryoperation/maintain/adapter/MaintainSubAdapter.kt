/*
 * Binds maintenance sub-entries to rows that show the warehouse name, battery count and formatted
 * creation time. Every field is null-guarded with an empty-string fallback, unlike the similar
 * borrow-home and warehouse-record adapters, which interpolate values directly. convert delegates
 * to convertMaintainSub for each bound row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainSubEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class MaintainSubAdapter constructor(context: Context, layoutID: Int) : BaseQuickAdapter<MaintainSubEntity, BaseViewHolder>(layoutID) {
    init {
        AppMethodBeat.i(110304)
        AppMethodBeat.o(110304)
    }

    protected fun convertMaintainSub(helper: BaseViewHolder, item: MaintainSubEntity) {
        AppMethodBeat.i(110302)
        helper.setText(R.id.nameOfStore, item.whName ?: "")
        // A null num leaves only the suffix: null gives "颗" while 12 gives "12颗".
        helper.setText(R.id.batteryOfCount, "${item.num ?: ""}颗")
        // A null createTime reaches formatTime as an empty string.
        helper.setText(R.id.time, BatteryOperationHelper.DEFAULT.formatTime(item.createTime
                ?: ""))
        AppMethodBeat.o(110302)
    }

    override fun convert(helper: BaseViewHolder, item: MaintainSubEntity) {
        AppMethodBeat.i(110303)
        convertMaintainSub(helper, item)
        AppMethodBeat.o(110303)
    }
}
