/*
 * Binds a flat list of BatteryOrderItem rows, where each row is either a battery generation header
 * or a transfer box row with its box number and battery count. A box row starts collapsed. Tapping
 * its arrow icon inflates one child view per battery SKU into the row's container, and tapping it
 * again removes them. The row's only expanded state is the container's child count, so each bind
 * resets the row. The remove icon is hidden, but it carries the box number as its tag and is
 * registered as a child-click view for whoever listens to this adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Every element of items must be a BatteryOrderItem, because convert casts each one without
 * checking.
 */
class BatteryBoxAdapter(items: MutableList<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(items) {
    init {
        AppMethodBeat.i(111135);
        // Each item type is mapped to its layout here; getItemType of a BatteryOrderItem picks
        // which of these two layouts a row inflates.
        addItemType(BatteryOrderItem.LEVEL_GENERATION, R.layout.multi_section_header)
        addItemType(BatteryOrderItem.LEVEL_BATTERY, R.layout.business_change_battery_box_item)
        AppMethodBeat.o(111135);
    }

    protected fun convertBatteryItem(helper: BaseViewHolder, item: BatteryOrderItem) {
        AppMethodBeat.i(111133);
        when (item.itemType) {
            BatteryOrderItem.LEVEL_GENERATION -> {
                helper.setText(R.id.generationOfBattery, item.generation)

            }
            BatteryOrderItem.LEVEL_BATTERY -> {
                // A null batteryInfo or boxNo yields an empty string, so the label still shows
                // with nothing after it.
                helper.setText(R.id.boxCount, "中转箱：${item.batteryInfo?.boxNo ?: ""}")
                helper.setText(R.id.batteryCount,"${item.batteryInfo?.number ?: ""}颗")
                // View holders are reused, so old SKU views are cleared and the down arrow is
                // restored; without this a recycled row could show another box's batteries.
                helper.getView<ViewGroup>(R.id.container).removeAllViews()
                helper.getView<View>(R.id.showMoreIcon).background = mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_down_black)
                // The toggle reads container.childCount rather than a flag on the item, so
                // scrolling the row away and back leaves it collapsed.
                helper.getView<View>(R.id.showMoreIcon).setOnClickListener { view ->
                    AppMethodBeat.i(111132);
                    ClickTracker.trackClick(view)
                    val container = helper.getView<ViewGroup>(R.id.container)
                    if (container.childCount > 0) {
                        container.removeAllViews()
                        helper.getView<View>(R.id.showMoreIcon).background = mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_down_black)
                    } else {
                        helper.getView<View>(R.id.showMoreIcon).background = mContext.getDrawable(R.drawable.business_change_battery_ic_arrow_drop_up_black_24dp)
                        // Example: with two SKUs, one with bindStatus "3" and one with "1", the
                        // first gets the error-code layout showing only batteryNo, the second gets
                        // battery_detail showing batteryNo and companyNo, and the container ends
                        // with 2 children.
                        item.batteryInfo!!.batterySkuList!!.forEach {
                            val detail: View
                            if (it.bindStatus == "3") {
                                // 故障
                                detail = LayoutInflater.from(mContext).inflate(R.layout.business_battery_change_order_forward_error_code_item, null)
                                detail.findViewById<TextView>(R.id.companyCode).text = "凡途虚拟码：${it.batteryNo}"
                            } else {
                                detail = LayoutInflater.from(mContext).inflate(R.layout.battery_detail, null)
                                detail.findViewById<TextView>(R.id.companyCode).text = "凡途实体码：${it.batteryNo}"
                                detail.findViewById<TextView>(R.id.venderCode).text = "厂商码：${it.companyNo}"
                            }
                            container.addView(detail)
                        }

                    }
                    AppMethodBeat.o(111132);
                }
                // The tag lets the remove click handler learn which box was tapped; it is an empty
                // string when no box number exists.
                helper.getView<View>(R.id.removeIcon).tag = item.batteryInfo?.boxNo ?: ""
                helper.getView<View>(R.id.removeIcon).visibility = View.GONE
                // Clicks on removeIcon reach the adapter's item-child click listener instead of a
                // listener set here.
                helper.addOnClickListener(*intArrayOf(R.id.removeIcon))
            }
        }
        AppMethodBeat.o(111133);
    }

    public override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        AppMethodBeat.i(111134);
        // A non-BatteryOrderItem element throws ClassCastException here.
        convertBatteryItem(helper, item as BatteryOrderItem)
        AppMethodBeat.o(111134);
    }


}
