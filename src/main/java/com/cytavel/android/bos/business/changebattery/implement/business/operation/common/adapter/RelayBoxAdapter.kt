/*
 * Binds each relay box row: its box code, its battery count and a nested BatteryInfoAdapter list
 * of its batteries. It also wires an arrow that expands or collapses that list and a delete icon.
 * Delete clicks call the public listener with the box's boxNo. BatteryGenerationAdapter sets that
 * listener after building this adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.RelayBoxBatteryInfoList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class RelayBoxAdapter(private val context: Context, @LayoutRes layoutId: Int) : SingleTypeRecycleAdapter<RelayBoxBatteryInfoList>(context, layoutId) {

    private fun bindRelayBox(holder: CommonViewHolder?, relayBox: RelayBoxBatteryInfoList?, position: Int) {
        holder?.run {
            setText(R.id.tvTransitName, ResourceUtils.getFormattedString(R.string.change_battery_box_code, relayBox?.boxNo))
            setText(R.id.tvBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, relayBox?.amount))
            val recyclerView = getView(R.id.recycler) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = BatteryInfoAdapter(context, R.layout.business_changebattery_item_battery_detail_inner)
            recyclerView.adapter = adapter
            adapter.updateData(relayBox?.batteryInfoList)
            adapter.notifyDataSetChanged()
            val ivStatus = getView(R.id.ivStatus) as ImageView
            val ivDelete = getView(R.id.ivDelete) as ImageView
            // A new toggle listener replaces the old one on each bind. The list's visibility and
            // the arrow image are not reset here, so a recycled row keeps the expanded or
            // collapsed state it last had.
            ivStatus.setOnClickListener(RelayBoxToggleListener(recyclerView, ivStatus))
            ivDelete.setOnClickListener {
                // The listener is read at click time, not at bind time. relayBox is captured from
                // this bind, so a click reports the box last bound to this row view.
                listener?.invoke(relayBox?.boxNo)

            }
        }
    }

    override fun onBind(holder: CommonViewHolder?, t: RelayBoxBatteryInfoList?, position: Int) {
        bindRelayBox(holder, t, position)
    }

    /**
     * Receives the clicked box's boxNo. While it is null, delete clicks do nothing.
     */
    var listener: ((String?) -> Unit?)? = null


    override fun onItemClick(view: View?, t: RelayBoxBatteryInfoList?, position: Int): Boolean {
        return false
    }

}
