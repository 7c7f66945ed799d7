/*
 * Binds each battery inside a relay box into an inner row with its battery code, factory code and
 * a status text. RelayBoxAdapter creates it. Unlike BatteryCommonInfoAdapter it changes no colours
 * or visibility and sets only text. Writing "" in the other case resets a recycled row that last
 * showed the exception text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class BatteryInfoAdapter(context: Context, @LayoutRes layoutResource: Int) : SingleTypeRecycleAdapter<BatteryInfoList>(context, layoutResource) {


    private fun bindBatteryInfo(holder: CommonViewHolder?, t: BatteryInfoList?, position: Int) {
        holder?.setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, t?.batteryNo))
        holder?.setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, t?.companyNo))
        // Only bindStatus 3 shows text in tvBatteryStatus. Any other value, or a null item, clears
        // that view.
        if (t?.bindStatus == 3)
            holder?.setText(R.id.tvBatteryStatus, ResourceUtils.getString(R.string.change_battery_box_bind_exception_code))
        else
            holder?.setText(R.id.tvBatteryStatus, "")
    }

    override fun onBind(holder: CommonViewHolder?, t: BatteryInfoList?, position: Int) {
        bindBatteryInfo(holder, t, position)
    }

    /**
     * Declines every click, as BatteryGenerationAdapter and RelayBoxAdapter do.
     * BatteryCommonInfoAdapter and BatteryGenListAdapter return true instead.
     */
    override fun onItemClick(view: View?, t: BatteryInfoList?, position: Int): Boolean {
        return false
    }
}
