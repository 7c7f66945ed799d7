/*
 * Binds one row per box, each holding a nested RecyclerView that lists that box's batteries
 * through BatteryInfoAdapter. The row title is either a fixed single-battery text or the box
 * number with its battery count. The generation label and its companion view appear only for a
 * real box that has a non-empty generation. In every other case both are hidden. The constructor's
 * context is kept so each bind can build the inner layout manager and adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryGenList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

/**
 * 货箱列表adapter，每项内嵌该货箱的电池列表
 */
class BatteryGenAdapter : SingleTypeRecycleAdapter<BatteryGenList> {
    /**
     * Stored from the constructor because every bind needs it to create the inner list's layout
     * manager and adapter.
     */
    private var context: Context

    constructor(context: Context, layoutId: Int) : super(context, layoutId) {
        this.context = context
    }

    /**
     * Each box row builds its own inner list on every bind: a new layout manager and inner
     * adapter; the divider is added once per view. That keeps the nested list tied to this row's
     * batteryInfoList.
     */
    override fun onBind(holder: CommonViewHolder?, data: BatteryGenList?, position: Int) {
        val recycler = holder?.getView(R.id.recycler) as RecyclerView
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter = BatteryInfoAdapter(context, R.layout.business_changebattery_item_battery_detail_inner)
        adapter.addData(data?.batteryInfoList)
        // Row views are recycled, so without this check each rebind would stack another divider on
        // the same inner RecyclerView.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 1))
        }
        recycler.adapter = adapter
        // 全零箱号显示为单个电池
        if (data?.boxNo == "0000000000") {
            holder.setText(R.id.tvBigTitle, ResourceUtils.getString(R.string.change_battery_charging_rack_off_single_battery))
        } else {
            // For example, box number 123 with 4 entries in batteryInfoList passes 123 and 4 into
            // the format string.
            holder.setText(R.id.tvBigTitle, ResourceUtils.getFormattedString(R.string.change_battery_box_code_with_num, data?.boxNo, data?.batteryInfoList?.size))
            if (!TextUtils.isEmpty(data?.generation)) {
                holder.getView(R.id.batteryGeneration).visibility = View.VISIBLE
                holder.getView(R.id.view).visibility = View.VISIBLE
                holder.setText(R.id.batteryGeneration, data?.generation?:null)
                // Returning here skips the GONE block below. That block runs for the
                // single-battery title and for boxes with an empty generation.
                return
            }
        }
        // This reset is needed because a recycled row may still show the generation from a box it
        // displayed earlier.
        holder.getView(R.id.batteryGeneration).visibility = View.GONE
        holder.getView(R.id.view).visibility = View.GONE
    }

    /**
     * Returns true for every row without acting on the click.
     */
    override fun onItemClick(view: View?, data: BatteryGenList?, position: Int): Boolean {
        return true
    }

    companion object
}
