package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInfoBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

/**
 * A delivery bill's batteries: each battery's own number and the maker's number for it.
 */
class BatteryInfoListAdapter(context: Context) :
    SingleTypeRecycleAdapter<BatteryInfoBean>(context, R.layout.business_changebattery_item_battery_info_list) {

    override fun onBind(holder: CommonViewHolder, bean: BatteryInfoBean, position: Int) {
        holder.setText(R.id.tvBatteryNo, bean.batteryNo)
        holder.setText(R.id.tvVendorBatteryNo, bean.vendorBatteryNo)
    }

    override fun onItemClick(view: View?, bean: BatteryInfoBean?, position: Int): Boolean = false
}
