/*
 * Shows an outer vertical list, one row per battery generation, where each row holds a nested list
 * of relay boxes built with RelayBoxBatteryAdapter. When batteryList has items, row 0 instead
 * lists those single batteries in a BatteryDetailAdapter with delete buttons, and that row's own
 * RelayBoxDetailBean is not shown. Both listeners are copied into the nested adapters during
 * onBind, so they must be set before the rows bind to take effect.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.RelayBoxDetailBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class RelayBoxGenerationAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<RelayBoxDetailBean>(context, layoutID) {

    /**
     * Assigned in init and passed to the nested layout managers, adapters and dividers.
     */
    private var context: Context

    /**
     * Handed to the single-battery adapter's deleteListener when row 0 binds.
     */
    var singleClickListener: ((String?, Int) -> Unit)? = null

    /**
     * Handed to each nested RelayBoxBatteryAdapter, which invokes it with the box number and that
     * box's position in its generation row.
     */
    var relayBoxClickListener: ((String?, Int) -> Unit)? = null

    /**
     * Decides what row 0 shows; null or empty means every row, row 0 included, shows relay boxes.
     */
    var batteryList:List<BatteryDetailBean>? = null

    init {
        AppMethodBeat.i(114693)
        this.context = context
        AppMethodBeat.o(114693)
    }

    override fun onItemClick(view: View?, data: RelayBoxDetailBean?, position: Int): Boolean {
        return true
    }

    override fun onBind(holder: CommonViewHolder, data: RelayBoxDetailBean, position: Int) {
        AppMethodBeat.i(114690)
        // The first row lists the single batteries when there are any
        if (batteryList?.isNotEmpty() == true && position==0){
            holder.setText(R.id.batteryGeneration,"单颗电池")
            holder.getView(R.id.relayBoxGenerationRecycler).let {
                val recyclerView = it as RecyclerView
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@RelayBoxGenerationAdapter.context)
                    val batteryDetailAdapter = BatteryDetailAdapter(this@RelayBoxGenerationAdapter.context, R.layout.business_changebattery_item_charging_rack_single_battery_list)
                    // Delete buttons are turned on only for single batteries, not for batteries
                    // listed under a relay box.
                    batteryDetailAdapter.deleteVisible = true
                    if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(this@RelayBoxGenerationAdapter.context, DividerItemDecoration.VERTICAL))
                    adapter = batteryDetailAdapter
                    batteryDetailAdapter.updateData(batteryList)
                    batteryDetailAdapter.deleteListener = singleClickListener
                }
            }
        }else {
            // Also reached for row 0 when batteryList is null or empty; e.g. with two single
            // batteries, row 0 shows them and row 1 onward show each bean's generation.
            holder.setText(R.id.batteryGeneration, data.batteryGeneration)
            holder.getView(R.id.relayBoxGenerationRecycler).let {
                val recyclerView = it as RecyclerView
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@RelayBoxGenerationAdapter.context)
                    val relayBoxBatteryAdapter = RelayBoxBatteryAdapter(this@RelayBoxGenerationAdapter.context, R.layout.business_changebattery_item_charging_rack_relaybox)
                    // The same RecyclerView id is used in both branches, so a recycled view that
                    // switches branch still keeps just one divider.
                    if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(this@RelayBoxGenerationAdapter.context, DividerItemDecoration.VERTICAL))
                    adapter = relayBoxBatteryAdapter
                    relayBoxBatteryAdapter.updateData(data.relayBoxBatteryInfoList)
                    // The value is copied at bind time; assigning relayBoxClickListener later
                    // reaches only rows bound after that.
                    relayBoxBatteryAdapter.clickListener = relayBoxClickListener
                }
            }
        }
        AppMethodBeat.o(114690)
    }
}
