/*
 * Binds each battery entry of a group into an inner row that shows its battery and factory codes.
 * When bindStatus is 1, the row shows a status label and turns that label and both codes red. Two
 * fields keep the code views' text colours from this adapter's first bind, so later rows whose
 * status is not 1 get those colours back. Rows are recycled and may still carry red from an
 * earlier bind. BatteryGenListAdapter makes one of these adapters for each outer row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.support.annotation.LayoutRes
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryCommonInfoList
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class BatteryCommonInfoAdapter(context: Context, @LayoutRes layoutResource: Int) : SingleTypeRecycleAdapter<BatteryCommonInfoList>(context, layoutResource) {

    /**
     * Stays null until the first bind, then is never overwritten; factoryCodeColors below works
     * the same way for the factory code view.
     */
    private var helloCodeColors: ColorStateList? = null
    private var factoryCodeColors: ColorStateList? = null


    private fun bindCommonInfo(holder: CommonViewHolder?, t: BatteryCommonInfoList?, position: Int) {
        holder?.run {
            setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, t?.batteryNo))
            setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, t?.companyNo))
            // Caching runs before the status branch, so on the first bind the stored colours are
            // the ones the view had before this bind could apply red.
            if (helloCodeColors == null) helloCodeColors = (getView(R.id.helloBatteryCode) as TextView).textColors
            if (factoryCodeColors == null) factoryCodeColors = (getView(R.id.factoryBatteryCode) as TextView).textColors
            // Example: bindStatus 1 sets the status text, shows it and colours three views red. 0,
            // any other value or a null item hides the status and restores the cached colours.
            if (t?.bindStatus == 1) {
                setText(R.id.tvBatteryStatus, ResourceUtils.getString(R.string.change_battery_bike_status_loss))
                getView(R.id.tvBatteryStatus).visibility = View.VISIBLE
                (getView(R.id.tvBatteryStatus) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_ff1a00))
                (getView(R.id.helloBatteryCode) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_ff1a00))
                (getView(R.id.factoryBatteryCode) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_ff1a00))
            } else {
                getView(R.id.tvBatteryStatus).visibility = View.GONE
                helloCodeColors?.let { (getView(R.id.helloBatteryCode) as TextView).setTextColor(it) }
                factoryCodeColors?.let { (getView(R.id.factoryBatteryCode) as TextView).setTextColor(it) }
            }
        }
    }

    override fun onBind(holder: CommonViewHolder?, t: BatteryCommonInfoList?, position: Int) {
        bindCommonInfo(holder, t, position)
    }

    /**
     * Returns true for every row and does nothing else here.
     */
    override fun onItemClick(view: View?, t: BatteryCommonInfoList?, position: Int) = true

}
