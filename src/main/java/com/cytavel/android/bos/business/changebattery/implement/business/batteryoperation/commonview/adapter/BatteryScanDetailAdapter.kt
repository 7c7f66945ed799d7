package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.model.BatteryScanItem

/** The scanned-battery detail list: every kind of row shows its title and value. */
class BatteryScanDetailAdapter(data: List<BatteryScanItem>) :
    BaseMultiItemQuickAdapter<BatteryScanItem, BaseViewHolder>(data.toMutableList()) {

    init {
        addItemType(1, R.layout.business_change_battery_item_battery_scan_detail)
        addItemType(2, R.layout.business_change_battery_item_battery_scan_detail)
        addItemType(3, R.layout.business_change_battery_item_battery_scan_detail)
    }

    override fun convert(helper: BaseViewHolder, item: BatteryScanItem) {
        helper.setText(R.id.tv_scan_detail_title, item.title)
        helper.setText(R.id.tv_scan_detail_value, item.value)
    }
}
