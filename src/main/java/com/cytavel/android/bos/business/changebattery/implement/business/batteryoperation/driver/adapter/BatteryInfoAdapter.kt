package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryInfoMultipleItem
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * The rows of an order's batteries, one kind each (BatteryInfoMultipleItem's types): a SKU's
 * summary, its full boxes, its under-filled boxes and each of them, its codeless batteries and each
 * of them, and a divider after each SKU.
 */
class BatteryInfoAdapter(items: List<BatteryInfoMultipleItem>) : BaseMultiItemQuickAdapter<BatteryInfoMultipleItem, BaseViewHolder>(items) {
    init {
        for (type in BatteryInfoMultipleItem.ITEM_TYPE_BATTERY_INFO..BatteryInfoMultipleItem.ITEM_TYPE_UN_NORMAL_BATTERY_INFO) {
            addItemType(type, R.layout.business_changebattery_item_battery_info_row)
        }
        addItemType(BatteryInfoMultipleItem.ITEM_DIVIDER_LINE, R.layout.business_changebattery_item_battery_info_divider)
    }

    override fun convert(helper: BaseViewHolder, item: BatteryInfoMultipleItem) {
        when (item.itemType) {
            BatteryInfoMultipleItem.ITEM_TYPE_BATTERY_INFO -> bind(helper, item.generationInfo, item.mBoxCount + "/" + item.mBatteryCount)
            BatteryInfoMultipleItem.ITEM_TYPE_FULL_BOX_INFO -> bind(helper, ResourceUtils.getString(R.string.change_battery_full_box),
                ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, item.mBoxCount))
            BatteryInfoMultipleItem.ITEM_TYPE_UN_FULL_BOX_COUNT -> bind(helper, ResourceUtils.getString(R.string.change_battery_under_full_box),
                ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, item.mBoxCount))
            BatteryInfoMultipleItem.ITEM_TYPE_LOST_BATTERY_INFO -> bind(helper, item.mCodeOfBox, item.mInAndLostBoxBatteryCountText)
            BatteryInfoMultipleItem.ITEM_TYPE_UN_NORMAL_BATTERY_COUNT -> bind(helper, ResourceUtils.getString(R.string.change_battery_codeless_battery),
                ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item.mBatteryCount))
            BatteryInfoMultipleItem.ITEM_TYPE_UN_NORMAL_BATTERY_INFO -> bind(helper, item.codeOfBattery, "")
        }
    }

    private fun bind(helper: BaseViewHolder, title: String, value: String) {
        helper.setText(R.id.tvInfoTitle, title)
        helper.setText(R.id.tvInfoValue, value)
    }
}
