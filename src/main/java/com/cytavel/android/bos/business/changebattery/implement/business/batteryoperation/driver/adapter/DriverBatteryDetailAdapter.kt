/*
 * Shows driver battery sections in one list whose rows take one of three layouts by item type: 1 a
 * main header, 2 a section header, 3 a battery detail row. convert sends each item to bindItem,
 * which fills only the views of the layout its type selects.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem

class DriverBatteryDetailAdapter(items: List<DriverSectionItem>) : BaseMultiItemQuickAdapter<DriverSectionItem, BaseViewHolder>(items) {
  init {
    addItemType(1, R.layout.business_change_battery_main_header)
    addItemType(2, R.layout.multi_section_header)
    addItemType(3, R.layout.battery_detail)
  }

  protected fun bindItem(helper: BaseViewHolder, item: DriverSectionItem) {
    if (item.itemType == 3) {
      // Status 1 and any other status differ in the visibility given to tvLost. Each branch sets
      // it, so a reused detail row never keeps the previous row's setting.
      if (item.getStatus() == 1) {
        helper.setGone(R.id.tvLost, true)
        helper.setTextColor(R.id.companyCode, Color.parseColor(""))
        helper.setTextColor(R.id.venderCode, Color.parseColor(""))
      } else {
        helper.setGone(R.id.tvLost, false)
        helper.setTextColor(R.id.companyCode, Color.parseColor(""))
        helper.setTextColor(R.id.venderCode, Color.parseColor(""))
      }
      helper.setText(R.id.companyCode, "" + item.getSubtitle())
      helper.setText(R.id.venderCode, "" + item.getDetail())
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
