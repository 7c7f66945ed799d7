/*
 * Binds each battery in a box's nested list to two lines, battery number and company number, each
 * inserted into a formatted string resource. BatteryGenAdapter creates one of these for every box
 * row it binds.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryInfoList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class BatteryInfoAdapter : SingleTypeRecycleAdapter<BatteryInfoList> {

    /**
     * Only forwards to the base adapter; this class keeps no state of its own.
     */
    constructor(context: Context, layoutId: Int) : super(context, layoutId) {

    }

    override fun onBind(holder: CommonViewHolder?, data: BatteryInfoList?, position: Int) {
        // A null holder skips both setText calls through the safe calls.
        holder?.setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, data?.batteryNo))
        holder?.setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, data?.companyNo ?: null))
    }

    /**
     * Returns true for every row without acting on the click.
     */
    override fun onItemClick(view: View?, data: BatteryInfoList?, position: Int): Boolean {
        return true
    }

}
