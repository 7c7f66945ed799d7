/*
 * Binds each outer group row. It builds a vertical nested list of the group's battery entries
 * through a new BatteryCommonInfoAdapter and then sets the title. The boxNo picks the title: the
 * single-battery text for the all-zero box number, otherwise the formatted box code. For a box,
 * the generation label and the view R.id.view appear only when generation is non-empty. For a
 * single battery they are always hidden.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class BatteryGenListAdapter(private val context: Context, @LayoutRes layoutResource: Int) : SingleTypeRecycleAdapter<BatteryGenList>(context, layoutResource) {

    companion object {
        /**
         * Passed as both the first and the third DividerDecoration argument.
         */
        private const val DIVIDER_HEIGHT_PX = 1
    }

    private fun bindGenList(holder: CommonViewHolder?, t: BatteryGenList?, position: Int) {
        // If holder is null, the cast of null to a non-null RecyclerView throws, so the later
        // holder calls only run with a real holder.
        val recyclerView = holder?.getView(R.id.recycler) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A fresh inner adapter is made on every bind, so a recycled outer row gets new inner data
        // rather than reusing the old adapter.
        val adapter = BatteryCommonInfoAdapter(context, R.layout.business_changebattery_item_battery_detail_inner)
        adapter.addData(t?.batteryInfoList)
        // The RecyclerView belongs to a recycled row view, so this check keeps repeated binds from
        // stacking extra dividers on it.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerDecoration(DIVIDER_HEIGHT_PX, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), DIVIDER_HEIGHT_PX))
        }
        recyclerView.adapter = adapter
        //当为0000000000的时候，说明这不是换电柜 是单个的
        if (t?.boxNo == "0000000000") {
            holder?.setText(R.id.tvBigTitle, ResourceUtils.getString(R.string.change_battery_charging_rack_off_single_battery))
            holder.getView(R.id.batteryGeneration).visibility = View.GONE
            holder.getView(R.id.view).visibility = View.GONE
        } else {
            holder?.setText(R.id.tvBigTitle, ResourceUtils.getFormattedString(R.string.change_battery_box_code, t?.boxNo))
            // TextUtils.isEmpty treats null and "" alike, so a missing generation hides both
            // views, just as for a single battery.
            if (!TextUtils.isEmpty(t?.generation)) {
                holder.getView(R.id.batteryGeneration).visibility = View.VISIBLE
                holder.getView(R.id.view).visibility = View.VISIBLE
                holder?.setText(R.id.batteryGeneration, t?.generation)
            } else {
                holder.getView(R.id.batteryGeneration).visibility = View.GONE
                holder.getView(R.id.view).visibility = View.GONE

            }
        }
    }

    override fun onBind(holder: CommonViewHolder?, t: BatteryGenList?, position: Int) {
        bindGenList(holder, t, position)
    }

    override fun onItemClick(view: View?, t: BatteryGenList?, position: Int) = true
}
