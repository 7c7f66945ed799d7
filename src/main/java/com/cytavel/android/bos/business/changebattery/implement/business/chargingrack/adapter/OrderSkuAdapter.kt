/*
 * Binds order SKU rows by generation, with amounts shown in one of two layouts chosen by
 * displayMode. Mode 1 shows only the battery count, in tvGrainInput. Any other mode shows box and
 * battery counts in separate views. Each branch sets the visibility of all three views, so a
 * recycled row does not keep the other mode's state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.OrderSkuListBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class OrderSkuAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<OrderSkuListBean>(context, layoutID) {

    /**
     * Only the value 1 is treated differently; 0 and every other value use the box-and-battery
     * layout. It is read per bind, so a change needs a rebind to show.
     */
    var displayMode = 0

    override fun onBind(holder: CommonViewHolder, data: OrderSkuListBean, position: Int) {
        holder.setText(R.id.tvGeneration, data.generation)

        // Example: with batteryAmount 12 in mode 1, the number 12 goes through the grain format
        // into tvGrainInput, and tvBox and tvGrain are hidden.
        if (displayMode == 1) {
            holder.getView(R.id.tvBox).visibility = View.INVISIBLE
            holder.getView(R.id.tvGrain).visibility = View.INVISIBLE
            holder.getView(R.id.tvGrainInput).visibility = View.VISIBLE
            holder.setText(R.id.tvGrainInput, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, data.batteryAmount))

        } else {
            holder.getView(R.id.tvBox).visibility = View.VISIBLE
            holder.getView(R.id.tvGrain).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the unused view's space in the row layout.
            holder.getView(R.id.tvGrainInput).visibility = View.INVISIBLE
            holder.setText(R.id.tvBox, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, data.boxAmount))
            holder.setText(R.id.tvGrain, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, data.batteryAmount))
        }

    }

    /**
     * Returns true for every row without acting on the click.
     */
    override fun onItemClick(view: View?, data: OrderSkuListBean, position: Int): Boolean {
        return true
    }
}
