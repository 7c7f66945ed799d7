/*
 * Lists relay boxes under section headers, each box with an expandable panel of its batteries.
 * Each battery row in the panel uses one of two layouts, chosen by that battery's bind status.
 * Open state lives only in the view: a container with children counts as open, and each bind
 * empties it and resets the down arrow. Taps on the remove icon go through the adapter's
 * child-click mechanism, with the box number in the view tag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class RelayBoxErrorAdapter(list: List<BatteryMultiItem>) : BaseMultiItemQuickAdapter<BatteryMultiItem, BaseViewHolder>(list) {

  // item type 1: section header, item type 3: relay box
  init {
    AppMethodBeat.i(109776);
    addItemType(1, R.layout.multi_section_header)
    addItemType(3, R.layout.business_change_battery_box_item)
    AppMethodBeat.o(109776);
  }

  protected fun onBind(helper: BaseViewHolder, item: BatteryMultiItem) {
    AppMethodBeat.i(109774);
    if (item.itemType == 1) {
      helper.setText(R.id.generationOfBattery, item.generation)
    } else if (item.itemType == 3) {

      helper.setText(R.id.boxCount, "中转箱：" + if (item.batteryInfo?.boxNo ?: "" == null) "" else item.batteryInfo?.boxNo ?: "")
      // The amount is turned to text with a unit suffix. For example, 12 shows "12颗", and a null
      // amount shows only the suffix.
      helper.setText(R.id.batteryCount, (if (item.batteryInfo?.amount ?: "" == null) "" else item.batteryInfo?.amount ?: "").toString() + "颗")
      helper.getView<ViewGroup>(R.id.container).removeAllViews()
      helper.getView<View>(R.id.showMoreIcon).setBackground(mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_down_black))
      helper.getView<View>(R.id.showMoreIcon).setOnClickListener(object : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
          AppMethodBeat.i(109773);
          ClickTracker.trackClick(v)
          val container = helper.getView<ViewGroup>(R.id.container)
          var view: View
          // Children present means the panel is open, so the tap closes it. Otherwise the tap
          // opens the panel and fills it.
          if (container.childCount > 0) {
            container.removeAllViews()
            helper.getView<View>(R.id.showMoreIcon).setBackground(mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_down_black))
          } else {
            helper.getView<View>(R.id.showMoreIcon).setBackground(mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_up_black_24dp))
            // Opening needs batteryInfo to be non-null, or the !! throws. The loop variable
            // shadows the row item, but the list is read from the bound row.
            for (item in item.batteryInfo!!.batteryInfoList) {

              // bind status "3" shows the virtual code layout
              if ("3" == item.bindStatus) {
                // This layout is given only a companyCode text, so the battery number appears
                // under the virtual code label and companyNo is not shown.
                view = LayoutInflater.from(mContext).inflate(R.layout.business_battery_change_order_forward_error_code_item, null)
                val venderCode = view.findViewById<TextView>(R.id.companyCode)
                venderCode.setText("示例虚拟码：" + item.batteryNo)
              } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.battery_detail, null)
                val companyCode = view.findViewById<TextView>(R.id.companyCode)
                companyCode.setText("示例实体码：" + item.batteryNo)
                val venderCode = view.findViewById<TextView>(R.id.venderCode)
                venderCode.setText("厂商码：" + item.companyNo)
              }

              container.addView(view)
            }
          }
          AppMethodBeat.o(109773);
        }
      })

      // A child-click handler can read this tag to learn which box to remove. The tag is empty
      // when no number is present.
      helper.getView<View>(R.id.removeIcon).tag = if (item.batteryInfo?.boxNo ?: "" == null) "" else item.batteryInfo?.boxNo ?: ""
      helper.addOnClickListener(R.id.removeIcon)
    }
    AppMethodBeat.o(109774);
  }


  override fun convert(helper: BaseViewHolder, item: BatteryMultiItem) {
    AppMethodBeat.i(109775);
    onBind(helper, item)
    AppMethodBeat.o(109775);
  }



}
