/*
 * Binds battery detail rows that show the battery number and the company number, each through a
 * formatted string resource. A per-row delete button can also be shown. The owner sets
 * deleteVisible and deleteListener before rows bind. A click passes that row's batteryNo and its
 * bound position to the listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryDetailBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class BatteryDetailAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<BatteryDetailBean>(context, layoutID) {

    /**
     * Read on each bind, so a change only reaches rows bound afterwards; rows already on screen
     * keep their old button state until they are rebound.
     */
    var deleteVisible = false
    /**
     * Receives batteryNo and the row position; while it is null, delete clicks do nothing.
     */
    var deleteListener: ((String?, Int) -> Unit)? = null

    override fun onBind(holder: CommonViewHolder, data: BatteryDetailBean, position: Int) {
        holder.setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, data.batteryNo))
        holder.setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, data.companyNo))
        if (deleteVisible) {
            holder.getView(R.id.singleBatteryDelete).visibility = View.VISIBLE
            holder.getView(R.id.singleBatteryDelete).setOnClickListener {
                // The position is captured when the row binds. If items move without a rebind, the
                // listener receives that earlier index.
                deleteListener?.invoke(data.batteryNo, position)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the row layout.
            holder.getView(R.id.singleBatteryDelete).visibility = View.INVISIBLE
        }
    }

    override fun onItemClick(view: View?, data: BatteryDetailBean, position: Int): Boolean {
        return true
    }
}
