/*
 * Shows BatterySpec items as rows with a battery number and a vendor battery number, each filled
 * into a format string resource. Each row has a delete icon, and a tap on it is passed to
 * onItemDeleteClickListener with the item and its position. Tapping the rest of the row does
 * nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterySpec
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder

class BatteryListAdapter(context: Context) : SingleTypeRecycleAdapter<BatterySpec>(
        context,
        R.layout.business_changebattery_item_battery_list
) {

    /**
     * While this is null, a tap on a delete icon is ignored.
     */
    var onItemDeleteClickListener: ((item: BatterySpec, position: Int) -> Unit)? = null

    private lateinit var context: Context

    init {
        this.context = context
    }

    override fun onBind(holder: CommonViewHolder, batterySpec: BatterySpec, position: Int) {
        // The number fills a placeholder in the resource string, so the string must hold exactly
        // the format slot this value expects.
        holder.setText(R.id.batteryIdTextView, String.format(context.getString(R.string.change_battery_battery_code_rule), batterySpec.batteryNo))
        holder.setText(R.id.factoryIdTextView, String.format(context.getString(R.string.change_battery_factory_code_rule), batterySpec.vendorBatteryNo))

        holder.getView(R.id.deleteBatteryImageView).setOnClickListener {
            // The position is captured when the row is bound, so it is the index the row had at
            // its last bind.
            onItemDeleteClickListener?.invoke(batterySpec, position)
        }

    }

    /**
     * Returns true for every row and does nothing else, so only the delete icon reacts.
     */
    override fun onItemClick(v: View?, item: BatterySpec?, position: Int): Boolean {
        return true
    }

}
