/*
 * Binds one outbound-apply entry per row: the creator's name, the requested count with the 颗
 * suffix, and the creation time as yyyy-MM-dd HH:mm. Each bind also passes false to setGone for
 * the goodsStatus view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyEntity
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BatteryDetailAdapter(context: Context?, layoutID: Int) : BaseQuickAdapter<QueryOutBoundApplyEntity, BaseViewHolder>(layoutID) {
    override fun convert(helper: BaseViewHolder, item: QueryOutBoundApplyEntity) {
        AppMethodBeat.i(110220);
        // A new formatter and Calendar are built on every bind. createTime is turned into a long
        // and read as epoch milliseconds. Locale.CHINA sets no time zone, so the device's default
        // zone applies; for example, 60000 shows as one minute past the epoch in that zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val mcalendar = Calendar.getInstance()
        helper.setGone(R.id.goodsStatus,false)
        mcalendar.setTimeInMillis(item.createTime.toLong())
        helper.setText(R.id.personOfApply, item.creatorName ?: "")
        helper.setText(R.id.countOfApply, item.num.toString()+"颗")
        helper.setText(R.id.timeOfCreate, simpleDateFormat.format(mcalendar.getTime()))
        AppMethodBeat.o(110220);
    }
}
