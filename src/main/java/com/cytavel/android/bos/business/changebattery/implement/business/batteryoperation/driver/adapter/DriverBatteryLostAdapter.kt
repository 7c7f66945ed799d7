/*
 * Lists lost driver batteries by item type. Types 1 to 3 use the same header, section and detail
 * layouts as the other driver lists, and types 4 and 5 add two head layouts. bindItem writes views
 * only for types 1 to 3, so rows of types 4 and 5 show their layouts as inflated.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem

class DriverBatteryLostAdapter(items: List<DriverSectionItem>) : BaseMultiItemQuickAdapter<DriverSectionItem, BaseViewHolder>(items) {
  init {
    addItemType(1, R.layout.business_change_battery_main_header)
    addItemType(2, R.layout.multi_section_header)
    addItemType(3, R.layout.battery_detail)
    addItemType(4, R.layout.business_change_battery_lost_head_item)
    addItemType(5, R.layout.business_change_battery_un_normal_head_item)
  }

  protected fun bindItem(helper: BaseViewHolder, item: DriverSectionItem) {
    if (item.itemType == 3) {
      // The prefix put before the subtitle is picked by whether the status is 5.
      val color =
        if (item.getStatus() == 5) "" else ""
      helper.setGone(R.id.tvLost, false)
      helper.setText(R.id.companyCode, color + item.getSubtitle())
      helper.setText(
        R.id.venderCode,
        "" + item.getDetail()
      )
    } else if (item.itemType == 2) {
      helper.setText(R.id.generationOfBattery, item.getTitle())
    } else if (item.itemType == 1) {
      helper.setText(R.id.info, "" + item.getHeader())
    }
  }

  override fun convert(helper: BaseViewHolder, item: DriverSectionItem) {
    bindItem(helper, item)
  }
}
