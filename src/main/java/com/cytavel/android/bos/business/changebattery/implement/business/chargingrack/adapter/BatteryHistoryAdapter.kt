/*
 * Binds shelf history records. The count label reads as up-shelf or down-shelf depending on type.
 * Each row shows the creator name, the record's num in a formatted string and createTime as a
 * formatted date. Every field is written through FormEditView's left or middle text. The class is
 * open so it can be subclassed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.BatteryHistoryListBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import java.util.Date

open class BatteryHistoryAdapter(context: Context, layoutID: Int) : SingleTypeRecycleAdapter<BatteryHistoryListBean>(context, layoutID) {

    /**
     * The value 1 selects the up-shelf count label, and any other value selects down-shelf. It is
     * read on each bind, so set it before rows are bound.
     */
    var type = 1

    override fun onBind(holder: CommonViewHolder, data: BatteryHistoryListBean, position: Int) {

        (holder.getView(R.id.tvSelfCount) as FormEditView).setLeftText(ResourceUtils.getString(if (type == 1) R.string.change_battery_battery_up_shelf_count else R.string.change_battery_battery_down_shelf_count))
        (holder.getView(R.id.tvOperation) as FormEditView).setMiddleText(data.creatorName)
        (holder.getView(R.id.tvSelfCount) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, data.num))

        (holder.getView(R.id.tvCreateTime) as FormEditView).setMiddleText(DateTimeUtils
                .formatDate(Date(data.createTime),
                        ResourceUtils.getString(R.string.date_show_str_pattern_3)))
    }

    /**
     * Returns true for every row without handling the click.
     */
    override fun onItemClick(view: View?, data: BatteryHistoryListBean, position: Int): Boolean {
        return true
    }

}
