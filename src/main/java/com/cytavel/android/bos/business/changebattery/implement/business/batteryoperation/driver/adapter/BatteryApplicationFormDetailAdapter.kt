package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyEntity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * Outbound application forms: order number, applicant, battery count and creation time.
 */
class BatteryApplicationFormDetailAdapter(context: Context?, layoutId: Int) : BaseQuickAdapter<QueryOutBoundApplyEntity, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: QueryOutBoundApplyEntity) {
        helper.setText(R.id.tvOrderNo, item.orderNo)
        helper.setText(R.id.tvApplicant, item.creatorName)
        helper.setText(R.id.tvCount, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item.num.toString()))
        helper.setText(R.id.tvCreateTime, BatteryOperationHelper.formatTime(item.createTime))
    }
}
