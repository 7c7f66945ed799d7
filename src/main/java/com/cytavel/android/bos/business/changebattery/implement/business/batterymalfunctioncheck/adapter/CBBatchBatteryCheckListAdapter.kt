/*
 * Binds batch battery check results into a list, one row per CBBatchBatteryCheckResultBean, using
 * one item layout. onBind maps each bean's type to a result icon and sets whether the battery id
 * line shows, then writes the title and batteryIds text; rows take no click action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.CBBatchBatteryCheckResultBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class CBBatchBatteryCheckListAdapter(context: Context)
    : SingleTypeRecycleAdapter<CBBatchBatteryCheckResultBean>(context, R.layout.business_changebattery_batch_battyer_check_result_item) {


    private val context: Context

    init {
        AppMethodBeat.i(109001);
        this.context = context;
        AppMethodBeat.o(109001);
    }


    /**
     * Holder and bean may be null, and every call uses safe calls, so a null holder skips all
     * binding and a null bean matches no type branch. A type outside 0 to 3, such as the bean
     * default -1, sets neither icon nor visibility, so the row keeps the state it had before.
     */
    override fun onBind(holder: CommonViewHolder?, t: CBBatchBatteryCheckResultBean?, position: Int) {
        AppMethodBeat.i(108998);
        // 根据结果类型设置图标及电池ID的显示
        when(t?.type) {
            // Type 0 gets the compare icon and hides the battery id line; types 1 to 3 show it.
            0 -> {
                holder?.apply { setImage(R.id.result_icon, R.drawable.business_change_battery_malfunc_icon_compare) }
                holder?.apply { getView(R.id.batteryIdTxt)?.setVisibility(View.GONE) }
            }
            1 -> {
                holder?.apply { setImage(R.id.result_icon, R.drawable.business_change_battery_malfunc_icon_right) }
                holder?.apply { getView(R.id.batteryIdTxt)?.setVisibility(View.VISIBLE) }
            }
            2 -> {
                holder?.apply { setImage(R.id.result_icon, R.drawable.business_change_battery_malfunc_icon_error) }
                holder?.apply { getView(R.id.batteryIdTxt)?.setVisibility(View.VISIBLE) }
            }
            3 -> {
                holder?.apply { setImage(R.id.result_icon, R.drawable.business_change_battery_malfunc_icon_search) }
                holder?.apply { getView(R.id.batteryIdTxt)?.setVisibility(View.VISIBLE) }
            }

        }
        // Both texts are set for every type, so a type 0 row still holds its batteryIds text while
        // the line is hidden.
        holder?.apply { setText(R.id.titleTxt, t?.title) }
        holder?.apply { setText(R.id.batteryIdTxt, t?.batteryIds) }
        AppMethodBeat.o(108998);
    }


    override fun onItemClick(v: View?, itemData: CBBatchBatteryCheckResultBean?, position: Int): Boolean {
        return false
    }
}
