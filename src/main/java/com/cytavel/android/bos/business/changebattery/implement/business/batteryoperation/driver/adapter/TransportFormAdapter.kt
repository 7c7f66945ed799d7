package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderListSubEntity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * Waybills back to the store: waybill number, driver, boxes and batteries carried, creation time.
 */
class TransportFormAdapter(context: Context, layoutId: Int) : BaseQuickAdapter<GetWaybillOrderListSubEntity, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: GetWaybillOrderListSubEntity) {
        helper.setText(R.id.tvOrderNo, item.waybillNo)
        helper.setText(R.id.tvApplicant, item.userName)
        helper.setText(R.id.tvCount, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, item.boxAmount) + "(" +
            ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item.batteryAmount) + ")")
        helper.setText(R.id.tvCreateTime, BatteryOperationHelper.formatTime(item.createTime))
    }
}
