package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.HandoverOrderEntity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * A waybill's hand-over records: who applied and how much was handed over. An order scanned battery
 * by battery (whetherSweep 1) counts batteries; the others count boxes and batteries.
 */
class HandoverRecordAdapter(context: Context, layoutId: Int, private val whetherSweep: Int?) : BaseQuickAdapter<HandoverOrderEntity, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: HandoverOrderEntity) {
        helper.setText(R.id.personOfName, item.applyName)
        val batteries = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item.batteryAmount)
        helper.setText(R.id.countOfBattery, if (whetherSweep == 1) batteries
            else ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, item.boxAmount ?: "0") + "(" + batteries + ")")
    }
}
