/*
 * Binds one row per relay box: the box code and battery count as formatted text, a nested vertical
 * list of that box's batteries, an arrow that shows or hides the nested list, and a delete view
 * that reports to clickListener. Each bind builds a new layout manager and BatteryDetailAdapter
 * for the nested list, so its contents always follow the bound bean's batteryInfoList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.RelayBoxBatteryDetailBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class RelayBoxBatteryAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<RelayBoxBatteryDetailBean>(context, layoutID) {
    
    /**
     * Kept so the nested layout manager, adapter and divider built in onBind can use the context
     * passed in.
     */
    private var context = context

    /**
     * Gets the bound box number and row position when the delete view is tapped; while null,
     * delete taps do nothing.
     */
    var clickListener: ((String?, Int) -> Unit)? = null

    /**
     * Tapping the row itself has no effect here; only the arrow and delete views react.
     */
    override fun onItemClick(view: View?, data: RelayBoxBatteryDetailBean, position: Int): Boolean {
        AppMethodBeat.i(114698)

        AppMethodBeat.o(114698)
        return true
    }

    override fun onBind(holder: CommonViewHolder, data: RelayBoxBatteryDetailBean, position: Int) {
        AppMethodBeat.i(114696)
        holder.setText(R.id.relayBoxCode, ResourceUtils.getFormattedString(R.string.change_battery_box_code, data.boxNo))
        holder.setText(R.id.batteryCount, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_battery_count, data.amount))
        holder.getView(R.id.batteryDetailRecyclerView).let {
                val recyclerView = it as RecyclerView
                // Reset on every bind because a recycled holder may still carry GONE from an
                // earlier collapse; this matches the up arrow set below.
                recyclerView.visibility = View.VISIBLE
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@RelayBoxBatteryAdapter.context)
                    val batteryDetailAdapter = BatteryDetailAdapter(this@RelayBoxBatteryAdapter.context,R.layout.business_changebattery_item_charging_rack_single_battery_list)
                    // Holders are reused, so without this check each rebind would stack one more
                    // divider on the same list.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(DividerItemDecoration(this@RelayBoxBatteryAdapter.context, DividerItemDecoration.VERTICAL))
                    }
                    adapter = batteryDetailAdapter
                    batteryDetailAdapter.updateData(data.batteryInfoList)
                }
                holder.getView(R.id.relayBoxShow).let {
                    val relayBoxShow = it as ImageView
                    relayBoxShow.setImageResource(R.drawable.business_changebattery_relaybox_up)
                    // Expands or collapses the battery list of the relay box
                    relayBoxShow.setOnClickListener {
                        // Each tap flips the list's visibility and swaps the arrow to match. The
                        // list starts expanded on every bind, as the row layout shows it.
                        if (recyclerView.visibility == View.GONE){
                            relayBoxShow.setImageResource(R.drawable.business_changebattery_relaybox_up)
                            recyclerView.visibility = View.VISIBLE
                        }else{
                            relayBoxShow.setImageResource(R.drawable.business_changebattery_relaybox_down)
                            recyclerView.visibility = View.GONE
                        }
                    }
                    holder.getView(R.id.relayBoxDelete).let {
                        it.setOnClickListener {
                            // Passes the position captured when this row was bound, together with
                            // the box number.
                            clickListener?.invoke(data.boxNo, position)
                        }
                    }
                }
        }
        AppMethodBeat.o(114696)
    }
}
