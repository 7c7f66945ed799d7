/*
 * Binds relay box summary rows: the generation text plus box and battery amounts. The amounts use
 * the same box and grain format strings that OrderSkuAdapter uses in its default mode. There is no
 * mode flag or other state, so every row binds the same way.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.RelayBoxAllDataBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class RelayBoxAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<RelayBoxAllDataBean>(context, layoutID) {
    override fun onBind(holder: CommonViewHolder, data: RelayBoxAllDataBean, position: Int) {
        holder.setText(R.id.tvGeneration, data.generation)
        holder.setText(R.id.tvBox, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, data.boxAmount))
        holder.setText(R.id.tvGrain, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, data.batteryAmount))
    }

    /**
     * Returns true for every row without acting on the click.
     */
    override fun onItemClick(view: View?, data: RelayBoxAllDataBean, position: Int): Boolean {
        return true
    }
}
