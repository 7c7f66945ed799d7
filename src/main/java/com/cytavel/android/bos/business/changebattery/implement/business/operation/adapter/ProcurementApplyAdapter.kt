/*
 * Binds purchase-in order rows in a single-layout recycler list. onBind fills FormEditView fields
 * with the warehouse name, the formatted quantity and, when present, the creation time.
 * onItemClick returns false for every item.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.adapter

import android.content.Context
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyInOrderBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat

open class ProcurementApplyAdapter(context: Context, layoutId: Int) :
        SingleTypeRecycleAdapter<ProcurementApplyInOrderBean>(context, layoutId) {

    override fun onBind(viewHolder: CommonViewHolder?, item: ProcurementApplyInOrderBean?, position: Int) {
        AppMethodBeat.i(117258);
        // Nothing is bound when the holder is null. A null item still reaches the views, passing a
        // null name and quantity on to setMiddleText and the formatter.
        viewHolder?.apply {
            (getView(R.id.evInStoreHouse) as FormEditView).setMiddleText(item?.whName)
            (getView(R.id.evInStoreHouseNumber) as FormEditView).setMiddleText(ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, item?.num))
            // With no createTime the time field is not written at all and keeps whatever text the
            // view already had. Otherwise the time is formatted with the date_show_str_pattern_3
            // string.
            item?.createTime?.let {
                (getView(R.id.evCreateTime) as FormEditView).setMiddleText(DateTimeUtils.formatTime(it, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
            }
        }
        AppMethodBeat.o(117258);
    }

    /**
     * Returns false for every row and does nothing else; subclasses of this open class may
     * override it.
     */
    override fun onItemClick(v: View?, item: ProcurementApplyInOrderBean?, position: Int): Boolean {
        return false
    }

}
